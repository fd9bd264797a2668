/*
 * Forwards a tap on the remote-signing row's disconnect link to the holder's item callback; when
 * no callback is set, the tap does nothing.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.more.signaturesetting.ICallbackSignatureItem;

/** The remote-signing row's disconnect link: asks the callback to disconnect. */
public class DisconnectClickListener implements View.OnClickListener {
    public final ConnectRemoteSigningHolder owner;

    public DisconnectClickListener(ConnectRemoteSigningHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The callback is read at tap time, so a callback set after the row was bound is still
        // used.
        ICallbackSignatureItem callback = owner.callback;
        if (callback != null) callback.disconnectRemoteSigning();
    }
}
