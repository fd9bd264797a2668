package unnamed;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolls scrollView so that containerLayout (a field with an error) stands at its top.
 */
public final class NestedScrollRunnable implements Runnable {
    public final NestedScrollView scrollView;
    public final LinearLayout containerLayout;

    public NestedScrollRunnable(NestedScrollView scrollView, LinearLayout containerLayout) {
        this.scrollView = scrollView;
        this.containerLayout = containerLayout;
    }

    @Override
    public final void run() {
        this.scrollView.smoothScrollTo(0, this.containerLayout.getTop());
    }
}
