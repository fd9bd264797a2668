/*
 * Request body that wraps one MISAWSEmailSigningUploadSignatureReqV2 under the JSON key
 * "signature". It has the same shape as the digital V2 wrapper but a different nested type. The
 * field is null until the setter or the chaining method assigns it, and equals, hashCode and
 * toString each depend on it alone.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * MISAWSEmailSigningUpdateUserSignatureReqV2
 */
public class MISAWSEmailSigningUpdateUserSignatureReqV2 implements Serializable {

  public static final String SERIALIZED_NAME_SIGNATURE = "signature";
  @SerializedName(SERIALIZED_NAME_SIGNATURE)

  private MISAWSEmailSigningUploadSignatureReqV2 signature;
  public MISAWSEmailSigningUpdateUserSignatureReqV2 () {

  }

  /**
   * The value is fixed at 1L, so Java deserialisation does not reject a stream merely because the
   * class was recompiled. The nested signature must itself be Serializable whenever it is
   * non-null.
   */
  private static final long serialVersionUID = 1L;


  public void setSignature(MISAWSEmailSigningUploadSignatureReqV2 value){
    this.signature = value;
  }

  public MISAWSEmailSigningUpdateUserSignatureReqV2 signature (MISAWSEmailSigningUploadSignatureReqV2 signature) {

    this.signature = signature;
    return this;
  }

  /**
   * Get signature
   * @return signature
  **/
  @Nullable
  public MISAWSEmailSigningUploadSignatureReqV2 getSignature() {
    return signature;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A subclass instance or a different request type never equals this one, even when it holds an
    // equal signature.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSEmailSigningUpdateUserSignatureReqV2 misAWSEmailSigningUpdateUserSignatureReq = (MISAWSEmailSigningUpdateUserSignatureReqV2) o;
    return Objects.equals(this.signature, misAWSEmailSigningUpdateUserSignatureReq.signature);
  }

  @Override
  public int hashCode() {
    return Objects.hash(signature);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSEmailSigningUpdateUserSignatureReqV2 {\n");
    
    sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
