package vn.com.cyretro.sdk.model;

import java.io.Serializable;

/**
 * MISAWSSignCoreLocationRes
 */
public class MISAWSSignCoreLocationRes implements Serializable {
  private static final long serialVersionUID = 1L;
}
