/*
 * Runnable that requests the user's signatures from the file management service and sends the
 * answer to the presenter. It builds a Retrofit call through a service wrapper for the file
 * management base URL, and takes the target list type from a SignatureListToken. It then hands the
 * call, together with a SignatureCallback, to HandlerCallServiceWrapper, which delivers the
 * success or error result.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Objects;

import vn.com.cyretro.sdk.api.UserSignatureV2Api;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDataSignatureResV2;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;

public final class SignatureLoadTask implements Runnable {

    public final SignerPresenter presenter;

    public SignatureLoadTask(SignerPresenter presenter) {
        this.presenter = presenter;
    }

@Override
public final void run() {
                SignerPresenter signerPresenter;
signerPresenter = this.presenter;
        // Throws NullPointerException before any network setup if no presenter was supplied.
        Objects.requireNonNull(signerPresenter);

        ApiClientServiceWrapper service = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
        UserSignatureV2Api userSignature =
                service.createService(UserSignatureV2Api.class);
        retrofit2.Call<MISAWSFileManagementDataSignatureResV2> call =
                userSignature.apiV2UsersignaturesUserGet(false);

        final HandlerCallServiceWrapper handlerCallServiceWrapper =
                new HandlerCallServiceWrapper<MISAWSFileManagementDataSignatureResV2>();
        // The token supplies the generic list Type that SignatureCallback passes to Gson when it
        // rebuilds the signatures.
        final SignatureListToken token = new SignatureListToken(signerPresenter);
        Type type = token.getType();
        handlerCallServiceWrapper.handlerCallApi(call, new SignatureCallback(signerPresenter, type));
}
}
