/*
 * Serializable type with no fields, so Gson mapping JSON onto it keeps none of the values.
 */
package vn.com.cyretro.sdk.model;

import java.io.Serializable;

/**
 * MISAWSNotificationResponseMessResponsePostDeviceTokenDto
 */
public class MISAWSNotificationResponseMessResponsePostDeviceTokenDto implements Serializable {
  private static final long serialVersionUID = 1L;
}
