/*
 * Runnable that smooth-scrolls scrollView vertically to the field's top edge, leaving the
 * horizontal position at 0.
 */
package unnamed;

import android.widget.ScrollView;

import vn.com.cyretro.wesign.widget.EdittextCustom;

/**
 * Scrolls scrollView so that the field stands at its top.
 */
public final class ScrollToFieldRunnable implements Runnable {
    public final ScrollView scrollView;
    public final EdittextCustom target;

    public ScrollToFieldRunnable(ScrollView scrollView, EdittextCustom target) {
        this.scrollView = scrollView;
        this.target = target;
    }

    /**
     * getTop is the offset inside the field's own parent and is only meaningful after layout; for
     * example a field 600px below its parent's top asks for a scroll to y=600.
     */
    @Override
    public final void run() {
        this.scrollView.smoothScrollTo(0, this.target.getTop());
    }
}
