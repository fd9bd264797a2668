/*
 * Asks the sign-core file API for the location of a coordinates string and hands any location it
 * returns to the caller's ICallBackLocation. The request goes through HandlerCallServiceWrapper,
 * which invokes one of the two anonymous callback methods.
 */
package unnamed;

import vn.com.cyretro.sdk.api.FileSignApi;
import vn.com.cyretro.sdk.model.MISAWSSignCoreLocationRes;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingActivity;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingPresenter;

/**
 * Turns the user's coordinates (JSON) into the place name the sign core gives; nothing is told
 * when the request fails.
 */
public final class GetLocationUserTask implements Runnable {
    public final SignatureSettingPresenter presenter;
    public final String coordinates;
    public final SignatureSettingActivity.ICallBackLocation callback;

    public GetLocationUserTask(SignatureSettingPresenter presenter, String coordinates, SignatureSettingActivity.ICallBackLocation callback) {
        this.presenter = presenter;
        // The coordinates string is passed to the request as is, with no parsing or checking here.
        this.coordinates = coordinates;
        this.callback = callback;
    }

    @Override
    public void run() {
        new HandlerCallServiceWrapper<MISAWSSignCoreLocationRes>().handlerCallApi(
                ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE).createService(FileSignApi.class)
                        .apiV1FileLocationGet(coordinates),
                new HandlerCallServiceWrapper.ICallbackError<MISAWSSignCoreLocationRes>() {
                    @Override
                    public void Success(MISAWSSignCoreLocationRes res) {
                        // All three checks must pass. A null reply, a reply without a location, or
                        // no callback each end the request without telling anyone.
                        if (res != null && res.getLocation() != null && callback != null) {
                            // getLocationSuccess receives the location exactly as the response
                            // holds it.
                            callback.getLocationSuccess(res.getLocation());
                        }
                    }

                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {

                    }
                });
    }
}
