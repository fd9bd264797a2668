/*
 * Holds the fragment's view; attach stores it, and detach is empty, so the reference stays until
 * the presenter itself is dropped.
 */
package vn.com.cyretro.misapoint.screens.myvoucher.used

import vn.com.cyretro.misapoint.common.MISACommon

class UsedVoucherPresenter : UsedVoucherContract.Presenter {
    override fun attach(view: UsedVoucherContract.View) {
        try {
            this.view = view
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }

    var view: UsedVoucherContract.View? = null
    override fun detach() {

    }
}
