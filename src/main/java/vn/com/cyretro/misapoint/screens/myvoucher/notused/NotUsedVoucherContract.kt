/*
 * Contract for unused vouchers, with no calls beyond the shared base roles.
 */
package vn.com.cyretro.misapoint.screens.myvoucher.notused

import vn.com.cyretro.misapoint.base.IBaseContact

interface NotUsedVoucherContract {
    interface View : IBaseContact.IView {
    }

    interface Presenter : IBaseContact.IPresenter<View> {
    }
}
