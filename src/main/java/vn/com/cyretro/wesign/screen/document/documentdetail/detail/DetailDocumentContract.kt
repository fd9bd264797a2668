/*
 * Pairs a view and a presenter for one document's detail screen. The presenter loads the document
 * by UUID and carries out actions on an already loaded detail object, such as signing, trashing,
 * sharing, downloading and rejecting. The view receives the results: loading state, the detail or
 * an error, navigation targets and integer success or failure codes.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import android.app.Activity
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto
import vn.com.cyretro.sdk.model.MISAWSFileManagementFileInfoRes
import vn.com.cyretro.wesign.base.fragment.BasePresenter
import vn.com.cyretro.wesign.base.fragment.BaseView
import java.util.UUID

interface DetailDocumentContract {
    interface View : BaseView<Presenter> {
        fun showLoadingView(isLoadMore: Boolean)

        fun hideLoadingView()
        /**
         * Detail is nullable, so the view must handle an absent document.
         */
        fun showDocumentDetail(detail: MISAWSFileManagementDocumentDetailDto?)
        fun showError()
        fun onBackView()
        fun gotoSignDocument(detail: MISAWSFileManagementDocumentDetailDto)
        fun gotoViewHistory(detail: MISAWSFileManagementDocumentDetailDto)
        fun editDocument(detail: MISAWSFileManagementDocumentDetailDto)
        fun shareFile(path: String, fileName: String)
        /**
         * Overload for sharing several server files at once; the list may be null.
         */
        fun shareFile(documentDetailResList: List<MISAWSFileManagementFileInfoRes>?)
        /**
         * The integer codes are not defined here; each implementation gives them meaning.
         */
        fun onSuccess(actionType: Int)
        fun onFail(type: Int)
    }

    interface Presenter : BasePresenter {
        /**
         * Takes a UUID, while the activity receives the id as a String, so callers must parse it
         * first.
         */
        fun getDocument(documentID: UUID, isLoadMore: Boolean)
        fun editDocument(detail: MISAWSFileManagementDocumentDetailDto)
        fun signNow(detail: MISAWSFileManagementDocumentDetailDto)
        fun viewHistory(detail: MISAWSFileManagementDocumentDetailDto)
        fun deleteDocument(detail: MISAWSFileManagementDocumentDetailDto)
        fun restoreDocument(detail: MISAWSFileManagementDocumentDetailDto)
        fun permanentlyDeleteDocument(detail: MISAWSFileManagementDocumentDetailDto)
        fun shareDocument(detail: MISAWSFileManagementDocumentDetailDto)
        fun downloadDocument(
            detail: MISAWSFileManagementDocumentDetailDto,
            activity: Activity?,
            isDownloadCer: Boolean,
            isZipOption: Boolean
        )

        fun downloadCertification(detail: MISAWSFileManagementDocumentDetailDto, activity: Activity?)
        /**
         * Reject and cancel both carry a free-text reason, unlike the other actions.
         */
        fun rejectRequest(detail: MISAWSFileManagementDocumentDetailDto, reason: String)
        fun cancelDocument(detail: MISAWSFileManagementDocumentDetailDto, reason: String)
        fun resentDocument(detail: MISAWSFileManagementDocumentDetailDto)
    }
}
