/*
 * Handles the resend OTP button of the document OTP screen. One callback object serves both
 * requests: on success it hides the expiry text and restarts the resend and expiry countdowns, on
 * failure it shows the default error toast. The fragment's verifyType picks between the
 * document-management coordinator resend and the envelope send by phone or email.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.api.EnvelopeApi;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.document.passOpenDoc.DocumentOTPFragment;

/**
 * Sends the document's OTP again (the coordinator's own resend for a coordinated document) and
 * restarts the resend and expiry countdowns.
 */
public final class ResendOtpClickListener implements View.OnClickListener {
    public final DocumentOTPFragment fragment;

    public ResendOtpClickListener(DocumentOTPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        HandlerCallServiceWrapper.ICallbackError<Object> callback = new HandlerCallServiceWrapper.ICallbackError<Object>() {
            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                MISACommon.showToastError(fragment.getContext(), fragment.getString(R.string.err_default));
            }

            @Override
            public void Success(Object data) {
                // The expiry text is hidden only after the server accepted the resend, so a failed
                // resend leaves the old countdown state on screen.
                fragment.tvOTPExpire.setVisibility(View.GONE);
                fragment.countDownTimerResendOtp();
                fragment.countDownTimerExpireOtp();
            }
        };
        // ordinal depends on the order of the enum's constants, so adding or moving a constant
        // before this one changes which request is sent; a null verifyType takes the second
        // branch.
        if (fragment.verifyType != null && fragment.verifyType.ordinal() == 13) {
            new HandlerCallServiceWrapper().handlerCallApi(ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT)
                    .createService(DocumentsApi.class).apiV1DocumentsResendOTPWithCoordinatorGet(fragment.documentId), callback);
        } else {
            // The body sends both phone number and email; Type says which one the code goes to.
            HashMap<String, Object> body = new HashMap<>();
            body.put("PhoneNumber", fragment.phoneNumber);
            body.put("Email", fragment.email);
            // A non-null, non-empty phone number gives PHONE_NUMBER_OTP; for example a phone
            // number of "" with an email set gives EMAIL_OTP.
            body.put("Type", fragment.phoneNumber != null && !fragment.phoneNumber.isEmpty() ? CommonEnum.PassType.PHONE_NUMBER_OTP.getValue() : CommonEnum.PassType.EMAIL_OTP.getValue());
            // The single document id is sent as its string form in ListDocumentIds.
            body.put("ListDocumentIds", String.valueOf(fragment.documentId));
            new HandlerCallServiceWrapper().handlerCallApi(ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT)
                    .createService(EnvelopeApi.class).apiV1EnvelopesSendOTPWithOnlyPhoneNumberPost(body), callback);
        }
    }
}
