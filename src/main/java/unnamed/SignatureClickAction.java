/*
 * Runs once SignDocumentFragment reports whether a tapped box may be signed. It writes the outcome
 * into the fragment's shared state: isSignatureClicked, the PositionSignature's signed flag,
 * currentView and the ctvNext text.
 */
package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

/**
 * Signs one tapped position once its signature is ready: the digital signature for a digital box,
 * else the electronic one; the box then shows it and "next" becomes "complete" when all are done.
 */
public final class SignatureClickAction {
    public final SignDocumentFragment fragment;
    public final int index;
    public final CustomSignatureView view;
    public final PositionSignature positionSignature;

    public SignatureClickAction(SignDocumentFragment fragment, int index, CustomSignatureView view, PositionSignature positionSignature) {
        this.fragment = fragment;
        this.index = index;
        this.view = view;
        this.positionSignature = positionSignature;
    }

    public void execute(boolean ready) {
        // The flag is cleared on every outcome, including not ready and no signature, so it never
        // stays set after this call.
        fragment.isSignatureClicked = false;
        if (!ready) {
            return;
        }
        boolean digital = view.getSignatureTypeSelect() == CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue();
        Signature signature = digital ? fragment.digitalSignature : fragment.electronicSignature;
        // If no signature of the chosen kind is loaded, the box stays unsigned and the button text
        // is left unchanged.
        if (signature == null) {
            return;
        }
        positionSignature.setSigned(true);
        fragment.currentView = view;
        SignDocumentFragment.updateAllSignatureInView(fragment, signature);
        // Example: with 3 positions, when this tap completes the third the count equals 3 and the
        // button reads complete; at 2 of 3 it reads next.
        boolean allDone = fragment.countCompletedSignatures() == fragment.positionSignatures.size();
        fragment.ctvNext.setText(fragment.getString(allDone ? R.string.complete : R.string.next));
    }
}
