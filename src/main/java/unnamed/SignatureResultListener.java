/*
 * Applies the choice from the signature option menu to the signing fragment. It records the choice
 * in a shared one-element flag array and makes the captured index the fragment's current
 * attachIndex. It then updates that signature view and the matching position's signed state, and
 * refreshes the progress and next-button labels.
 */
package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public class SignatureResultListener implements SignDocumentFragment.SignAllCallback {
    public final SignDocumentFragment fragment;
    public final boolean[] flags;
    public final int index;
    public final CustomSignatureView signatureView;
    public final int position;
    public final boolean signed;

    public SignatureResultListener(SignDocumentFragment fragment, boolean[] flags, int index, CustomSignatureView signatureView, int position, boolean signed) {
        this.fragment = fragment;
        this.flags = flags;
        this.index = index;
        this.signatureView = signatureView;
        this.position = position;
        this.signed = signed;
    }

    @Override // vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment.SignAllCallback
    public void onResult(boolean isSign) {
        // The one-element array is shared with its creator, so the result stays visible after this
        // callback returns.
        this.flags[0] = isSign;
        SignDocumentFragment signDocumentFragment = this.fragment;
        // Must come first: the view update and the positionSignatures lookup below both read
        // attachIndex.
        signDocumentFragment.attachIndex = this.index;
        signDocumentFragment.updateSignatureViewState(isSign, this.signatureView.tvTitle, this.signatureView.ivSign, this.signatureView, this.position, this.signed, signDocumentFragment.attachIndex);
        this.fragment.positionSignatures.get(this.fragment.attachIndex).setSigned(isSign);
        if (isSign) {
            // Signing locks the document; declining leaves the lock flag as it was.
            this.fragment.isDocumentLocked = true;
            // Builds a lowercased counter from the 1-based index and the total. For example, index
            // 1 among 3 positions gives "2/3 " followed by the signature text.
            this.fragment.ctvPositionSignature.setText(String.format("%s/%s %s", Integer.valueOf(this.fragment.attachIndex + 1), Integer.valueOf(this.fragment.positionSignatures.size()), this.fragment.getContext().getString(R.string.signature)).toLowerCase());
        } else {
            this.fragment.ctvNext.setText(this.fragment.getContext().getString(R.string.next));
        }
        // Whatever the branch above wrote, ctvNext ends with the complete text when
        // countCompletedSignatures equals the number of positions, and with the next text
        // otherwise.
        if (this.fragment.countCompletedSignatures() == this.fragment.positionSignatures.size()) {
            this.fragment.ctvNext.setText(this.fragment.getContext().getString(R.string.complete));
        } else {
            this.fragment.ctvNext.setText(this.fragment.getContext().getString(R.string.next));
        }
    }
}
