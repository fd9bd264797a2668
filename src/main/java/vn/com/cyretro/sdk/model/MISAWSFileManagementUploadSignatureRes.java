/*
 * Holds the reply to a signature upload: the main and flash signature data, the signature's id and
 * whether it is the default. Gson binds each field through the JSON key in its SERIALIZED_NAME_*
 * constant. equals, hashCode and toString follow the same full-field pattern as the request model.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSFileManagementUploadSignatureRes implements Serializable {
  /**
   * The fixed UID keeps serialized instances readable across compatible field changes.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_FLASH_DATA_SIGNATURE = "flashDataSignature";
  @SerializedName(SERIALIZED_NAME_FLASH_DATA_SIGNATURE)
  private String flashDataSignature;

  public static final String SERIALIZED_NAME_MAIN_DATA_SIGNATURE = "mainDataSignature";
  @SerializedName(SERIALIZED_NAME_MAIN_DATA_SIGNATURE)
  private String mainDataSignature;

  /**
   * Stored as received; no format or emptiness check is made.
   */
  public static final String SERIALIZED_NAME_SIGNATURE_ID = "signatureId";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_ID)
  private String signatureId;

  /**
   * Boxed so that a missing key stays null instead of defaulting to false.
   */
  public static final String SERIALIZED_NAME_IS_DEFAULT = "isDefault";
  @SerializedName(SERIALIZED_NAME_IS_DEFAULT)
  private Boolean isDefault;

  /**
   * All four fields start null until they are set or bound.
   */
  public MISAWSFileManagementUploadSignatureRes() {
  }

  /**
   * Returns this so calls can chain; null is accepted and clears the field.
   */
  public MISAWSFileManagementUploadSignatureRes flashDataSignature(String flashDataSignature) {

    this.flashDataSignature = flashDataSignature;
    return this;
  }

   /**
   * Get flashDataSignature
   * @return flashDataSignature
  **/
  @javax.annotation.Nullable

  public String getFlashDataSignature() {
    return flashDataSignature;
  }


  public void setFlashDataSignature(String flashDataSignature) {
    this.flashDataSignature = flashDataSignature;
  }


  public MISAWSFileManagementUploadSignatureRes mainDataSignature(String mainDataSignature) {

    this.mainDataSignature = mainDataSignature;
    return this;
  }

   /**
   * Get mainDataSignature
   * @return mainDataSignature
  **/
  @javax.annotation.Nullable

  public String getMainDataSignature() {
    return mainDataSignature;
  }


  public void setMainDataSignature(String mainDataSignature) {
    this.mainDataSignature = mainDataSignature;
  }


  public MISAWSFileManagementUploadSignatureRes signatureId(String signatureId) {

    this.signatureId = signatureId;
    return this;
  }

   /**
   * Get signatureId
   * @return signatureId
  **/
  @javax.annotation.Nullable

  public String getSignatureId() {
    return signatureId;
  }


  public void setSignatureId(String signatureId) {
    this.signatureId = signatureId;
  }


  public MISAWSFileManagementUploadSignatureRes isDefault(Boolean isDefault) {

    this.isDefault = isDefault;
    return this;
  }

   /**
   * Get isDefault
   * @return isDefault
  **/
  @javax.annotation.Nullable

  public Boolean getIsDefault() {
    return isDefault;
  }


  public void setIsDefault(Boolean isDefault) {
    this.isDefault = isDefault;
  }


  /**
   * Equal only to the exact same class with matching values in all four fields; two nulls count as
   * a match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementUploadSignatureRes misaWSFileManagementUploadSignatureRes = (MISAWSFileManagementUploadSignatureRes) o;
    return Objects.equals(this.flashDataSignature, misaWSFileManagementUploadSignatureRes.flashDataSignature) &&
        Objects.equals(this.mainDataSignature, misaWSFileManagementUploadSignatureRes.mainDataSignature) &&
        Objects.equals(this.signatureId, misaWSFileManagementUploadSignatureRes.signatureId) &&
        Objects.equals(this.isDefault, misaWSFileManagementUploadSignatureRes.isDefault);
  }


    /**
     * True for the same reference, including two nulls, or for two present values that are deeply
     * equal.
     */
    private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
        return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
    }


  /**
   * Uses the same four fields as equals, so equal replies hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(flashDataSignature, mainDataSignature, signatureId, isDefault);
  }

  /**
   * A null wrapper gives 1, an empty one gives 31, and a present value gives 31 plus its hash.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementUploadSignatureRes {\n");
    sb.append("    flashDataSignature: ").append(toIndentedString(flashDataSignature)).append("\n");
    sb.append("    mainDataSignature: ").append(toIndentedString(mainDataSignature)).append("\n");
    sb.append("    signatureId: ").append(toIndentedString(signatureId)).append("\n");
    sb.append("    isDefault: ").append(toIndentedString(isDefault)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents continuation lines by four spaces and prints null as the word null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
