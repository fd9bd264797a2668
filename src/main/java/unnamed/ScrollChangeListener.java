/*
 * Scroll listener that passes the negated vertical offset of the header view's inner scroll view
 * to its onScroll; a scrollY of 120 is passed as -120.
 */
package unnamed;

import android.view.ViewTreeObserver;

import vn.com.cyretro.wesign.screen.more.parallaxmore.StikkyHeaderScrollView;

public class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {

    public final StikkyHeaderScrollView view;

    public ScrollChangeListener(StikkyHeaderScrollView view) {
        this.view = view;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = -view.scrollView.getScrollY();
        view.onScroll(scrollY);
    }
}
