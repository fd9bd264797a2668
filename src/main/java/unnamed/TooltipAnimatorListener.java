/*
 * Restarts the animator each time it ends, as long as the SimpleTooltip is showing and its field T
 * is false. The animation therefore loops until one of those conditions stops holding.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public class TooltipAnimatorListener extends AnimatorListenerAdapter {
    public final SimpleTooltip tooltip;

    public TooltipAnimatorListener(SimpleTooltip simpleTooltip) {
        this.tooltip = simpleTooltip;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        SimpleTooltip simpleTooltip = this.tooltip;
        // Repeat the animation as long as the tooltip is still shown
        if (!simpleTooltip.T && simpleTooltip.isShowing()) {
            animator.start();
        }
    }
}
