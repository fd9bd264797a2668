/*
 * Animator listener that fades the floating action menu's background. Each animated value becomes
 * the alpha over a fixed red, green and blue.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;

import com.github.clans.fab.FloatingActionMenu;

public class MenuColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingActionMenu menu;
    public final int red;
    public final int blue;
    public final int green;

    public MenuColorUpdater(FloatingActionMenu menu, int red, int green, int blue) {
        this.menu = menu;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values. Color.argb expects 0 to 255, so animating from
        // 0 to 255 fades from clear to the full colour.
        Integer alpha = (Integer) animator.getAnimatedValue();
        this.menu.setBackgroundColor(Color.argb(alpha, this.red, this.green, this.blue));
    }
}
