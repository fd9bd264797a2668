/*
 * Calls the sign-core API's mobile connect endpoint with an empty login code to disconnect the
 * remote-signing account. It then reports the outcome to the settings presenter's view.
 */
package unnamed;

import vn.com.cyretro.sdk.api.ConnectRsApi;
import vn.com.cyretro.sdk.model.MISAWSSignCoreConnectRSCheckConnectDTO;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingPresenter;

/**
 * Disconnects the remote-signing account: the connect call without a login code.
 */
public final class DisconnectRemoteSigningTask implements Runnable {
    public final SignatureSettingPresenter presenter;

    public DisconnectRemoteSigningTask(SignatureSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // A fresh client for the sign-core base URL is built on each run, and the empty string is
        // passed as the code argument of the connect GET.
        new HandlerCallServiceWrapper<MISAWSSignCoreConnectRSCheckConnectDTO>().handlerCallApi(
                ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE).createService(ConnectRsApi.class)
                        .apiV1ConnectRsConnectRsMobileGet(""),
                new HandlerCallServiceWrapper.ICallbackError<MISAWSSignCoreConnectRSCheckConnectDTO>() {
                    @Override
                    public void Success(MISAWSSignCoreConnectRSCheckConnectDTO res) {
                        // Success means a reply came back and its status is not true, so a false
                        // or null status counts as disconnected. A null reply, or a true status
                        // meaning still connected, counts as a failure.
                        if (res != null && !Boolean.TRUE.equals(res.getStatus())) {
                            presenter.view.disconnectRsSuccess();
                        } else {
                            presenter.view.disConnectRsFail();
                        }
                    }

                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                        presenter.view.disConnectRsFail();
                    }
                });
    }
}
