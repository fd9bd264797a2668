/*
 * Contract for the voucher list; getVoucherSuccess echoes the requested type so the view can tell
 * apart answers for different voucher types.
 */
package vn.com.cyretro.misapoint.screens.myvoucher

import vn.com.cyretro.misapoint.data.VoucherResponse
import vn.com.cyretro.misapoint.base.IBaseContact

interface MyVoucherContract {
    interface View : IBaseContact.IView {
        fun getVoucherSuccess(type: Int, res: VoucherResponse?)
    }

    interface Presenter : IBaseContact.IPresenter<View> {
        fun getVoucher(type: Int, misaId: String, searchKey: String, limit: Int, skip: Int)
    }
}
