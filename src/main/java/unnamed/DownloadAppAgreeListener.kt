package unnamed

import android.view.View
import vn.com.cyretro.misapoint.screens.main.DialogDownloadApp

/**
 * Agrees to install the app: closes the dialog and runs its consumer (opens the store).
 */
class DownloadAppAgreeListener(private val dialog: DialogDownloadApp) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
        dialog.mConsumer?.invoke()
    }
}
