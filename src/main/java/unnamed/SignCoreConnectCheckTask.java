/*
 * Checks a remote-signing connect code against the sign-core service. Each run builds a new API
 * client, sets its date format and creates the connect-check call for the code. That call goes to
 * a HandlerCallServiceWrapper together with a ConnectRsCheckCallback carrying the presenter, the
 * response type and the callbacks array.
 */
package unnamed;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Locale;

import retrofit2.Call;

import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.sdk.api.ConnectRsApi;
import vn.com.cyretro.sdk.model.MISAWSSignCoreConnectRSCheckConnectDTO;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingPresenter;

public final class SignCoreConnectCheckTask implements Runnable {
    public final SignatureSettingPresenter presenter;
    public final String connectCode;
    public final SignDocumentFragment.ICallBackConnectRS[] callbacks;

    public SignCoreConnectCheckTask(SignatureSettingPresenter signatureSettingPresenter, String code, SignDocumentFragment.ICallBackConnectRS[] iCallBackConnectRSArray) {
        this.presenter = signatureSettingPresenter;
        this.connectCode = code;
        this.callbacks = iCallBackConnectRSArray;
    }

    @Override
    public final void run() {
        ApiClient client = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE);
        ConnectRsApi api = client.createService(ConnectRsApi.class);
        // Timestamps use a pattern with no zone or fraction fields, in the device default locale.
        client.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
        Call<MISAWSSignCoreConnectRSCheckConnectDTO> call = api.apiV1ConnectRsConnectRsMobileGet(this.connectCode);
        HandlerCallServiceWrapper wrapper = new HandlerCallServiceWrapper<>();
        // The anonymous TypeToken subclass captures the full generic response type at run time,
        // which a plain class literal cannot express.
        Type type = new ConnectRsCheckTypeToken(this.presenter).getType();
        wrapper.handlerCallApi(call, new ConnectRsCheckCallback(this.presenter, type, this.callbacks));
    }
}
