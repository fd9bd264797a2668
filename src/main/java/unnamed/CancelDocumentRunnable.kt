/*
 * Runnable that voids one document through the file-management documents API. When run, it shows
 * the view's loading state and builds a request holding the document's id and the stored reason.
 * It then hands the call to a wrapper that reports the outcome to a callback built on the same
 * presenter.
 */
package unnamed

import vn.com.cyretro.sdk.api.DocumentsApi
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentVoidReq
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper
import vn.com.cyretro.wesign.network.request.PathService
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.CancelDocumentCallback
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentPresenter

class CancelDocumentRunnable(
    presenter: DetailDocumentPresenter,
    detail: MISAWSFileManagementDocumentDetailDto,
    reason: String
) : Runnable {
    val mPresenter = presenter
    val mDocumentDetailDto = detail
    val mReason = reason

    override fun run() {
        mPresenter.view.showLoadingView(false)
        val documentAPI = ApiClientServiceWrapper
            .newInstance(PathService.BASE_URL_FILE_MANAGEMENT)
            .createService(DocumentsApi::class.java)

        val cancelReq = MISAWSFileManagementDocumentVoidReq().apply {
            // If the detail has no documentId, the !! throws a NullPointerException here, before
            // any request is sent.
            this.docIds = arrayListOf(mDocumentDetailDto.documentId!!)
            this.reason = mReason
            this.device = null
        }

        val call = documentAPI.apiV1DocumentsVoidPost(cancelReq)
        HandlerCallServiceWrapper<String>().handlerCall(call, CancelDocumentCallback(mPresenter))
    }
}
