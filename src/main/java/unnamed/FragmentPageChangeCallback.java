/*
 * Forwards page scroll state changes and page selections from a ViewPager2 to the held
 * FragmentStateAdapter.c by calling b(false), ignoring the state and position values.
 */
package unnamed;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

// Updates the adapter's fragments on every page scroll state change and page selection.
public class FragmentPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final FragmentStateAdapter.c maxLifecycleUpdater;

    public FragmentPageChangeCallback(FragmentStateAdapter.c maxLifecycleUpdater) {
        this.maxLifecycleUpdater = maxLifecycleUpdater;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        maxLifecycleUpdater.b(false);
    }

    @Override
    public void onPageSelected(int position) {
        maxLifecycleUpdater.b(false);
    }
}
