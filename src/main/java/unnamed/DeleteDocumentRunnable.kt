/*
 * When run, shows the presenter's loading view and builds a documents API client for the
 * file-management base URL. It then sends a delete request for the single document in the given
 * detail. The response goes to a delete callback bound to the same presenter, which handles the
 * result.
 */
package unnamed

import java.util.UUID
import vn.com.cyretro.sdk.api.DocumentsApi
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper
import vn.com.cyretro.wesign.network.request.PathService
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DeleteDocumentCallback
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentPresenter

internal class DeleteDocumentRunnable(
    private val presenter: DetailDocumentPresenter,
    private val detail: MISAWSFileManagementDocumentDetailDto
) : Runnable {


    override fun run() {
        presenter.view.showLoadingView(false)
        val apiService =
            ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT).createService(
                DocumentsApi::class.java
            )
        val ids = arrayListOf<UUID>().apply {
            // documentId must be non-null. Otherwise !! throws NullPointerException after the
            // loading view is shown but before any request is sent.
            add(detail.documentId!!)
        }
        val callApi = apiService.apiV1DocumentsDelete(ids, false)

        // The wrapper is typed Void to match the delete call's response type.
        HandlerCallServiceWrapper<Void>().handlerCall(callApi, DeleteDocumentCallback(presenter))
    }
}
