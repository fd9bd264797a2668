/*
 * Wraps the licence details under the JSON key "data". The class has no setter, so Gson fills the
 * field when it reads a response, and callers read it through getData.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Answer of the licence service.
 */
public class MISAWSSignCoreAmisServiceBaseResLicense implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_DATA = "data";
  @SerializedName(SERIALIZED_NAME_DATA)
  private MISAWSSignCoreGetInfoLicenseRes data;

  public MISAWSSignCoreAmisServiceBaseResLicense() {
  }

  /**
   * Returns null when the response had no "data" key or held a JSON null there; the object
   * returned is the stored one, not a copy.
   */
  @javax.annotation.Nullable
  public MISAWSSignCoreGetInfoLicenseRes getData() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignCoreAmisServiceBaseResLicense other = (MISAWSSignCoreAmisServiceBaseResLicense) o;
    return Objects.equals(this.data, other.data);
  }

  @Override
  public int hashCode() {
    // Equal objects hash alike because both methods use only data; with data null the hash is 31.
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignCoreAmisServiceBaseResLicense {\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
