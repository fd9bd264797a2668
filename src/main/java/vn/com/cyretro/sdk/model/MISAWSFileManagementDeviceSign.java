package vn.com.cyretro.sdk.model;

import java.io.Serializable;

/**
 * Named only as a field type of MISAWSFileManagementDocumentSignMulti; no caller reads or fills its fields.
 */
public class MISAWSFileManagementDeviceSign implements Serializable {
  private static final long serialVersionUID = 1L;
}
