package unnamed;

import android.content.DialogInterface;

/**
 * "Cancel" on a storage-permission dialog only closes it.
 */
public final class PermissionAlertCancelListener implements DialogInterface.OnClickListener {
    public static final PermissionAlertCancelListener INSTANCE = new PermissionAlertCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
