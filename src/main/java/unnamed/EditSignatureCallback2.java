/*
 * Turns the result of a signature update call into a single call on the presenter's view. Only a
 * response whose success flag is true reaches editSignaturesSuccess. A null response, a null flag,
 * a false flag or a service error all reach editSignaturesFail.
 */
package unnamed;

import vn.com.cyretro.sdk.model.MISAWSFileManagementResupdateUserSignatureDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;

public class EditSignatureCallback2 implements HandlerCallServiceWrapper.ICallbackError {
    public final SignerPresenter presenter;

    public EditSignatureCallback2(SignerPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override // vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper.ICallbackError
    public void Success(Object object) {
        // The interface is raw, so the result arrives as Object and is cast to the update DTO
        // here.
        MISAWSFileManagementResupdateUserSignatureDto result = (MISAWSFileManagementResupdateUserSignatureDto) object;
        // The null checks come first so that unboxing the Boolean flag in the next branch cannot
        // throw.
        if (result == null || result.getSuccess() == null) {
            this.presenter.view.editSignaturesFail();
        } else if (result.getSuccess()) {
            this.presenter.view.editSignaturesSuccess();
        } else {
            this.presenter.view.editSignaturesFail();
        }
    }

    @Override // vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper.ICallbackError
    public void Error(VoloAbpHttpRemoteServiceErrorInfo info) {
        this.presenter.view.editSignaturesFail();
    }
}
