/*
 * Holds the body of a signature upload request as 27 nullable properties (14 String, 9 Boolean, 4
 * Integer), which Gson maps to JSON keys through the @SerializedName annotations. Callers fill an
 * instance in one of two ways: by chaining the fluent methods, each of which assigns one field and
 * returns the same object, or by the void setters, which assign the same fields. The getters read
 * the fields back. equals and hashCode both walk all 27 fields, and toString prints every field
 * through toIndentedString. No method checks or derives any value, and the methods can be called
 * in any order.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Implements Serializable so instances can go through Java object serialization; every field is a
 * String, Boolean or Integer, and those are serializable themselves, so no field needs custom
 * handling.
 */
public class MISAWSEmailSigningUploadSignatureReqV2 implements Serializable {
  /**
   * Version stamp for Java serialization: data written under one value will not deserialize into a
   * class carrying a different value, so changing it makes earlier serialized instances
   * unreadable.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_MAIN_DATA_SIGNATURE = "mainDataSignature";
  @SerializedName(SERIALIZED_NAME_MAIN_DATA_SIGNATURE)
  private String mainDataSignature;

  public static final String SERIALIZED_NAME_MAIN_SIGNATURE_NAME = "mainSignatureName";
  @SerializedName(SERIALIZED_NAME_MAIN_SIGNATURE_NAME)
  private String mainSignatureName;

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
   * Flags use the Boolean wrapper rather than boolean so a field can stay null when unset; with
   * Gson's default settings a null field is left out of the JSON instead of being sent as false.
   */
  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private Boolean type;

  public static final String SERIALIZED_NAME_TIME = "time";
  @SerializedName(SERIALIZED_NAME_TIME)
  private Boolean time;

  public static final String SERIALIZED_NAME_IS_SHOW_LOGO = "isShowLogo";
  @SerializedName(SERIALIZED_NAME_IS_SHOW_LOGO)
  private Boolean isShowLogo;

  public static final String SERIALIZED_NAME_LOGO = "logo";
  @SerializedName(SERIALIZED_NAME_LOGO)
  private Boolean logo;

  /**
   * Numeric options use Integer for the same reason: null stays distinct from 0, so a request can
   * omit the key rather than send zero.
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
   * The main and flash fields come in pairs (data, name, image type, original data, color id,
   * background separation), and each field is stored on its own: nothing in this class copies one
   * into its partner or checks that both are set.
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
   * Leaves every field null. Gson can create the object through this no-argument constructor and
   * then fill the fields reflectively from the JSON keys.
   */
  public MISAWSEmailSigningUploadSignatureReqV2() {
  }

  /**
   * Fluent form: assigns the field and returns this, so calls chain. For example, new
   * MISAWSEmailSigningUploadSignatureReqV2().bold(true).italic(false) yields one object with
   * bold=true, italic=false and every other field null. Every fluent method below follows the same
   * pattern and accepts null, which clears the field.
   */
  public MISAWSEmailSigningUploadSignatureReqV2 bold(Boolean bold) {
    
    this.bold = bold;
    return this;
  }

   /**
   * Get bold
   * @return bold
  **/
  @Nullable
  public Boolean getBold() {
    return bold;
  }



