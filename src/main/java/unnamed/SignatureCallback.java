/*
 * Handles the result of the signatures request for a SignerPresenter. On success, the response's
 * signature list is rebuilt as the list type given at construction and passed to the view. An
 * error or a null response reports failure to the view instead.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDataSignatureResV2;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.document.documentdetail.ISignerView;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;

public class SignatureCallback implements HandlerCallServiceWrapper.ICallbackError {

    public final SignerPresenter presenter;
    public final Type type;

    public SignatureCallback(SignerPresenter presenter, Type type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
        presenter.view.getSignaturesFail();
    }

    @Override
    public void Success(Object result) {
        MISAWSFileManagementDataSignatureResV2 response = (MISAWSFileManagementDataSignatureResV2) result;
        if (response != null) {
            // Converts the signatures to JSON and back, so Gson rebuilds them as the element type
            // described by type rather than the SDK model class.
            Gson gson = new Gson();
            String inString = gson.toJson(response.getSignatures());
            List signatures = gson.fromJson(inString, type);
            ((ISignerView) presenter.view).getSignaturesSuccess(signatures, null);
        } else {
            presenter.view.getSignaturesFail();
        }
    }
}
