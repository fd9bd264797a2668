/*
 * Drives one document's detail screen: it binds itself to the view when built, loads the document
 * detail over the network, and starts a background thread for each action that calls the server or
 * downloads a file. Each helper task receives the presenter itself, which gives it access to the
 * public view property and the download fields. Actions that only navigate or open an editor go
 * straight to the view. Every threaded action has the same failure path: if building or starting
 * the thread throws, the loading view is hidden and the exception goes to
 * MISACommon.handleException with a short tag.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import android.app.Activity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Ref
import unnamed.CancelDocumentRunnable
import unnamed.CertificateDownloadTask
import unnamed.DeleteDocumentRunnable
import unnamed.DocumentDownloadRunnable
import unnamed.DownloadSharedFileTask
import unnamed.PermanentDeleteRunnable
import unnamed.RejectRequestTask
import unnamed.ResendDocumentRunnable
import unnamed.RestoreDocumentRunnable2
import vn.com.cyretro.sdk.api.DocumentsApi
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper
import vn.com.cyretro.wesign.network.request.PathService

/**
 * The view is a public var, and the callbacks read presenter.view when they fire, so replacing it
 * sends later results to the new view.
 */
class DetailDocumentPresenter(var view: DetailDocumentContract.View) : DetailDocumentContract.Presenter {
    /**
     * Display name set by downloadDocument: the document name or a generated fallback, shortened
     * when it has 50 or more characters.
     */
    var originalDocName = ""
    /**
     * This field and pathFileZip are public and never assigned in this class, so any value comes
     * from code that holds the presenter.
     */
    var lastestDownloadId: Long? = null
    var pathFileZip: String? = null
    /**
     * Set by downloadDocument before its thread starts, so the option can be read from the
     * presenter as well as from the task's argument.
     */
    var isDownloadZipOption = false

    init {
        // Gives the view this presenter during construction, before any other method can run, so
        // user actions on the view can reach it.
        view.setPresenter(this@DetailDocumentPresenter)
    }

    override fun start() {
    }

    /**
     * Hủy tài liệu
     */
    override fun cancelDocument(detail: MISAWSFileManagementDocumentDetailDto, reason: String) {
        // The reason text goes to the task unchanged; nothing here trims it or checks whether it
        // is empty.
        try {
            Thread(CancelDocumentRunnable(this, detail, reason)).start()
        } catch (e: Exception) {
            view.hideLoadingView()
            MISACommon.handleException(e, " cancelDocument")
        }
    }

    /**
     * Xóa tài liệu
     */
    override fun deleteDocument(detail: MISAWSFileManagementDocumentDetailDto) {
        try {
            Thread(DeleteDocumentRunnable(this, detail)).start()
        } catch (e: Exception) {
            view.hideLoadingView()
            MISACommon.handleException(e, " deleteDocument")
        }
    }

    /**
     * tải chứng chỉ số
     */
    override fun downloadCertification(detail: MISAWSFileManagementDocumentDetailDto, activity: Activity?) {
        // The activity may be null and is passed to the task as it is.
        try {
            Thread(CertificateDownloadTask(this, detail, activity)).start()
        } catch (e: Exception) {
            view.hideLoadingView()
            MISACommon.handleException(e, " downloadCertification")
        }
    }

    /**
     * Tải tài liệu
     * @param detail tài liệu
     */
    override fun downloadDocument(detail: MISAWSFileManagementDocumentDetailDto, activity: Activity?, isDownloadCer: Boolean, isZipOption: Boolean) {
        isDownloadZipOption = isZipOption
        // mốc thời gian dùng chung với luồng tải
        val timeStamp = Ref.ObjectRef<String>()
        // Uses the default locale and the device clock to produce 14 digits. The same value names
        // the fallback file and reaches the task through the shared Ref holder.
        timeStamp.element = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
        // A null document name becomes the fixed prefix followed by those 14 digits.
        val fileName = detail.documentName ?: "WeSign_file${timeStamp.element}"
        // Names under 50 characters stay whole; otherwise only the first 29 characters plus "..."
        // are kept. A 60-character name becomes 32 characters, and a name of exactly 50 is cut
        // too.
        originalDocName = if (fileName.length < 50) {
            fileName
        } else {
            val documentName = fileName.substring(0, 29) + "..."
            documentName
        }
        try {
            Thread(DocumentDownloadRunnable(this@DetailDocumentPresenter, detail, timeStamp, isZipOption, activity)).start()
        } catch (e: Exception) {
            view.hideLoadingView()
            MISACommon.handleException(e, " downloadDocument false")
        }

    }

