/*
 * Callbacks from ProcessDocumentPresenter for a running batch: loading state, sign info, the hash
 * result, certificate problems, and the outcomes of the approve, reject and detail requests. Two
 * methods have defaults, so implementers may leave them out.
 */
package vn.com.cyretro.wesign.screen.document.process.processdocument;

import java.util.List;

import vn.com.cyretro.sdk.model.MISAWSFileManagementApproveDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementFillterDocumentSignMulti;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateStandardRes;

/**
 * What ProcessDocumentPresenter reports while it signs, approves or rejects a batch.
 */
public interface IProcessDocumentView {
    void showLoading();

    void hideLoading();

    void onFail();

    /** A certificate error code (revoked, not valid) without a batch callback: a plain failure. */
    default void onFailErrorCode(String errorCode) {
        // The error code is dropped; an implementer that needs it must override this method.
        onFail();
    }

    void getInfoListSignSuccess(MISAWSFileManagementFillterDocumentSignMulti fillterDocumentSignMulti);

    void getInfoListSignFail();

    void calculateHashSuccess(MISAWSSignCoreCalculateStandardRes calculateRes);

    void showCertificateRevocation();

    void showSignatureInvalid();

    /**
     * Empty by default, so an expired certificate shows nothing unless the screen overrides this
     * method.
     */
    default void showPopupCertificateExpireDate() {
    }

    void approvalDocumentSuccess(List<MISAWSFileManagementApproveDocumentRes> data);

    void approvalDocumentFail();

    void rejectDocumentSuccess(String data);

    void rejectDocumentFail();

    void getDocsDetailSuccess(MISAWSFileManagementDocumentDetailDto response);

    void getDocsDetailFail();
}
