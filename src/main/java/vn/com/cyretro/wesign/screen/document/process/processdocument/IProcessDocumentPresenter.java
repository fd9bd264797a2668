/*
 * Two batch requests, each taking every per-document request at once: one approves the documents,
 * the other rejects them with envelope reject records.
 */
package vn.com.cyretro.wesign.screen.document.process.processdocument;

import java.util.List;

import vn.com.cyretro.sdk.model.MISAWSFileManagementApproveDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSSignManagementEnvelopeRejectDto;

/**
 * Approves or rejects a batch of documents.
 */
public interface IProcessDocumentPresenter {
    void approvalDocument(List<MISAWSFileManagementApproveDocumentReq> listFilter);

    void rejectDocument(List<MISAWSSignManagementEnvelopeRejectDto> listReject);
}
