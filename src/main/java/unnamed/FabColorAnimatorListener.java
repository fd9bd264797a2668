/*
 * Fades the floating action menu's background by turning each animation frame's value into the
 * alpha of a fixed red, green and blue color.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;

import com.github.clans.fab.FloatingActionMenu;

public class FabColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingActionMenu menu;
    public final int red;
    public final int green;
    public final int blue;

    public FabColorAnimatorListener(FloatingActionMenu menu, int red, int green, int blue) {
        this.menu = menu;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values; Color.argb uses the low 8 bits of each part,
        // so values are expected in 0 to 255, for example 128 with 0,0,0 gives half-transparent
        // black.
        int alpha = (Integer) valueAnimator.getAnimatedValue();
        menu.setBackgroundColor(Color.argb(alpha, red, green, blue));
    }
}
