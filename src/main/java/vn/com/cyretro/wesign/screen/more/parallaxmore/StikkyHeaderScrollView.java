package vn.com.cyretro.wesign.screen.more.parallaxmore;

import android.view.View;
import android.widget.ScrollView;

import unnamed.ScrollChangeListener;

/**
 * Keeps a header stuck over a scroll view: the header moves up with the content until only
 * minHeight of it is left.
 */
public class StikkyHeaderScrollView {
    public final ScrollView scrollView;
    public final View header;
    public int minHeight;

    public StikkyHeaderScrollView(ScrollView scrollView, View header, int minHeight) {
        this.scrollView = scrollView;
        this.header = header;
        this.minHeight = minHeight;
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(this));
    }

    /**
     * @param scrollY the content offset, negative when scrolled down
     */
    public void onScroll(int scrollY) {
        header.setTranslationY(Math.max(scrollY, minHeight - header.getHeight()));
    }
}
