/*
 * Sends the login page's code to the sign-core mobile connect endpoint on behalf of the signing
 * screen's presenter. The answer goes to ConnectRsCheckCallback, which fetches certificates on
 * success and notifies each callback in the array.
 */
package unnamed;

import vn.com.cyretro.sdk.api.ConnectRsApi;
import vn.com.cyretro.sdk.model.MISAWSSignCoreConnectRSCheckConnectDTO;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

/**
 * Connects the remote-signing account with the code its login page returned, while signing; the
 * callbacks get the account's certificates (see ConnectRsCheckCallback).
 */
public final class ConnectRemoteSigningTask implements Runnable {
    public final SignerPresenter presenter;
    public final String code;
    /**
     * All of these callbacks are notified together by ConnectRsCheckCallback, on success or on
     * failure.
     */
    public final SignDocumentFragment.ICallBackConnectRS[] callbacks;

    public ConnectRemoteSigningTask(SignerPresenter presenter, String code, SignDocumentFragment.ICallBackConnectRS[] callbacks) {
        this.presenter = presenter;
        this.code = code;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        new HandlerCallServiceWrapper<MISAWSSignCoreConnectRSCheckConnectDTO>().handlerCallApi(
                ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE).createService(ConnectRsApi.class)
                        .apiV1ConnectRsConnectRsMobileGet(code),
                new ConnectRsCheckCallback(null, new ConnectRsCheckTypeToken(null).getType(), callbacks));
    }
}
