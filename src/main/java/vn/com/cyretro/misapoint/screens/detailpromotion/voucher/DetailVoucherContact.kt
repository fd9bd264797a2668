/*
 * Contract for a voucher's detail: the presenter loads it by voucher code, and the view receives a
 * VoucherEntity that may be null.
 */
package vn.com.cyretro.misapoint.screens.detailpromotion.voucher

import vn.com.cyretro.misapoint.data.VoucherEntity
import vn.com.cyretro.misapoint.base.IBaseContact

interface DetailVoucherContact {
    interface View : IBaseContact.IView {
        fun getDetailSuccess(response: VoucherEntity?)
    }

    interface Presenter : IBaseContact.IPresenter<View> {
        fun getDetailVoucher(voucherCode: String)
    }
}
