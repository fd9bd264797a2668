/*
 * Ends a failed signature delete on the settings screen: it closes the loading dialog and shows a
 * generic error toast, and it leaves the list as it was loaded.
 */
package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingActivity;

/** Deleting the signature failed: the list stays, with an error. */
public final class DeleteSignatureFailRunnable implements Runnable {
    public final SignatureSettingActivity activity;

    public DeleteSignatureFailRunnable(SignatureSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideDialogLoading();
        MISACommon.showToastError(activity, activity.getString(R.string.err_default));
    }
}
