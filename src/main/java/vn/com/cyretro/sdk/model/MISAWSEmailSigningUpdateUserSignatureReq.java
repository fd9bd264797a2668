/*
 * Request body carrying two nested objects: an MISAWSEmailSigningOptionSignatureDto under
 * "optionSignature" and an MISAWSEmailSigningUploadSignatureReq under "signature", each mapped to
 * its JSON key by Gson. Each field can be written with its void setter or its chaining method and
 * stays null until set. No check ties the two together, so a request may carry one, both or
 * neither. Equality, hashing and toString all use both fields, with signature listed first.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * MISAWSEmailSigningUpdateUserSignatureReq
 */
public class MISAWSEmailSigningUpdateUserSignatureReq implements Serializable {

  public static final String SERIALIZED_NAME_OPTION_SIGNATURE = "optionSignature";
  /**
   * The annotation sits above a blank line but still applies to the next declaration, the
   * optionSignature field.
   */
  @SerializedName(SERIALIZED_NAME_OPTION_SIGNATURE)

  private MISAWSEmailSigningOptionSignatureDto optionSignature;
  public static final String SERIALIZED_NAME_SIGNATURE = "signature";
  @SerializedName(SERIALIZED_NAME_SIGNATURE)

  private MISAWSEmailSigningUploadSignatureReq signature;
  public MISAWSEmailSigningUpdateUserSignatureReq () {

  }

  private static final long serialVersionUID = 1L;

  public void setOptionSignature(MISAWSEmailSigningOptionSignatureDto value){
    this.optionSignature = value;
  }

  public MISAWSEmailSigningUpdateUserSignatureReq optionSignature (MISAWSEmailSigningOptionSignatureDto optionSignature) {

    this.optionSignature = optionSignature;
    // Returning this lets both fields be filled in one chain, for example new
    // MISAWSEmailSigningUpdateUserSignatureReq().optionSignature(opt).signature(sig).
    return this;
  }

  /**
   * Get optionSignature
   * @return optionSignature
  **/
  @Nullable
  public MISAWSEmailSigningOptionSignatureDto getOptionSignature() {
    return optionSignature;
  }
  public void setSignature(MISAWSEmailSigningUploadSignatureReq value){
    this.signature = value;
  }

  public MISAWSEmailSigningUpdateUserSignatureReq signature (MISAWSEmailSigningUploadSignatureReq signature) {

    this.signature = signature;
    return this;
  }

  /**
   * Get signature
   * @return signature
  **/
  @Nullable
  public MISAWSEmailSigningUploadSignatureReq getSignature() {
    return signature;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSEmailSigningUpdateUserSignatureReq misAWSEmailSigningUpdateUserSignatureReq = (MISAWSEmailSigningUpdateUserSignatureReq) o;
    // Both fields must match under Objects.equals, which treats two nulls as equal and never
    // dereferences a null field.
    return Objects.equals(this.signature, misAWSEmailSigningUpdateUserSignatureReq.signature) &&        Objects.equals(this.optionSignature, misAWSEmailSigningUpdateUserSignatureReq.optionSignature);
  }

  @Override
  public int hashCode() {
    // This hashes the same two fields that equals compares, so equal requests always share a hash
    // code; the argument order changes only the value, not that guarantee.
    return Objects.hash(signature, optionSignature);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSEmailSigningUpdateUserSignatureReq {\n");
    
    sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
    sb.append("    optionSignature: ").append(toIndentedString(optionSignature)).append("\n");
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
