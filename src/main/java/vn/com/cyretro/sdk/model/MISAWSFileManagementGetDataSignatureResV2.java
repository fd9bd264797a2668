/*
 * Holds one signature record as a Gson-mapped data object. Each of its 25 private fields is bound
 * to a JSON key through a public constant and @SerializedName, so Gson reads and writes the fields
 * by those keys. Any field can be set by a fluent method that returns this for chaining, or by a
 * void set* method, and read back through a getter that may return null. The two string lists can
 * also grow one item at a time, with the list created on the first add. equals, hashCode and
 * toString each cover all 25 fields, and no call order is required because every field starts as
 * null.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * MISAWSFileManagementGetDataSignatureResV2
 */

public class MISAWSFileManagementGetDataSignatureResV2 implements Serializable {

  /**
   * Fixed stream version for java.io.Serializable. Changing it makes instances serialized under
   * the old value fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_SIGNATURE_ID = "signatureId";
  public static final String SERIALIZED_NAME_FLASH_DATA_SIGNATURE = "flashDataSignature";
  public static final String SERIALIZED_NAME_MAIN_DATA_SIGNATURE = "mainDataSignature";
  public static final String SERIALIZED_NAME_FULL_NAME = "fullName";
  public static final String SERIALIZED_NAME_JOB_POSITION = "jobPosition";
  public static final String SERIALIZED_NAME_ORGANIZATION_UNIT = "organizationUnit";
  public static final String SERIALIZED_NAME_EMAIL = "email";
  public static final String SERIALIZED_NAME_TYPE = "type";
  public static final String SERIALIZED_NAME_TIME = "time";
  public static final String SERIALIZED_NAME_LOGO = "logo";
  public static final String SERIALIZED_NAME_TYPE_IMAGE = "typeImage";
  public static final String SERIALIZED_NAME_IS_DEFAULT = "isDefault";
  public static final String SERIALIZED_NAME_FONT = "font";
  public static final String SERIALIZED_NAME_TYPE_IMAGE_FLASH = "typeImageFlash";
  public static final String SERIALIZED_NAME_OPTION_STYLE = "optionStyle";
  public static final String SERIALIZED_NAME_ORIGINAL_MAIN_OBJECT_ID = "originalMainObjectId";
  public static final String SERIALIZED_NAME_ORIGINAL_FLASH_OBJECT_ID = "originalFlashObjectId";
  public static final String SERIALIZED_NAME_MAIN_IMAGE_COLOR_ID = "mainImageColorId";
  public static final String SERIALIZED_NAME_FLASH_IMAGE_COLOR_ID = "flashImageColorId";
  public static final String SERIALIZED_NAME_IS_BACKGROUND_SEPARATION_MAIN = "isBackgroundSeparationMain";
  public static final String SERIALIZED_NAME_IS_BACKGROUND_SEPARATION_FLASH = "isBackgroundSeparationFlash";
  public static final String SERIALIZED_NAME_MAIN_BASE64_VALUES = "mainBase64Values";
  public static final String SERIALIZED_NAME_FLASH_BASE64_VALUES = "flashBase64Values";
  public static final String SERIALIZED_NAME_ORIGINAL_MAIN_DATA_SIGNATURE = "originalMainDataSignature";
  public static final String SERIALIZED_NAME_ORIGINAL_FLASH_DATA_SIGNATURE = "originalFlashDataSignature";
  /**
   * Gson matches this field to the signatureId key. When a payload lacks the key, the field keeps
   * its default of null rather than an empty string.
   */
  @SerializedName(SERIALIZED_NAME_SIGNATURE_ID)
  private String signatureId;

  @SerializedName(SERIALIZED_NAME_FLASH_DATA_SIGNATURE)
  private String flashDataSignature;

  @SerializedName(SERIALIZED_NAME_MAIN_DATA_SIGNATURE)
  private String mainDataSignature;

  @SerializedName(SERIALIZED_NAME_FULL_NAME)
  private String fullName;

  @SerializedName(SERIALIZED_NAME_JOB_POSITION)
  private String jobPosition;

  @SerializedName(SERIALIZED_NAME_ORGANIZATION_UNIT)
  private String organizationUnit;

  @SerializedName(SERIALIZED_NAME_EMAIL)
  private String email;

  /**
   * type, time and logo use Boolean rather than boolean, so each has three states: null when the
   * key is absent, or true or false. Auto-unboxing a null value into a boolean throws
   * NullPointerException, so callers must check for null first.
   */
  @SerializedName(SERIALIZED_NAME_TYPE)
  private Boolean type;

