/*
 * Runnable that tells the dashboard adapter to redraw the row of recentDocumentItem, found by its
 * position in the fragment's items list.
 */
package unnamed;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.home.DashboardFragment;

public final class DashboardItemRefreshTask implements Runnable {
    public final DashboardFragment fragment;

    public DashboardItemRefreshTask(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void run() {
        // The index is looked up when the task runs, so it reflects the list at that moment, not
        // when the task was posted.
        try {
            // indexOf gives -1 when recentDocumentItem is absent; any exception is only logged.
            this.fragment.adapter.notifyItemChanged(this.fragment.items.indexOf(this.fragment.recentDocumentItem));
        } catch (Exception e) {
            MISACommon.handleException(e, "DashBoardFragment run");
        }
    }
}
