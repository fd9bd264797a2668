package unnamed;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentCoordinateDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.document.passOpenDoc.DocumentOTPFragment;

/**
 * The OTP opened the document: hands it to the screen's result callback; a refused OTP shows
 * the tries left or locks the screen.
 */
public final class DocumentCoordinateCallback implements HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementDocumentCoordinateDto> {
    public final DocumentOTPFragment fragment;

    public DocumentCoordinateCallback(DocumentOTPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
        fragment.hideDialogLoading();
        DocumentOTPFragment.checkErrorCodeAfterVerifyOtp(fragment, error);
    }

    @Override
    public void Success(MISAWSFileManagementDocumentCoordinateDto data) {
        fragment.hideDialogLoading();
        if (fragment.callbackResult != null) {
            fragment.callbackResult.resutlDocCoordiantor(data);
        }
    }
}
