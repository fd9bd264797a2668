/*
 * Turns the result of a cancel-document service call into updates on the presenter's view. Both
 * outcomes carry the CANCEL action value so the view can tell which action finished.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo
import vn.com.cyretro.wesign.common.CommonEnum.ActionWithDocumentType
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper

class CancelDocumentCallback constructor(private val presenter: DetailDocumentPresenter) : HandlerCallServiceWrapper.ICallbackError<String?> {
    override fun Error(errorInfo: VoloAbpHttpRemoteServiceErrorInfo?) {
        presenter.view.hideLoadingView()
        presenter.view.onFail(ActionWithDocumentType.CANCEL.value)
    }

    override fun Success(o: String?) {
        // A successful call with a null body is still reported to the view as a failure.
        if (o != null) {
            presenter.view.onSuccess(ActionWithDocumentType.CANCEL.value)
        } else {
            presenter.view.hideLoadingView()
            presenter.view.onFail(ActionWithDocumentType.CANCEL.value)
        }
    }
}
