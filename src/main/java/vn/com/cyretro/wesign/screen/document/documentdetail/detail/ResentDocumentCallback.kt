/*
 * Reports a resend-document call to the presenter's view. In every case the loading view is hidden
 * first, then RESEND_DOCUMENT is reported as a success or a failure.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo
import vn.com.cyretro.wesign.common.CommonEnum.ActionWithDocumentType
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper

class ResentDocumentCallback constructor(private val presenter: DetailDocumentPresenter) : HandlerCallServiceWrapper.ICallbackError<String?> {

    override fun Error(errorInfo: VoloAbpHttpRemoteServiceErrorInfo?) {
        presenter.view.hideLoadingView()
        presenter.view.onFail(ActionWithDocumentType.RESEND_DOCUMENT.value)
    }

    override fun Success(o: String?) {
        presenter.view.hideLoadingView()
        // A non-null body means the resend worked. A null body on a successful call is reported as
        // a failure, the same way a service error is.
        if (o != null) {
            presenter.view.onSuccess(ActionWithDocumentType.RESEND_DOCUMENT.value)
        } else {
            presenter.view.onFail(ActionWithDocumentType.RESEND_DOCUMENT.value)
        }
    }
}
