/*
 * Holds two strings naming a device and its operating system, serialized by Gson under the keys in
 * the matching constants. It has setters and no getters, so callers fill it before sending, and in
 * this class its values are read back only through equals, hashCode and toString, which all use
 * both fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The device an action is taken from.
 */
public class MISAWSSignManagementDevice implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_DEVICE_NAME = "deviceName";
  @SerializedName(SERIALIZED_NAME_DEVICE_NAME)
  private String deviceName;

  /**
   * The JSON key keeps the capital OS; Gson matches keys by exact case, so a key spelled deviceos
   * would not fill this field.
   */
  public static final String SERIALIZED_NAME_DEVICE_OS = "deviceOS";
  @SerializedName(SERIALIZED_NAME_DEVICE_OS)
  private String deviceOS;

  public MISAWSSignManagementDevice() {
  }

  /**
   * Setters return void, so unlike chained methods these calls cannot be strung together.
   */
  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  public void setDeviceOS(String deviceOS) {
    this.deviceOS = deviceOS;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignManagementDevice other = (MISAWSSignManagementDevice) o;
    // Both fields go through Objects.equals, so two devices whose fields are both null are equal.
    return Objects.equals(this.deviceName, other.deviceName)
        && Objects.equals(this.deviceOS, other.deviceOS);
  }

  @Override
  public int hashCode() {
    // Same two fields as equals, keeping equal devices on equal hashes.
    return Objects.hash(deviceName, deviceOS);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignManagementDevice {\n");
    sb.append("    deviceName: ").append(toIndentedString(deviceName)).append("\n");
    sb.append("    deviceOS: ").append(toIndentedString(deviceOS)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents every line but the first by four spaces, so nested objects print one level deeper.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
