/*
 * Holds the reply flag that Gson fills by reflection under the key success; with no setter, an
 * instance cannot be changed once it is read.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Answer to a signature update.
 */
public class MISAWSFileManagementResupdateUserSignatureDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Boolean, so a reply without the key leaves null; if (getSuccess()) then throws
   * NullPointerException, while Boolean.TRUE.equals(getSuccess()) treats null as false.
   */
  public static final String SERIALIZED_NAME_SUCCESS = "success";
  @SerializedName(SERIALIZED_NAME_SUCCESS)
  private Boolean success;

  public MISAWSFileManagementResupdateUserSignatureDto() {
  }

  @javax.annotation.Nullable
  public Boolean getSuccess() {
    return success;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementResupdateUserSignatureDto other = (MISAWSFileManagementResupdateUserSignatureDto) o;
    // Two replies are equal when both flags are null, or when both hold the same value.
    return Objects.equals(this.success, other.success);
  }

  @Override
  public int hashCode() {
    return Objects.hash(success);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementResupdateUserSignatureDto {\n");
    // Prints success: null when the key was absent.
    sb.append("    success: ").append(toIndentedString(success)).append("\n");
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
