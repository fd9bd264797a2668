/*
 * Opens this app's system details page, where the user can grant the storage permission by hand;
 * the listener keeps the fragment only to read its package name and to start the activity from it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

/**
 * "Yes" on the permission-settings dialog opens the app's settings page.
 */
public final class PermissionSettingsPositiveListener implements DialogInterface.OnClickListener {
    public final DocumentListFragment fragment;

    public PermissionSettingsPositiveListener(DocumentListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * requireContext throws IllegalStateException if the fragment is no longer attached, so this
     * needs the fragment still on screen when Yes is tapped.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The "package" scheme with the app's own package name, for example package:com.example,
        // makes the settings screen open on this app rather than on a list of apps.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        fragment.startActivity(intent);
    }
}
