/*
 * Sends a tap on one signature row's swipe option to the settings adapter's selection callback,
 * with the row's signature and position passed through unchanged.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingAdapter;

/** The right swipe option of a signature row: edits the default signature, else makes it the default. */
public final class EditSignatureClickListener2 implements View.OnClickListener {
    public final SignatureSettingAdapter.ChooseSignatureHolderV2 holder;
    public final Signature signature;
    public final int position;

    public EditSignatureClickListener2(SignatureSettingAdapter.ChooseSignatureHolderV2 holder, Signature signature, int position) {
        this.holder = holder;
        this.signature = signature;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The callback is read from the holder's adapter when the tap happens, not when the
        // listener is built.
        SignatureSettingAdapter.ICallbackSelectItem callback = holder.adapter().callback;
        // Only the default flag decides the action.
        if (signature.isDefault()) {
            callback.editSignature(signature, position);
        } else {
            callback.setDefaultSignature(signature, position);
        }
    }
}
