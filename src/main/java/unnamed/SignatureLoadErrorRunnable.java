/*
 * Stops the swipe-refresh spinner, hides the loading dialog and shows the default error message as
 * an error toast on the signature settings screen. It touches views, so it must run on the main
 * thread.
 */
package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingActivity;

public final class SignatureLoadErrorRunnable implements Runnable {
    public final SignatureSettingActivity activity;

    public SignatureLoadErrorRunnable(SignatureSettingActivity signatureSettingActivity) {
        this.activity = signatureSettingActivity;
    }


    @Override
    public final void run() {
        this.activity.swipeRefreshLayout.setRefreshing(false);
        this.activity.hideDialogLoading();
        MISACommon.showToastError(this.activity, this.activity.getString(R.string.err_default));
    }
}
