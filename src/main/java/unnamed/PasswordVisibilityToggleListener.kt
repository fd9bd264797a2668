/*
 * Click handler that toggles the confirm-password field between masked and plain text. It reads
 * the activity's confirmPasswordVisible flag, switches the field's transformation method and eye
 * icon to the opposite state, moves the cursor to the end of the text, then flips the flag; any
 * exception goes to handleException.
 */
package unnamed

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.screen.login.settingpasword.SettingPasswordActivity

class PasswordVisibilityToggleListener(private val activity: SettingPasswordActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        try {
            // True means the text is currently shown, so this branch masks it and sets the hide
            // icon; the else branch unmasks it and sets the visible icon.
            if (activity.confirmPasswordVisible) {
                activity.findViewById<EditText>(R.id.edtConfirmPassword)
                    .transformationMethod = PasswordTransformationMethod.getInstance()
                // Placing the selection at text.length keeps the cursor after the existing
                // characters once the transformation changes.
                activity.findViewById<EditText>(R.id.edtConfirmPassword)
                    .setSelection(activity.findViewById<EditText>(R.id.edtConfirmPassword).text.length)
                activity.findViewById<AppCompatImageView>(R.id.ivHideConfirmPassword)
                    .setImageResource(R.drawable.ic_hide_password)
            } else {
                activity.findViewById<EditText>(R.id.edtConfirmPassword)
                    .transformationMethod = HideReturnsTransformationMethod.getInstance()
                activity.findViewById<EditText>(R.id.edtConfirmPassword)
                    .setSelection(activity.findViewById<EditText>(R.id.edtConfirmPassword).text.length)
                activity.findViewById<AppCompatImageView>(R.id.ivHideConfirmPassword)
                    .setImageResource(R.drawable.ic_visible_password)
            }
            // Chuyển đổi trạng thái hiển thị mật khẩu
            activity.confirmPasswordVisible = !activity.confirmPasswordVisible
        } catch (ex: Exception) {
            MISACommon.handleException(ex, "")
        }
    }
}
