package vn.com.cyretro.sdk.model;

import java.io.Serializable;

/**
 * Named only as a type in the signatures of DocumentsApi and as a field type of MISAWSFileManagementSignMobileRes, MISAWSFileManagementDocumentDraftDto, MISAWSFileManagementDocumentDetailDto, MISAWSFileManagementDocumentDuplicateDto, MISAWSFileManagementDocumentFilterReq, MISAWSFileManagementDocumentDto; no caller reads or fills its fields.
 */
public class MISAWSFileManagementCustomFieldValueDocumentTypeDto implements Serializable {
  private static final long serialVersionUID = 1L;
}
