/*
 * Turns the result of an edit-signature request into one of two callbacks on the presenter's view.
 * editSignaturesSuccess runs only when the response carries a success flag of true.
 * editSignaturesFail runs for a server error, a null response, a missing flag or false.
 */
package unnamed;

import vn.com.cyretro.sdk.model.MISAWSFileManagementResupdateUserSignatureDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingPresenter;

public class EditSignatureCallback implements HandlerCallServiceWrapper.ICallbackError {
    public final SignatureSettingPresenter presenter;

    public EditSignatureCallback(SignatureSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper.ICallbackError
    public void Error(VoloAbpHttpRemoteServiceErrorInfo errorInfo) {
        this.presenter.view.editSignaturesFail();
    }

    @Override // vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper.ICallbackError
    public void Success(Object obj) {
        MISAWSFileManagementResupdateUserSignatureDto result = (MISAWSFileManagementResupdateUserSignatureDto) obj;
        // The null result and the null flag are checked first, so booleanValue() is never called
        // on null.
        if (result == null || result.getSuccess() == null) {
            this.presenter.view.editSignaturesFail();
        } else if (result.getSuccess().booleanValue()) {
            this.presenter.view.editSignaturesSuccess();
        } else {
            this.presenter.view.editSignaturesFail();
        }
    }
}
