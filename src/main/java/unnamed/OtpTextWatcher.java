/*
 * A text watcher whose only work is in onTextChanged, where it calls showWarning(false) on the
 * dialog's OTP input.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import vn.com.cyretro.wesign.customview.DialogEnterDocumentOTP;

/**
 * Typing in the OTP dialog clears its warning.
 */
public final class OtpTextWatcher implements TextWatcher {
    public final DialogEnterDocumentOTP dialog;

    public OtpTextWatcher(DialogEnterDocumentOTP dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, deletions included, so a warning shown by the confirm step goes
        // away at the next edit.
        dialog.otpInput.showWarning(false);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
