/*
 * Swipe-to-refresh handler for the dashboard that reloads the fragment's data, then posts an
 * EventReloadRecentDocument on the default EventBus so that any subscriber can reload recent
 * documents as well.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.wesign.event.EventReloadRecentDocument;
import vn.com.cyretro.wesign.screen.home.v2.DashboardFragmentV2;

public final class DashboardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DashboardFragmentV2 fragment;

    public DashboardRefreshListener(DashboardFragmentV2 dashboardFragmentV2) {
        this.fragment = dashboardFragmentV2;
    }

    @Override
    public final void onRefresh() {
        this.fragment.reLoadData();
        EventBus.getDefault().post(new EventReloadRecentDocument());
    }
}
