/*
 * Closes the password-changed dialog with dismissAllowingStateLoss, so closing it does not throw
 * after the host has saved state.
 */
package unnamed

import android.view.View
import vn.com.cyretro.wesign.screen.login.settingpasword.ChangePasswordSucceedDialog

class DismissDialogClickListener2(private val dialog:ChangePasswordSucceedDialog):View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
