/*
 * Runnable that downloads a document's certificate as a PDF through the system DownloadManager. It
 * builds the certificate API call, but only the URL of its request is used. That URL goes into a
 * DownloadManager request with a title, a file name in the public Downloads folder, and auth
 * headers read from MISACache. The presenter's loading view is shown at the start and hidden as
 * soon as the request is enqueued, not when the download finishes.
 */
package unnamed

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import vn.com.cyretro.sdk.api.DocumentsApi
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto
import vn.com.cyretro.wesign.common.MISACache
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper
import vn.com.cyretro.wesign.network.request.PathService
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentPresenter

class CertificateDownloadTask(
    private val presenter: DetailDocumentPresenter,
    private val detail: MISAWSFileManagementDocumentDetailDto,
    private val activity: Activity?,
) : Runnable {
    override fun run() {
        presenter.view.showLoadingView(false)
        val documentsApi: DocumentsApi =
            ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT)
                .createService(DocumentsApi::class.java)
        // The language argument is "en" when the user's language string contains "en" anywhere,
        // such as "en-US". Any other string gives "vi".
        val url =
            documentsApi.apiV1DocumentsDownloadIdCertificateGet(
                detail.documentId,
                if (MISACommon.getUserLanguage()
                        .contains("en")
                ) "en"
                else "vi"
            ).request().url
        val request = DownloadManager.Request(Uri.parse(url.toString()))

        // The title is set before the suffix check, so the two can differ. A document named
        // "Report" is shown as "Certificate_Report" in the notification but saved as
        // "Certificate_Report.pdf". A name already ending in ".pdf" is kept as it is.
        var certName = "Certificate_" + detail.documentName
        request.setTitle(certName)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        if (!certName.endsWith(".pdf")) {
            certName += ".pdf"
        }
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, certName)
        request.setMimeType("application/pdf")
        // When no access token is cached, the Authorization header is still sent, with an empty
        // value.
        request.addRequestHeader(
            "Authorization",
            if (!TextUtils.isEmpty(MISACache.getInstance().getString("KEY_ACCESS_TOKEN")))
                "Bearer ${
                    MISACache.getInstance().getString("KEY_ACCESS_TOKEN")
                }"
            else ""
        )
        // As with the token, an empty session id still adds the header, with an empty value.
        request.addRequestHeader(
            "x-sessionId",
            if (!TextUtils.isEmpty(MISACache.getInstance().getString("KEY_SESSION_ID")))
                MISACache.getInstance().getString("KEY_SESSION_ID")
            else ""
        )
        (activity!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        // The download keeps running in the background after this point; only enqueuing is
        // awaited.
        presenter.view.hideLoadingView()
    }
}
