/*
 * Forwards any click on the attached view to the activity's confirm method.
 */
package unnamed

import android.view.View
import vn.com.cyretro.wesign.screen.login.settingpasword.SettingPasswordActivity

class SettingPasswordConfirmClickListener(private val activity: SettingPasswordActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        activity.confirm()
    }
}
