/*
 * Contract for used vouchers; the view and presenter only inherit the base roles.
 */
package vn.com.cyretro.misapoint.screens.myvoucher.used

import vn.com.cyretro.misapoint.base.IBaseContact

interface UsedVoucherContract {
    interface View : IBaseContact.IView {
    }

    interface Presenter : IBaseContact.IPresenter<View> {
    }
}
