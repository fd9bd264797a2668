/*
 * Turns the outcome of a set-default-signatures service call into one of two updates on the signer
 * presenter's view. Success is shown only when the call succeeds with a Boolean true. An error, a
 * false result or a null result all show failure.
 */
package unnamed;

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;

public class DefaultSignaturesCallback implements HandlerCallServiceWrapper.ICallbackError {
    public final SignerPresenter signerPresenter;

    public DefaultSignaturesCallback(SignerPresenter signerPresenter) {
        this.signerPresenter = signerPresenter;
    }

    @Override // vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper.ICallbackError
    public void Error(VoloAbpHttpRemoteServiceErrorInfo voloAbpHttpRemoteServiceErrorInfo) {
        this.signerPresenter.view.setDefaultSignaturesFail();
    }

    @Override // vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper.ICallbackError
    public void Success(Object obj) {
        // The cast throws ClassCastException if the payload is not a Boolean. A null payload
        // passes the cast and is sent to the failure branch below.
        Boolean result = (Boolean) obj;
        if (result != null) {
            if (result) {
                this.signerPresenter.view.setDefaultSignaturesSuccess();
            } else {
                this.signerPresenter.view.setDefaultSignaturesFail();
            }
        } else {
            this.signerPresenter.view.setDefaultSignaturesFail();
        }
    }
}