  /**
   * Void setter that writes the same field as bold(Boolean). The two differ only in return type,
   * which matters to tools that expect JavaBean setters returning void.
   */
  public void setBold(Boolean _bold) {
    bold = _bold;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 email(String email) {
    
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @Nullable
  public String getEmail() {
    return email;
  }



  public void setEmail(String _email) {
    email = _email;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 flashDataSignature(String flashDataSignature) {
    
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



  public void setFlashDataSignature(String _flashDataSignature) {
    flashDataSignature = _flashDataSignature;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 flashImageColorId(Integer flashImageColorId) {
    
    this.flashImageColorId = flashImageColorId;
    return this;
  }

   /**
   * Get flashImageColorId
   * @return flashImageColorId
  **/
  @Nullable
  public Integer getFlashImageColorId() {
    return flashImageColorId;
  }



  public void setFlashImageColorId(Integer _flashImageColorId) {
    flashImageColorId = _flashImageColorId;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 flashSignatureName(String flashSignatureName) {
    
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



  public void setFlashSignatureName(String _flashSignatureName) {
    flashSignatureName = _flashSignatureName;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 font(String font) {
    
    this.font = font;
    return this;
  }

   /**
   * Get font
   * @return font
  **/
  @Nullable
  public String getFont() {
    return font;
  }



  public void setFont(String _font) {
    font = _font;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 fontFamily(String fontFamily) {
    
    this.fontFamily = fontFamily;
    return this;
  }

   /**
   * Get fontFamily
   * @return fontFamily
  **/
  @Nullable
  public String getFontFamily() {
    return fontFamily;
  }



  public void setFontFamily(String _fontFamily) {
    fontFamily = _fontFamily;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 fullName(String fullName) {
    
    this.fullName = fullName;
    return this;
  }

   /**
   * Get fullName
   * @return fullName
  **/
  @Nullable
  public String getFullName() {
    return fullName;
  }



  public void setFullName(String _fullName) {
    fullName = _fullName;
  }

  /**
   * Gson serializes the fields themselves, not these accessors, so an accessor name such as
   * getIsBackgroundSeparationFlash has no effect on the JSON key, which comes from
   * SERIALIZED_NAME_IS_BACKGROUND_SEPARATION_FLASH.
   */
  public MISAWSEmailSigningUploadSignatureReqV2 isBackgroundSeparationFlash(Boolean isBackgroundSeparationFlash) {
    
    this.isBackgroundSeparationFlash = isBackgroundSeparationFlash;
    return this;
  }

   /**
   * Get isBackgroundSeparationFlash
   * @return isBackgroundSeparationFlash
  **/
  @Nullable
  public Boolean getIsBackgroundSeparationFlash() {
    return isBackgroundSeparationFlash;
  }



  public void setIsBackgroundSeparationFlash(Boolean _isBackgroundSeparationFlash) {
    isBackgroundSeparationFlash = _isBackgroundSeparationFlash;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 isBackgroundSeparationMain(Boolean isBackgroundSeparationMain) {
    
    this.isBackgroundSeparationMain = isBackgroundSeparationMain;
    return this;
  }

   /**
   * Get isBackgroundSeparationMain
   * @return isBackgroundSeparationMain
  **/
  @Nullable
  public Boolean getIsBackgroundSeparationMain() {
    return isBackgroundSeparationMain;
  }



  public void setIsBackgroundSeparationMain(Boolean _isBackgroundSeparationMain) {
    isBackgroundSeparationMain = _isBackgroundSeparationMain;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 isDefaultSignature(Boolean isDefaultSignature) {
    
    this.isDefaultSignature = isDefaultSignature;
    return this;
  }

   /**
   * Get isDefaultSignature
   * @return isDefaultSignature
  **/
  @Nullable
  public Boolean getIsDefaultSignature() {
    // Returns the wrapper, so code like if (req.getIsDefaultSignature()) throws
    // NullPointerException on auto-unboxing when the field was never set; the same holds for every
    // Boolean and Integer getter here.
    return isDefaultSignature;
  }



  public void setIsDefaultSignature(Boolean _isDefaultSignature) {
    isDefaultSignature = _isDefaultSignature;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 isShowLogo(Boolean isShowLogo) {
    
    this.isShowLogo = isShowLogo;
    return this;
  }

   /**
   * Get isShowLogo
   * @return isShowLogo
  **/
  @Nullable
  public Boolean getIsShowLogo() {
    return isShowLogo;
  }



  public void setIsShowLogo(Boolean _isShowLogo) {
    isShowLogo = _isShowLogo;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 italic(Boolean italic) {
    
    this.italic = italic;
    return this;
  }

   /**
   * Get italic
   * @return italic
  **/
  @Nullable
  public Boolean getItalic() {
    return italic;
  }



  public void setItalic(Boolean _italic) {
    italic = _italic;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 jobPosition(String jobPosition) {
    
    this.jobPosition = jobPosition;
    return this;
  }

   /**
   * Get jobPosition
   * @return jobPosition
  **/
  @Nullable
  public String getJobPosition() {
    return jobPosition;
  }



  public void setJobPosition(String _jobPosition) {
    jobPosition = _jobPosition;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 logo(Boolean logo) {
    
    this.logo = logo;
    return this;
  }

   /**
   * Get logo
   * @return logo
  **/
  @Nullable
  public Boolean getLogo() {
    return logo;
  }



  public void setLogo(Boolean _logo) {
    logo = _logo;
  }

  /**
   * Stored exactly as given: no encoding, length or format check is applied, so the string the
   * caller passes is the string Gson emits.
   */
  public MISAWSEmailSigningUploadSignatureReqV2 mainDataSignature(String mainDataSignature) {
    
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



  public void setMainDataSignature(String _mainDataSignature) {
    mainDataSignature = _mainDataSignature;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 mainImageColorId(Integer mainImageColorId) {
    
    this.mainImageColorId = mainImageColorId;
    return this;
  }

   /**
   * Get mainImageColorId
   * @return mainImageColorId
  **/
  @Nullable
  public Integer getMainImageColorId() {
    return mainImageColorId;
  }



  public void setMainImageColorId(Integer _mainImageColorId) {
    mainImageColorId = _mainImageColorId;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 mainSignatureName(String mainSignatureName) {
    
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



  public void setMainSignatureName(String _mainSignatureName) {
    mainSignatureName = _mainSignatureName;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 optionStyle(String optionStyle) {
    
    this.optionStyle = optionStyle;
    return this;
  }

   /**
   * Get optionStyle
   * @return optionStyle
  **/
  @Nullable
  public String getOptionStyle() {
    return optionStyle;
  }



  public void setOptionStyle(String _optionStyle) {
    optionStyle = _optionStyle;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 organizationUnit(String organizationUnit) {
    
    this.organizationUnit = organizationUnit;
    return this;
  }

   /**
   * Get organizationUnit
   * @return organizationUnit
  **/
  @Nullable
  public String getOrganizationUnit() {
    return organizationUnit;
  }



  public void setOrganizationUnit(String _organizationUnit) {
    organizationUnit = _organizationUnit;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 originalFlashDataSignature(String originalFlashDataSignature) {
    
    this.originalFlashDataSignature = originalFlashDataSignature;
    return this;
  }

   /**
   * Get originalFlashDataSignature
   * @return originalFlashDataSignature
  **/
  @Nullable
  public String getOriginalFlashDataSignature() {
    return originalFlashDataSignature;
  }



  public void setOriginalFlashDataSignature(String _originalFlashDataSignature) {
    originalFlashDataSignature = _originalFlashDataSignature;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 originalMainDataSignature(String originalMainDataSignature) {
    
    this.originalMainDataSignature = originalMainDataSignature;
    return this;
  }

   /**
   * Get originalMainDataSignature
   * @return originalMainDataSignature
  **/
  @Nullable
  public String getOriginalMainDataSignature() {
    return originalMainDataSignature;
  }



  public void setOriginalMainDataSignature(String _originalMainDataSignature) {
    originalMainDataSignature = _originalMainDataSignature;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 time(Boolean time) {
    
    this.time = time;
    return this;
  }

   /**
   * Get time
   * @return time
  **/
  @Nullable
  public Boolean getTime() {
    return time;
  }



  public void setTime(Boolean _time) {
    time = _time;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 type(Boolean type) {
    
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Nullable
  public Boolean getType() {
    return type;
  }



  public void setType(Boolean _type) {
    type = _type;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 typeImage(Integer typeImage) {
    
    this.typeImage = typeImage;
    return this;
  }

   /**
   * Get typeImage
   * @return typeImage
  **/
  @Nullable
  public Integer getTypeImage() {
    return typeImage;
  }



  public void setTypeImage(Integer _typeImage) {
    typeImage = _typeImage;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 typeImageFlash(Integer typeImageFlash) {
    
    this.typeImageFlash = typeImageFlash;
    return this;
  }

   /**
   * Get typeImageFlash
   * @return typeImageFlash
  **/
  @Nullable
  public Integer getTypeImageFlash() {
    return typeImageFlash;
  }



  public void setTypeImageFlash(Integer _typeImageFlash) {
    typeImageFlash = _typeImageFlash;
  }

  public MISAWSEmailSigningUploadSignatureReqV2 userId(String userId) {
    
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



  public void setUserId(String _userId) {
    userId = _userId;
  }


  /**
   * Two requests are equal only when all 27 fields match.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an instance is equal to itself without comparing 27 fields.
    if (this == o) {
      return true;
    }
    // Uses getClass() rather than instanceof, so a subclass instance never equals a base instance,
    // which keeps equals symmetric if the class is extended.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, because the getClass check above has already ensured that o is exactly
    // this class.
    MISAWSEmailSigningUploadSignatureReqV2 misawsEmailSigningUploadSignatureReqV2 = (MISAWSEmailSigningUploadSignatureReqV2) o;
    // Objects.equals treats two nulls as equal and a null as unequal to any value. This list must
    // cover the same fields as hashCode: a field added to one and not the other breaks the rule
    // that equal objects share a hash code.
    return Objects.equals(this.mainDataSignature, misawsEmailSigningUploadSignatureReqV2.mainDataSignature) &&
        Objects.equals(this.mainSignatureName, misawsEmailSigningUploadSignatureReqV2.mainSignatureName) &&
        Objects.equals(this.flashDataSignature, misawsEmailSigningUploadSignatureReqV2.flashDataSignature) &&
        Objects.equals(this.userId, misawsEmailSigningUploadSignatureReqV2.userId) &&
        Objects.equals(this.flashSignatureName, misawsEmailSigningUploadSignatureReqV2.flashSignatureName) &&
        Objects.equals(this.fullName, misawsEmailSigningUploadSignatureReqV2.fullName) &&
        Objects.equals(this.jobPosition, misawsEmailSigningUploadSignatureReqV2.jobPosition) &&
        Objects.equals(this.organizationUnit, misawsEmailSigningUploadSignatureReqV2.organizationUnit) &&
        Objects.equals(this.email, misawsEmailSigningUploadSignatureReqV2.email) &&
        Objects.equals(this.type, misawsEmailSigningUploadSignatureReqV2.type) &&
        Objects.equals(this.time, misawsEmailSigningUploadSignatureReqV2.time) &&
        Objects.equals(this.isShowLogo, misawsEmailSigningUploadSignatureReqV2.isShowLogo) &&
        Objects.equals(this.logo, misawsEmailSigningUploadSignatureReqV2.logo) &&
        Objects.equals(this.typeImage, misawsEmailSigningUploadSignatureReqV2.typeImage) &&
        Objects.equals(this.isDefaultSignature, misawsEmailSigningUploadSignatureReqV2.isDefaultSignature) &&
        Objects.equals(this.fontFamily, misawsEmailSigningUploadSignatureReqV2.fontFamily) &&
        Objects.equals(this.italic, misawsEmailSigningUploadSignatureReqV2.italic) &&
        Objects.equals(this.bold, misawsEmailSigningUploadSignatureReqV2.bold) &&
        Objects.equals(this.font, misawsEmailSigningUploadSignatureReqV2.font) &&
        Objects.equals(this.typeImageFlash, misawsEmailSigningUploadSignatureReqV2.typeImageFlash) &&
        Objects.equals(this.optionStyle, misawsEmailSigningUploadSignatureReqV2.optionStyle) &&
        Objects.equals(this.originalMainDataSignature, misawsEmailSigningUploadSignatureReqV2.originalMainDataSignature) &&
        Objects.equals(this.originalFlashDataSignature, misawsEmailSigningUploadSignatureReqV2.originalFlashDataSignature) &&
        Objects.equals(this.mainImageColorId, misawsEmailSigningUploadSignatureReqV2.mainImageColorId) &&
        Objects.equals(this.flashImageColorId, misawsEmailSigningUploadSignatureReqV2.flashImageColorId) &&
        Objects.equals(this.isBackgroundSeparationMain, misawsEmailSigningUploadSignatureReqV2.isBackgroundSeparationMain) &&
        Objects.equals(this.isBackgroundSeparationFlash, misawsEmailSigningUploadSignatureReqV2.isBackgroundSeparationFlash);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public int hashCode() {
    // Objects.hash folds the 27 fields in order as 31*h + hash(field), starting from h=1, with a
    // null field adding 0. Every field is mutable, so changing one after the object has been put
    // in a HashSet or used as a HashMap key changes this value, and the entry can no longer be
    // found.
    return Objects.hash(mainDataSignature, mainSignatureName, flashDataSignature, userId, flashSignatureName, fullName, jobPosition, organizationUnit, email, type, time, isShowLogo, logo, typeImage, isDefaultSignature, fontFamily, italic, bold, font, typeImageFlash, optionStyle, originalMainDataSignature, originalFlashDataSignature, mainImageColorId, flashImageColorId, isBackgroundSeparationMain, isBackgroundSeparationFlash);
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Builds a multi-line dump: a header line, then one line per field indented four spaces, then a
   * closing brace. Values are printed verbatim, including email, userId and the full signature
   * strings, so the output can be long.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header is a fixed literal, so a subclass instance prints this same class name.
    sb.append("class MISAWSEmailSigningUploadSignatureReqV2 {\n");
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
    sb.append("    isShowLogo: ").append(toIndentedString(isShowLogo)).append("\n");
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
    sb.append("    isBackgroundSeparationFlash: ").append(toIndentedString(isBackgroundSeparationFlash)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces so that a value whose own toString
    // spans several lines nests under its label; for example, "a\nb" becomes "a\n    b".
    // Single-line values pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
