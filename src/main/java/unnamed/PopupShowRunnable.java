/*
 * Shows an AppCompatDelegateImpl popup and reveals view t. It calls the delegate's
 * u.showAtLocation with t as the parent view and then j(). If x() returns true, t starts fully
 * transparent and an alpha animation to 1 is kept in field w; otherwise t is made opaque and
 * visible at once.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class PopupShowRunnable implements Runnable {
    public final AppCompatDelegateImpl delegate;

    public PopupShowRunnable(AppCompatDelegateImpl appCompatDelegate) {
        this.delegate = appCompatDelegate;
    }

    @Override
    public void run() {
        AppCompatDelegateImpl appCompatDelegate = this.delegate;
        // 55 = Gravity.TOP | Gravity.FILL_HORIZONTAL
        appCompatDelegate.u.showAtLocation(appCompatDelegate.t, 55, 0, 0);
        this.delegate.j();
        if (this.delegate.x()) {
            this.delegate.t.setAlpha(0.0f);
            AppCompatDelegateImpl appCompatDelegate2 = this.delegate;
            appCompatDelegate2.w = ViewCompat.animate(appCompatDelegate2.t).alpha(1.0f);
            this.delegate.w.setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(View view) {
                    // At the end, alpha is forced to 1, then the listener and field w are cleared
                    // so the finished animator is no longer held.
                    PopupShowRunnable.this.delegate.t.setAlpha(1.0f);
                    PopupShowRunnable.this.delegate.w.setListener(null);
                    PopupShowRunnable.this.delegate.w = null;
                }

                @Override
                public void onAnimationStart(View view) {
                    // t becomes visible only once the fade actually starts.
                    PopupShowRunnable.this.delegate.t.setVisibility(0);
                }
            });
            return;
        }
        this.delegate.t.setAlpha(1.0f);
        this.delegate.t.setVisibility(0);
    }
}
