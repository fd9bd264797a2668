package vn.com.cyretro.sdk.model;

import java.io.Serializable;

/**
 * Named only as a field type of MISAWSFileManagementSignMobileRes; no caller reads or fills its fields.
 */
public class MISAWSFileManagementFileInfoReq implements Serializable {
  private static final long serialVersionUID = 1L;
}
