/*
 * Callbacks a signer screen implements to receive results: success and failure pairs for saved
 * signatures, device info, rejection and approval, hash calculation, position and file upload,
 * certificates, location and remote signing connection. Five methods have empty default bodies, so
 * implementers override only the ones they need; every other method must be implemented.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail;

import java.util.List;

import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadFileRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateStandardRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreDeviceRes;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentResponse;
import vn.com.cyretro.wesign.network.model.ImageSignatureResponse;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public interface ISignerView {
    void getSignaturesSuccess(List<Signature> signatures, MISAWSFileManagementOptionSignatureDto signatureDto);

    void createSignaturesSuccess(String idSignaturesString);

    void createSignaturesFail();

    void deleteSignaturesSuccess();

    void deleteSignaturesFail();

    void editSignaturesSuccess();

    void editSignaturesFail();

    void getSignaturesFail();

    void getDeviceInfoSuccess(MISAWSSignCoreDeviceRes data);

    void onFail();

    void setDefaultSignaturesSuccess();

    void setDefaultSignaturesFail();


    /**
     * Returns the position and note with the success, so the screen can update that signer's
     * entry.
     */
    void rejectRequestSuccess(int position, String note);

    void acceptApprovalSuccess(String id);

    void showCertificateRevocation();

    /**
     * Gets the remote signing callbacks as an array, the form a varargs parameter arrives in.
     */
    void showAccountNotPermission(SignDocumentFragment.ICallBackConnectRS[] actionConnectRS);

    void sentDocumentSuccess();

    void rejectRequestFail();

    void calculateHashSuccess(MISAWSSignCoreCalculateStandardRes data);

    /**
     * The upload callback comes back together with the saved document so the signing flow can go
     * on.
     */
    void uploadPositionInDocumentSuccess(MISAWSSignManagementSaveDocumentResponse data, SignDocumentFragment.ICallbackUploadtDocument callBackUploadtDocument);

    void uploadFileSuccess(List<MISAWSFileManagementUploadFileRes> data);

    void uploadFileFail(String message);

    void getCertificateSuccess(List<Certificate> data);

    void getCertificateFail();

    void getLocationSuccess(String address);

    void getDigitalSignatureSuccess(List<Certificate> data);

    void getConnectSignSuccess(String message);

    void showSignatureInvalid();

    void showPopupConnectRemoteSigning(SignDocumentFragment.ICallBackConnectRS... connectRS);

    /**
     * Empty by default; screens that have no use for it skip the override.
     */
    default void checkSyncCerSuccess() {
    }

    default void showPopupCertificateExpireDate() {
    }

    /**
     * Unlike onFail, this carries an error code string.
     */
    default void onFailErrorCode(String errorCode) {
    }

    default void removeBackgroundSignatureSuccess(ImageSignatureResponse imageSignatureResponse) {
    }

    default void removeBackgroundSignatureFail() {
    }
}
