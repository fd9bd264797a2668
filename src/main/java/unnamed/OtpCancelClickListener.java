package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.customview.DialogEnterDocumentOTP;

/**
 * Cancel in the OTP dialog closes it without checking anything.
 */
public final class OtpCancelClickListener implements View.OnClickListener {
    public final DialogEnterDocumentOTP dialog;

    public OtpCancelClickListener(DialogEnterDocumentOTP dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
