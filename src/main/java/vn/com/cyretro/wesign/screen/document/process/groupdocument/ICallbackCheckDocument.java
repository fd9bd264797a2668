package vn.com.cyretro.wesign.screen.document.process.groupdocument;

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;

/**
 * Outcome of unlocking a document of a bulk action with its password or its OTP.
 */
public interface ICallbackCheckDocument {
    void checkOTPSuccess();

    void checkOTPFail(VoloAbpHttpRemoteServiceErrorInfo errorInfo);

    void checkPasswordSuccess();

    void checkPasswordFail(VoloAbpHttpRemoteServiceErrorInfo errorInfo);
}
