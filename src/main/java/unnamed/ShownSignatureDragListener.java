/*
 * Forwards every touch on a signer's saved box to AssSignDocumentFragment.onTouchViewSign,
 * together with the box's layouts and the type and priority given to the constructor. Unlike
 * SignatureDragListener, it reads no PositionSignature, so type and priority never change after
 * construction.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import vn.com.cyretro.wesign.screen.document.documentdetail.assSign.AssSignDocumentFragment;

/** Touches on a box already saved for a signer: drag moves it, a tap selects it (onTouchViewSign). */
public final class ShownSignatureDragListener implements View.OnTouchListener {
    public final AssSignDocumentFragment fragment;
    public final LinearLayout expandedLayout;
    public final RelativeLayout contentViewSign;
    public final View box;
    public final String participantId;
    public final int type;
    public final int priority;

    public ShownSignatureDragListener(AssSignDocumentFragment fragment, LinearLayout expandedLayout, RelativeLayout contentViewSign, View box, String participantId, int type, int priority) {
        this.fragment = fragment;
        this.expandedLayout = expandedLayout;
        this.contentViewSign = contentViewSign;
        this.box = box;
        this.participantId = participantId;
        this.type = type;
        this.priority = priority;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        fragment.onTouchViewSign(view, event, expandedLayout, contentViewSign, box, type, priority);
        // Returning true consumes every event, so the box receives each move and up event, and the
        // view's own click handling is not reached.
        return true;
    }
}
