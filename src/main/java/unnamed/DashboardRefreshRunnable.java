/*
 * Redraws the dashboard list row that holds the fragment's numberItem, and logs rather than throws
 * if that fails.
 */
package unnamed;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.home.DashboardFragment;

public final class DashboardRefreshRunnable implements Runnable {
    public final DashboardFragment fragment;

    public DashboardRefreshRunnable(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        DashboardFragment dashboardFragment = fragment;
        try {
            // indexOf compares by equals and gives -1 when numberItem is not in items.
            dashboardFragment.adapter.notifyItemChanged(dashboardFragment.items
                    .indexOf(dashboardFragment.numberItem));
        } catch (Exception e) {
            MISACommon.handleException(e, "DashBoardFragment run");
        }
    }
}
