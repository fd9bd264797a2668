/*
 * Callbacks through which GroupDocumentPresenter and the code working with it update the review
 * screen of a bulk action: loading state, the chosen documents and their sign info, document
 * detail, the remote-signing connection, certificates, bulk reject, and signature images.
 */
package vn.com.cyretro.wesign.screen.document.process.groupdocument;

import java.util.List;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementFillterDocumentSignMulti;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.Document.GroupDocumentResponse;
import vn.com.cyretro.wesign.network.response.signatures.Signature;

/**
 * What GroupDocumentPresenter reports to the review screen of a bulk sign or approval.
 */
public interface IProcessGroupDocumentView {
    void showLoading();

    void hideLoading();

    void getDocsSuccess(List<GroupDocumentResponse> groupDocuments, int documentType);

    void getDocsFail();

    void getInfoListSignSuccess(MISAWSFileManagementFillterDocumentSignMulti documentSign);

    void getInfoListSignFail();

    void getDocsDetailSuccess(MISAWSFileManagementDocumentDetailDto documentDetail);

    void getDocsDetailFail();

    void onFail();

    void getConnectSignSuccess(String userIdLinked);

    /**
     * Receives the connect callbacks as an array, the same ones showPopupConnectRemoteSigning
     * takes as varargs.
     */
    void showAccountNotPermission(GroupDocumentFragment.ICallBackConnectRS[] callBackConnectRS);

    /**
     * checkConnectRemoteSigning calls this with all of its callbacks when no connection is found.
     */
    void showPopupConnectRemoteSigning(GroupDocumentFragment.ICallBackConnectRS... callBackConnectRS);

    void getDigitalSignatureSuccess(List<Certificate> certificates);

    void rejectApprovalAllFail();

    void rejectApprovalAllSuccess(int processAction, String reason);

    /**
     * GroupDocumentPresenter.getSignaturesV2 passes null for optionSignature.
     */
    void getSignaturesSuccess(List<Signature> list, MISAWSFileManagementOptionSignatureDto optionSignature);

    void getSignaturesFail();
}
