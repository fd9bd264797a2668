/*
 * Request body of 15 nullable fields (strings, Boolean flags and Integer codes), each mapped by
 * Gson to the key held in its SERIALIZED_NAME constant.
 * MISAWSEmailSigningUpdateUserSignatureDigitalReqV2 embeds it under "signature". Every field has a
 * chaining method that returns this, a void setter and a @Nullable getter, and every field starts
 * null because no constructor assigns it. equals, hashCode and toString each cover all 15 fields
 * in declaration order, so adding a field means updating all three. The two static JsonNullable
 * helpers compare and hash optional wrappers.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * MISAWSEmailSigningUploadSignatureDigitalReqV2
 */
public class MISAWSEmailSigningUploadSignatureDigitalReqV2 implements Serializable {

  public static final String SERIALIZED_NAME_MAIN_DATA_SIGNATURE_DIGITAL = "mainDataSignatureDigital";
  @SerializedName(SERIALIZED_NAME_MAIN_DATA_SIGNATURE_DIGITAL)

  private String mainDataSignatureDigital;
  public static final String SERIALIZED_NAME_MAIN_SIGNATURE_DIGITAL_NAME = "mainSignatureDigitalName";
  @SerializedName(SERIALIZED_NAME_MAIN_SIGNATURE_DIGITAL_NAME)

  private String mainSignatureDigitalName;
  public static final String SERIALIZED_NAME_USER_ID = "userId";
  @SerializedName(SERIALIZED_NAME_USER_ID)

  private String userId;
  public static final String SERIALIZED_NAME_IS_DEFAULT_SIGNATURE = "isDefaultSignature";
  /**
   * The Boolean wrapper type, not boolean, means null stands for a flag that was never set, and
   * equals, hashCode and toString all keep it distinct from false.
   */
  @SerializedName(SERIALIZED_NAME_IS_DEFAULT_SIGNATURE)

  private Boolean isDefaultSignature;
  public static final String SERIALIZED_NAME_IS_SHOW_FULL_NAME = "isShowFullName";
  /**
   * The show flags (isShowFullName, isShowLabel, isShowAddress, isShowTime, isShowLogo and
   * isShowDetail) are independent; no code here makes one depend on another.
   */
  @SerializedName(SERIALIZED_NAME_IS_SHOW_FULL_NAME)

  private Boolean isShowFullName;
  public static final String SERIALIZED_NAME_IS_SHOW_LABEL = "isShowLabel";
  @SerializedName(SERIALIZED_NAME_IS_SHOW_LABEL)

  private Boolean isShowLabel;
  public static final String SERIALIZED_NAME_IS_SHOW_ADDRESS = "isShowAddress";
  @SerializedName(SERIALIZED_NAME_IS_SHOW_ADDRESS)

  private Boolean isShowAddress;
  public static final String SERIALIZED_NAME_IS_SHOW_TIME = "isShowTime";
  @SerializedName(SERIALIZED_NAME_IS_SHOW_TIME)

  private Boolean isShowTime;
  public static final String SERIALIZED_NAME_IS_SHOW_LOGO = "isShowLogo";
  @SerializedName(SERIALIZED_NAME_IS_SHOW_LOGO)

  private Boolean isShowLogo;
  public static final String SERIALIZED_NAME_IS_SHOW_DETAIL = "isShowDetail";
  @SerializedName(SERIALIZED_NAME_IS_SHOW_DETAIL)

  private Boolean isShowDetail;
  public static final String SERIALIZED_NAME_TYPE_IMAGE = "typeImage";
  /**
   * typeImage is an Integer code stored as given; no range or set of allowed values is checked
   * here.
   */
  @SerializedName(SERIALIZED_NAME_TYPE_IMAGE)

  private Integer typeImage;
  public static final String SERIALIZED_NAME_FONT = "font";
  @SerializedName(SERIALIZED_NAME_FONT)

  private String font;
  public static final String SERIALIZED_NAME_ORIGINAL_MAIN_DATA_SIGNATURE = "originalMainDataSignature";
  @SerializedName(SERIALIZED_NAME_ORIGINAL_MAIN_DATA_SIGNATURE)

