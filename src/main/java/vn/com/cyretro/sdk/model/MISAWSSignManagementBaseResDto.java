/*
 * Declares no data fields, and equals stays identity-based as inherited from Object.
 */
package vn.com.cyretro.sdk.model;

import java.io.Serializable;

/**
 * MISAWSSignManagementBaseResDto
 */
public class MISAWSSignManagementBaseResDto implements Serializable {
  private static final long serialVersionUID = 1L;
}
