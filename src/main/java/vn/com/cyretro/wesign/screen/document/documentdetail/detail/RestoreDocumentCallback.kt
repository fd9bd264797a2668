/*
 * Reports a restore-document call to the presenter's view: the loading view is hidden, then onFail
 * or onSuccess is called with the RESTORE_DOCUMENT action value.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo
import vn.com.cyretro.wesign.common.CommonEnum.ActionWithDocumentType
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper

class RestoreDocumentCallback constructor(private val presenter: DetailDocumentPresenter) : HandlerCallServiceWrapper.ICallbackError<Void?> {

    override fun Error(errorInfo: VoloAbpHttpRemoteServiceErrorInfo?) {
        presenter.view.hideLoadingView()
        presenter.view.onFail(ActionWithDocumentType.RESTORE_DOCUMENT.value)
    }

    /**
     * Reaching this method is enough for success, because the Void body carries nothing.
     */
    override fun Success(o: Void?) {
        presenter.view.hideLoadingView()
        presenter.view.onSuccess(ActionWithDocumentType.RESTORE_DOCUMENT.value)
    }
}
