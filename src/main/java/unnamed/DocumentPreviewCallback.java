package unnamed;

import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.document.passOpenDoc.DocumentOTPFragment;

/**
 * The OTP opened the document: hands it to the screen's result callback; a refused OTP shows
 * the tries left or locks the screen.
 */
public final class DocumentPreviewCallback implements HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementOpenDocumentRes> {
    public final DocumentOTPFragment fragment;

    public DocumentPreviewCallback(DocumentOTPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
        fragment.hideDialogLoading();
        DocumentOTPFragment.checkErrorCodeAfterVerifyOtp(fragment, error);
    }

    @Override
    public void Success(MISAWSFileManagementOpenDocumentRes data) {
        fragment.hideDialogLoading();
        if (fragment.callbackResult != null) {
            fragment.callbackResult.resutlDocSign(data);
        }
    }
}
