/*
 * Posted once the recent-documents list has loaded; it asks the adapter to redraw only the row
 * holding recentDocumentItem.
 */
package unnamed;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.home.DashboardFragment;

/**
 * Redraws the recent-documents row of the legacy dashboard after its list arrived.
 */
public final class RecentDocSuccessRunnable implements Runnable {
    public final DashboardFragment fragment;

    public RecentDocSuccessRunnable(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * If recentDocumentItem is not in items, indexOf gives -1; any exception from this, or from a
     * missing adapter or list, is caught and passed to handleException under this class's name.
     */
    @Override
    public final void run() {
        try {
            fragment.adapter.notifyItemChanged(fragment.items.indexOf(fragment.recentDocumentItem));
        } catch (Exception e) {
            MISACommon.handleException(e, "RecentDocSuccessRunnable");
        }
    }
}
