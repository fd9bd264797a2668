/*
 * Handles the reply to a document-password check in CheckPasswordFragment, and hides the loading
 * dialog on both paths. On success it hands the returned coordinate DTO to the fragment's callback
 * and then calls the fragment's onDestroy. On error it shows a verification-failed toast unless
 * the server code says a password is required.
 */
package unnamed;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentCoordinateDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.document.passOpenDoc.CheckPasswordFragment;

public class CheckPasswordErrorCallback implements HandlerCallServiceWrapper.ICallbackError {

    public final CheckPasswordFragment fragment;

    public CheckPasswordErrorCallback(CheckPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo er) {
        fragment.hideDialogLoading();
        // A null error still gets the toast; only the password-required code is silent.
        if (er == null || !CommonEnum.WeSignCode.WeSign_EnvelopePassword_Required.getValue().equals(er.getCode())) {
            MISACommon.showToastError(fragment.getContext(), fragment.getContext().getString(R.string.verify_pass_fail));
        }
    }

    @Override
    public void Success(Object t) {
        // Any payload of another type throws ClassCastException here, before the dialog is hidden.
        MISAWSFileManagementDocumentCoordinateDto responseObject = (MISAWSFileManagementDocumentCoordinateDto) t;
        fragment.hideDialogLoading();
        fragment.callback.resutlDocCoordiantor(responseObject);
        fragment.onDestroy();
    }
}
