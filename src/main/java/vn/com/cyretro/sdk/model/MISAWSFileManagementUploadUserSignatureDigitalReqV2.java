package vn.com.cyretro.sdk.model;

import java.io.Serializable;

/**
 * Named only as a type in the signatures of UserSignatureDigitalApi; no caller reads or fills its fields.
 */
public class MISAWSFileManagementUploadUserSignatureDigitalReqV2 implements Serializable {
  private static final long serialVersionUID = 1L;
}
