/*
 * A Runnable that hides the activity's loading dialog and passes its items field to
 * afterLoadedDataSuccess, so items must be filled before it runs.
 */
package unnamed;

import vn.com.cyretro.wesign.screen.add.googledrive.ChildGoogleDriveActivity;

/**
 * Shows a Drive folder's listing once it has arrived.
 */
public final class ListUpdateRunnable implements Runnable {
    public final ChildGoogleDriveActivity activity;

    public ListUpdateRunnable(ChildGoogleDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.hideDialogLoading();
        activity.afterLoadedDataSuccess(activity.items);
    }
}
