/*
 * Shows the password-change success layout as a dialog whose close icon and Done button both just
 * dismiss it, so every way of closing it goes through onDismiss. That hook then runs the optional
 * callback, but only while the fragment state has not yet been saved.
 */
package vn.com.cyretro.wesign.screen.login.settingpasword

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import vn.com.cyretro.misapoint.base.BaseDialogFragment
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.customview.CustomTexView

/**
 * consumer runs on every user dismissal (close icon, Done, back press or outside tap), not only the
 * buttons; null means dismissal triggers nothing extra.
 */
class ChangePasswordSucceedDialog(val consumer: (() -> Unit)? = null) : BaseDialogFragment() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_change_password_succeed
    }

    override fun initView(view: View) {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // isStateSaved is true once the fragment manager has saved its state, for example when the
        // activity is going away or being recreated; the callback is skipped then, so only a
        // dismissal by the user triggers it.
        if (!isStateSaved) {
            consumer?.invoke()
        }
    }

    override fun getLayoutWidth(): Int {
        // The width is the screen width minus a fixed margin. For example, if the screen is 1080
        // px wide and _50sdp resolves to 150 px, the dialog is 930 px wide.
        return MISACommon.getScreenWidth(requireActivity()) -
                resources.getDimensionPixelOffset(R.dimen._50sdp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            requireView().findViewById<AppCompatImageView>(R.id.ivCancel).setOnClickListener {
                dismiss()
            }
            requireView().findViewById<CustomTexView>(R.id.tvDone).setOnClickListener {
                dismiss()
            }
        } catch (e: Exception) {
            // handleException may itself throw, so a second attempt reports that failure with a
            // tag naming this method.
            try {
                MISACommon.handleException(e, "")
            } catch (e1: Exception) {
                MISACommon.handleException(e1, "ChangePasswordSucceedDialog.onViewCreated")
            }
        }
    }
}
