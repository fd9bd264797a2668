/*
 * Sends a PUT to the file-management service's user-signatures endpoint that marks one signature
 * as default, and turns the reply into the settings view's success or fail call. run() wraps the
 * static setDefault, which SetDefaultSignaturesTask2 reuses with its own callback. The body nests
 * an upload-signature object, holding the default flag and the current user id, inside an update
 * request.
 */
package unnamed;

import java.util.UUID;

import vn.com.cyretro.sdk.api.UserSignatureV2Api;
import vn.com.cyretro.sdk.model.MISAWSFileManagementResupdateUserSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUpdateUserSignatureReqV2;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadSignatureReqV2;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingPresenter;

/**
 * Makes one electronic signature the user's default from the settings screen.
 */
public final class SetDefaultSignaturesTask implements Runnable {
    public final SignatureSettingPresenter presenter;
    /**
     * Must be a UUID string. setDefault parses it with UUID.fromString, which throws
     * IllegalArgumentException on other text and NullPointerException on null, before any request
     * is sent.
     */
    public final String signatureId;

    public SetDefaultSignaturesTask(SignatureSettingPresenter presenter, String signatureId) {
        this.presenter = presenter;
        this.signatureId = signatureId;
    }

    /** Sends an update holding only the default flag; the answer goes to the callback. */
    static void setDefault(String signatureId, HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementResupdateUserSignatureDto> callback) {
        MISAWSFileManagementUploadSignatureReqV2 signature = new MISAWSFileManagementUploadSignatureReqV2();
        signature.setIsDefaultSignature(true);
        // The user id is read when the call is made, so the body carries whoever is signed in when
        // run executes.
        signature.setUserId(MISACommon.getUserId());
        MISAWSFileManagementUpdateUserSignatureReqV2 body = new MISAWSFileManagementUpdateUserSignatureReqV2();
        body.setSignature(signature);
        new HandlerCallServiceWrapper<MISAWSFileManagementResupdateUserSignatureDto>().handlerCallApi(
                ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT).createService(UserSignatureV2Api.class)
                        .apiV2UsersignaturesIdPut(UUID.fromString(signatureId), body), callback);
    }

    @Override
    public void run() {
        setDefault(signatureId, new HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementResupdateUserSignatureDto>() {
            @Override
            public void Success(MISAWSFileManagementResupdateUserSignatureDto res) {
                // Success only means the call completed. A null reply, or a success flag that is
                // false or null, is still reported as a failure.
                if (res != null && Boolean.TRUE.equals(res.getSuccess())) {
                    presenter.view.setDefaultSignaturesSuccess();
                } else {
                    presenter.view.setDefaultSignaturesFail();
                }
            }

            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                presenter.view.setDefaultSignaturesFail();
            }
        });
    }
}
