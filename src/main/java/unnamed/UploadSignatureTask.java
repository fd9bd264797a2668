/*
 * Sends an edited user signature to the file-management service as an update request. run() builds
 * a service client for the file-management base URL and copies the image data, color ids and
 * background-separation flags from the Signature into an upload body. It wraps that body in an
 * update request and issues a PUT addressed by the signature's id. The call is handed to a call
 * wrapper together with a callback bound to the same presenter.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

import retrofit2.Call;

import vn.com.cyretro.sdk.api.UserSignatureV2Api;
import vn.com.cyretro.sdk.model.MISAWSFileManagementResupdateUserSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUpdateUserSignatureReqV2;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadSignatureReqV2;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;

public final class UploadSignatureTask implements Runnable {
    public final SignerPresenter presenter;
    public final Signature signature;

    @Override
    public final void run() {
        SignerPresenter signerPresenter = this.presenter;
        Signature signature2 = this.signature;
        // Throws NullPointerException before any request is built when no presenter was supplied.
        Objects.requireNonNull(signerPresenter);
        // A new client and service proxy are created on every run; nothing is cached between
        // tasks.
        UserSignatureV2Api api = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT)
                .createService(UserSignatureV2Api.class);
        MISAWSFileManagementUploadSignatureReqV2 uploadReq = new MISAWSFileManagementUploadSignatureReqV2();
        uploadReq.setFlashDataSignature(signature2.getFlashDataSignature());
        uploadReq.setMainDataSignature(signature2.getMainDataSignature());
        uploadReq.setOriginalMainDataSignature(signature2.getOriginalMainDataSignature());
        uploadReq.setMainImageColorId(signature2.getMainImageColorId());
        uploadReq.setIsBackgroundSeparationMain(signature2.isBackgroundSeparationMain());
        uploadReq.setOriginalFlashDataSignature(signature2.getOriginalFlashDataSignature());
        uploadReq.setFlashImageColorId(signature2.getFlashImageColorId());
        uploadReq.setIsBackgroundSeparationFlash(signature2.isBackgroundSeparationFlash());
        // Both signature names are sent as empty strings rather than left unset.
        uploadReq.setFlashSignatureName("");
        uploadReq.setMainSignatureName("");
        // The user id comes from the app's current user, not from the Signature.
        uploadReq.setUserId(MISACommon.getUserId());
        MISAWSFileManagementUpdateUserSignatureReqV2 updateReq = new MISAWSFileManagementUpdateUserSignatureReqV2();
        updateReq.setSignature(uploadReq);
        // UUID.fromString throws IllegalArgumentException for an id that is not a valid UUID
        // string and NullPointerException for a null id, so in either case the request is never
        // sent.
        Call<MISAWSFileManagementResupdateUserSignatureDto> apiV2UsersignaturesIdPut = api.apiV2UsersignaturesIdPut(UUID.fromString(signature2.getSignatureId()),
                updateReq);
        new HandlerCallServiceWrapper<MISAWSFileManagementResupdateUserSignatureDto>().handlerCallApi(apiV2UsersignaturesIdPut, new EditSignatureCallback2(signerPresenter));
    }

    public UploadSignatureTask(SignerPresenter presenter, Signature signature) {
        this.presenter = presenter;
        this.signature = signature;
    }
}
