/*
 * Reports the outcome of a permanent-delete service call to the presenter's view. The loading view
 * is hidden before onFail or onSuccess is called.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo
import vn.com.cyretro.wesign.common.CommonEnum.ActionWithDocumentType
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper

class PermanentlyDeleteDocumentCallback constructor(private val presenter: DetailDocumentPresenter) : HandlerCallServiceWrapper.ICallbackError<Void?> {
    override fun Error(errorInfo: VoloAbpHttpRemoteServiceErrorInfo?) {
        presenter.view.hideLoadingView()
        presenter.view.onFail(ActionWithDocumentType.DELETE_DOCUMENT.value)
    }

    /**
     * Success sends PERMANENTLY_DELETE_DOCUMENT, which lets the view tell it apart from an
     * ordinary delete. The Void body is not read.
     */
    override fun Success(o: Void?) {
        presenter.view.hideLoadingView()
        presenter.view.let {
            it.onSuccess(ActionWithDocumentType.PERMANENTLY_DELETE_DOCUMENT.value)
        }
    }
}
