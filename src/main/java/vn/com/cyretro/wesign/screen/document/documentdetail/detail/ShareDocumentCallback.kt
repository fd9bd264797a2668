/*
 * Receives the result of downloading a document for sharing. It hands the saved file to the view's
 * share action, or shows an error if the download failed.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto
import vn.com.cyretro.wesign.base.ICallbackDownLoad

class ShareDocumentCallback constructor(
        private val presenter: DetailDocumentPresenter,
        private val detail: MISAWSFileManagementDocumentDetailDto
) : ICallbackDownLoad {
    override fun downloadFail() {
        presenter.view.hideLoadingView()
        presenter.view.showError()
    }

    /**
     * The name comes from the detail captured at construction, not from the downloaded file.
     */
    override fun downloadSuccess(pathFile: String) {
        presenter.view.hideLoadingView()
        presenter.view.shareFile(pathFile, "${detail.documentName}")
    }
}
