/*
 * Wraps one MISAWSEmailSigningUploadSignatureDigitalReqV2 under the JSON key signatures, using the
 * same pattern as the other request model: a fluent method and a void setter both assign the
 * single field, a getter reads it, and equals, hashCode and toString all go through that field.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.Nullable;

public class MISAWSEmailSigningUploadUserSignatureDigitalReqV2 implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gson writes the wrapped object as a nested JSON object under this key. The field is null until
   * set, and with Gson's default settings a null value leaves the key out.
   */
  public static final String SERIALIZED_NAME_SIGNATURES = "signatures";
  @SerializedName(SERIALIZED_NAME_SIGNATURES)
  private MISAWSEmailSigningUploadSignatureDigitalReqV2 signatures;

  public MISAWSEmailSigningUploadUserSignatureDigitalReqV2() {
  }

  public MISAWSEmailSigningUploadUserSignatureDigitalReqV2 signatures(MISAWSEmailSigningUploadSignatureDigitalReqV2 signatures) {
    
    this.signatures = signatures;
    return this;
  }

   /**
   * Get signatures
   * @return signatures
  **/
  @Nullable
  public MISAWSEmailSigningUploadSignatureDigitalReqV2 getSignatures() {
    return signatures;
  }



  public void setSignatures(MISAWSEmailSigningUploadSignatureDigitalReqV2 _signatures) {
    signatures = _signatures;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSEmailSigningUploadUserSignatureDigitalReqV2 misawsEmailSigningUploadUserSignatureDigitalReqV2 = (MISAWSEmailSigningUploadUserSignatureDigitalReqV2) o;
    return Objects.equals(this.signatures, misawsEmailSigningUploadUserSignatureDigitalReqV2.signatures);
  }

  @Override
  public int hashCode() {
    // Objects.hash(signatures) equals 31 + signatures.hashCode(), or exactly 31 when the field is
    // null, so two empty wrappers hash alike.
    return Objects.hash(signatures);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSEmailSigningUploadUserSignatureDigitalReqV2 {\n");
    sb.append("    signatures: ").append(toIndentedString(signatures)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Re-indents the nested object's toString output so that any extra lines sit beneath the
    // signatures label; a null field prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