  @SerializedName(SERIALIZED_NAME_TIME)
  private Boolean time;

  @SerializedName(SERIALIZED_NAME_LOGO)
  private Boolean logo;

  /**
   * An Integer, so null means the key was absent. No range check is made here, so any int from the
   * payload or a caller is stored unchanged.
   */
  @SerializedName(SERIALIZED_NAME_TYPE_IMAGE)
  private Integer typeImage;

  @SerializedName(SERIALIZED_NAME_IS_DEFAULT)
  private Boolean isDefault;

  @SerializedName(SERIALIZED_NAME_FONT)
  private String font;

  @SerializedName(SERIALIZED_NAME_TYPE_IMAGE_FLASH)
  private Integer typeImageFlash;

  @SerializedName(SERIALIZED_NAME_OPTION_STYLE)
  private String optionStyle;

  @SerializedName(SERIALIZED_NAME_ORIGINAL_MAIN_OBJECT_ID)
  private String originalMainObjectId;

  @SerializedName(SERIALIZED_NAME_ORIGINAL_FLASH_OBJECT_ID)
  private String originalFlashObjectId;

  @SerializedName(SERIALIZED_NAME_MAIN_IMAGE_COLOR_ID)
  private Integer mainImageColorId;

  @SerializedName(SERIALIZED_NAME_FLASH_IMAGE_COLOR_ID)
  private Integer flashImageColorId;

  @SerializedName(SERIALIZED_NAME_IS_BACKGROUND_SEPARATION_MAIN)
  private Boolean isBackgroundSeparationMain;

  @SerializedName(SERIALIZED_NAME_IS_BACKGROUND_SEPARATION_FLASH)
  private Boolean isBackgroundSeparationFlash;

  /**
   * Starts as null, not as an empty list, so a missing key (null) stays distinguishable from an
   * empty JSON array (an empty list). Code reading the list must handle both.
   */
  @SerializedName(SERIALIZED_NAME_MAIN_BASE64_VALUES)
  private List<String> mainBase64Values = null;

  @SerializedName(SERIALIZED_NAME_FLASH_BASE64_VALUES)
  private List<String> flashBase64Values = null;

  @SerializedName(SERIALIZED_NAME_ORIGINAL_MAIN_DATA_SIGNATURE)
  private String originalMainDataSignature;

  @SerializedName(SERIALIZED_NAME_ORIGINAL_FLASH_DATA_SIGNATURE)
  private String originalFlashDataSignature;

  /**
   * Gson can use this no-argument constructor to create an instance before it fills fields. Every
   * field stays null until it is set.
   */
  public MISAWSFileManagementGetDataSignatureResV2() {
  }

