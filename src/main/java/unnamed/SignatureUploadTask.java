/*
 * Uploads one Signature to the file-management service when run. It builds an API service for the
 * file-management base URL, copies the signature's main and flash image data, original data,
 * colour ids and background-separation flags into a V2 upload request, stamps it with the current
 * user id, wraps it in the upload body and sends the call. The response is handled by
 * HandlerCallServiceWrapper and reported through UploadSignatureCallback to the presenter given at
 * construction.
 */
package unnamed;

import retrofit2.Call;

import vn.com.cyretro.sdk.api.UserSignatureV2Api;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadSignatureReqV2;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadSignatureResV2;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadUserSignatureReqV2;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;

public final class SignatureUploadTask implements Runnable {
    public final SignerPresenter presenter;
    public final Signature signature;

    public SignatureUploadTask(SignerPresenter signerPresenter, Signature signature) {
        this.presenter = signerPresenter;
        this.signature = signature;
    }

    @Override
    public final void run() {
        SignerPresenter signerPresenter = this.presenter;
        Signature signature = this.signature;
        // The service is built on each run through ApiClientServiceWrapper.newInstance, pointing
        // at PathService.BASE_URL_FILE_MANAGEMENT.
        UserSignatureV2Api storyApi = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT).createService(UserSignatureV2Api.class);

        MISAWSFileManagementUploadSignatureReqV2 uploadSignatureReq = new MISAWSFileManagementUploadSignatureReqV2();

        // Fields are copied one by one, so any Signature field not listed here is not sent.
        uploadSignatureReq.setFlashDataSignature(signature.getFlashDataSignature());
        uploadSignatureReq.setMainDataSignature(signature.getMainDataSignature());
        uploadSignatureReq.setOriginalMainDataSignature(signature.getOriginalMainDataSignature());
        uploadSignatureReq.setMainImageColorId(signature.getMainImageColorId());
        uploadSignatureReq.setIsBackgroundSeparationMain(signature.isBackgroundSeparationMain());
        uploadSignatureReq.setOriginalFlashDataSignature(signature.getOriginalFlashDataSignature());
        uploadSignatureReq.setFlashImageColorId(signature.getFlashImageColorId());
        uploadSignatureReq.setIsBackgroundSeparationFlash(signature.isBackgroundSeparationFlash());
        // Both signature names are sent as empty strings whatever the Signature contains.
        uploadSignatureReq.setFlashSignatureName("");
        uploadSignatureReq.setMainSignatureName("");

        // The user id comes from MISACommon, not from the Signature.
        uploadSignatureReq.setUserId(MISACommon.getUserId());

        MISAWSFileManagementUploadUserSignatureReqV2 body = new MISAWSFileManagementUploadUserSignatureReqV2();
        // The request travels inside the user-signature body under its signatures property.
        body.setSignatures(uploadSignatureReq);

        Call<MISAWSFileManagementUploadSignatureResV2> call = storyApi.apiV2UsersignaturesUploadPost(body);
        // The call goes to the wrapper together with UploadSignatureCallback, which receives the
        // presenter and reports the result to it.
        new HandlerCallServiceWrapper<MISAWSFileManagementUploadSignatureResV2>().handlerCallApi(call, new UploadSignatureCallback(signerPresenter));
    }
}
