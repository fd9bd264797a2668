package unnamed;

import android.content.DialogInterface;

import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

/**
 * "Yes" on the storage-permission alert asks for the permissions again, for the same action.
 */
public final class PermissionRetryPositiveListener implements DialogInterface.OnClickListener {
    public final DocumentListFragment fragment;

    public PermissionRetryPositiveListener(DocumentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.requestStoragePermission(fragment.permissionRequestCode);
    }
}
