/*
 * A two-step callback chain. The connect answer is checked first, then a second request fetches
 * the user's remote signatures and their certificates. A failure at either step ends in Error,
 * which calls onFail on each callback. Success calls connectSuccess on each callback with the
 * converted certificates and the e-mail from the first answer. Both steps share the callbacks
 * array, which must be non-null; an empty array means nobody is notified.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import vn.com.cyretro.sdk.api.UserSignatureRemoteApi;
import vn.com.cyretro.sdk.model.MISAWSSignCoreConnectRSCheckConnectDTO;
import vn.com.cyretro.sdk.model.MISAWSSignCoreGetCertiticateResDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingPresenter;

/**
 * Answer of connecting the remote-signing account with the code of its login page: when connected,
 * the account's certificates are read and handed to the callbacks with the account e-mail;
 * otherwise the callbacks fail.
 */
public class ConnectRsCheckCallback implements HandlerCallServiceWrapper.ICallbackError<MISAWSSignCoreConnectRSCheckConnectDTO> {
    public final SignatureSettingPresenter presenter;
    /**
     * The target type for the Gson conversion, such as List<Certificate> from
     * ConnectRsCheckTypeToken.
     */
    public final Type type;
    public final SignDocumentFragment.ICallBackConnectRS[] callbacks;

    public ConnectRsCheckCallback(SignatureSettingPresenter presenter, Type type, SignDocumentFragment.ICallBackConnectRS[] callbacks) {
        this.presenter = presenter;
        this.type = type;
        this.callbacks = callbacks;
    }

    @Override
    public void Success(MISAWSSignCoreConnectRSCheckConnectDTO data) {
        // A missing body, a null status and a false status all count as not connected. Error(null)
        // then notifies the callbacks without any error detail.
        if (data == null || data.getStatus() == null || !data.getStatus()) {
            Error(null);
            return;
        }
        new HandlerCallServiceWrapper<MISAWSSignCoreGetCertiticateResDto>().handlerCallApi(
                ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE).createService(UserSignatureRemoteApi.class)
                        .apiV1UsersignatureremotesByUserGet(Boolean.TRUE, Boolean.FALSE),
                new HandlerCallServiceWrapper.ICallbackError<MISAWSSignCoreGetCertiticateResDto>() {
                    @Override
                    public void Success(MISAWSSignCoreGetCertiticateResDto res) {
                        Gson gson = new Gson();
                        // Certificates are converted by a JSON round trip. When the response or
                        // its list is null, null is passed on rather than an empty list.
                        List<Certificate> certificates = res == null || res.getCertificates() == null ? null
                                : gson.fromJson(gson.toJson(res.getCertificates()), type);
                        for (SignDocumentFragment.ICallBackConnectRS callback : callbacks) {
                            // data is captured from the outer call, so each callback gets the
                            // e-mail of the connected account.
                            callback.connectSuccess(certificates, data.getEmail());
                        }
                    }

                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                        // Calls the outer Error, so a failed certificate fetch ends the same way
                        // as a failed connect.
                        ConnectRsCheckCallback.this.Error(error);
                    }
                });
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
        for (SignDocumentFragment.ICallBackConnectRS callback : callbacks) {
            callback.onFail();
        }
    }
}
