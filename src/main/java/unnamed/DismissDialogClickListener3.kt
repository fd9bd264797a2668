/*
 * Click listener that closes the password-change success dialog; dismissAllowingStateLoss keeps
 * the dismiss from throwing after the host's state is saved.
 */
package unnamed

import android.view.View
import vn.com.cyretro.wesign.screen.login.settingpasword.ChangePasswordSucceedDialog

/**
 * Đóng [ChangePasswordSucceedDialog].
 */
class DismissDialogClickListener3(private val dialog: ChangePasswordSucceedDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialog = dialog
        dialog.dismissAllowingStateLoss()
    }
}
