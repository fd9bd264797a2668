/*
 * Forwards the click to settingDigitalSignature on the listener of the owning
 * AddSignatureViewHolder2.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.more.signaturesetting.ICallbackSignatureItem;

/** The row under the certificates opens the digital signature setup. */
public class SignatureAddClickListener implements View.OnClickListener {
    public final AddSignatureViewHolder2 owner;

    public SignatureAddClickListener(AddSignatureViewHolder2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The listener is read on each click rather than stored, so one set on the holder later
        // still receives it. With none set, the tap does nothing.
        ICallbackSignatureItem callback = owner.listener;
        if (callback != null) callback.settingDigitalSignature();
    }
}
