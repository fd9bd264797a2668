/*
 * Calls the sign-core connection status endpoint and reports to the settings presenter's view. A
 * null body and a request error both go to getConnectSignFail. Any non-null response goes to
 * getConnectSignSuccess, whatever its status field says, and the view interprets it.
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
 * Asks whether the user's remote-signing account is connected.
 */
public final class CheckConnectRemoteSigningTask implements Runnable {
    public final SignatureSettingPresenter presenter;

    public CheckConnectRemoteSigningTask(SignatureSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // A new service client for the sign-core base URL is built on each run, and
        // HandlerCallServiceWrapper delivers the answer to the callback below.
        new HandlerCallServiceWrapper<MISAWSSignCoreConnectRSCheckConnectDTO>().handlerCallApi(
                ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE).createService(ConnectRsApi.class).apiV1ConnectRsGet(),
                new HandlerCallServiceWrapper.ICallbackError<MISAWSSignCoreConnectRSCheckConnectDTO>() {
                    @Override
                    public void Success(MISAWSSignCoreConnectRSCheckConnectDTO res) {
                        // Only null counts as failure here; unlike ConnectRsCheckCallback, the
                        // status field is not checked.
                        if (res == null) {
                            presenter.view.getConnectSignFail();
                        } else {
                            presenter.view.getConnectSignSuccess(res);
                        }
                    }

                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                        presenter.view.getConnectSignFail();
                    }
                });
    }
}
