/*
 * Receives the signer-location lookup for SignerPresenter and calls its view: getLocationSuccess
 * with the location, or onFail.
 */
package unnamed;

import vn.com.cyretro.sdk.model.MISAWSSignCoreLocationRes;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;

/** Hands the place name of the signer to the signing view; a failure is reported as such. */
public class SignerLocationCallback implements HandlerCallServiceWrapper.ICallbackError<MISAWSSignCoreLocationRes> {
    public final SignerPresenter presenter;

    public SignerLocationCallback(SignerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void Success(MISAWSSignCoreLocationRes data) {
        // A reply that arrives but is null or holds no location is treated like a transport error,
        // so the view gets onFail in both cases.
        if (data != null && data.getLocation() != null) {
            presenter.view.getLocationSuccess(data.getLocation());
        } else {
            presenter.view.onFail();
        }
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
        presenter.view.onFail();
    }
}
