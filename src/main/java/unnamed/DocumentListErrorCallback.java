/*
 * Reports the outcome of a cancel-document request to the DocumentListPresenter's view, tagging
 * each call with the CANCEL action value. A service error or a null success payload is reported as
 * a failure; any non-null payload is reported as a success.
 */
package unnamed;

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListPresenter;

public class DocumentListErrorCallback implements HandlerCallServiceWrapper.ICallbackError {

    public final DocumentListPresenter presenter;

    public DocumentListErrorCallback(DocumentListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo er) {
        presenter.view.onFail(CommonEnum.ActionWithDocumentType.CANCEL.getValue());
    }

    @Override
    public void Success(Object t) {
        // A null body counts as a failure, so success is shown only when the server returned
        // something.
        if (t != null){
            presenter.view.onSuccess(CommonEnum.ActionWithDocumentType.CANCEL.getValue());
        }else{
            presenter.view.onFail(CommonEnum.ActionWithDocumentType.CANCEL.getValue());
        }
    }

}
