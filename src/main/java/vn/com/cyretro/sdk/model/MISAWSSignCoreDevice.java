/*
 * Describes a device by id, name, operating system and location, each mapped to a JSON key by
 * Gson. deviceId has no setter, so only deserialization fills it; deviceOS can be set but has no
 * getter here. equals and hashCode still cover all four fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The device a signing is done from, or one that holds a remote certificate.
 */
public class MISAWSSignCoreDevice implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_DEVICE_ID = "deviceId";
  @SerializedName(SERIALIZED_NAME_DEVICE_ID)
  private String deviceId;

  public static final String SERIALIZED_NAME_DEVICE_NAME = "deviceName";
  @SerializedName(SERIALIZED_NAME_DEVICE_NAME)
  private String deviceName;

  /**
   * The key is "deviceOS" with a capital OS, and Gson matches names by exact case, so JSON that
   * spells it another way does not fill this field.
   */
  public static final String SERIALIZED_NAME_DEVICE_OS = "deviceOS";
  @SerializedName(SERIALIZED_NAME_DEVICE_OS)
  private String deviceOS;

  public static final String SERIALIZED_NAME_LOCATION = "location";
  @SerializedName(SERIALIZED_NAME_LOCATION)
  private String location;

  public MISAWSSignCoreDevice() {
  }

  @javax.annotation.Nullable
  public String getDeviceId() {
    return deviceId;
  }

  @javax.annotation.Nullable
  public String getDeviceName() {
    return deviceName;
  }

  /**
   * Setters store the given value as is, null included; nothing is checked or trimmed.
   */
  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  public void setDeviceOS(String deviceOS) {
    this.deviceOS = deviceOS;
  }

  @javax.annotation.Nullable
  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignCoreDevice other = (MISAWSSignCoreDevice) o;
    return Objects.equals(this.deviceId, other.deviceId)
        && Objects.equals(this.deviceName, other.deviceName)
        && Objects.equals(this.deviceOS, other.deviceOS)
        && Objects.equals(this.location, other.location);
  }

  @Override
  public int hashCode() {
    // All four fields feed the hash, so changing any of them after the object is put in a HashSet
    // or used as a HashMap key leaves it filed under the old hash, and lookups then miss it.
    return Objects.hash(deviceId, deviceName, deviceOS, location);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignCoreDevice {\n");
    sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
    sb.append("    deviceName: ").append(toIndentedString(deviceName)).append("\n");
    sb.append("    deviceOS: ").append(toIndentedString(deviceOS)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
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
