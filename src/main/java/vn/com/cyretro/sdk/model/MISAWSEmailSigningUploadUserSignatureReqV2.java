/*
 * Wraps a single MISAWSEmailSigningUploadSignatureReqV2 under the JSON key "signatures", which
 * Gson takes from the annotation. The field holds one object rather than a list, so there is no
 * add method. equals and hashCode use only that field, and toString prints it through
 * toIndentedString.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import unnamed.MiscUtilsKt;

public class MISAWSEmailSigningUploadUserSignatureReqV2 implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_SIGNATURES = "signatures";

  @SerializedName(SERIALIZED_NAME_SIGNATURES)
  private MISAWSEmailSigningUploadSignatureReqV2 signatures;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so the nested object's lines sit under the "signatures:"
    // label; a null field prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSEmailSigningUploadUserSignatureReqV2 misaWSEmailSigningUploadUserSignatureReqV2 = (MISAWSEmailSigningUploadUserSignatureReqV2) o;
    return Objects.equals(this.signatures, misaWSEmailSigningUploadUserSignatureReqV2.signatures);
  }

  @javax.annotation.Nullable
  public MISAWSEmailSigningUploadSignatureReqV2 getSignatures() {
    return signatures;
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the one field in an array, so a null field hashes to 31 (31 * 1 + 0), not
    // 0.
    return Objects.hash(signatures);
  }

  public void setSignatures(MISAWSEmailSigningUploadSignatureReqV2 signatures) {
    this.signatures = signatures;
  }

  public MISAWSEmailSigningUploadUserSignatureReqV2 signatures(MISAWSEmailSigningUploadSignatureReqV2 signatures) {
    this.signatures = signatures;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = MiscUtilsKt.newBuilderAppendTwo("class MISAWSEmailSigningUploadUserSignatureReqV2 {\n", "    signatures: ");
    return MiscUtilsKt.appendThreeStringsToString(sb, this.toIndentedString(this.signatures), "\n", "}");
  }
}
