/*
 * Request body carrying one image as a string under the JSON key "base64Value"; nothing here
 * checks or decodes the text. The value is set through the void setter or the chaining method and
 * read back unchanged. Equality, hashing and toString depend on that string alone.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * MISAWSEmailSigningUploadImageReq
 */
public class MISAWSEmailSigningUploadImageReq implements Serializable {

  public static final String SERIALIZED_NAME_BASE64_VALUE = "base64Value";
  @SerializedName(SERIALIZED_NAME_BASE64_VALUE)

  private String base64Value;
  private static final long serialVersionUID = 1L;


  public MISAWSEmailSigningUploadImageReq base64Value (String base64Value) {

    this.base64Value = base64Value;
    return this;
  }

  /**
   * Get base64Value
   * @return base64Value
  **/
  @Nullable
  public String getBase64Value() {
    return base64Value;
  }
  public void setBase64Value (String base64Value){
    this.base64Value = base64Value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSEmailSigningUploadImageReq misAWSEmailSigningUploadImageReq = (MISAWSEmailSigningUploadImageReq) o;
    return Objects.equals(this.base64Value, misAWSEmailSigningUploadImageReq.base64Value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(base64Value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSEmailSigningUploadImageReq {\n");
    
    // The full string is printed, so the toString output grows with the size of the image.
    sb.append("    base64Value: ").append(toIndentedString(base64Value)).append("\n");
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
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    // Returns true for the same reference, including two nulls. Otherwise it is true only when
    // both wrappers are non-null, both hold a value and Objects.deepEquals matches those values,
    // which also compares arrays element by element.
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    // A present value hashes as 31 plus its deep hash, for example 31 + 97 = 128 for the string
    // "a". An absent value gives 31 and a null wrapper gives 1.
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

}
