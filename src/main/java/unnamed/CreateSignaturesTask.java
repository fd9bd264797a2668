/*
 * Builds a V2 upload request from one Signature, posts it to the file-management service, and
 * reports to the settings presenter's view. Success depends only on a returned signature id: a
 * null body or a missing id counts as failure, the same as a request error.
 * createSignaturesSuccess takes no arguments, so the new id is not passed on.
 */
package unnamed;

import vn.com.cyretro.sdk.api.UserSignatureV2Api;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadSignatureResV2;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadUserSignatureReqV2;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingPresenter;

/**
 * Uploads a new signature from the settings screen.
 */
public final class CreateSignaturesTask implements Runnable {
    public final SignatureSettingPresenter presenter;
    public final Signature signature;

    public CreateSignaturesTask(SignatureSettingPresenter presenter, Signature signature) {
        this.presenter = presenter;
        this.signature = signature;
    }

    @Override
    public void run() {
        MISAWSFileManagementUploadUserSignatureReqV2 body = new MISAWSFileManagementUploadUserSignatureReqV2();
        // EditSignatureTask.request builds the signatures payload, so creating and editing share
        // one conversion.
        body.setSignatures(EditSignatureTask.request(signature));
        // A new client for the file-management base URL is created on each run, and the result
        // arrives in the anonymous callback below.
        new HandlerCallServiceWrapper<MISAWSFileManagementUploadSignatureResV2>().handlerCallApi(
                ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT).createService(UserSignatureV2Api.class)
                        .apiV2UsersignaturesUploadPost(body),
                new HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementUploadSignatureResV2>() {
                    @Override
                    public void Success(MISAWSFileManagementUploadSignatureResV2 res) {
                        // A body without a signatureId is treated as failure even though the call
                        // itself succeeded.
                        if (res != null && res.getSignatureId() != null) {
                            presenter.view.createSignaturesSuccess();
                        } else {
                            presenter.view.createSignaturesFail();
                        }
                    }

                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                        presenter.view.createSignaturesFail();
                    }
                });
    }
}
