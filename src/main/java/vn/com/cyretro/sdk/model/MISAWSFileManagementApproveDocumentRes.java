package vn.com.cyretro.sdk.model;

import java.io.Serializable;

/**
 * Answer to an approval; the callers only check that it came.
 */
public class MISAWSFileManagementApproveDocumentRes implements Serializable {
  private static final long serialVersionUID = 1L;
}
