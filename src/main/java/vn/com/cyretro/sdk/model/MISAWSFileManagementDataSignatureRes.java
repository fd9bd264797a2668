/*
 * Holds a version-1 signature list that Gson decodes from the JSON key "signatures". There is no
 * setter, so Gson fills the list by reflection and callers read it back through getSignatures.
 * equals, hashCode and toString all derive from that one field.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The user's signatures (version 1).
 */
public class MISAWSFileManagementDataSignatureRes implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_SIGNATURES = "signatures";
  /**
   * Stays null when the JSON lacks the key, so callers must check before iterating.
   */
  @SerializedName(SERIALIZED_NAME_SIGNATURES)
  private List<MISAWSFileManagementGetDataSignatureRes> signatures = null;

  public MISAWSFileManagementDataSignatureRes() {
  }

  @javax.annotation.Nullable
  public List<MISAWSFileManagementGetDataSignatureRes> getSignatures() {
    // Returns the held list itself, so changes a caller makes to it show up in this object.
    return signatures;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementDataSignatureRes other = (MISAWSFileManagementDataSignatureRes) o;
    return Objects.equals(this.signatures, other.signatures);
  }

  @Override
  public int hashCode() {
    // With signatures null this is 31: Objects.hash starts at 1, multiplies by 31 and adds 0 for
    // the null.
    return Objects.hash(signatures);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementDataSignatureRes {\n");
    sb.append("    signatures: ").append(toIndentedString(signatures)).append("\n");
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
