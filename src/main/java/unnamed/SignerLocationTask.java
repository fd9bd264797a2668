/*
 * Runnable that requests the signing location for one file. It builds the file-sign service
 * against the sign-core base URL and prepares the location GET call for the captured file id. It
 * then passes the call to the call-handling wrapper together with a SignerLocationCallback bound
 * to the presenter. Results reach the presenter only through that callback.
 */
package unnamed;

import retrofit2.Call;

import vn.com.cyretro.sdk.api.FileSignApi;
import vn.com.cyretro.sdk.model.MISAWSSignCoreLocationRes;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;

public final class SignerLocationTask implements Runnable {
    public final SignerPresenter presenter;
    public final String fileId;

    public SignerLocationTask(SignerPresenter mPresenter, String fileId) {
        this.presenter = mPresenter;
        this.fileId = fileId;
    }

    @Override
    public final void run() {
        SignerPresenter mPresenter = this.presenter;
        String fileId = this.fileId;
        // A new client and service are created on every run.
        Call<MISAWSSignCoreLocationRes> call = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE)
                .createService(FileSignApi.class).apiV1FileLocationGet(fileId);
        new HandlerCallServiceWrapper<MISAWSSignCoreLocationRes>().handlerCallApi(call, new SignerLocationCallback(mPresenter));
    }
}
