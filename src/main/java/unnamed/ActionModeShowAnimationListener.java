/*
 * Listens to a view property animation owned by an AppCompatDelegateImpl. When the animation
 * starts it makes the delegate's t visible, sends an accessibility event and asks t's parent to
 * reapply window insets. When it ends it restores full opacity on t, clears the listener on the
 * delegate's w and sets w to null.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class ActionModeShowAnimationListener extends ViewPropertyAnimatorListenerAdapter {
    public final AppCompatDelegateImpl delegate;

    public ActionModeShowAnimationListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override // androidx.core.view.ViewPropertyAnimatorListener
    public void onAnimationEnd(View view) {
        // Alpha is forced to 1 at the end, so t ends opaque whatever value the animation stopped
        // at.
        this.delegate.t.setAlpha(1.0f);
        this.delegate.w.setListener(null);
        this.delegate.w = null;
    }

    @Override // androidx.core.view.ViewPropertyAnimatorListenerAdapter, androidx.core.view.ViewPropertyAnimatorListener
    public void onAnimationStart(View view) {
        // 0 is View.VISIBLE and 32 is the window-state-changed accessibility event type.
        this.delegate.t.setVisibility(0);
        this.delegate.t.sendAccessibilityEvent(32);
        // getParent returns a ViewParent, so insets are requested only when that parent is also a
        // View.
        if (this.delegate.t.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) this.delegate.t.getParent());
        }
    }
}
