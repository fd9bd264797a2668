/*
 * Queues a document download with the system DownloadManager. It takes only the URL of the built
 * documents API call, then gives DownloadManager that URL, the auth and session headers and a zip
 * file name under the public Downloads folder. The presenter supplies the view and the original
 * document name, and it receives the zip name and the id of the queued download.
 */
package unnamed

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import kotlin.jvm.internal.Ref
import vn.com.cyretro.sdk.api.DocumentsApi
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto
import vn.com.cyretro.wesign.common.MISACache
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper
import vn.com.cyretro.wesign.network.request.PathService
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentPresenter

/**
 * Xử lý khi tải một văn bản về máy
 */
class DocumentDownloadRunnable constructor(
    val presenter: DetailDocumentPresenter,
    val item: MISAWSFileManagementDocumentDetailDto,
    val currentDateString: Ref.ObjectRef<String>,
    val notificationShow: Boolean,
    val activity: Activity?
) : Runnable {
    override fun run() {
        // The notification stays after completion only when notificationShow is true; otherwise it
        // is visible only while the download runs.
        var notificationVisibility=if (notificationShow) DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED else DownloadManager.Request.VISIBILITY_VISIBLE
        with(presenter) {
            view.showLoadingView(false)
            val documentId = item.getDocumentId()
            val documentApi = ApiClientServiceWrapper
                .newInstance(PathService.BASE_URL_FILE_MANAGEMENT)
                .createService(DocumentsApi::class.java)
            // The language argument is "en" whenever the user language contains "en", and "vi" for
            // any other language.
            val downloadApiRequest = documentApi.apiV1DocumentsDownloadIdGet(
                documentId,
                if (!MISACommon.getUserLanguage().contains("en")) "vi" else "en",
                true
            )
            val downloadUrl = downloadApiRequest.request().url.toString()
            val downloadUri = Uri.parse(downloadUrl)
            val request: DownloadManager.Request = DownloadManager.Request(downloadUri)

            // The name joins originalDocName, an underscore and currentDateString, then ".zip";
            // for example, "a" and "b" give "a_b.zip". It is kept on the presenter and used as
            // both the title and the destination file name.
            pathFileZip = "$originalDocName" + "_" + "$currentDateString" + ".zip"
            request.setTitle(pathFileZip)
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(notificationVisibility)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                pathFileZip
            )

            // Sends "Bearer " plus the cached access token, or an empty value when no token is
            // stored.
            request.addRequestHeader(
                "Authorization",
                if (!TextUtils.isEmpty(MISACache.getInstance().getString("KEY_ACCESS_TOKEN")))
                    "Bearer ${MISACache.getInstance()
                        .getString("KEY_ACCESS_TOKEN")}"
                else
                    ""
            )

            // Sends the cached session id as it is, or an empty value when none is stored.
            request.addRequestHeader(
                "x-sessionId",
                if (!TextUtils.isEmpty(MISACache.getInstance().getString("KEY_SESSION_ID")))
                    MISACache.getInstance()
                        .getString("KEY_SESSION_ID")
                else
                    ""
            )
            // activity must be non-null here; a null activity throws before anything is queued.
            val downloadManager: DownloadManager =
                activity!!.getSystemService(Context.DOWNLOAD_SERVICE)!! as DownloadManager

            // Keeps the id returned by enqueue on the presenter.
            lastestDownloadId = downloadManager.enqueue(request)
        }
    }

}
