/*
 * Fetches the signed-in user's electronic signatures from the file-management service, converts
 * the SDK DTOs into the app's Signature model and reports to the settings presenter's view. Each
 * reply that reaches the callback ends in exactly one call: getSignaturesSuccess or
 * getSignaturesFail.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.List;

import vn.com.cyretro.sdk.api.UserSignatureV2Api;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDataSignatureResV2;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingPresenter;

/**
 * Reads the user's electronic signatures for the settings screen.
 */
public final class GetSignaturesV2Task implements Runnable {
    public final SignatureSettingPresenter presenter;

    public GetSignaturesV2Task(SignatureSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        new HandlerCallServiceWrapper<MISAWSFileManagementDataSignatureResV2>().handlerCallApi(
                ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT).createService(UserSignatureV2Api.class)
                        .apiV2UsersignaturesUserGet(false),
                new HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementDataSignatureResV2>() {
                    @Override
                    public void Success(MISAWSFileManagementDataSignatureResV2 res) {
                        // A missing body or a missing list is treated like a server error, so the
                        // view gets the same failure call for all three.
                        if (res == null || res.getSignatures() == null) {
                            presenter.view.getSignaturesFail();
                            return;
                        }
                        Gson gson = new Gson();
                        // The Gson round trip maps each DTO field onto the Signature field with
                        // the same JSON name. An empty list converts to an empty list and still
                        // counts as success.
                        List<Signature> signatures = gson.fromJson(gson.toJson(res.getSignatures()), new SignatureListTypeToken2(null).getType());
                        presenter.view.getSignaturesSuccess(signatures);
                    }

                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                        // Any server error ends in the same failure call as a missing body.
                        presenter.view.getSignaturesFail();
                    }
                });
    }
}
