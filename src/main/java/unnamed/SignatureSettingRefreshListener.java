/*
 * Pull-to-refresh handler for the signature settings screen that marks the activity as refreshing
 * and reloads its data.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingActivity;

public final class SignatureSettingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SignatureSettingActivity activity;

    public SignatureSettingRefreshListener(final SignatureSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // isRefreshing is set before loadData() runs, so it is already true during that call.
        activity.isRefreshing = true;
        activity.loadData();
    }
}