  private String originalMainDataSignature;
  public static final String SERIALIZED_NAME_MAIN_IMAGE_COLOR_ID = "mainImageColorId";
  /**
   * Like typeImage, this code is stored without validation, and null stays distinct from 0 in
   * equals.
   */
  @SerializedName(SERIALIZED_NAME_MAIN_IMAGE_COLOR_ID)

  private Integer mainImageColorId;
  public static final String SERIALIZED_NAME_IS_BACKGROUND_SEPARATION_MAIN = "isBackgroundSeparationMain";
  /**
   * This field is declared last and is likewise last in equals, hashCode and toString, which
   * follow declaration order rather than the alphabetical order of the accessors.
   */
  @SerializedName(SERIALIZED_NAME_IS_BACKGROUND_SEPARATION_MAIN)

  private Boolean isBackgroundSeparationMain;
  /**
   * The value is fixed at 1L, so Java deserialisation does not reject a stream merely because the
   * class was recompiled. Every field is a String, Boolean or Integer, all of which are
   * Serializable.
   */
  private static final long serialVersionUID = 1L;


  public MISAWSEmailSigningUploadSignatureDigitalReqV2 font (String font) {

    // Like every chaining method here, this writes the field and returns this, so a request can be
    // built in one expression, for example new
    // MISAWSEmailSigningUploadSignatureDigitalReqV2().userId(id).isShowTime(true).font(f).
    this.font = font;
    return this;
  }

  /**
   * Get font
   * @return font
  **/
  @Nullable
  public String getFont() {
    // Returns whatever string was last set, including an empty one; no font name is validated
    // here.
    return font;
  }

  public MISAWSEmailSigningUploadSignatureDigitalReqV2 isBackgroundSeparationMain (Boolean isBackgroundSeparationMain) {

    this.isBackgroundSeparationMain = isBackgroundSeparationMain;
    return this;
  }

  /**
   * Get isBackgroundSeparationMain
   * @return isBackgroundSeparationMain
  **/
  @Nullable
  public Boolean getIsBackgroundSeparationMain() {
    // The getter returns a Boolean wrapper that is null when unset, so a caller that unboxes it to
    // boolean must check first or it gets a NullPointerException.
    return isBackgroundSeparationMain;
  }

  public MISAWSEmailSigningUploadSignatureDigitalReqV2 isDefaultSignature (Boolean isDefaultSignature) {

    this.isDefaultSignature = isDefaultSignature;
    return this;
  }

  /**
   * Get isDefaultSignature
   * @return isDefaultSignature
  **/
  @Nullable
  public Boolean getIsDefaultSignature() {
    return isDefaultSignature;
  }

  public MISAWSEmailSigningUploadSignatureDigitalReqV2 isShowAddress (Boolean isShowAddress) {

    this.isShowAddress = isShowAddress;
    return this;
  }

  /**
   * Get isShowAddress
   * @return isShowAddress
  **/
  @Nullable
  public Boolean getIsShowAddress() {
    return isShowAddress;
  }

  public MISAWSEmailSigningUploadSignatureDigitalReqV2 isShowDetail (Boolean isShowDetail) {

    this.isShowDetail = isShowDetail;
    return this;
  }

  /**
   * Get isShowDetail
   * @return isShowDetail
  **/
  @Nullable
  public Boolean getIsShowDetail() {
    return isShowDetail;
  }

  public MISAWSEmailSigningUploadSignatureDigitalReqV2 isShowFullName (Boolean isShowFullName) {

    this.isShowFullName = isShowFullName;
    return this;
  }

  /**
   * Get isShowFullName
   * @return isShowFullName
  **/
  @Nullable
  public Boolean getIsShowFullName() {
    return isShowFullName;
  }

  public MISAWSEmailSigningUploadSignatureDigitalReqV2 isShowLabel (Boolean isShowLabel) {

    this.isShowLabel = isShowLabel;
    return this;
  }

  /**
   * Get isShowLabel
   * @return isShowLabel
  **/
  @Nullable
  public Boolean getIsShowLabel() {
    return isShowLabel;
  }

