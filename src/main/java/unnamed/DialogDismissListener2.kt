/*
 * Click handler that dismisses the download dialog, even after its state has been saved.
 */
package unnamed

import android.view.View
import vn.com.cyretro.misapoint.screens.main.DialogDownloadApp

class DialogDismissListener2(private val dialog: DialogDownloadApp) : View.OnClickListener {
  override fun onClick(v: View?) {
    dialog.dismissAllowingStateLoss()
  }
}
