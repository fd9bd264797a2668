/*
 * Implements the confirm-dialog callbacks. Left and right clicks do nothing. Center and close
 * clicks throw NullPointerException when either REJECT_SIGN_SUCCESS or REJECT_COORDINATOR_SUCCESS
 * has the value zero, and otherwise do nothing.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import vn.com.cyretro.wesign.common.CommonEnum
import vn.com.cyretro.wesign.customview.dialog.DialogConfirmAction

class DialogConfirmListener: DialogConfirmAction.OnClickListenerDialog {
    override fun onClickLeft() {

    }

    override fun onClickRight(reason: String) {

    }

    override fun onClickCenter() {
        if (CommonEnum.ActionWithDocumentType.REJECT_SIGN_SUCCESS.value == 0
            || CommonEnum.ActionWithDocumentType.REJECT_COORDINATOR_SUCCESS.value == 0
        ) {
            throw NullPointerException();
        }

    }

    override fun onClickClose() {
        if (CommonEnum.ActionWithDocumentType.REJECT_SIGN_SUCCESS.value == 0
            || CommonEnum.ActionWithDocumentType.REJECT_COORDINATOR_SUCCESS.value == 0
        ) {
            throw NullPointerException();
        }
    }
}
