/*
 * Keeps the attached fragment view so the presenter can reach it later; detaching leaves that
 * reference unchanged.
 */
package vn.com.cyretro.misapoint.screens.myvoucher.expired

import vn.com.cyretro.misapoint.common.MISACommon

class ExpiredVoucherPresenter : ExpiredVoucherContract.Presenter {
    var view: ExpiredVoucherContract.View? = null
    override fun attach(view: ExpiredVoucherContract.View) {
        try {
            this.view = view
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun detach() {

    }

}
