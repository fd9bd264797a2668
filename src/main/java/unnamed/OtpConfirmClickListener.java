package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.DialogEnterDocumentOTP;

/**
 * Confirm in the OTP dialog: an empty code is refused on the spot, any other is checked by the
 * server for all the dialog's documents.
 */
public final class OtpConfirmClickListener implements View.OnClickListener {
    public final DialogEnterDocumentOTP dialog;

    public OtpConfirmClickListener(DialogEnterDocumentOTP dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String otp = dialog.otpInput.getText();
        if (MISACommon.isNullOrEmpty(otp)) {
            dialog.otpInput.showWarning(true, dialog.getString(R.string.please_enter_otp));
            return;
        }
        dialog.checkOTP(otp, new OtpCheckCallback(dialog));
    }
}
