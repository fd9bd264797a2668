/*
 * Contract for voucher search: the presenter pages results by limit and skip for a type and search
 * key, and the view gets a plain list.
 */
package vn.com.cyretro.misapoint.screens.myvoucher.search

import vn.com.cyretro.misapoint.data.VoucherEntity
import vn.com.cyretro.misapoint.base.IBaseContact

interface SearchContract {
    interface View : IBaseContact.IView {
        fun getVoucherSuccess(list: ArrayList<VoucherEntity>)
    }

    interface Presenter : IBaseContact.IPresenter<View> {
        fun getVoucher(type: Int, searchKey: String, userId: String, limit: Int, skip: Int)
    }
}
