/*
 * Callback that turns the upload result into one of two calls on the presenter's view: success
 * carrying the new signature id, or failure.
 */
package unnamed;

import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadSignatureResV2;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;

/** Reports a signature upload to the signing views with the new signature's id. */
public class UploadSignatureCallback implements HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementUploadSignatureResV2> {
    public final SignerPresenter presenter;

    public UploadSignatureCallback(SignerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void Success(MISAWSFileManagementUploadSignatureResV2 data) {
        // A null body, or a body without a signature id, counts as a failure, so the view gets
        // createSignaturesFail rather than a null id.
        if (data != null && data.getSignatureId() != null) {
            presenter.view.createSignaturesSuccess(data.getSignatureId());
        } else {
            presenter.view.createSignaturesFail();
        }
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
        presenter.view.createSignaturesFail();
    }
}
