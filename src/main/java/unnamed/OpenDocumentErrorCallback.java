/*
 * Callback for a request to open a document on the signing screen. Success passes the response to
 * SignDocumentActivity.onDocumentOpened, while an error is routed by its code to a password
 * prompt, an OTP prompt, or a generic error that closes the activity. The activity, document id
 * and envelope id given at construction are passed on to whichever step follows.
 */
package unnamed;

import java.util.UUID;

import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum.OtpType;
import vn.com.cyretro.wesign.common.CommonEnum.WeSignCode;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;

public class OpenDocumentErrorCallback implements HandlerCallServiceWrapper.ICallbackError {

    public final SignDocumentActivity activity;

    public final UUID docId;

    public final UUID envelopeId;

    public OpenDocumentErrorCallback(SignDocumentActivity activity, UUID docId, UUID envelopeId) {
        this.activity = activity;
        this.docId = docId;
        this.envelopeId = envelopeId;
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo errorInfo) {
        // The loading dialog is hidden first, so it is gone on every branch, including the one
        // that finishes the activity.
        activity.hideDialogLoading();
        // Each branch checks errorInfo and its code for null, so a missing error body falls
        // through to the final generic branch.
        if (errorInfo != null && errorInfo.getCode() != null && errorInfo.getCode().equals(WeSignCode.WeSign_EnvelopePassword_Required.getValue())) {
            SignDocumentActivity.requirePassword(activity, docId, envelopeId, OtpType.VERRIFY_DOC_SIGN);
        } else if (errorInfo != null && errorInfo.getCode() != null &&
                (errorInfo.getCode().equals(WeSignCode.WeSign_EnvelopeOTP_Locked.getValue()) || errorInfo.getCode().equals(WeSignCode.WeSign_EnvelopeEmailOTP_Locked.getValue()))) {
            // Locked codes, for both OTP and email OTP, pass true as the flag; the required and
            // incorrect codes below pass false.
            SignDocumentActivity.requireOtp(activity, docId, envelopeId, errorInfo, true, OtpType.VERRIFY_DOC_SIGN);
        } else if (errorInfo != null && errorInfo.getCode() != null && (errorInfo.getCode().equals(WeSignCode.WeSign_EnvelopeOTP_Required.getValue())
                || errorInfo.getCode().equals(WeSignCode.Wesign_EnvelopeEmailOTP_Required.getValue()))) {
            SignDocumentActivity.requireOtp(activity, docId, envelopeId, errorInfo, false, OtpType.VERRIFY_DOC_SIGN);
        } else if (errorInfo != null && errorInfo.getCode() != null && (errorInfo.getCode().equals(WeSignCode.WeSign_EnvelopeOTP_Incorrect.getValue())
                || errorInfo.getCode().equals(WeSignCode.WeSign_EnvelopeEmailOTP_Incorrect.getValue()))) {
            SignDocumentActivity.requireOtp(activity, docId, envelopeId, errorInfo, false, OtpType.VERRIFY_DOC_SIGN);
        } else {
            // Any other code, or no error info at all, shows the default error and closes the
            // screen.
            MISACommon.showToastError(activity.getBaseContext(), activity.getString(R.string.err_default));
            activity.finish();
        }

    }

    @Override
    public void Success(Object data) {
        // data must be an MISAWSFileManagementOpenDocumentRes; the unchecked cast throws
        // ClassCastException for any other type.
        MISAWSFileManagementOpenDocumentRes res = (MISAWSFileManagementOpenDocumentRes) data;
        SignDocumentActivity.onDocumentOpened(activity, res, envelopeId);
    }
}
