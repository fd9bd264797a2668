/*
 * Download callback for the document detail screen: it shows the download notice through
 * showToastSuccessful, then asks the fragment's presenter to download fragment.documentDetail,
 * passing hasShownError and whether the held detail's status equals the completed value.
 */
package unnamed

import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.common.CommonEnum
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.screen.document.documentdetail.action.ICallbackDownload
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentFragment

class DocumentDownloadCallback3(
    private val fragment: DetailDocumentFragment,
    private val detail: MISAWSFileManagementDocumentDetailDto
) : ICallbackDownload {
    override fun downloadDocument(hasShownError: Boolean) {
        MISACommon.showToastSuccessful(
            fragment.requireActivity(),
            fragment.requireContext().getString(R.string.noty_download_file)
        )
        // The completed flag is read from the detail captured at construction, not from
        // fragment.documentDetail.
        fragment.presenter.downloadDocument(
            fragment.documentDetail,
            fragment.activity,
            detail.documentStatus != null && detail.documentStatus == CommonEnum.DocumentStatus.COMPLETED.value,
            hasShownError
        )
    }
}
