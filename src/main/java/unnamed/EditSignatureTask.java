/*
 * Sends an edited signature to the file-management service as a PUT keyed by its id. request()
 * copies the Signature's current and original image data, colour ids, background-separation flags
 * and default flag into an upload request stamped with the user id. run() wraps that request in an
 * update body and hands the call to HandlerCallServiceWrapper, with an EditSignatureCallback bound
 * to the presenter.
 */
package unnamed;

import java.util.UUID;

import vn.com.cyretro.sdk.api.UserSignatureV2Api;
import vn.com.cyretro.sdk.model.MISAWSFileManagementResupdateUserSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUpdateUserSignatureReqV2;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadSignatureReqV2;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingPresenter;

/**
 * Updates a signature from the settings screen; EditSignatureCallback reports the outcome.
 */
public final class EditSignatureTask implements Runnable {
    public final SignatureSettingPresenter presenter;
    public final Signature signature;

    public EditSignatureTask(SignatureSettingPresenter presenter, Signature signature) {
        this.presenter = presenter;
        this.signature = signature;
    }

    /** The request body of a signature: its images, colours, background flags and default flag. */
    static MISAWSFileManagementUploadSignatureReqV2 request(Signature signature) {
        MISAWSFileManagementUploadSignatureReqV2 req = new MISAWSFileManagementUploadSignatureReqV2();
        req.setMainDataSignature(signature.getMainDataSignature());
        req.setFlashDataSignature(signature.getFlashDataSignature());
        req.setOriginalMainDataSignature(signature.getOriginalMainDataSignature());
        req.setOriginalFlashDataSignature(signature.getOriginalFlashDataSignature());
        req.setMainImageColorId(signature.getMainImageColorId());
        req.setFlashImageColorId(signature.getFlashImageColorId());
        req.setIsBackgroundSeparationMain(signature.isBackgroundSeparationMain());
        req.setIsBackgroundSeparationFlash(signature.isBackgroundSeparationFlash());
        req.setIsDefaultSignature(signature.isDefault());
        req.setMainSignatureName("");
        req.setFlashSignatureName("");
        // The user id comes from MISACommon when the request is built, not from the Signature, so
        // it is whichever user MISACommon reports at that moment.
        req.setUserId(MISACommon.getUserId());
        return req;
    }

    @Override
    public void run() {
        MISAWSFileManagementUpdateUserSignatureReqV2 body = new MISAWSFileManagementUpdateUserSignatureReqV2();
        // The upload request sits inside the update body, and the signature id is passed to the
        // call as a separate argument.
        body.setSignature(request(signature));
        // UUID.fromString throws IllegalArgumentException when the signature id is not in UUID
        // form. That happens here, before any request is made, so the callback is never reached.
        new HandlerCallServiceWrapper<MISAWSFileManagementResupdateUserSignatureDto>().handlerCallApi(
                ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT).createService(UserSignatureV2Api.class)
                        .apiV2UsersignaturesIdPut(UUID.fromString(signature.getSignatureId()), body),
                new EditSignatureCallback(presenter));
    }
}
