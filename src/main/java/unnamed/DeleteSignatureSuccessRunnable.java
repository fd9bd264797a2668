/*
 * After a signature is deleted, it closes the loading dialog and reloads the settings list so that
 * the removed row disappears.
 */
package unnamed;

import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingActivity;

/** The signature was deleted: reload the list. */
public final class DeleteSignatureSuccessRunnable implements Runnable {
    public final SignatureSettingActivity activity;

    public DeleteSignatureSuccessRunnable(SignatureSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideDialogLoading();
        activity.loadData();
    }
}
