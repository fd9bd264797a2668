package unnamed;

import android.content.DialogInterface;

/**
 * "Cancel" on a storage-permission dialog only closes it.
 */
public final class PermissionSettingsCancelListener implements DialogInterface.OnClickListener {
    public static final PermissionSettingsCancelListener INSTANCE = new PermissionSettingsCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
