/*
 * Toggles whether the OTP input in a document dialog shows its text. Each click flips the dialog's
 * passVisible flag, swaps the input's right-hand icon to match, and then passes the new flag to
 * the input.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import java.util.Objects;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomEditextInputPass;
import vn.com.cyretro.wesign.customview.DialogEnterDocumentOTP;

public class PasswordVisibilityToggleListener2 implements View.OnClickListener {
    public final DialogEnterDocumentOTP dialog;

    public PasswordVisibilityToggleListener2(DialogEnterDocumentOTP dialogEnterDocumentOTP) {
        this.dialog = dialogEnterDocumentOTP;
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public void onClick(View view) {
        // The icon follows the new state: becoming visible shows ic_show_pass, becoming hidden
        // shows ic_hide_pass.
        if (!this.dialog.passVisible) {
            this.dialog.passVisible = true;
            CustomEditextInputPass customEditextInputPass = this.dialog.otpInput;
            Context context = this.dialog.getContext();
            // A null context throws here, after passVisible has already changed.
            Objects.requireNonNull(context);
            customEditextInputPass.setImageRight(((Context) context).getResources().getDrawable(R.drawable.ic_show_pass));
        } else {
            this.dialog.passVisible = false;
            CustomEditextInputPass customEditextInputPass2 = this.dialog.otpInput;
            Context context2 = this.dialog.getContext();
            Objects.requireNonNull(context2);
            customEditextInputPass2.setImageRight(((Context) context2).getResources().getDrawable(R.drawable.ic_hide_pass));
        }
        // This runs after both branches, so the input receives the flag's new value.
        this.dialog.otpInput.isShowPass(this.dialog.passVisible);
    }
}
