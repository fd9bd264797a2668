/*
 * When run, shows the presenter's loading view and builds a documents API client for the
 * file-management base URL. It then posts a resend-invite request for the document in the given
 * detail. The response, typed as String, goes to a resend callback bound to the same presenter,
 * which handles the result.
 */
package unnamed

import java.util.UUID
import vn.com.cyretro.sdk.api.DocumentsApi
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto
import vn.com.cyretro.sdk.model.MISAWSFileManagementResendInviteDto
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper
import vn.com.cyretro.wesign.network.request.PathService
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentPresenter
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.ResentDocumentCallback

internal class ResendDocumentRunnable(
    private val presenter: DetailDocumentPresenter,
    private val detail: MISAWSFileManagementDocumentDetailDto
) :
    Runnable {


    override fun run() {
        presenter.view.showLoadingView(false)
        val apiService =
            ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT).createService(
                DocumentsApi::class.java
            )
        val ids = arrayListOf<UUID>().apply {
            add(detail.documentId!!)
        }
        // The request DTO carries the single document id in its doc id list.
        val data = MISAWSFileManagementResendInviteDto().apply {
            // documentId must be non-null. Otherwise !! throws NullPointerException before the
            // request is built.
            addDocIdsItem(detail.documentId!!)
            // dpIds is given an empty list, so no dp ids go with the request.
            dpIds(arrayListOf())
        }
        val callApi = apiService.apiV1DocumentsResendPost(data)

        HandlerCallServiceWrapper<String>().handlerCall(callApi, ResentDocumentCallback(presenter))
    }
}
