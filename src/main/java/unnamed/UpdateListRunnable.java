/*
 * Runnable that ends a Drive listing load on the activity: it marks the activity as loaded once,
 * stops the refresh spinner, then hands the activity's current items to afterLoadedDataSuccess.
 */
package unnamed;

import vn.com.cyretro.wesign.screen.add.googledrive.ListGoogleDriveActivity;

/**
 * Shows the Drive root listing once it has arrived.
 */
public final class UpdateListRunnable implements Runnable {
    public final ListGoogleDriveActivity activity;

    public UpdateListRunnable(ListGoogleDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.hasLoadedOnce = true;
        activity.swipeRefresh.setRefreshing(false);
        activity.afterLoadedDataSuccess(activity.items);
    }
}
