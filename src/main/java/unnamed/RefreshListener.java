package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vn.com.cyretro.wesign.screen.add.googledrive.ListGoogleDriveActivity;

/**
 * Pull to refresh on the Google Drive list loads the list again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ListGoogleDriveActivity activity;

    public RefreshListener(ListGoogleDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.excuteLoadData();
    }
}
