/*
 * Lets the user set a new password by typing it twice, with a show/hide toggle for each field.
 * confirm checks both fields locally and, only if every check passes, hands the password to the
 * presenter built in getPresenter. The presenter then calls back one of the IView methods. The
 * only state shared between listeners is the two visibility flags. Every widget is looked up by id
 * at the moment it is used. On success, a dialog is shown, and dismissing it restarts the app into
 * MainActivity in a fresh task.
 */
package vn.com.cyretro.wesign.screen.login.settingpasword

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.base.activity.BaseActivtyV2
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.customview.CustomTexView
import vn.com.cyretro.wesign.screen.main.MainActivity

class SettingPasswordActivity : BaseActivtyV2<ISettingPasswordContract.IPresenter>(),
    ISettingPasswordContract.IView {
    /**
     * When false, the next tap on the toggle unmasks the field; each tap flips the flag together
     * with the field's transformation method.
     */
    private var newPasswordVisible: Boolean = false
    var confirmPasswordVisible: Boolean = false

    override fun activityGettingStarted() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MISACommon.setWindowFlag(this, false)
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.gray_dark)
        // The light-status-bar flag draws dark status bar icons, which stay readable on the white
        // bar colour that the next line sets last.
        this.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        super.onCreate(savedInstanceState)
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<CustomTexView>(R.id.btnConfirm).setOnClickListener {
            confirm()
        }
        // Ẩn/hiện mật khẩu mới
        findViewById<LinearLayout>(R.id.lnHideNewPassword).setOnClickListener {
            // A null transformation method shows the plain text, and PasswordTransformationMethod
            // masks it. The flag is flipped in the same branch, so the two always agree.
            if (newPasswordVisible) {
                findViewById<EditText>(R.id.edtNewPassword).transformationMethod =
                    PasswordTransformationMethod.getInstance()
                newPasswordVisible = false
            } else {
                findViewById<EditText>(R.id.edtNewPassword).transformationMethod = null
                newPasswordVisible = true
            }
            // Changing the transformation method resets the cursor, so it is moved back after the
            // last character. With 6 characters typed, the selection is placed at index 6.
            findViewById<EditText>(R.id.edtNewPassword).setSelection(findViewById<EditText>(R.id.edtNewPassword).text.length)
        }
        // Ẩn/hiện mật khẩu xác nhận
        findViewById<LinearLayout>(R.id.lnHideConfirmPassword).setOnClickListener {
            if (confirmPasswordVisible) {
                findViewById<EditText>(R.id.edtConfirmPassword).transformationMethod =
                    PasswordTransformationMethod.getInstance()
                confirmPasswordVisible = false
            } else {
                findViewById<EditText>(R.id.edtConfirmPassword).transformationMethod = null
                confirmPasswordVisible = true
            }
            findViewById<EditText>(R.id.edtConfirmPassword).setSelection(findViewById<EditText>(R.id.edtConfirmPassword).text.length)
        }
        // The keyboard's Next action moves focus to the confirm field and is consumed by returning
        // true. Any other action returns false and keeps its default handling.
        findViewById<EditText>(R.id.edtNewPassword).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                findViewById<EditText>(R.id.edtConfirmPassword).requestFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        findViewById<EditText>(R.id.edtNewPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The toggle is visible only while the field has text, and typing restores the plain
            // bordered background of the field's container. Emptying the field hides the toggle
            // but leaves newPasswordVisible and the masking unchanged.
            override fun afterTextChanged(editable: Editable) {
                try {
                    if (findViewById<EditText>(R.id.edtNewPassword).text != null) {
                        findViewById<EditText>(R.id.edtNewPassword).text?.let {
                            if (it.isNotEmpty()) {
                                findViewById<LinearLayout>(R.id.lnHideNewPassword).visibility =
                                    View.VISIBLE
                                MISACommon.changeBackgroundInputField(
                                    findViewById(R.id.lnNewPassword),
                                    R.drawable.style_edittext_border
                                )
                            } else {
                                findViewById<LinearLayout>(R.id.lnHideNewPassword).visibility =
                                    View.GONE
                            }
                        } ?: run {
                            findViewById<LinearLayout>(R.id.lnHideNewPassword).visibility =
                                View.GONE
                        }
                    } else {
                        findViewById<LinearLayout>(R.id.lnHideNewPassword).visibility = View.GONE
                    }
                } catch (e: Exception) {
                    MISACommon.handleException(e, "")
                }
            }
        })
        // The Done key on the confirm field runs the same validation and submit path as the
        // Confirm button.
        findViewById<EditText>(R.id.edtConfirmPassword).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                confirm()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        findViewById<EditText>(R.id.edtConfirmPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Applies the same rule as the new-password watcher to the confirm field's toggle:
            // visible only when the field is non-empty.
            override fun afterTextChanged(editable: Editable) {
                try {
                    if (findViewById<EditText>(R.id.edtConfirmPassword).text != null) {
                        findViewById<EditText>(R.id.edtConfirmPassword).text?.let {
                            if (it.isNotEmpty()) {
                                findViewById<LinearLayout>(R.id.lnHideConfirmPassword).visibility =
                                    View.VISIBLE
                                MISACommon.changeBackgroundInputField(
                                    findViewById(R.id.lnNewPassword),
                                    R.drawable.style_edittext_border
                                )
                            } else {
                                findViewById<LinearLayout>(R.id.lnHideConfirmPassword).visibility =
                                    View.GONE
                            }
                        } ?: run {
                            findViewById<LinearLayout>(R.id.lnHideConfirmPassword).visibility =
                                View.GONE
                        }
                    } else {
                        findViewById<LinearLayout>(R.id.lnHideConfirmPassword).visibility =
                            View.GONE
                    }
                } catch (e: Exception) {
                    MISACommon.handleException(e, "")
                }
            }
        })
    }

    override fun getFormID(): Int {
        return R.layout.activity_setting_password
    }

    override fun getPresenter(): ISettingPasswordContract.IPresenter {
        return SettingPasswordPresenter(this)
    }

    /**
     * The checks run in a fixed order, and the first failure shows its message in tvError, opens
     * the keyboard on the offending field and returns. For example, a valid new password with an
     * empty confirm field stops at the third check. Only when every check passes is the error
     * hidden and the presenter called.
     */
    fun confirm() {
        val newPassword = findViewById<EditText>(R.id.edtNewPassword).text.toString()
        val confirmPassword = findViewById<EditText>(R.id.edtConfirmPassword).text.toString()
        if (newPassword.isEmpty()) {
            MISACommon.showKeyboardWithEditText(findViewById<EditText>(R.id.edtNewPassword))
            findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvError).text = getString(R.string.setting_password_empty)
            return
        }
        // Each lookahead requires at least one uppercase letter, one lowercase letter, one digit
        // and one of # ? ! @ $ % ^ & * -, and .{8,} requires at least 8 characters in total.
        // "Abcdef1!" passes, while "abcdef1!" fails for lack of an uppercase letter. The backslash
        // before $ stops Kotlin from treating it as a string template.
        val validPasswordRegex =
            "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#?!@\$%^&*-]).{8,}$".toRegex()
        if (!newPassword.matches(validPasswordRegex)) {
            MISACommon.showKeyboardWithEditText(findViewById<EditText>(R.id.edtNewPassword))
            findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvError).text =
                getString(R.string.setting_password_rule) + "\n"
            return
        }
        if (confirmPassword.isEmpty()) {
            MISACommon.showKeyboardWithEditText(findViewById<EditText>(R.id.edtConfirmPassword))
            findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvError).text = getString(R.string.setting_password_confirm_empty)
            return
        }
        // The confirm text is never run through the regex on its own, since it must equal an
        // already accepted new password. The comparison is exact and case-sensitive.
        if (newPassword != confirmPassword) {
            MISACommon.showKeyboardWithEditText(findViewById<EditText>(R.id.edtConfirmPassword))
            findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvError).text = getString(R.string.setting_password_mismatch)
            return
        }
        // Hiding the error here clears any message left by an earlier failed attempt before the
        // request is sent.
        findViewById<TextView>(R.id.tvError).visibility = View.GONE
        presenter.confirm(newPassword)
    }

    override fun onSettingPasswordSucceed() {
        // Hiển thị dialog thành công, khi đóng thì mở màn hình chính trong task mới
        val dialog = ChangePasswordSucceedDialog {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the current task,
            // including this one, so Back from MainActivity cannot return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        // The dialog runs its callback on any user dismissal (not on teardown), so MainActivity
        // opens however the user closes the dialog.
        dialog.show(supportFragmentManager)
    }

    /**
     * A rejected password is reported inline in tvError next to the local validation messages,
     * while unknownError uses a toast.
     */
    override fun passwordIncorrect() {
        findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvError).text = getString(R.string.setting_password_invalid)
    }

    /**
     * Forwards to the loading dialog helper inherited from the base activity.
     */
    override fun showDialogLoading() {
        showDiloagLoading()
    }

    override fun unknownError() {
        MISACommon.showToastError(this, getString(R.string.err_default))
    }
}