  /**
   * Fluent form of setSignatureId. It assigns the value and returns this so calls can be chained,
   * e.g. new MISAWSFileManagementGetDataSignatureResV2().signatureId("s1").fullName("n"). null is
   * accepted and clears the field.
   */
  public MISAWSFileManagementGetDataSignatureResV2 signatureId(String signatureId) {
    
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


  /**
   * Same assignment as the fluent signatureId(...) but returns nothing. Neither form validates its
   * argument.
   */
  public void setSignatureId(String signatureId) {
    this.signatureId = signatureId;
  }


  public MISAWSFileManagementGetDataSignatureResV2 flashDataSignature(String flashDataSignature) {
    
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
   * Like every fluent setter in this class, this overwrites any earlier value, so the last call in
   * a chain wins.
   */
  public MISAWSFileManagementGetDataSignatureResV2 mainDataSignature(String mainDataSignature) {
    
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


  public MISAWSFileManagementGetDataSignatureResV2 fullName(String fullName) {
    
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


  public MISAWSFileManagementGetDataSignatureResV2 jobPosition(String jobPosition) {
    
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


  public MISAWSFileManagementGetDataSignatureResV2 organizationUnit(String organizationUnit) {
    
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


  public MISAWSFileManagementGetDataSignatureResV2 email(String email) {
    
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


  /**
   * Takes a Boolean, so passing null resets the flag to the "absent" state that a missing JSON key
   * also produces.
   */
  public MISAWSFileManagementGetDataSignatureResV2 type(Boolean type) {
    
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


  public MISAWSFileManagementGetDataSignatureResV2 time(Boolean time) {
    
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


  public MISAWSFileManagementGetDataSignatureResV2 logo(Boolean logo) {
    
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


  /**
   * Stores the Integer as given. A later equals compares it by value through Objects.equals, so
   * two separately boxed 3s still match.
   */
  public MISAWSFileManagementGetDataSignatureResV2 typeImage(Integer typeImage) {
    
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


  public MISAWSFileManagementGetDataSignatureResV2 isDefault(Boolean isDefault) {
    
    this.isDefault = isDefault;
    return this;
  }

  /**
   * Get isDefault
   * @return isDefault
   **/
  @javax.annotation.Nullable

  public Boolean getIsDefault() {
    // Returns the boxed flag itself, which is null whenever isDefault was never set or was missing
    // from the payload.
    return isDefault;
  }


  public void setIsDefault(Boolean isDefault) {
    this.isDefault = isDefault;
  }


  public MISAWSFileManagementGetDataSignatureResV2 font(String font) {
    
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


  public MISAWSFileManagementGetDataSignatureResV2 typeImageFlash(Integer typeImageFlash) {
    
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


  public MISAWSFileManagementGetDataSignatureResV2 optionStyle(String optionStyle) {
    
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


  public MISAWSFileManagementGetDataSignatureResV2 originalMainObjectId(String originalMainObjectId) {
    
    this.originalMainObjectId = originalMainObjectId;
    return this;
  }

  /**
   * Get originalMainObjectId
   * @return originalMainObjectId
   **/
  @javax.annotation.Nullable

  public String getOriginalMainObjectId() {
    return originalMainObjectId;
  }


  public void setOriginalMainObjectId(String originalMainObjectId) {
    this.originalMainObjectId = originalMainObjectId;
  }


  public MISAWSFileManagementGetDataSignatureResV2 originalFlashObjectId(String originalFlashObjectId) {
    
    this.originalFlashObjectId = originalFlashObjectId;
    return this;
  }

  /**
   * Get originalFlashObjectId
   * @return originalFlashObjectId
   **/
  @javax.annotation.Nullable

  public String getOriginalFlashObjectId() {
    return originalFlashObjectId;
  }


  public void setOriginalFlashObjectId(String originalFlashObjectId) {
    this.originalFlashObjectId = originalFlashObjectId;
  }


  /**
   * Any Integer, including null or a negative value, is stored as is.
   */
  public MISAWSFileManagementGetDataSignatureResV2 mainImageColorId(Integer mainImageColorId) {
    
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


  public MISAWSFileManagementGetDataSignatureResV2 flashImageColorId(Integer flashImageColorId) {
    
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
   * Sets the Boolean for the main side. Its flash counterpart is a separate field and is not
   * touched.
   */
  public MISAWSFileManagementGetDataSignatureResV2 isBackgroundSeparationMain(Boolean isBackgroundSeparationMain) {
    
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


  public MISAWSFileManagementGetDataSignatureResV2 isBackgroundSeparationFlash(Boolean isBackgroundSeparationFlash) {
    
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
   * Stores the caller's list reference directly, with no copy. Later changes the caller makes to
   * that list are seen by this object, its equals and hashCode.
   */
  public MISAWSFileManagementGetDataSignatureResV2 mainBase64Values(List<String> mainBase64Values) {
    
    this.mainBase64Values = mainBase64Values;
    return this;
  }

  /**
   * Appends a single item, creating the list if needed, and returns this for chaining. For
   * example, calling it twice with "a" then "b" on a fresh instance leaves the list as [a, b].
   */
  public MISAWSFileManagementGetDataSignatureResV2 addMainBase64ValuesItem(String mainBase64ValuesItem) {
    // Lazily creates the list so that adding works on a fresh instance whose list is still null.
    // Without this, the add below would throw NullPointerException.
    if (this.mainBase64Values == null) {
      this.mainBase64Values = new ArrayList<>();
    }
    // If the list was supplied earlier through mainBase64Values(...) or the setter and that list
    // is unmodifiable, such as one from List.of, this add throws UnsupportedOperationException.
    // The item is added to that same caller-owned list.
    this.mainBase64Values.add(mainBase64ValuesItem);
    return this;
  }

  /**
   * Get mainBase64Values
   * @return mainBase64Values
   **/
  @javax.annotation.Nullable

  public List<String> getMainBase64Values() {
    // Returns the internal list itself, not a copy, so adding to or removing from the returned
    // list changes this object.
    return mainBase64Values;
  }


  /**
   * Replaces the whole list reference. Passing null returns the field to its initial unset state.
   */
  public void setMainBase64Values(List<String> mainBase64Values) {
    this.mainBase64Values = mainBase64Values;
  }


  /**
   * Like mainBase64Values(...), this keeps the given reference without copying it.
   */
  public MISAWSFileManagementGetDataSignatureResV2 flashBase64Values(List<String> flashBase64Values) {
    
    this.flashBase64Values = flashBase64Values;
    return this;
  }

  /**
   * Same lazy creation as addMainBase64ValuesItem, applied to the flash list only. For example,
   * one call with "x" on a fresh instance yields [x] here while the main list stays null.
   */
  public MISAWSFileManagementGetDataSignatureResV2 addFlashBase64ValuesItem(String flashBase64ValuesItem) {
    if (this.flashBase64Values == null) {
      this.flashBase64Values = new ArrayList<>();
    }
    this.flashBase64Values.add(flashBase64ValuesItem);
    return this;
  }

  /**
   * Get flashBase64Values
   * @return flashBase64Values
   **/
  @javax.annotation.Nullable

  public List<String> getFlashBase64Values() {
    // Returns the live internal list, which is null until set or first added to.
    return flashBase64Values;
  }


  public void setFlashBase64Values(List<String> flashBase64Values) {
    this.flashBase64Values = flashBase64Values;
  }


  /**
   * Fluent setter for originalMainDataSignature. It returns this and accepts null.
   */
  public MISAWSFileManagementGetDataSignatureResV2 originalMainDataSignature(String originalMainDataSignature) {
    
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


  /**
   * Fluent setter for originalFlashDataSignature, the last field in equals, hashCode and toString
   * order.
   */
  public MISAWSFileManagementGetDataSignatureResV2 originalFlashDataSignature(String originalFlashDataSignature) {
    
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


  /**
   * Two instances are equal when they are the same class and all 25 fields match pairwise. Nulls
   * match only nulls.
   */
  @Override
  public boolean equals(Object o) {
    // Same reference shortcut, which also keeps equals reflexive without comparing fields.
    if (this == o) {
      return true;
    }
     // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
     // of this class. A null argument returns false.
     if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementGetDataSignatureResV2 misAWSFileManagementGetDataSignatureResV2 = (MISAWSFileManagementGetDataSignatureResV2) o;
    // Objects.equals is null-safe, so two null fields count as equal. The lists use List.equals,
    // which compares size, then items in order: [a, b] does not equal [b, a].
    return Objects.equals(this.signatureId, misAWSFileManagementGetDataSignatureResV2.signatureId) &&
        Objects.equals(this.flashDataSignature, misAWSFileManagementGetDataSignatureResV2.flashDataSignature) &&
        Objects.equals(this.mainDataSignature, misAWSFileManagementGetDataSignatureResV2.mainDataSignature) &&
        Objects.equals(this.fullName, misAWSFileManagementGetDataSignatureResV2.fullName) &&
        Objects.equals(this.jobPosition, misAWSFileManagementGetDataSignatureResV2.jobPosition) &&
        Objects.equals(this.organizationUnit, misAWSFileManagementGetDataSignatureResV2.organizationUnit) &&
        Objects.equals(this.email, misAWSFileManagementGetDataSignatureResV2.email) &&
        Objects.equals(this.type, misAWSFileManagementGetDataSignatureResV2.type) &&
        Objects.equals(this.time, misAWSFileManagementGetDataSignatureResV2.time) &&
        Objects.equals(this.logo, misAWSFileManagementGetDataSignatureResV2.logo) &&
        Objects.equals(this.typeImage, misAWSFileManagementGetDataSignatureResV2.typeImage) &&
        Objects.equals(this.isDefault, misAWSFileManagementGetDataSignatureResV2.isDefault) &&
        Objects.equals(this.font, misAWSFileManagementGetDataSignatureResV2.font) &&
        Objects.equals(this.typeImageFlash, misAWSFileManagementGetDataSignatureResV2.typeImageFlash) &&
        Objects.equals(this.optionStyle, misAWSFileManagementGetDataSignatureResV2.optionStyle) &&
        Objects.equals(this.originalMainObjectId, misAWSFileManagementGetDataSignatureResV2.originalMainObjectId) &&
        Objects.equals(this.originalFlashObjectId, misAWSFileManagementGetDataSignatureResV2.originalFlashObjectId) &&
        Objects.equals(this.mainImageColorId, misAWSFileManagementGetDataSignatureResV2.mainImageColorId) &&
        Objects.equals(this.flashImageColorId, misAWSFileManagementGetDataSignatureResV2.flashImageColorId) &&
        Objects.equals(this.isBackgroundSeparationMain, misAWSFileManagementGetDataSignatureResV2.isBackgroundSeparationMain) &&
        Objects.equals(this.isBackgroundSeparationFlash, misAWSFileManagementGetDataSignatureResV2.isBackgroundSeparationFlash) &&
        Objects.equals(this.mainBase64Values, misAWSFileManagementGetDataSignatureResV2.mainBase64Values) &&
        Objects.equals(this.flashBase64Values, misAWSFileManagementGetDataSignatureResV2.flashBase64Values) &&
        Objects.equals(this.originalMainDataSignature, misAWSFileManagementGetDataSignatureResV2.originalMainDataSignature) &&
        Objects.equals(this.originalFlashDataSignature, misAWSFileManagementGetDataSignatureResV2.originalFlashDataSignature);
  }

  /**
   * Returns true when both arguments are the same reference, including both null. Otherwise both
   * must be non-null, both must hold a value, and the values must be equal under
   * Objects.deepEquals, which also compares array contents.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Built from the same 25 fields that equals compares, so equal instances always hash alike.
   */
  @Override
  public int hashCode() {
    // Objects.hash folds the values in this order as 31 * running + element hash, starting from 1,
    // with null counted as 0. Because every field is mutable, changing one after the instance is
    // put in a HashSet or used as a HashMap key can make it unfindable there.
    return Objects.hash(signatureId, flashDataSignature, mainDataSignature, fullName, jobPosition, organizationUnit, email, type, time, logo, typeImage, isDefault, font, typeImageFlash, optionStyle, originalMainObjectId, originalFlashObjectId, mainImageColorId, flashImageColorId, isBackgroundSeparationMain, isBackgroundSeparationFlash, mainBase64Values, flashBase64Values, originalMainDataSignature, originalFlashDataSignature);
  }

  /**
   * Hashes a JsonNullable: a null reference gives 1 and an absent value gives 31.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    // A present value is wrapped in a one-element array, so the result is 31 * 1 + the value's
    // deep hash. For example, a value whose hashCode is 5 yields 36.
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Prints one line per field inside a "class ... { }" block. It is meant for logs and debugging,
   * not for parsing.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementGetDataSignatureResV2 {\n");
    // Each line is four spaces, the field name, a colon, then the value, or the word null when the
    // field is unset.
    sb.append("    signatureId: ").append(toIndentedString(signatureId)).append("\n");
    sb.append("    flashDataSignature: ").append(toIndentedString(flashDataSignature)).append("\n");
    sb.append("    mainDataSignature: ").append(toIndentedString(mainDataSignature)).append("\n");
    sb.append("    fullName: ").append(toIndentedString(fullName)).append("\n");
    sb.append("    jobPosition: ").append(toIndentedString(jobPosition)).append("\n");
    sb.append("    organizationUnit: ").append(toIndentedString(organizationUnit)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    time: ").append(toIndentedString(time)).append("\n");
    sb.append("    logo: ").append(toIndentedString(logo)).append("\n");
    sb.append("    typeImage: ").append(toIndentedString(typeImage)).append("\n");
    sb.append("    isDefault: ").append(toIndentedString(isDefault)).append("\n");
    sb.append("    font: ").append(toIndentedString(font)).append("\n");
    sb.append("    typeImageFlash: ").append(toIndentedString(typeImageFlash)).append("\n");
    sb.append("    optionStyle: ").append(toIndentedString(optionStyle)).append("\n");
    sb.append("    originalMainObjectId: ").append(toIndentedString(originalMainObjectId)).append("\n");
    sb.append("    originalFlashObjectId: ").append(toIndentedString(originalFlashObjectId)).append("\n");
    sb.append("    mainImageColorId: ").append(toIndentedString(mainImageColorId)).append("\n");
    sb.append("    flashImageColorId: ").append(toIndentedString(flashImageColorId)).append("\n");
    sb.append("    isBackgroundSeparationMain: ").append(toIndentedString(isBackgroundSeparationMain)).append("\n");
    sb.append("    isBackgroundSeparationFlash: ").append(toIndentedString(isBackgroundSeparationFlash)).append("\n");
    // Lists print through List.toString, for example [a, b]. A list that was never set prints as
    // null rather than [].
    sb.append("    mainBase64Values: ").append(toIndentedString(mainBase64Values)).append("\n");
    sb.append("    flashBase64Values: ").append(toIndentedString(flashBase64Values)).append("\n");
    sb.append("    originalMainDataSignature: ").append(toIndentedString(originalMainDataSignature)).append("\n");
    sb.append("    originalFlashDataSignature: ").append(toIndentedString(originalFlashDataSignature)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Turns null into the literal "null" so append never gets a null reference to handle.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every continuation line of a multi-line value by four spaces so it stays nested
    // under its field. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
