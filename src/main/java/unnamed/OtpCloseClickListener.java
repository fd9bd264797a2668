package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.customview.DialogEnterDocumentOTP;

/**
 * The close icon in the OTP dialog closes it without checking anything.
 */
public final class OtpCloseClickListener implements View.OnClickListener {
    public final DialogEnterDocumentOTP dialog;

    public OtpCloseClickListener(DialogEnterDocumentOTP dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
