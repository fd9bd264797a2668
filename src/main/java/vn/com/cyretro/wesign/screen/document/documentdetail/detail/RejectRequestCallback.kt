/*
 * Maps the result of a reject-request call to view updates and picks the success action value from
 * the rejected document's status. The document is captured when the callback is built, so its
 * status is the one from before the rejection, not anything the server returns.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo
import vn.com.cyretro.wesign.common.CommonEnum.ActionWithDocumentType
import vn.com.cyretro.wesign.common.CommonEnum.DocumentStatus
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper

class RejectRequestCallback constructor(
        private val presenter: DetailDocumentPresenter,
        private val document: MISAWSFileManagementDocumentDetailDto
) : HandlerCallServiceWrapper.ICallbackError<String> {
    /**
     * Errors always report REJECT_SIGN, whatever the document's status.
     */
    override fun Error(errorInfo: VoloAbpHttpRemoteServiceErrorInfo?) {
        presenter.view.hideLoadingView()
        presenter.view.onFail(ActionWithDocumentType.REJECT_SIGN.value)
    }

    override fun Success(o: String) {
        presenter.view.hideLoadingView()
        // A document waiting for coordination gives REJECT_COORDINATOR_SUCCESS, and one waiting
        // for approval gives REJECT_APPROVAL_SUCCESS. Any other status falls through to
        // REJECT_SIGN_SUCCESS.
        val actionType = if (document.documentStatus == DocumentStatus.WAITING_FOR_COORDINATOR.value) {
            // tài liệu chờ điều phối
            ActionWithDocumentType.REJECT_COORDINATOR_SUCCESS.value
        } else if (document.documentStatus == DocumentStatus.WAITING_FOR_APPROVAL.value) {
            // tài liệu chờ phê duyệt
            ActionWithDocumentType.REJECT_APPROVAL_SUCCESS.value

        } else {
            // tài liệu chờ ký
            ActionWithDocumentType.REJECT_SIGN_SUCCESS.value
        }
        presenter.view.onSuccess(actionType)
    }

}
