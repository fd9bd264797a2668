/*
 * Screen where the user enters an employee code to request password recovery. onCreate styles the
 * status bar, wires the back, clear and confirm controls, and watches the input. confirm checks
 * for an empty code locally and otherwise hands the code to the presenter from getPresenter. The
 * presenter answers through the IView callbacks here: an inline error for a locked account, toasts
 * for a wrong code or any other failure, and a success toast followed by closing the screen.
 */
package vn.com.cyretro.wesign.screen.login.recoverpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.activity_recover_password.*

import unnamed.FinishOnClickListener
import unnamed.EmployeeCodeFocusListener
import unnamed.ClearEmployeeCodeListener
import unnamed.RecoverPasswordClickListener

import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.base.activity.BaseActivtyV2
import vn.com.cyretro.wesign.common.MISACommon

class RecoverPasswordActivity : BaseActivtyV2<IRecoverPasswordContract.IPresenter>(),
    IRecoverPasswordContract.IView {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getFormID(): Int {
        return R.layout.activity_recover_password
    }

    override fun activityGettingStarted() {
    }

    /**
     * Gives the base activity a presenter that reports back to this activity as its view.
     */
    override fun getPresenter(): IRecoverPasswordContract.IPresenter {
        return RecoverPasswordPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MISACommon.setWindowFlag(this, false)
        // The later white assignment replaces this color, so the bar ends up white, and
        // LIGHT_STATUS_BAR asks for dark icons on it.
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.gray_dark)
        this.window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        super.onCreate(savedInstanceState)

        ivBack.setOnClickListener(FinishOnClickListener(this))

        lnClearText.setOnClickListener(ClearEmployeeCodeListener(this))

        btnConfirm.setOnClickListener(RecoverPasswordClickListener(this))

        // Pressing the keyboard's done action runs confirm on the current text; returning true
        // consumes that action, while other actions return false and keep their default handling.
        edtEmployeeCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                confirm(edtEmployeeCode.text.toString())
                true
            } else {
                false
            }
        }

        edtEmployeeCode.onFocusChangeListener = EmployeeCodeFocusListener(this)

        // Shows the clear button only while the field has text, and then restores the normal
        // border background; emptying the field hides the button but leaves the background as it
        // is.
        edtEmployeeCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (edtEmployeeCode.text != null && edtEmployeeCode.text!!.isNotEmpty()) {
                        lnClearText.visibility = View.VISIBLE
                        MISACommon.changeBackgroundInputField(
                            this@RecoverPasswordActivity.lnEmployeeCode,
                            vn.com.cyretro.wesign.R.drawable.style_edittext_border
                        )
                    } else {
                        lnClearText.visibility = View.GONE
                    }
                } catch (exception: Exception) {
                    MISACommon.handleException(exception, "")
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
    }

    fun confirm(employeeCode: String) {
        // Only an empty string is rejected here; a code made of spaces still goes to the
        // presenter.
        if (employeeCode.isEmpty()) {
            MISACommon.showKeyboardWithEditText(edtEmployeeCode)
            tvError.visibility = View.VISIBLE
            tvError.text = getString(R.string.recover_password_empty)
        } else {
            tvError.visibility = View.GONE
            presenter.confirm(employeeCode)
        }
    }

    override fun accountHasBeenLocked() {
        //update view
        tvError.visibility = View.VISIBLE
        // Unlike the other failures, a locked account is shown in the inline error label rather
        // than as a toast.
        tvError.text = getString(R.string.login_account_locked) + "\n"
    }

    override fun employeeCodeIncorrect() {
        MISACommon.showToastError(this, getString(R.string.recover_password_incorrect))
    }

    override fun recoverPasswordSuccess() {
        MISACommon.showToastSuccessful(this, getString(R.string.recover_password_success))
        // Closes the screen right after the success toast, returning the user to the previous
        // screen.
        this.finish()
    }

    override fun showDialogLoading() {
        showDiloagLoading()
    }

    override fun unknownError() {
        MISACommon.showToastError(this, getString(R.string.err_default))
    }
}
