/*
 * Wraps one MISAWSFileManagementUploadSignatureReqV2 so that Gson writes it nested under the key
 * signature; it has a setter but no getter, so callers fill it and hand it to serialization.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Updates one signature (version 2).
 */
public class MISAWSFileManagementUpdateUserSignatureReqV2 implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_SIGNATURE = "signature";
  @SerializedName(SERIALIZED_NAME_SIGNATURE)
  private MISAWSFileManagementUploadSignatureReqV2 signature;

  public MISAWSFileManagementUpdateUserSignatureReqV2() {
  }

  /**
   * Stores the reference as given, without copying; passing null leaves the field empty.
   */
  public void setSignature(MISAWSFileManagementUploadSignatureReqV2 signature) {
    this.signature = signature;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementUpdateUserSignatureReqV2 other = (MISAWSFileManagementUpdateUserSignatureReqV2) o;
    // Delegates to the nested object's equals, so two wrappers are equal only as far as that class
    // defines equality.
    return Objects.equals(this.signature, other.signature);
  }

  @Override
  public int hashCode() {
    return Objects.hash(signature);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementUpdateUserSignatureReqV2 {\n");
    sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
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
