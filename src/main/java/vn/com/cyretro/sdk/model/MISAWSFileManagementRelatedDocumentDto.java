package vn.com.cyretro.sdk.model;

import java.io.Serializable;

/**
 * Named only as a field type of MISAWSFileManagementSignMobileRes, MISAWSFileManagementSaveTemplateDocumentReq, MISAWSFileManagementDocumentDraftDto, MISAWSFileManagementDocumentTemplateDto, MISAWSFileManagementDocumentDetailDto, MISAWSFileManagementSaveDocumentDraftBatch, MISAWSFileManagementDocumentDuplicateDto, MISAWSFileManagementDocumentsDraftBatchDto, MISAWSFileManagementDocumentDto; no caller reads or fills its fields.
 */
public class MISAWSFileManagementRelatedDocumentDto implements Serializable {
  private static final long serialVersionUID = 1L;
}
