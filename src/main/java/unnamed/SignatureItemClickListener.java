/*
 * Handles a tap on a signature in the choose-signature list. The signature is marked as a main
 * signature when the host fragment's sign type is my_turn_to_sign, and as a flash signature
 * otherwise. The signature and its position are then reported to the adapter's callback.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.ChooseSignatureAdapter;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public final class SignatureItemClickListener implements View.OnClickListener {
    public final ChooseSignatureAdapter.ChooseSignatureHolderV2 holder;
    public final Signature signature;
    public final int position;

    public SignatureItemClickListener(ChooseSignatureAdapter.ChooseSignatureHolderV2 holder, Signature signature, int position) {
        this.holder = holder;
        this.signature = signature;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ChooseSignatureAdapter.ChooseSignatureHolderV2 holder = this.holder;
        Signature signature = this.signature;
        int position = this.position;
        ChooseSignatureAdapter adapter = holder.this$0;
        // Nothing happens unless both the adapter's callback and its fragment are set, so in that
        // case the signature's type is also left unchanged.
        if (adapter.callback != null) {
            SignDocumentFragment fragment = adapter.fragment;
            if (fragment != null) {
                if (fragment.getSignType().getValue() == CommonEnum.SignType.my_turn_to_sign.getValue()) {
                    // The type is written onto the signature object itself before the callback
                    // runs, so the receiver reads the choice from the signature.
                    signature.setSignatureTypeSelect(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                    holder.this$0.callback.onItemSelect(signature, position);
                    return;
                }
                signature.setSignatureTypeSelect(CommonEnum.SignatureType.FLASHSIGNATURE.getValue());
                holder.this$0.callback.onItemSelect(signature, position);
            }
        }
    }
}
