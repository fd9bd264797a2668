/*
 * Click handler that asks the owning holder's signature-item callback to connect remote signing.
 * The callback is read at click time, and a null callback makes the click do nothing.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.more.signaturesetting.ICallbackSignatureItem;

public class SignatureConnectClickListener implements View.OnClickListener {
    public final ConnectRemoteSigningHolder owner;

    public SignatureConnectClickListener(ConnectRemoteSigningHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ICallbackSignatureItem callback = owner.callback;
        if (callback != null) callback.connectRemoteSigning();
    }

}
