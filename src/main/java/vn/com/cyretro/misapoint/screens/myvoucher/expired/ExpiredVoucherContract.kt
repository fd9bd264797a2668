/*
 * Contract for expired vouchers; it adds nothing to the shared view and presenter roles.
 */
package vn.com.cyretro.misapoint.screens.myvoucher.expired

import vn.com.cyretro.misapoint.base.IBaseContact

interface ExpiredVoucherContract {
    interface View : IBaseContact.IView {
    }

    interface Presenter : IBaseContact.IPresenter<View> {
    }
}
