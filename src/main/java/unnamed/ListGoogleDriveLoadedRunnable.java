/*
 * Ends a Google Drive list load on the activity: it stops the refresh spinner, then passes the
 * activity's loaded items to its success handler.
 */
package unnamed;

import vn.com.cyretro.wesign.screen.add.googledrive.ListGoogleDriveActivity;

public final class ListGoogleDriveLoadedRunnable implements Runnable {
  public final ListGoogleDriveActivity activity;

  @Override
  public final void run() {
    activity.swipeRefresh.setRefreshing(false);
    activity.afterLoadedDataSuccess(activity.items);
  }

  public ListGoogleDriveLoadedRunnable(ListGoogleDriveActivity activity) {
    this.activity = activity;
  }
}
