/*
 * Handles a download request from the document detail screen. It shows a success toast, then
 * passes the fragment's current document to its presenter. Along with it go whether the document's
 * status equals the completed status and the caller's download flag.
 */
package unnamed

import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.common.CommonEnum
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.screen.document.documentdetail.action.ICallbackDownload
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentFragment

/**
 * Báo đã tải rồi chuyển việc tải tài liệu cho presenter, kèm cờ tài liệu đã hoàn thành hay chưa.
 */
class DocumentDownloadCallback2(private val fragment: DetailDocumentFragment) : ICallbackDownload {
    override fun downloadDocument(statusDownload: Boolean) {
        val fragment = fragment
        // requireActivity and requireContext throw if the fragment is not attached, so this
        // callback must run while it is.
        val activity = fragment.requireActivity()
        val context = fragment.requireContext()
        MISACommon.showToastSuccessful(activity, context.getString(R.string.noty_download_file))
        val statusCompleted = CommonEnum.DocumentStatus.COMPLETED.value
        val isDocumentCompleted = fragment.documentDetail.documentStatus == statusCompleted
        fragment.presenter.downloadDocument(
            fragment.documentDetail,
            fragment.activity,
            isDocumentCompleted,
            statusDownload,
        )
    }
}
