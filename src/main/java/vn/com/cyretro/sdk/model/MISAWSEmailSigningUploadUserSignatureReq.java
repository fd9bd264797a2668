/*
 * Holds a request body with a list of MISAWSEmailSigningUploadSignatureReq items and one
 * MISAWSEmailSigningOptionSignatureDto. Gson maps the two fields to the JSON keys held in the
 * SERIALIZED_NAME constants. Callers fill it with plain setters or with the fluent methods that
 * return this, so calls can be chained, and addSignaturesItem creates the list on first use.
 * equals, hashCode and toString all read the same two fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

import unnamed.MiscUtilsKt;

public class MISAWSEmailSigningUploadUserSignatureReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_SIGNATURES = "signatures";

  /**
   * Starts as null rather than empty, so an untouched request is not equal to one holding an empty
   * list, and toString prints null instead of [].
   */
  @SerializedName(SERIALIZED_NAME_SIGNATURES)
  private List<MISAWSEmailSigningUploadSignatureReq> signatures = null;
  public static final String SERIALIZED_NAME_OPTION_SIGNATURE = "optionSignature";

  @SerializedName(SERIALIZED_NAME_OPTION_SIGNATURE)
  private MISAWSEmailSigningOptionSignatureDto optionSignature;

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Renders a field for toString. A null field becomes the text null, and each newline gains four
   * spaces, so a nested value whose text is "a\nb" becomes "a\n    b" and stays indented under its
   * label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Appends one item, creating an ArrayList on the first call. A list passed to signatures or
   * setSignatures is stored as is, so it must accept add; an unmodifiable list throws
   * UnsupportedOperationException here.
   */
  public MISAWSEmailSigningUploadUserSignatureReq addSignaturesItem(MISAWSEmailSigningUploadSignatureReq signaturesItem) {
    if (this.signatures == null) {
      this.signatures = new ArrayList<>();
    }
    this.signatures.add(signaturesItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSEmailSigningUploadUserSignatureReq misaWSEmailSigningUploadUserSignatureReq = (MISAWSEmailSigningUploadUserSignatureReq) o;
    return Objects.equals(this.signatures, misaWSEmailSigningUploadUserSignatureReq.signatures) &&
        Objects.equals(this.optionSignature, misaWSEmailSigningUploadUserSignatureReq.optionSignature);
  }

  @javax.annotation.Nullable
  public MISAWSEmailSigningOptionSignatureDto getOptionSignature() {
    return optionSignature;
  }

  @javax.annotation.Nullable
  public List<MISAWSEmailSigningUploadSignatureReq> getSignatures() {
    return signatures;
  }

  @Override
  public int hashCode() {
    return Objects.hash(signatures, optionSignature);
  }

  public MISAWSEmailSigningUploadUserSignatureReq optionSignature(MISAWSEmailSigningOptionSignatureDto optionSignature) {
    this.optionSignature = optionSignature;
    return this;
  }

  public void setOptionSignature(MISAWSEmailSigningOptionSignatureDto optionSignature) {
    this.optionSignature = optionSignature;
  }

  public void setSignatures(List<MISAWSEmailSigningUploadSignatureReq> signatures) {
    this.signatures = signatures;
  }

  public MISAWSEmailSigningUploadUserSignatureReq signatures(List<MISAWSEmailSigningUploadSignatureReq> signatures) {
    this.signatures = signatures;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = MiscUtilsKt.newBuilderAppendTwo("class MISAWSEmailSigningUploadUserSignatureReq {\n", "    signatures: ");
    MiscUtilsKt.appendThreeStrings(sb, this.toIndentedString(this.signatures), "\n", "    optionSignature: ");
    return MiscUtilsKt.appendThreeStringsToString(sb, this.toIndentedString(this.optionSignature), "\n", "}");
  }
}
