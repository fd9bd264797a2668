/*
 * Response that lists devices together with an email, read from JSON by Gson. The list holds
 * MISAWSSignCoreDevice entries, so comparing and printing this object run each device's own equals
 * and toString.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The devices linked to the user's remote signing account.
 */
public class MISAWSSignCoreDeviceRes implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The list starts as null and stays null when the key is missing, so callers must not assume an
   * empty list.
   */
  public static final String SERIALIZED_NAME_DEVICE = "device";
  @SerializedName(SERIALIZED_NAME_DEVICE)
  private List<MISAWSSignCoreDevice> device = null;

  public static final String SERIALIZED_NAME_EMAIL = "email";
  @SerializedName(SERIALIZED_NAME_EMAIL)
  private String email;

  public MISAWSSignCoreDeviceRes() {
  }

  @javax.annotation.Nullable
  public List<MISAWSSignCoreDevice> getDevice() {
    return device;
  }

  @javax.annotation.Nullable
  public String getEmail() {
    return email;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignCoreDeviceRes other = (MISAWSSignCoreDeviceRes) o;
    // List equality goes element by element in order, so the same devices in another order make
    // the objects unequal, and so does an empty list compared with null.
    return Objects.equals(this.device, other.device)
        && Objects.equals(this.email, other.email);
  }

  @Override
  public int hashCode() {
    return Objects.hash(device, email);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignCoreDeviceRes {\n");
    // Each device prints over several lines, and toIndentedString pushes those lines four spaces
    // deeper under "device:".
    sb.append("    device: ").append(toIndentedString(device)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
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
