/*
 * Runnable that shows the presenter's loading view, builds a file-management download request for
 * a shared document, and passes that request's URL and a .zip file name to a common downloader.
 * The downloader reports back through a callback that holds the presenter and the document.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

import vn.com.cyretro.sdk.api.DocumentsControllerV2Api
import vn.com.cyretro.sdk.model.MISAWSDomainSharedPrintType
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper
import vn.com.cyretro.wesign.network.request.PathService
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentPresenter
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.ShareDocumentCallback

class DownloadSharedFileTask(private val presenter: DetailDocumentPresenter, private val detail: MISAWSFileManagementDocumentDetailDto):
    Runnable {
    override fun run() {
        presenter.view.showLoadingView(false)
        val retrofit =
            ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT)
        retrofit.setDateFormat(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()))
        val apiShare = retrofit.createService(DocumentsControllerV2Api::class.java)
        // Appends .zip unless the name already ends with it, so report becomes report.zip and a
        // null name becomes null.zip.
        val nameFile: String =
            (if (!detail.documentName.toString().endsWith(".zip")) {
                detail.documentName + ".zip"
            } else {
                detail.documentName.toString()
            })
        var strLang = MISACommon.getUserLanguage()
        // Any language string containing en maps to en; every other value maps to vi.
        strLang = if (strLang.contains("en")) {
            "en"
        } else {
            "vi"
        }
        // The last argument selects the shared print type sent with the request.
        val call = apiShare.apiV2DocumentsDownloadIdHashGet(
            detail.documentId,
            detail.downloadCode, strLang,
            true,
            MISAWSDomainSharedPrintType.NUMBER_1
        )

        // The call is never executed here; only the URL of its built request is used for the
        // download.
        MISACommon.downloadFile(
            nameFile,
            call.request().url.toString(),
            ShareDocumentCallback(presenter, detail)
        )
    }
}
