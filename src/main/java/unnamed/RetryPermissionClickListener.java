package unnamed;

import android.content.DialogInterface;

import vn.com.cyretro.wesign.screen.main.MainActivity;

/**
 * "Yes" of the storage permission dialog: asks for the permission again.
 */
public final class RetryPermissionClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RetryPermissionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.requestStoragePermissionIfNeeded();
    }
}
