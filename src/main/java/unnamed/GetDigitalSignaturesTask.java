/*
 * Loads the remote-signing certificates for the current user from the sign-core service and
 * converts them into the app's Certificate model. run() decides once, before the request, whether
 * the reply goes to the first ICallBackConnectRS or to the presenter's view. The success branch
 * and the error branch both follow that choice, so a single caller gets either a result or a
 * failure.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.List;

import vn.com.cyretro.sdk.api.UserSignatureRemoteApi;
import vn.com.cyretro.sdk.model.MISAWSSignCoreGetCertiticateResDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

/**
 * Reads the certificates of the remote-signing account with their digital signatures, for the
 * first callback when one is given, else for the view.
 */
public final class GetDigitalSignaturesTask implements Runnable {
    public final SignerPresenter presenter;
    public final boolean showPopupLoading;
    public final SignDocumentFragment.ICallBackConnectRS[] callbacks;

    public GetDigitalSignaturesTask(SignerPresenter presenter, boolean showPopupLoading, SignDocumentFragment.ICallBackConnectRS[] callbacks) {
        this.presenter = presenter;
        this.showPopupLoading = showPopupLoading;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        // Computed once and captured by the anonymous callback, so the target is fixed before the
        // request is sent. Only callbacks[0] is used; a null or empty array sends results to the
        // view.
        boolean toCallback = callbacks != null && callbacks.length > 0;
        new HandlerCallServiceWrapper<MISAWSSignCoreGetCertiticateResDto>().handlerCallApi(
                ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE).createService(UserSignatureRemoteApi.class)
                        .apiV1UsersignatureremotesByUserGet(Boolean.TRUE, Boolean.FALSE),
                new HandlerCallServiceWrapper.ICallbackError<MISAWSSignCoreGetCertiticateResDto>() {
                    @Override
                    public void Success(MISAWSSignCoreGetCertiticateResDto res) {
                        Gson gson = new Gson();
                        // Gson round trip: the SDK DTOs are written to JSON and read back with the
                        // token's type, so fields map to Certificate by JSON name. A null reply or
                        // a null certificate list gives null, which still goes down the success
                        // path.
                        List<Certificate> certificates = res == null || res.getCertificates() == null ? null
                                : gson.fromJson(gson.toJson(res.getCertificates()), new ConnectRsCheckTypeToken(null).getType());
                        if (toCallback) {
                            // connectSuccess receives the converted list and null as its second
                            // argument.
                            callbacks[0].connectSuccess(certificates, null);
                        } else {
                            presenter.view.getDigitalSignatureSuccess(certificates);
                        }
                    }

                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                        // Errors follow the same target choice: onFail for a callback,
                        // getCertificateFail for the view.
                        if (toCallback) {
                            callbacks[0].onFail();
                        } else {
                            presenter.view.getCertificateFail();
                        }
                    }
                });
    }
}
