package vn.com.cyretro.sdk.model;

import java.io.Serializable;

/**
 * Named only as a type in the signatures of NotificationSettingApi; no caller reads or fills its fields.
 */
public class MISAWSFileManagementNotificationSettingRequest implements Serializable {
  private static final long serialVersionUID = 1L;
}