  public MISAWSEmailSigningUploadSignatureDigitalReqV2 isShowLogo (Boolean isShowLogo) {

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

  public MISAWSEmailSigningUploadSignatureDigitalReqV2 isShowTime (Boolean isShowTime) {

    this.isShowTime = isShowTime;
    return this;
  }

  /**
   * Get isShowTime
   * @return isShowTime
  **/
  @Nullable
  public Boolean getIsShowTime() {
    return isShowTime;
  }

  public MISAWSEmailSigningUploadSignatureDigitalReqV2 mainDataSignatureDigital (String mainDataSignatureDigital) {

    // The value is stored exactly as passed: no length limit, encoding check or trimming is
    // applied, and toString prints it in full.
    this.mainDataSignatureDigital = mainDataSignatureDigital;
    return this;
  }

  /**
   * Get mainDataSignatureDigital
   * @return mainDataSignatureDigital
  **/
  @Nullable
  public String getMainDataSignatureDigital() {
    return mainDataSignatureDigital;
  }

  public MISAWSEmailSigningUploadSignatureDigitalReqV2 mainImageColorId (Integer mainImageColorId) {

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

  public MISAWSEmailSigningUploadSignatureDigitalReqV2 mainSignatureDigitalName (String mainSignatureDigitalName) {

    this.mainSignatureDigitalName = mainSignatureDigitalName;
    return this;
  }

  /**
   * Get mainSignatureDigitalName
   * @return mainSignatureDigitalName
  **/
  @Nullable
  public String getMainSignatureDigitalName() {
    return mainSignatureDigitalName;
  }

  public MISAWSEmailSigningUploadSignatureDigitalReqV2 originalMainDataSignature (String originalMainDataSignature) {

    // This field is kept separate from mainDataSignatureDigital; setting one never touches the
    // other.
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

  /**
   * The void setters below assign the same fields as the chaining methods and differ only in
   * returning nothing, so they cannot be chained.
   */
  public void setFont (String font){
    this.font = font;
  }
  public void setIsBackgroundSeparationMain (Boolean isBackgroundSeparationMain){
    this.isBackgroundSeparationMain = isBackgroundSeparationMain;
  }
  public void setIsDefaultSignature (Boolean isDefaultSignature){
    this.isDefaultSignature = isDefaultSignature;
  }
  public void setIsShowAddress (Boolean isShowAddress){
    this.isShowAddress = isShowAddress;
  }
  public void setIsShowDetail (Boolean isShowDetail){
    this.isShowDetail = isShowDetail;
  }
  public void setIsShowFullName (Boolean isShowFullName){
    this.isShowFullName = isShowFullName;
  }
  public void setIsShowLabel (Boolean isShowLabel){
    this.isShowLabel = isShowLabel;
  }
  public void setIsShowLogo (Boolean isShowLogo){
    this.isShowLogo = isShowLogo;
  }
  public void setIsShowTime (Boolean isShowTime){
    this.isShowTime = isShowTime;
  }
  public void setMainDataSignatureDigital (String mainDataSignatureDigital){
    this.mainDataSignatureDigital = mainDataSignatureDigital;
  }
  public void setMainImageColorId (Integer mainImageColorId){
    this.mainImageColorId = mainImageColorId;
  }
  public void setMainSignatureDigitalName (String mainSignatureDigitalName){
    this.mainSignatureDigitalName = mainSignatureDigitalName;
  }
  public void setOriginalMainDataSignature (String originalMainDataSignature){
    this.originalMainDataSignature = originalMainDataSignature;
  }

  public MISAWSEmailSigningUploadSignatureDigitalReqV2 typeImage (Integer typeImage) {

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
  public void setTypeImage (Integer typeImage){
    this.typeImage = typeImage;
  }

  public MISAWSEmailSigningUploadSignatureDigitalReqV2 userId (String userId) {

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
  public void setUserId (String userId){
    this.userId = userId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      // The same-reference shortcut skips all 15 field comparisons.
      return true;
    }
    // Requiring an exact class match means a subclass instance is never equal, even with identical
    // fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSEmailSigningUploadSignatureDigitalReqV2 misAWSEmailSigningUploadSignatureDigitalReq = (MISAWSEmailSigningUploadSignatureDigitalReqV2) o;
    // All 15 fields are compared with Objects.equals. A single difference makes the requests
    // unequal, including null versus false on a flag or null versus 0 on a code.
    return Objects.equals(this.mainDataSignatureDigital, misAWSEmailSigningUploadSignatureDigitalReq.mainDataSignatureDigital) &&        Objects.equals(this.mainSignatureDigitalName, misAWSEmailSigningUploadSignatureDigitalReq.mainSignatureDigitalName) &&        Objects.equals(this.userId, misAWSEmailSigningUploadSignatureDigitalReq.userId) &&        Objects.equals(this.isDefaultSignature, misAWSEmailSigningUploadSignatureDigitalReq.isDefaultSignature) &&        Objects.equals(this.isShowFullName, misAWSEmailSigningUploadSignatureDigitalReq.isShowFullName) &&        Objects.equals(this.isShowLabel, misAWSEmailSigningUploadSignatureDigitalReq.isShowLabel) &&        Objects.equals(this.isShowAddress, misAWSEmailSigningUploadSignatureDigitalReq.isShowAddress) &&        Objects.equals(this.isShowTime, misAWSEmailSigningUploadSignatureDigitalReq.isShowTime) &&        Objects.equals(this.isShowLogo, misAWSEmailSigningUploadSignatureDigitalReq.isShowLogo) &&        Objects.equals(this.isShowDetail, misAWSEmailSigningUploadSignatureDigitalReq.isShowDetail) &&        Objects.equals(this.typeImage, misAWSEmailSigningUploadSignatureDigitalReq.typeImage) &&        Objects.equals(this.font, misAWSEmailSigningUploadSignatureDigitalReq.font) &&        Objects.equals(this.originalMainDataSignature, misAWSEmailSigningUploadSignatureDigitalReq.originalMainDataSignature) &&        Objects.equals(this.mainImageColorId, misAWSEmailSigningUploadSignatureDigitalReq.mainImageColorId) &&        Objects.equals(this.isBackgroundSeparationMain, misAWSEmailSigningUploadSignatureDigitalReq.isBackgroundSeparationMain);
  }

  @Override
  public int hashCode() {
    // This hashes the same 15 fields that equals compares, so equal requests share a hash.
    // Objects.hash starts from 1 and folds each field as h = 31*h + fieldHash, using 0 for a null
    // field.
    return Objects.hash(mainDataSignatureDigital, mainSignatureDigitalName, userId, isDefaultSignature, isShowFullName, isShowLabel, isShowAddress, isShowTime, isShowLogo, isShowDetail, typeImage, font, originalMainDataSignature, mainImageColorId, isBackgroundSeparationMain);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header names this class exactly. The embedding wrapper's own toString nests this text
    // one level deeper through its toIndentedString.
    sb.append("class MISAWSEmailSigningUploadSignatureDigitalReqV2 {\n");
    
    // Each line is indented four spaces and ends in a newline, and a null field prints as the word
    // null rather than being skipped.
    sb.append("    mainDataSignatureDigital: ").append(toIndentedString(mainDataSignatureDigital)).append("\n");
    sb.append("    mainSignatureDigitalName: ").append(toIndentedString(mainSignatureDigitalName)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    isDefaultSignature: ").append(toIndentedString(isDefaultSignature)).append("\n");
    sb.append("    isShowFullName: ").append(toIndentedString(isShowFullName)).append("\n");
    sb.append("    isShowLabel: ").append(toIndentedString(isShowLabel)).append("\n");
    sb.append("    isShowAddress: ").append(toIndentedString(isShowAddress)).append("\n");
    sb.append("    isShowTime: ").append(toIndentedString(isShowTime)).append("\n");
    sb.append("    isShowLogo: ").append(toIndentedString(isShowLogo)).append("\n");
    sb.append("    isShowDetail: ").append(toIndentedString(isShowDetail)).append("\n");
    sb.append("    typeImage: ").append(toIndentedString(typeImage)).append("\n");
    sb.append("    font: ").append(toIndentedString(font)).append("\n");
    sb.append("    originalMainDataSignature: ").append(toIndentedString(originalMainDataSignature)).append("\n");
    sb.append("    mainImageColorId: ").append(toIndentedString(mainImageColorId)).append("\n");
    sb.append("    isBackgroundSeparationMain: ").append(toIndentedString(isBackgroundSeparationMain)).append("\n");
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
    // Embedded newlines are re-indented by four spaces, so a multi-line value such as "a\nb"
    // prints as "a\n    b" and stays inside the block.
    return o.toString().replace("\n", "\n    ");
  }
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    // Returns true for the same reference, including two nulls. Otherwise it is true only when
    // both wrappers are non-null, both hold a value and Objects.deepEquals matches those values.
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
