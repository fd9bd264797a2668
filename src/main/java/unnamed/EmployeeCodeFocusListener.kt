/*
 * Shows the clear-text layout only while the employee-code field has focus and already holds text;
 * losing focus hides it with GONE.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.screen.login.recoverpassword.RecoverPasswordActivity

internal class EmployeeCodeFocusListener(private val activity: RecoverPasswordActivity) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // The text is checked only when focus changes: focus arriving with "123" in the field
            // gives VISIBLE, focus arriving on an empty field gives GONE.
            if (activity.findViewById<EditText>(R.id.edtEmployeeCode).text.isNotEmpty()) {
                activity.findViewById<LinearLayout>(R.id.lnClearText).visibility = View.VISIBLE
            } else {
                activity.findViewById<LinearLayout>(R.id.lnClearText).visibility = View.GONE
            }
        } else {
            activity.findViewById<LinearLayout>(R.id.lnClearText).visibility = View.GONE
        }
    }

}
