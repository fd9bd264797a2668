/*
 * Holds the five string fields of a signature-upload request and maps them to JSON keys through
 * Gson's SerializedName annotations. Values are set either with the chaining methods, which assign
 * and return the same instance, or with the plain setters. equals, hashCode and toString all cover
 * the same five fields, so instances can serve as map keys or be compared in tests, as long as
 * they are not mutated while in use.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Serializable with a fixed serialVersionUID, so the serialized form stays readable only while the
 * field set stays compatible.
 */
public class MISAWSEmailSigningUploadSignatureReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_FLASH_DATA_SIGNATURE = "flashDataSignature";
  /**
   * Gson applies this annotation to the field below, reading and writing it under the constant's
   * key even if the Java field is renamed.
   */
  @SerializedName(SERIALIZED_NAME_FLASH_DATA_SIGNATURE)

  private String flashDataSignature;

  public static final String SERIALIZED_NAME_FLASH_SIGNATURE_NAME = "flashSignatureName";
  @SerializedName(SERIALIZED_NAME_FLASH_SIGNATURE_NAME)

  private String flashSignatureName;

  public static final String SERIALIZED_NAME_MAIN_DATA_SIGNATURE = "mainDataSignature";
  @SerializedName(SERIALIZED_NAME_MAIN_DATA_SIGNATURE)

  private String mainDataSignature;

  public static final String SERIALIZED_NAME_MAIN_SIGNATURE_NAME = "mainSignatureName";
  @SerializedName(SERIALIZED_NAME_MAIN_SIGNATURE_NAME)

  private String mainSignatureName;

  public static final String SERIALIZED_NAME_USER_ID = "userId";
  @SerializedName(SERIALIZED_NAME_USER_ID)

  private String userId;


  /**
   * Chaining form of the setter: it assigns and returns this, so calls like new
   * MISAWSEmailSigningUploadSignatureReq().userId("u").mainSignatureName("n") build one object.
   */
  public MISAWSEmailSigningUploadSignatureReq flashDataSignature(String flashDataSignature) {
    
    this.flashDataSignature = flashDataSignature;
    return this;
  }

   /**
   * Get flashDataSignature
   * @return flashDataSignature
  **/
  @Nullable
  public String getFlashDataSignature() {
    return flashDataSignature;
  }


  /**
   * Plain setter kept alongside the chaining form for bean-style tools; both write the same field.
   */
  public void setFlashDataSignature(String flashDataSignature) {
    this.flashDataSignature = flashDataSignature;
  }


  public MISAWSEmailSigningUploadSignatureReq flashSignatureName(String flashSignatureName) {
    
    this.flashSignatureName = flashSignatureName;
    return this;
  }

   /**
   * Get flashSignatureName
   * @return flashSignatureName
  **/
  @Nullable
  public String getFlashSignatureName() {
    return flashSignatureName;
  }


  public void setFlashSignatureName(String flashSignatureName) {
    this.flashSignatureName = flashSignatureName;
  }


  public MISAWSEmailSigningUploadSignatureReq mainDataSignature(String mainDataSignature) {
    
    this.mainDataSignature = mainDataSignature;
    return this;
  }

   /**
   * Get mainDataSignature
   * @return mainDataSignature
  **/
  @Nullable
  public String getMainDataSignature() {
    return mainDataSignature;
  }


  public void setMainDataSignature(String mainDataSignature) {
    this.mainDataSignature = mainDataSignature;
  }


  public MISAWSEmailSigningUploadSignatureReq mainSignatureName(String mainSignatureName) {
    
    this.mainSignatureName = mainSignatureName;
    return this;
  }

   /**
   * Get mainSignatureName
   * @return mainSignatureName
  **/
  @Nullable
  public String getMainSignatureName() {
    return mainSignatureName;
  }


  public void setMainSignatureName(String mainSignatureName) {
    this.mainSignatureName = mainSignatureName;
  }


  public MISAWSEmailSigningUploadSignatureReq userId(String userId) {
    
    this.userId = userId;
    return this;
  }

   /**
   * Get userId
   * @return userId
  **/
  @Nullable
  public String getUserId() {
    return userId;
  }


  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * Returns true only for the same reference or when both wrappers hold present values that are
   * deep-equal. Two distinct wrappers that hold no value compare as false.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison means an instance of a subclass never equals an instance of this class,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSEmailSigningUploadSignatureReq misaWSEmailSigningUploadSignatureReq = (MISAWSEmailSigningUploadSignatureReq) o;
    // Compares all five fields, with nulls handled by Objects.equals, matching the field set
    // hashed in hashCode so equal objects hash alike.
    return Objects.equals(this.mainDataSignature, misaWSEmailSigningUploadSignatureReq.mainDataSignature) &&
        Objects.equals(this.mainSignatureName, misaWSEmailSigningUploadSignatureReq.mainSignatureName) &&
        Objects.equals(this.flashDataSignature, misaWSEmailSigningUploadSignatureReq.flashDataSignature) &&
        Objects.equals(this.userId, misaWSEmailSigningUploadSignatureReq.userId) &&
        Objects.equals(this.flashSignatureName, misaWSEmailSigningUploadSignatureReq.flashSignatureName);
  }

  /**
   * Gives 1 for a null wrapper and 31 for an empty one; otherwise it wraps the value in a
   * one-element array so deepHashCode also hashes array contents.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  @Override
  public int hashCode() {
    return Objects.hash(mainDataSignature, mainSignatureName, flashDataSignature, userId, flashSignatureName);
  }

  /**
   * Indents every line after the first by four spaces so nested multi-line values line up inside
   * the block. For example, "a\nb" becomes "a\n    b", and null prints as "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Prints all five fields, including the signature data strings, in full.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSEmailSigningUploadSignatureReq {\n");
    sb.append("    mainDataSignature: ").append(toIndentedString(mainDataSignature)).append("\n");
    sb.append("    mainSignatureName: ").append(toIndentedString(mainSignatureName)).append("\n");
    sb.append("    flashDataSignature: ").append(toIndentedString(flashDataSignature)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    flashSignatureName: ").append(toIndentedString(flashSignatureName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}