    /**
     * Sửa tài liệu
     */
    override fun editDocument(detail: MISAWSFileManagementDocumentDetailDto) {
        view.editDocument(detail)
    }

    /**
     * lấy chi tiết tài liệu
     * @param documentID tài liệu
     */
    override fun getDocument(documentID: UUID, isLoadMore: Boolean) {
        // isLoadMore is used only by showLoadingView; the request itself does not depend on it.
        view.showLoadingView(isLoadMore)
        // A new client for the file-management base URL is built on every call.
        val apiClientJson = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT)
        // Server dates are parsed with this pattern, which has no zone part, in the default
        // locale.
        apiClientJson.setDateFormat(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()))
        val call = apiClientJson.createService<DocumentsApi>(DocumentsApi::class.java)
                .apiV1DocumentsDetailV2Get(documentID, -1)
        HandlerCallServiceWrapper<MISAWSFileManagementDocumentDetailDto>().handlerCallApi(
                call,
                object : HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementDocumentDetailDto> {
                    override fun Error(errorInfo: VoloAbpHttpRemoteServiceErrorInfo?) {
                        view.hideLoadingView()
                        view.showError()
                        view.onBackView()
                    }

                    // A success with a null body only hides the loading view; nothing is shown and
                    // the screen stays open.
                    override fun Success(documentDetailRes: MISAWSFileManagementDocumentDetailDto?) {
                        view.hideLoadingView()
                        documentDetailRes?.let {
                            view.showDocumentDetail(it)
                        }
                    }
                })
    }

    /**
     * Xóa tài liệu vĩnh viễn
     */
    override fun permanentlyDeleteDocument(detail: MISAWSFileManagementDocumentDetailDto) {
        try {
            Thread(PermanentDeleteRunnable(this, detail)).start()
        } catch (e: Exception) {
            view.hideLoadingView()
            MISACommon.handleException(e, " permanentlyDeleteDocument")
        }
    }

    /**
     * từ chối yêu cầu ký
     * @param detail file từ chối
     */
    override fun rejectRequest(detail: MISAWSFileManagementDocumentDetailDto, reason: String) {
        try {
            Thread(RejectRequestTask(this, detail, reason)).start()
        } catch (e: Exception) {
            view.hideLoadingView()
            MISACommon.handleException(e, " refuseSignDocument")
        }
    }

    override fun resentDocument(detail: MISAWSFileManagementDocumentDetailDto) {
        try {
            Thread(ResendDocumentRunnable(this, detail)).start()
        } catch (e: Exception) {
            view.hideLoadingView()
            MISACommon.handleException(e, " resentDocument")
        }
    }

    /**
     * Khôi phục tài liệu
     */
    override fun restoreDocument(detail: MISAWSFileManagementDocumentDetailDto) {
        try {
            Thread(RestoreDocumentRunnable2(this, detail)).start()
        } catch (e: Exception) {
            view.hideLoadingView()
            MISACommon.handleException(e, " restoreDocument")
        }
    }

    /**
     * Chia sẻ tài liệu
     */
    override fun shareDocument(detail: MISAWSFileManagementDocumentDetailDto) {
        try {
            Thread(
                    DownloadSharedFileTask(this, detail)
            ).start()
        } catch (e: Exception) {
            view.hideLoadingView()
            MISACommon.handleException(e, " shareFile")
        }
    }

    /**
     * ký tài liệu
     * @param detail tài liệu cần ký
     */
    override fun signNow(detail: MISAWSFileManagementDocumentDetailDto) {
        // Signing is navigation only and passes the detail straight to the view, as viewHistory
        // does.
        view.gotoSignDocument(detail)
    }

    override fun viewHistory(detail: MISAWSFileManagementDocumentDetailDto) {
        view.gotoViewHistory(detail)
    }

}
