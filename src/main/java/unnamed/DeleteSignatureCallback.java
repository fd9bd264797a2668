/*
 * Forwards the result of a signature delete call to the settings presenter's view: success goes to
 * deleteSignaturesSuccess and any error goes to deleteSignaturesFail.
 */
package unnamed;

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingPresenter;

/** Reports a signature deletion from the settings screen. */
public class DeleteSignatureCallback implements HandlerCallServiceWrapper.ICallbackError<Void> {
    public final SignatureSettingPresenter presenter;

    public DeleteSignatureCallback(SignatureSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void Success(Void data) {
        presenter.view.deleteSignaturesSuccess();
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
        // The error info is not passed on, so every failure reaches the view the same way.
        presenter.view.deleteSignaturesFail();
    }
}
