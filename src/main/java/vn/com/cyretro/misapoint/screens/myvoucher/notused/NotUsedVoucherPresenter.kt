/*
 * Holds the view reference that attach sets, and detach does nothing, so the reference stays until
 * the presenter is dropped.
 */
package vn.com.cyretro.misapoint.screens.myvoucher.notused

import vn.com.cyretro.misapoint.common.MISACommon

class NotUsedVoucherPresenter : NotUsedVoucherContract.Presenter {
    var view: NotUsedVoucherContract.View? = null

    override fun attach(view: NotUsedVoucherContract.View) {
        try {
            this.view = view
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun detach() {
    }

}
