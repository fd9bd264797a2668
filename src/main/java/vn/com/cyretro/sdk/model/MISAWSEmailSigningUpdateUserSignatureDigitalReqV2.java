/*
 * Request body that wraps one MISAWSEmailSigningUploadSignatureDigitalReqV2 under the JSON key
 * "signature", which Gson maps through the field annotation. The void setter and the chaining
 * method write the same field, and the getter returns null until one of them has been called.
 * Equality, hashing and the text form are all built from that single field.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * MISAWSEmailSigningUpdateUserSignatureDigitalReqV2
 */
public class MISAWSEmailSigningUpdateUserSignatureDigitalReqV2 implements Serializable {

  public static final String SERIALIZED_NAME_SIGNATURE = "signature";
  /**
   * Gson reads and writes the field declared below under this key, whatever the Java field is
   * called.
   */
  @SerializedName(SERIALIZED_NAME_SIGNATURE)

  private MISAWSEmailSigningUploadSignatureDigitalReqV2 signature;
  public MISAWSEmailSigningUpdateUserSignatureDigitalReqV2 () {

  }

  private static final long serialVersionUID = 1L;

  public void setSignature(MISAWSEmailSigningUploadSignatureDigitalReqV2 value){
    this.signature = value;
  }

  public MISAWSEmailSigningUpdateUserSignatureDigitalReqV2 signature (MISAWSEmailSigningUploadSignatureDigitalReqV2 signature) {

    this.signature = signature;
    return this;
  }

  /**
   * Get signature
   * @return signature
  **/
  @Nullable
  public MISAWSEmailSigningUploadSignatureDigitalReqV2 getSignature() {
    return signature;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The check uses getClass rather than instanceof, so a subclass, or another request class with
    // the same field, never compares equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSEmailSigningUpdateUserSignatureDigitalReqV2 misAWSEmailSigningUpdateUserSignatureDigitalReq = (MISAWSEmailSigningUpdateUserSignatureDigitalReqV2) o;
    return Objects.equals(this.signature, misAWSEmailSigningUpdateUserSignatureDigitalReq.signature);
  }

  @Override
  public int hashCode() {
    // The result is 31 + signature.hashCode(), or 31 when signature is null, which matches the
    // single field that equals compares.
    return Objects.hash(signature);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSEmailSigningUpdateUserSignatureDigitalReqV2 {\n");
    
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
