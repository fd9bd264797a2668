/*
 * A dialog button handler that closes the dialog and opens the system's application-details
 * settings screen for this app.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentFragment

/**
 * "Yes" on the detail's permission-settings dialog opens the app's settings page.
 */
class PermissionPositiveListener(private val fragment: DetailDocumentFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Uri.fromParts builds a package URI from the app's own package name, which selects this
        // app on that settings screen.
        fragment.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().packageName, null))
        )
    }
}
