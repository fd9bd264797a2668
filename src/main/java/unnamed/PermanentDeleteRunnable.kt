/*
 * When run, it shows the presenter's loading view, builds a DocumentsApi service for the
 * file-management base URL, and sends one delete call holding this document's id. The response
 * goes to a PermanentlyDeleteDocumentCallback built with the same presenter, so result handling
 * continues there.
 */
package unnamed

import vn.com.cyretro.sdk.api.DocumentsApi
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper
import vn.com.cyretro.wesign.network.request.PathService
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentPresenter
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.PermanentlyDeleteDocumentCallback

class PermanentDeleteRunnable(val presenter: DetailDocumentPresenter, val detail: MISAWSFileManagementDocumentDetailDto) : Runnable {
    override fun run() {
        presenter.view.showLoadingView(false)
        val libraryValue = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT).createService(DocumentsApi::class.java)
        val ids = ArrayList<java.util.UUID>()
        // The !! throws NullPointerException when documentId is null, after the loading view is
        // already shown.
        ids.add(detail.documentId!!)
        HandlerCallServiceWrapper<Void>().handlerCall(libraryValue.apiV1DocumentsDelete(ids, true), PermanentlyDeleteDocumentCallback(presenter))
    }
}
