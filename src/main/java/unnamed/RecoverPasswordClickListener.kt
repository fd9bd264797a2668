/*
 * Handles the confirm click on the password recovery screen by reading the edtEmployeeCode field's
 * text as a string and passing it to the activity's confirm.
 */
package unnamed

import android.view.View
import android.widget.EditText
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.screen.login.recoverpassword.RecoverPasswordActivity

internal class RecoverPasswordClickListener(private val activity: RecoverPasswordActivity):View.OnClickListener {

    override fun onClick(view: View?) {
        activity.apply {
            confirm(findViewById<EditText>(R.id.edtEmployeeCode).text.toString())
        }
    }
}
