package vn.com.cyretro.sdk.model;

import java.io.Serializable;

/**
 * Named only as a field type of MISAWSSignCoreCalculateDocumnetReq, MISAWSSignCoreCalculateDocumnetReqV2, MISAWSSignCoreSignPdfReqEmailSigning, MISAWSSignCoreCalculateDocumnetReqMisaKyso, MISAWSSignCoreSignPdfReq; no caller reads or fills its fields.
 */
public class MISAWSSignCoreSignDocumentCombineRes implements Serializable {
  private static final long serialVersionUID = 1L;
}
