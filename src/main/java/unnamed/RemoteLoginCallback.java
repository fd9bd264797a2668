package unnamed;

import vn.com.cyretro.wesign.event.ICallbackLoginEsign;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

/**
 * The remote-signing login page returned: its code connects the account, and the callbacks go on
 * with the certificates; a failed login only ends the loading.
 */
public final class RemoteLoginCallback implements ICallbackLoginEsign {
    public final SignDocumentFragment fragment;
    public final SignDocumentFragment.ICallBackConnectRS[] callbacks;

    public RemoteLoginCallback(SignDocumentFragment fragment, SignDocumentFragment.ICallBackConnectRS[] callbacks) {
        this.fragment = fragment;
        this.callbacks = callbacks;
    }

    @Override
    public void loginEsignSuccess(String token) {
        fragment.showDiloagLoading();
        fragment.presenter.connectRemoteSigning(token, callbacks);
    }

    @Override
    public void loginEsignFail() {
        fragment.hideDialogLoading();
    }
}
