/*
 * Handles the result of a document OTP check for an OTP entry dialog. On success it calls the
 * dialog's callbackOtp if one is set, and password results are ignored. On failure it looks at the
 * server error code. An incorrect OTP shows a warning on the input until the reported failure
 * count reaches 5, and then the OTP layout is hidden. A locked code hides the layout at once, and
 * any other error shows a toast.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.DialogEnterDocumentOTP;
import vn.com.cyretro.wesign.screen.document.process.groupdocument.ICallbackCheckDocument;

public class OtpCheckCallback implements ICallbackCheckDocument {

    public final DialogEnterDocumentOTP otpDialog;

    public OtpCheckCallback(DialogEnterDocumentOTP dialog) {
        otpDialog = dialog;
    }

    @Override
    public void checkOTPSuccess() {
        // Skipped when the dialog has no success callback.
        if (otpDialog.callbackOtp != null) {
            otpDialog.callbackOtp.onSuccess();
        }
    }

    @Override
    public void checkPasswordSuccess() {
    }

    @Override
    public void checkPasswordFail(VoloAbpHttpRemoteServiceErrorInfo errorInfo) {
    }

    @Override
    public void checkOTPFail(VoloAbpHttpRemoteServiceErrorInfo errorInfo) {
        if (errorInfo != null && errorInfo.getCode() != null) {
            try {
                // Nhập OTP sai
                if (errorInfo.getCode() != null && (errorInfo.getCode().equals(CommonEnum.WeSignCode.WeSign_EnvelopeOTP_Incorrect.getValue()) ||
                        errorInfo.getCode().equals(CommonEnum.WeSignCode.WeSign_EnvelopeEmailOTP_Incorrect.getValue()))) {// Thông báo nếu nhập sai OTP
                    if (errorInfo.getData() != null) {
                        // The failure count is read from the error data map and cast to Double. A
                        // value of another type throws ClassCastException, which the catch below
                        // logs.
                        Double failNumber = (Double) errorInfo.getData().get((CommonEnum.WeSignCode.failedVerificationTimes.getValue()));
                        // Nhập sai mà chưa quá 5 lần
                        if (failNumber != null) {
                            // For example, a count of 4.0 shows the incorrect-password warning,
                            // and 5.0 or more hides the OTP entry. A missing count does nothing.
                            if (failNumber < 5) {
                                String[] listTagStrictly = {otpDialog.getString(R.string.password_incorrect)};
                                otpDialog.otpInput.showWarning(true, true, listTagStrictly);
                            } else { // Nhập sai OTP từ lần thứ 5 thì ẩn layout OTP đi
                                otpDialog.otpLayout.setVisibility(View.GONE);
                            }
                        }
                    } else if (otpDialog.getContext() != null) {
                        // Case of an incorrect-OTP code that comes with no data map, which shows a
                        // verification-failed toast.
                        MISACommon.showToastError(otpDialog.getContext(), otpDialog.getContext().getString(R.string.verify_pass_fail));
                    }
                } else if (errorInfo.getCode() != null && errorInfo.getCode().equals(CommonEnum.WeSignCode.WeSign_EnvelopeOTP_Locked.getValue())) {
                    otpDialog.otpLayout.setVisibility(View.GONE);
                } else if (otpDialog.getContext() != null) {
                    MISACommon.showToastError(otpDialog.getContext(), otpDialog.getContext().getString(R.string.err_default));
                }
            } catch (Exception ex) {
                // Any exception here is logged by the common handler rather than passed to the
                // caller.
                MISACommon.handleException(ex, "DocumentOTPFragment checkErrorCodeAfterVerifyOTP");
            }
        } else {
            // A null error or null code falls back to the default message as a plain toast
            // message, not an error toast.
            MISACommon.showToastMessage(otpDialog.getContext(), otpDialog.getString(R.string.err_default));
        }
    }
}
