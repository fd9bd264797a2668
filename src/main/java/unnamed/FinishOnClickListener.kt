/*
 * Finishes the RecoverPasswordActivity it was given whenever the attached view is clicked,
 * ignoring which view it was.
 */
package unnamed

import android.view.View
import vn.com.cyretro.wesign.screen.login.recoverpassword.RecoverPasswordActivity

class FinishOnClickListener(private val activity: RecoverPasswordActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
