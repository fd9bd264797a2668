/*
 * Holds the request body for uploading a signature: image data and names for a main and a flash
 * variant, the signer's identity fields, and display options such as font, style, colour ids and
 * background-separation flags. Gson reads and writes each field under the JSON key held in its
 * paired SERIALIZED_NAME_* constant. Callers fill an instance with the chainable one-argument
 * methods or with the void setters, which write the same fields. equals, hashCode and toString all
 * cover the same full field set, so two requests with identical content compare equal and hash
 * alike.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Every field is a plain mutable reference with no synchronization, so an instance shared between
 * threads needs outside coordination.
 */
public class MISAWSFileManagementUploadSignatureReqV2 implements Serializable {
  /**
   * The fixed value keeps previously serialized instances readable after compatible field changes;
   * changing it makes those streams fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each constant is the JSON key for the field below it. Renaming the Java field leaves the wire
   * name unchanged, while editing the constant changes the key that is sent and read.
   */
  public static final String SERIALIZED_NAME_MAIN_DATA_SIGNATURE = "mainDataSignature";
  /**
   * Gson matches this annotation's key, not the field name, when binding JSON to the field.
   */
  @SerializedName(SERIALIZED_NAME_MAIN_DATA_SIGNATURE)
  private String mainDataSignature;

  public static final String SERIALIZED_NAME_MAIN_SIGNATURE_NAME = "mainSignatureName";
  @SerializedName(SERIALIZED_NAME_MAIN_SIGNATURE_NAME)
  private String mainSignatureName;

  /**
   * Each main-prefixed setting has an independent flash counterpart (data, name, image type,
   * colour id, background separation), and nothing here keeps the two in step.
   */
  public static final String SERIALIZED_NAME_FLASH_DATA_SIGNATURE = "flashDataSignature";
  @SerializedName(SERIALIZED_NAME_FLASH_DATA_SIGNATURE)
  private String flashDataSignature;

  public static final String SERIALIZED_NAME_USER_ID = "userId";
  @SerializedName(SERIALIZED_NAME_USER_ID)
  private String userId;

  public static final String SERIALIZED_NAME_FLASH_SIGNATURE_NAME = "flashSignatureName";
  @SerializedName(SERIALIZED_NAME_FLASH_SIGNATURE_NAME)
  private String flashSignatureName;

  public static final String SERIALIZED_NAME_FULL_NAME = "fullName";
  @SerializedName(SERIALIZED_NAME_FULL_NAME)
  private String fullName;

  public static final String SERIALIZED_NAME_JOB_POSITION = "jobPosition";
  @SerializedName(SERIALIZED_NAME_JOB_POSITION)
  private String jobPosition;

  public static final String SERIALIZED_NAME_ORGANIZATION_UNIT = "organizationUnit";
  @SerializedName(SERIALIZED_NAME_ORGANIZATION_UNIT)
  private String organizationUnit;

  public static final String SERIALIZED_NAME_EMAIL = "email";
  @SerializedName(SERIALIZED_NAME_EMAIL)
  private String email;

  /**
   * Flags are boxed Boolean so that null can stand for "not set", distinct from false. Unboxing a
   * getter result into a boolean throws NullPointerException when the field is null.
   */
  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private Boolean type;

  public static final String SERIALIZED_NAME_TIME = "time";
  @SerializedName(SERIALIZED_NAME_TIME)
  private Boolean time;

  public static final String SERIALIZED_NAME_LOGO = "logo";
  @SerializedName(SERIALIZED_NAME_LOGO)
  private Boolean logo;

  /**
   * Integer fields take any value, including negatives and null, since no method here checks a
   * range.
   */
  public static final String SERIALIZED_NAME_TYPE_IMAGE = "typeImage";
  @SerializedName(SERIALIZED_NAME_TYPE_IMAGE)
  private Integer typeImage;

  public static final String SERIALIZED_NAME_IS_DEFAULT_SIGNATURE = "isDefaultSignature";
  @SerializedName(SERIALIZED_NAME_IS_DEFAULT_SIGNATURE)
  private Boolean isDefaultSignature;

  public static final String SERIALIZED_NAME_FONT_FAMILY = "fontFamily";
  @SerializedName(SERIALIZED_NAME_FONT_FAMILY)
  private String fontFamily;

  public static final String SERIALIZED_NAME_ITALIC = "italic";
  @SerializedName(SERIALIZED_NAME_ITALIC)
  private Boolean italic;

