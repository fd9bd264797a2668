/*
 * Forwards touches on a newly placed box to AssSignDocumentFragment.onTouchViewSign. Type and
 * priority are read from the box's PositionSignature on every event, so changes to it take effect
 * on the next touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.assSign.AssSignDocumentFragment;

/** Touches on a box just placed for a signer: drag moves it, a tap selects it (onTouchViewSign). */
public final class SignatureDragListener implements View.OnTouchListener {
    public final AssSignDocumentFragment fragment;
    public final LinearLayout expandedLayout;
    public final RelativeLayout contentViewSign;
    public final View box;
    public final PositionSignature positionSignature;

    public SignatureDragListener(AssSignDocumentFragment fragment, LinearLayout expandedLayout, RelativeLayout contentViewSign, View box, PositionSignature positionSignature) {
        this.fragment = fragment;
        this.expandedLayout = expandedLayout;
        this.contentViewSign = contentViewSign;
        this.box = box;
        this.positionSignature = positionSignature;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A null type falls back to the fragment's signatureType as it stands at touch time, so
        // the box follows whatever type the fragment has selected then.
        int type = positionSignature.getTypeSignature() != null ? positionSignature.getTypeSignature() : fragment.signatureType;
        // A null priority is treated as 1. For example, a position with no priority reaches
        // onTouchViewSign with priority 1.
        int priority = positionSignature.getPriority() != null ? positionSignature.getPriority() : 1;
        fragment.onTouchViewSign(view, event, expandedLayout, contentViewSign, box, type, priority);
        return true;
    }
}
