/*
 * Animator listener that copies each animated value into the alpha of the PIN field's
 * last-character paint.
 */
package unnamed;

import android.animation.ValueAnimator;

import vn.com.cyretro.wesign.widget.PinEntryEditText;

public class PinEntryAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public PinEntryAlphaListener(PinEntryEditText pinEntryEditText) {
        this.editText = pinEntryEditText;
    }

    public final PinEntryEditText editText;


    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // The animator must yield Integer values, as from ValueAnimator.ofInt(0, 255); Paint alpha
        // uses 0 to 255.
        editText.mLastCharPaint.setAlpha((int) (Integer) animation.getAnimatedValue());
    }
}
