/*
 * Forwards every touch on a CustomSignatureView to SignDocumentFragment.onSignatureTouch, along
 * with the view's expandedAppointSigner and rlContentViewSign layouts and the box's current signed
 * state. The continuation it passes depends on the constructor used. The PositionSignature form
 * leaves position at -1 and isAttachFile null; the position form leaves positionSignature null.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

/**
 * Touches on a signature box: a drag moves it, a tap acts on it (SignDocumentFragment.onSignatureTouch).
 * Once the tapped box's signature is ready, the box is signed: a box placed by the signer through
 * SignatureClickAction, a box of the document through SignatureResultListener.
 */
public final class SignatureTouchListener implements View.OnTouchListener {
    public final SignDocumentFragment fragment;
    public final CustomSignatureView view;
    public final PositionSignature positionSignature;
    public final int position;
    /**
     * A one-element array shared with the caller, so the signed state passed on each touch is
     * whatever element 0 holds at that moment. Only the position form sets it.
     */
    public final boolean[] isAttachFile;
    public final int signatureTypeSelect;
    public final boolean isResizeBigger;

    public SignatureTouchListener(SignDocumentFragment fragment, PositionSignature positionSignature, CustomSignatureView view) {
        // The signature type is read from the view once, here, not on each touch.
        this(fragment, positionSignature, -1, view, null, view.getSignatureTypeSelect(), false);
    }

    public SignatureTouchListener(SignDocumentFragment fragment, int position, CustomSignatureView view, boolean[] isAttachFile, int signatureTypeSelect, boolean isResizeBigger) {
        this(fragment, null, position, view, isAttachFile, signatureTypeSelect, isResizeBigger);
    }

    private SignatureTouchListener(SignDocumentFragment fragment, PositionSignature positionSignature, int position, CustomSignatureView view, boolean[] isAttachFile, int signatureTypeSelect, boolean isResizeBigger) {
        this.fragment = fragment;
        this.positionSignature = positionSignature;
        this.position = position;
        this.view = view;
        this.isAttachFile = isAttachFile;
        this.signatureTypeSelect = signatureTypeSelect;
        this.isResizeBigger = isResizeBigger;
    }

    @Override
    public boolean onTouch(View touched, MotionEvent event) {
        if (positionSignature != null) {
            // The index is looked up at tap time with indexOf, so it is -1 if this
            // PositionSignature is no longer in the fragment's list.
            fragment.onSignatureTouch(touched, event, view.expandedAppointSigner, view.rlContentViewSign, view, positionSignature.isSigned(),
                    ok -> new SignatureClickAction(fragment, fragment.positionSignatures.indexOf(positionSignature), view, positionSignature).execute(ok));
        } else {
            fragment.onSignatureTouch(touched, event, view.expandedAppointSigner, view.rlContentViewSign, view, isAttachFile[0],
                    ok -> new SignatureResultListener(fragment, isAttachFile, position, view, signatureTypeSelect, isResizeBigger).onResult(ok));
        }
        return true;
    }
}
