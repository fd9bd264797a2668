package unnamed;

import vn.com.cyretro.sdk.api.ConnectRsApi;
import vn.com.cyretro.sdk.model.MISAWSSignCoreConnectRSCheckConnectDTO;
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
        MISAWSSignCoreConnectRSCheckConnectDTO res = new HandlerCallServiceWrapper<MISAWSSignCoreConnectRSCheckConnectDTO>().handlerCall(
                ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE).createService(ConnectRsApi.class).apiV1ConnectRsGet());
        if (res == null) {
            presenter.view.getConnectSignFail();
        } else {
            presenter.view.getConnectSignSuccess(res);
        }
    }
}
