/*
 * Requests the current user's remote signature certificates from the sign-core service on behalf
 * of the signature settings presenter. It builds a client for that base URL and calls the
 * users-signature-remotes endpoint with the flags TRUE and FALSE. The call is handed to
 * HandlerCallServiceWrapper together with a callback that holds the presenter and the response
 * Type.
 */
package unnamed;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Locale;

import retrofit2.Call;

import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.sdk.api.UserSignatureRemoteApi;
import vn.com.cyretro.sdk.model.MISAWSSignCoreGetCertiticateResDto;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingPresenter;

public final class FetchSignatureCertificateRunnable implements Runnable {
    public final SignatureSettingPresenter presenter;

    public FetchSignatureCertificateRunnable(SignatureSettingPresenter signatureSettingPresenter) {
        this.presenter = signatureSettingPresenter;
    }

    @Override
    public final void run() {
        SignatureSettingPresenter settingPresenter = this.presenter;
        ApiClient client = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE);
        UserSignatureRemoteApi api = client.createService(UserSignatureRemoteApi.class);
        // The format is set on the same client after the service is created but before the call is
        // made. Its pattern has no zone, and it uses the default locale.
        client.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
        HandlerCallServiceWrapper wrapper = new HandlerCallServiceWrapper<>();
        Call<MISAWSSignCoreGetCertiticateResDto> call = api.apiV1UsersignatureremotesByUserGet(Boolean.TRUE,
                Boolean.FALSE);
        Type type = new CertificateResponseTypeToken(settingPresenter).getType();
        wrapper.handlerCallApi(call, new CertificateResponseCallback(settingPresenter, type));
    }
}
