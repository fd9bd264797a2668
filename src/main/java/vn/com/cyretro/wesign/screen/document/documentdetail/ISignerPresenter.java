/*
 * Declares the operations a signer screen asks its presenter for: managing saved signatures
 * (create, edit, delete, set default, list), reading device info and status, rejecting or
 * approving a request, and the signing steps. Every method returns void, so results have to come
 * back through callbacks or a view. The signing steps take the saved document, selected positions,
 * signature options and, for some, a GPS location, and report through
 * SignDocumentFragment.ICallbackUploadtDocument.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSSignManagementEnvelopeRejectDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentResponse;
import vn.com.cyretro.wesign.common.SingleShotLocationProvider;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public interface ISignerPresenter {
    void getDeviceInfo();

    void createSignatures(Signature signature);

    void deleteSignatures(String signatureID);

    void setDefaultSignatures(String signatureID);

    void editSignature(Signature signature);

    void getSignatures(String deviceInfo);

    void getSignaturesV2(String typeLogin);

    void getStatus();

    /**
     * positionInSignerList marks the signer entry the rejection concerns;
     * ISignerView.rejectRequestSuccess takes a position back.
     */
    void rejectRequest(MISAWSSignManagementEnvelopeRejectDto envelopeRejectDto, int positionInSignerList);

    /**
     * Takes the certificate, the saved document, the signature with its type, the selected
     * positions, options and location in one call.
     */
    void calculateHash(String documentID, Certificate certificate, MISAWSSignManagementSaveDocumentResponse saveDocument, Signature signature, int signatureType,
                       ArrayList<PositionSignature> listPositionSelect, MISAWSFileManagementOptionSignatureDto optionSignatureDto, SingleShotLocationProvider.GPSCoordinates location, SignDocumentFragment.ICallbackUploadtDocument callback);

    void acceptApproval(String id, String note);

    /**
     * Shares its callback type with calculateHash and signPDFWithDigitalSignature.
     */
    void uploadPositionInDocument(MISAWSSignManagementSaveDocumentReq dataRequest, ArrayList<PositionSignature> listPositionSelect, MISAWSFileManagementOptionSignatureDto optionSignatureDto, SignDocumentFragment.ICallbackUploadtDocument callback);

    void signPDFWithDigitalSignature(boolean isRemoteSigning, List<MISAWSSignCoreCalculateDocumentRes> listCalDoc, MISAWSSignManagementSaveDocumentResponse data, Signature signature, Signature signatureText, List<String> listFileIdDoc, int iconType, ArrayList<PositionSignature> listPositionOfPage, MISAWSFileManagementOptionSignatureDto optionSignature, SingleShotLocationProvider.GPSCoordinates location, SignDocumentFragment.ICallbackUploadtDocument callBackUploadtDocument);

    /**
     * Takes callbacks as varargs; ISignerView.showPopupConnectRemoteSigning and
     * showAccountNotPermission take the same callback type.
     */
    void checkConnectRemoteSigning(SignDocumentFragment.ICallBackConnectRS... callBackConnectRS);
}
