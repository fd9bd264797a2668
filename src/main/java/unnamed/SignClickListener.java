/*
 * Click handler for a signature box on a document page. It first marks the fragment so zoom is
 * suppressed, then branches on the fragment's sign type. In my-turn-to-sign mode it either opens
 * the file-attachment flow for the current signature position or changes the signature. In any
 * other mode it shows a signature option menu, and the choice made there is handled by a
 * SignatureResultListener built from the captured values.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public final class SignClickListener implements View.OnClickListener {
    public final SignDocumentFragment fragment;
    public final CustomSignatureView signatureView;
    public final boolean[] flags;
    public final int position;
    public final int pageIndex;
    public final boolean signed;

    public SignClickListener(SignDocumentFragment fragment, CustomSignatureView signatureView, boolean[] flags, int position, int pageIndex, boolean signed) {
        this.fragment = fragment;
        this.signatureView = signatureView;
        this.flags = flags;
        this.position = position;
        this.pageIndex = pageIndex;
        this.signed = signed;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SignDocumentFragment fragment = this.fragment;
        CustomSignatureView signatureView = this.signatureView;
        boolean[] flags = this.flags;
        int position = this.position;
        int pageIndex = this.pageIndex;
        boolean signed = this.signed;
        // Set before branching, so every path, including both early returns, leaves zoom
        // suppressed.
        fragment.isZoomSuppressed = true;
        if (fragment.signType == CommonEnum.SignType.my_turn_to_sign) {
            if (signatureView.getSignatureTypeSelect() == CommonEnum.SignatureType.ATTACH.getValue()) {
                // The attach flow uses the fragment's current attachIndex, not this listener's
                // position.
                fragment.gotoAttachFile(fragment.positionSignatures.get(fragment.attachIndex));
                return;
            }
            fragment.changeSignature();
            return;
        }
        // Argument order shifts here: position becomes the listener's index and pageIndex becomes
        // its position.
        fragment.showSignatureOptionMenu(view, new SignatureResultListener(fragment, flags, position, signatureView, pageIndex, signed));
    }
}
