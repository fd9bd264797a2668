/*
 * Click handler on the recover-password screen that empties the employee-code field and resets its
 * container to the plain bordered background.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.screen.login.recoverpassword.RecoverPasswordActivity

class ClearEmployeeCodeListener(private val activity: RecoverPasswordActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.findViewById<EditText>(R.id.edtEmployeeCode).setText("")
        // The border drawable is applied to the enclosing LinearLayout, not to the EditText
        // itself.
        MISACommon.changeBackgroundInputField(
            activity.findViewById<LinearLayout>(R.id.lnEmployeeCode),
            R.drawable.style_edittext_border
        )
    }
}
