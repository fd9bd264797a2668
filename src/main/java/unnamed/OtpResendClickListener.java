package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.customview.DialogEnterDocumentOTP;

/**
 * "Resend" in the OTP dialog sends a new code and restarts the countdowns.
 */
public final class OtpResendClickListener implements View.OnClickListener {
    public final DialogEnterDocumentOTP dialog;

    public OtpResendClickListener(DialogEnterDocumentOTP dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.resendOtp(true);
    }
}
