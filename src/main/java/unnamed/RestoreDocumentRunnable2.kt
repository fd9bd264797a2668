/*
 * When run, calls showLoadingView(false) on the presenter's view and sends a restore request for
 * this single document to the file-management Documents API; HandlerCallServiceWrapper passes the
 * response to a RestoreDocumentCallback built on the presenter.
 */
package unnamed

import java.util.UUID
import vn.com.cyretro.sdk.api.DocumentsApi
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper
import vn.com.cyretro.wesign.network.request.PathService
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentPresenter
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.RestoreDocumentCallback

internal class RestoreDocumentRunnable2(
    private val presenter: DetailDocumentPresenter,
    private val item: MISAWSFileManagementDocumentDetailDto
) : Runnable {
    override fun run() {
        presenter.view.showLoadingView(false)
        val apiInterface = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT)
            .createService(DocumentsApi::class.java)
        // The endpoint takes a list of ids, so the one document id is wrapped in a one-element
        // list; documentId!! throws if the item has no id.
        val listId = arrayListOf<UUID>()
        listId.add(item.documentId!!)
        val call = apiInterface.apiV1DocumentsRestorePost(listId)
        HandlerCallServiceWrapper<Void>().handlerCall(call, RestoreDocumentCallback(presenter))
    }

}
