/*
 * Listens for the end of a tooltip's animation and decides, from the tooltip's dismissed flag and
 * isShowing, whether another run follows.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import vn.com.cyretro.wesign.libs.SimpleTooltipCustom;

public class TooltipAnimatorListener2 extends AnimatorListenerAdapter {
    public final SimpleTooltipCustom tooltip;

    public TooltipAnimatorListener2(SimpleTooltipCustom simpleTooltipCustom) {
        this.tooltip = simpleTooltipCustom;
    }

    // Restarts the animation while the tooltip is still shown
    @Override
    public void onAnimationEnd(Animator animator) {
        // Both conditions must hold; once either changes, the loop stops at the end of the current
        // run.
        if (!this.tooltip.dismissed && this.tooltip.isShowing()) {
            animator.start();
        }
    }
}