  public static final String SERIALIZED_NAME_BOLD = "bold";
  @SerializedName(SERIALIZED_NAME_BOLD)
  private Boolean bold;

  public static final String SERIALIZED_NAME_FONT = "font";
  @SerializedName(SERIALIZED_NAME_FONT)
  private String font;

  public static final String SERIALIZED_NAME_TYPE_IMAGE_FLASH = "typeImageFlash";
  @SerializedName(SERIALIZED_NAME_TYPE_IMAGE_FLASH)
  private Integer typeImageFlash;

  public static final String SERIALIZED_NAME_OPTION_STYLE = "optionStyle";
  @SerializedName(SERIALIZED_NAME_OPTION_STYLE)
  private String optionStyle;

  /**
   * Stored apart from mainDataSignature; setting one never changes the other, and equals compares
   * them separately.
   */
  public static final String SERIALIZED_NAME_ORIGINAL_MAIN_DATA_SIGNATURE = "originalMainDataSignature";
  @SerializedName(SERIALIZED_NAME_ORIGINAL_MAIN_DATA_SIGNATURE)
  private String originalMainDataSignature;

  public static final String SERIALIZED_NAME_ORIGINAL_FLASH_DATA_SIGNATURE = "originalFlashDataSignature";
  @SerializedName(SERIALIZED_NAME_ORIGINAL_FLASH_DATA_SIGNATURE)
  private String originalFlashDataSignature;

  public static final String SERIALIZED_NAME_MAIN_IMAGE_COLOR_ID = "mainImageColorId";
  @SerializedName(SERIALIZED_NAME_MAIN_IMAGE_COLOR_ID)
  private Integer mainImageColorId;

  public static final String SERIALIZED_NAME_FLASH_IMAGE_COLOR_ID = "flashImageColorId";
  @SerializedName(SERIALIZED_NAME_FLASH_IMAGE_COLOR_ID)
  private Integer flashImageColorId;

  public static final String SERIALIZED_NAME_IS_BACKGROUND_SEPARATION_MAIN = "isBackgroundSeparationMain";
  @SerializedName(SERIALIZED_NAME_IS_BACKGROUND_SEPARATION_MAIN)
  private Boolean isBackgroundSeparationMain;

  public static final String SERIALIZED_NAME_IS_BACKGROUND_SEPARATION_FLASH = "isBackgroundSeparationFlash";
  @SerializedName(SERIALIZED_NAME_IS_BACKGROUND_SEPARATION_FLASH)
  private Boolean isBackgroundSeparationFlash;

  /**
   * Leaves every field null; values arrive only through the setters, the chainable methods or JSON
   * binding.
   */
  public MISAWSFileManagementUploadSignatureReqV2() {
  }

  /**
   * Chainable form of setMainDataSignature: it returns this, so calls can be strung together, e.g.
   * new MISAWSFileManagementUploadSignatureReqV2().userId("u1").email("a@b").
   */
  public MISAWSFileManagementUploadSignatureReqV2 mainDataSignature(String mainDataSignature) {

    // No validation: any string, including null, replaces the current value.
    this.mainDataSignature = mainDataSignature;
    return this;
  }

   /**
   * Get mainDataSignature
   * @return mainDataSignature
  **/
  @javax.annotation.Nullable

  public String getMainDataSignature() {
    // Returns null until a value has been set or bound from JSON.
    return mainDataSignature;
  }


  /**
   * Same effect as the chainable method above, but returns nothing, matching bean-style setter
   * conventions.
   */
  public void setMainDataSignature(String mainDataSignature) {
    this.mainDataSignature = mainDataSignature;
  }


  public MISAWSFileManagementUploadSignatureReqV2 mainSignatureName(String mainSignatureName) {

    this.mainSignatureName = mainSignatureName;
    return this;
  }

   /**
   * Get mainSignatureName
   * @return mainSignatureName
  **/
  @javax.annotation.Nullable

  public String getMainSignatureName() {
    return mainSignatureName;
  }


  public void setMainSignatureName(String mainSignatureName) {
    this.mainSignatureName = mainSignatureName;
  }


