/*
 * Maps the outcome of a delete-signatures service call onto the SignerPresenter's view: a service
 * error and a null success payload both report failure, while a non-null payload reports success.
 */
package unnamed;

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;

public class DeleteSignaturesCallback implements HandlerCallServiceWrapper.ICallbackError {
    public final SignerPresenter presenter;

    public DeleteSignaturesCallback(SignerPresenter signerPresenter) {
        this.presenter = signerPresenter;
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo voloAbpHttpRemoteServiceErrorInfo) {
        presenter.view.deleteSignaturesFail();
    }

    @Override
    public void Success(Object t) {
        // A success callback with no body is still treated as a failed delete.
        if (t != null) {
            presenter.view.deleteSignaturesSuccess();
        }
        else {
            presenter.view.deleteSignaturesFail();
        }
    }
}
