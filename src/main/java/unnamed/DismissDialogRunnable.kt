package unnamed

import vn.com.cyretro.misapoint.customview.CustomProgressDialog

/**
 * Closes the progress dialog once its done state was shown.
 */
class DismissDialogRunnable(private val dialog: CustomProgressDialog) : Runnable {
    override fun run() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
