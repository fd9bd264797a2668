/*
 * Smoothly scrolls a ScrollView vertically to 100 pixels past the TextView's own scroll offset.
 */
package unnamed;

import android.widget.ScrollView;
import android.widget.TextView;

import okhttp3.Interceptor;

import vn.com.cyretro.wesign.common.MISACommon;

public final class ScrollDownRunnable implements Runnable {
    public final ScrollView scrollView;

    public final TextView textView;

    public ScrollDownRunnable(ScrollView scrollView, TextView textView) {
        this.scrollView = scrollView;
        this.textView = textView;
    }

    @Override
    public final void run() {
        ScrollView scrollView = this.scrollView;
        TextView textView = this.textView;
        // the value read here is not used
        Interceptor interceptor = MISACommon.commonInterceptor;
        // For example, a TextView scrollY of 40 scrolls the ScrollView to y = 140 while x stays at
        // 0.
        scrollView.smoothScrollTo(0, textView.getScrollY() + 100);
    }
}