  public MISAWSFileManagementUploadSignatureReqV2 flashDataSignature(String flashDataSignature) {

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


  /**
   * Like every other chainable method here, this overwrites rather than merges: calling it twice
   * keeps only the second value.
   */
  public MISAWSFileManagementUploadSignatureReqV2 userId(String userId) {

    this.userId = userId;
    return this;
  }

   /**
   * Get userId
   * @return userId
  **/
  @javax.annotation.Nullable

  public String getUserId() {
    return userId;
  }


  public void setUserId(String userId) {
    this.userId = userId;
  }


  public MISAWSFileManagementUploadSignatureReqV2 flashSignatureName(String flashSignatureName) {

    this.flashSignatureName = flashSignatureName;
    return this;
  }

   /**
   * Get flashSignatureName
   * @return flashSignatureName
  **/
  @javax.annotation.Nullable

  public String getFlashSignatureName() {
    return flashSignatureName;
  }


  public void setFlashSignatureName(String flashSignatureName) {
    this.flashSignatureName = flashSignatureName;
  }


  public MISAWSFileManagementUploadSignatureReqV2 fullName(String fullName) {

    this.fullName = fullName;
    return this;
  }

   /**
   * Get fullName
   * @return fullName
  **/
  @javax.annotation.Nullable

  public String getFullName() {
    return fullName;
  }


  public void setFullName(String fullName) {
    this.fullName = fullName;
  }


  public MISAWSFileManagementUploadSignatureReqV2 jobPosition(String jobPosition) {

    this.jobPosition = jobPosition;
    return this;
  }

   /**
   * Get jobPosition
   * @return jobPosition
  **/
  @javax.annotation.Nullable

  public String getJobPosition() {
    return jobPosition;
  }


  public void setJobPosition(String jobPosition) {
    this.jobPosition = jobPosition;
  }


  public MISAWSFileManagementUploadSignatureReqV2 organizationUnit(String organizationUnit) {

    this.organizationUnit = organizationUnit;
    return this;
  }

   /**
   * Get organizationUnit
   * @return organizationUnit
  **/
  @javax.annotation.Nullable

  public String getOrganizationUnit() {
    return organizationUnit;
  }


  public void setOrganizationUnit(String organizationUnit) {
    this.organizationUnit = organizationUnit;
  }


  /**
   * No format check is made on the address; whatever string is given is stored and serialized as
   * is.
   */
  public MISAWSFileManagementUploadSignatureReqV2 email(String email) {

    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @javax.annotation.Nullable

  public String getEmail() {
    return email;
  }


  public void setEmail(String email) {
    this.email = email;
  }


  public MISAWSFileManagementUploadSignatureReqV2 type(Boolean type) {

    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @javax.annotation.Nullable

  public Boolean getType() {
    return type;
  }


  public void setType(Boolean type) {
    this.type = type;
  }


  public MISAWSFileManagementUploadSignatureReqV2 time(Boolean time) {

    this.time = time;
    return this;
  }

   /**
   * Get time
   * @return time
  **/
  @javax.annotation.Nullable

  public Boolean getTime() {
    return time;
  }


  public void setTime(Boolean time) {
    this.time = time;
  }


  public MISAWSFileManagementUploadSignatureReqV2 logo(Boolean logo) {

    this.logo = logo;
    return this;
  }

   /**
   * Get logo
   * @return logo
  **/
  @javax.annotation.Nullable

  public Boolean getLogo() {
    return logo;
  }


  public void setLogo(Boolean logo) {
    this.logo = logo;
  }


  public MISAWSFileManagementUploadSignatureReqV2 typeImage(Integer typeImage) {

    this.typeImage = typeImage;
    return this;
  }

   /**
   * Get typeImage
   * @return typeImage
  **/
  @javax.annotation.Nullable

  public Integer getTypeImage() {
    return typeImage;
  }


  public void setTypeImage(Integer typeImage) {
    this.typeImage = typeImage;
  }


  /**
   * The getter keeps the "is" prefix (getIsDefaultSignature), so bean introspection sees a
   * property named isDefaultSignature, which matches the JSON key.
   */
  public MISAWSFileManagementUploadSignatureReqV2 isDefaultSignature(Boolean isDefaultSignature) {

    this.isDefaultSignature = isDefaultSignature;
    return this;
  }

   /**
   * Get isDefaultSignature
   * @return isDefaultSignature
  **/
  @javax.annotation.Nullable

  public Boolean getIsDefaultSignature() {
    return isDefaultSignature;
  }


  public void setIsDefaultSignature(Boolean isDefaultSignature) {
    this.isDefaultSignature = isDefaultSignature;
  }


  public MISAWSFileManagementUploadSignatureReqV2 fontFamily(String fontFamily) {

    this.fontFamily = fontFamily;
    return this;
  }

   /**
   * Get fontFamily
   * @return fontFamily
  **/
  @javax.annotation.Nullable

  public String getFontFamily() {
    return fontFamily;
  }


  public void setFontFamily(String fontFamily) {
    this.fontFamily = fontFamily;
  }


  public MISAWSFileManagementUploadSignatureReqV2 italic(Boolean italic) {

    this.italic = italic;
    return this;
  }

   /**
   * Get italic
   * @return italic
  **/
  @javax.annotation.Nullable

  public Boolean getItalic() {
    return italic;
  }


  public void setItalic(Boolean italic) {
    this.italic = italic;
  }


  public MISAWSFileManagementUploadSignatureReqV2 bold(Boolean bold) {

    this.bold = bold;
    return this;
  }

   /**
   * Get bold
   * @return bold
  **/
  @javax.annotation.Nullable

  public Boolean getBold() {
    return bold;
  }


  public void setBold(Boolean bold) {
    this.bold = bold;
  }


  public MISAWSFileManagementUploadSignatureReqV2 font(String font) {

    this.font = font;
    return this;
  }

   /**
   * Get font
   * @return font
  **/
  @javax.annotation.Nullable

  public String getFont() {
    return font;
  }


  public void setFont(String font) {
    this.font = font;
  }


  public MISAWSFileManagementUploadSignatureReqV2 typeImageFlash(Integer typeImageFlash) {

    this.typeImageFlash = typeImageFlash;
    return this;
  }

   /**
   * Get typeImageFlash
   * @return typeImageFlash
  **/
  @javax.annotation.Nullable

  public Integer getTypeImageFlash() {
    return typeImageFlash;
  }


  public void setTypeImageFlash(Integer typeImageFlash) {
    this.typeImageFlash = typeImageFlash;
  }


  public MISAWSFileManagementUploadSignatureReqV2 optionStyle(String optionStyle) {

    this.optionStyle = optionStyle;
    return this;
  }

   /**
   * Get optionStyle
   * @return optionStyle
  **/
  @javax.annotation.Nullable

  public String getOptionStyle() {
    return optionStyle;
  }


  public void setOptionStyle(String optionStyle) {
    this.optionStyle = optionStyle;
  }


  public MISAWSFileManagementUploadSignatureReqV2 originalMainDataSignature(String originalMainDataSignature) {

    this.originalMainDataSignature = originalMainDataSignature;
    return this;
  }

   /**
   * Get originalMainDataSignature
   * @return originalMainDataSignature
  **/
  @javax.annotation.Nullable

  public String getOriginalMainDataSignature() {
    return originalMainDataSignature;
  }


  public void setOriginalMainDataSignature(String originalMainDataSignature) {
    this.originalMainDataSignature = originalMainDataSignature;
  }


  public MISAWSFileManagementUploadSignatureReqV2 originalFlashDataSignature(String originalFlashDataSignature) {

    this.originalFlashDataSignature = originalFlashDataSignature;
    return this;
  }

   /**
   * Get originalFlashDataSignature
   * @return originalFlashDataSignature
  **/
  @javax.annotation.Nullable

  public String getOriginalFlashDataSignature() {
    return originalFlashDataSignature;
  }


  public void setOriginalFlashDataSignature(String originalFlashDataSignature) {
    this.originalFlashDataSignature = originalFlashDataSignature;
  }


  public MISAWSFileManagementUploadSignatureReqV2 mainImageColorId(Integer mainImageColorId) {

    this.mainImageColorId = mainImageColorId;
    return this;
  }

   /**
   * Get mainImageColorId
   * @return mainImageColorId
  **/
  @javax.annotation.Nullable

  public Integer getMainImageColorId() {
    return mainImageColorId;
  }


  public void setMainImageColorId(Integer mainImageColorId) {
    this.mainImageColorId = mainImageColorId;
  }


  public MISAWSFileManagementUploadSignatureReqV2 flashImageColorId(Integer flashImageColorId) {

    this.flashImageColorId = flashImageColorId;
    return this;
  }

   /**
   * Get flashImageColorId
   * @return flashImageColorId
  **/
  @javax.annotation.Nullable

  public Integer getFlashImageColorId() {
    return flashImageColorId;
  }


  public void setFlashImageColorId(Integer flashImageColorId) {
    this.flashImageColorId = flashImageColorId;
  }


  /**
   * Same naming pattern as isDefaultSignature: the accessor is getIsBackgroundSeparationMain, not
   * isBackgroundSeparationMain.
   */
  public MISAWSFileManagementUploadSignatureReqV2 isBackgroundSeparationMain(Boolean isBackgroundSeparationMain) {

    this.isBackgroundSeparationMain = isBackgroundSeparationMain;
    return this;
  }

   /**
   * Get isBackgroundSeparationMain
   * @return isBackgroundSeparationMain
  **/
  @javax.annotation.Nullable

  public Boolean getIsBackgroundSeparationMain() {
    return isBackgroundSeparationMain;
  }


  public void setIsBackgroundSeparationMain(Boolean isBackgroundSeparationMain) {
    this.isBackgroundSeparationMain = isBackgroundSeparationMain;
  }


  public MISAWSFileManagementUploadSignatureReqV2 isBackgroundSeparationFlash(Boolean isBackgroundSeparationFlash) {

    this.isBackgroundSeparationFlash = isBackgroundSeparationFlash;
    return this;
  }

   /**
   * Get isBackgroundSeparationFlash
   * @return isBackgroundSeparationFlash
  **/
  @javax.annotation.Nullable

  public Boolean getIsBackgroundSeparationFlash() {
    return isBackgroundSeparationFlash;
  }


  public void setIsBackgroundSeparationFlash(Boolean isBackgroundSeparationFlash) {
    this.isBackgroundSeparationFlash = isBackgroundSeparationFlash;
  }


  /**
   * Value equality across all fields, so two separately built requests with the same content
   * compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof makes a subclass instance never equal to
    // this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementUploadSignatureReqV2 misaWSFileManagementUploadSignatureReqV2 = (MISAWSFileManagementUploadSignatureReqV2) o;
    // Objects.equals treats two nulls as equal, so unset fields on both sides match. The chain
    // stops at the first differing field.
    return Objects.equals(this.mainDataSignature, misaWSFileManagementUploadSignatureReqV2.mainDataSignature) &&
        Objects.equals(this.mainSignatureName, misaWSFileManagementUploadSignatureReqV2.mainSignatureName) &&
        Objects.equals(this.flashDataSignature, misaWSFileManagementUploadSignatureReqV2.flashDataSignature) &&
        Objects.equals(this.userId, misaWSFileManagementUploadSignatureReqV2.userId) &&
        Objects.equals(this.flashSignatureName, misaWSFileManagementUploadSignatureReqV2.flashSignatureName) &&
        Objects.equals(this.fullName, misaWSFileManagementUploadSignatureReqV2.fullName) &&
        Objects.equals(this.jobPosition, misaWSFileManagementUploadSignatureReqV2.jobPosition) &&
        Objects.equals(this.organizationUnit, misaWSFileManagementUploadSignatureReqV2.organizationUnit) &&
        Objects.equals(this.email, misaWSFileManagementUploadSignatureReqV2.email) &&
        Objects.equals(this.type, misaWSFileManagementUploadSignatureReqV2.type) &&
        Objects.equals(this.time, misaWSFileManagementUploadSignatureReqV2.time) &&
        Objects.equals(this.logo, misaWSFileManagementUploadSignatureReqV2.logo) &&
        Objects.equals(this.typeImage, misaWSFileManagementUploadSignatureReqV2.typeImage) &&
        Objects.equals(this.isDefaultSignature, misaWSFileManagementUploadSignatureReqV2.isDefaultSignature) &&
        Objects.equals(this.fontFamily, misaWSFileManagementUploadSignatureReqV2.fontFamily) &&
        Objects.equals(this.italic, misaWSFileManagementUploadSignatureReqV2.italic) &&
        Objects.equals(this.bold, misaWSFileManagementUploadSignatureReqV2.bold) &&
        Objects.equals(this.font, misaWSFileManagementUploadSignatureReqV2.font) &&
        Objects.equals(this.typeImageFlash, misaWSFileManagementUploadSignatureReqV2.typeImageFlash) &&
        Objects.equals(this.optionStyle, misaWSFileManagementUploadSignatureReqV2.optionStyle) &&
        Objects.equals(this.originalMainDataSignature, misaWSFileManagementUploadSignatureReqV2.originalMainDataSignature) &&
        Objects.equals(this.originalFlashDataSignature, misaWSFileManagementUploadSignatureReqV2.originalFlashDataSignature) &&
        Objects.equals(this.mainImageColorId, misaWSFileManagementUploadSignatureReqV2.mainImageColorId) &&
        Objects.equals(this.flashImageColorId, misaWSFileManagementUploadSignatureReqV2.flashImageColorId) &&
        Objects.equals(this.isBackgroundSeparationMain, misaWSFileManagementUploadSignatureReqV2.isBackgroundSeparationMain) &&
        Objects.equals(this.isBackgroundSeparationFlash, misaWSFileManagementUploadSignatureReqV2.isBackgroundSeparationFlash);
  }


    /**
     * Returns true when both wrappers are the same reference (this includes both null), or when
     * both hold a value and those values are deeply equal. Because it uses Objects.deepEquals,
     * array contents are compared element by element rather than by reference.
     */
    private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
        // The a == b check comes first so that two null arguments return true before any isPresent
        // call could dereference null.
        return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
    }


  /**
   * Hashes the same fields that equals compares, so objects that are equal always produce equal
   * hashes, as HashMap and HashSet require. Adding a field to one method without the other breaks
   * that contract.
   */
  @Override
  public int hashCode() {
    // Objects.hash wraps the arguments in an array and applies Arrays.hashCode, so field order
    // matters and null fields contribute 0.
    return Objects.hash(mainDataSignature, mainSignatureName, flashDataSignature, userId, flashSignatureName, fullName, jobPosition, organizationUnit, email, type, time, logo, typeImage, isDefaultSignature, fontFamily, italic, bold, font, typeImageFlash, optionStyle, originalMainDataSignature, originalFlashDataSignature, mainImageColorId, flashImageColorId, isBackgroundSeparationMain, isBackgroundSeparationFlash);
  }

  /**
   * A null wrapper hashes to 1 and an empty wrapper to 31. A present value is hashed through a
   * one-element array, so arrays are hashed by content.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    // Arrays.deepHashCode on {x} gives 31 * 1 + hash(x); for example, a present Integer 5 yields
    // 36.
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }


  /**
   * Prints every field on its own line, four spaces in, with null values shown as the word null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementUploadSignatureReqV2 {\n");
    sb.append("    mainDataSignature: ").append(toIndentedString(mainDataSignature)).append("\n");
    sb.append("    mainSignatureName: ").append(toIndentedString(mainSignatureName)).append("\n");
    sb.append("    flashDataSignature: ").append(toIndentedString(flashDataSignature)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    flashSignatureName: ").append(toIndentedString(flashSignatureName)).append("\n");
    sb.append("    fullName: ").append(toIndentedString(fullName)).append("\n");
    sb.append("    jobPosition: ").append(toIndentedString(jobPosition)).append("\n");
    sb.append("    organizationUnit: ").append(toIndentedString(organizationUnit)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    time: ").append(toIndentedString(time)).append("\n");
    sb.append("    logo: ").append(toIndentedString(logo)).append("\n");
    sb.append("    typeImage: ").append(toIndentedString(typeImage)).append("\n");
    sb.append("    isDefaultSignature: ").append(toIndentedString(isDefaultSignature)).append("\n");
    sb.append("    fontFamily: ").append(toIndentedString(fontFamily)).append("\n");
    sb.append("    italic: ").append(toIndentedString(italic)).append("\n");
    sb.append("    bold: ").append(toIndentedString(bold)).append("\n");
    sb.append("    font: ").append(toIndentedString(font)).append("\n");
    sb.append("    typeImageFlash: ").append(toIndentedString(typeImageFlash)).append("\n");
    sb.append("    optionStyle: ").append(toIndentedString(optionStyle)).append("\n");
    sb.append("    originalMainDataSignature: ").append(toIndentedString(originalMainDataSignature)).append("\n");
    sb.append("    originalFlashDataSignature: ").append(toIndentedString(originalFlashDataSignature)).append("\n");
    sb.append("    mainImageColorId: ").append(toIndentedString(mainImageColorId)).append("\n");
    sb.append("    flashImageColorId: ").append(toIndentedString(flashImageColorId)).append("\n");
    sb.append("    isBackgroundSeparationMain: ").append(toIndentedString(isBackgroundSeparationMain)).append("\n");
    // Keeps the last field line before the closing brace, so the closing brace always ends the
    // text without a trailing newline.
    sb.append("    isBackgroundSeparationFlash: ").append(toIndentedString(isBackgroundSeparationFlash)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents nested multi-line values so they stay under their field label. For example, "a\nb"
   * becomes "a\n    b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Only "\n" is replaced; a "\r" in a value is left unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
