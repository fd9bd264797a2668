/*
 * Holds where and how a signature is laid out on a PDF page, for Gson to map to and from JSON
 * under the keys in the SERIALIZED_NAME_ constants. It covers an id and language, two font sizes,
 * an x/y position with width and height, a page number, an integer type code, two boolean flags,
 * seven nested size objects for parts of the signature block, a list of attached files and a
 * free-form custom string. Every field starts null. Callers set fields through chained setters
 * that return this or through plain setters. equals, hashCode and toString each walk the same 21
 * fields in the same order.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Message request model update vị trí file ký PDF
 */
public class MISAWSSignCoreSignUpdatePositionSignatureDto implements Serializable {

  /**
   * Fixed at 1; changing it makes previously serialized instances fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_LANG = "lang";
  @SerializedName(SERIALIZED_NAME_LANG)
  private String lang;

  /**
   * Boxed Float, so null means not set. Its equals compares bit patterns: NaN equals NaN, and 0.0f
   * differs from -0.0f.
   */
  public static final String SERIALIZED_NAME_FONT_SIZE = "fontSize";
  @SerializedName(SERIALIZED_NAME_FONT_SIZE)
  private Float fontSize;

  public static final String SERIALIZED_NAME_FONT_SIZE_IMAGE = "fontSizeImage";
  @SerializedName(SERIALIZED_NAME_FONT_SIZE_IMAGE)
  private Float fontSizeImage;

  /**
   * This class stores any Integer for the position, size and page fields, including null, zero and
   * negatives; no range check happens here.
   */
  public static final String SERIALIZED_NAME_POSITION_X = "positionX";
  @SerializedName(SERIALIZED_NAME_POSITION_X)
  private Integer positionX;

  public static final String SERIALIZED_NAME_POSITION_Y = "positionY";
  @SerializedName(SERIALIZED_NAME_POSITION_Y)
  private Integer positionY;

  public static final String SERIALIZED_NAME_WIDTH = "width";
  @SerializedName(SERIALIZED_NAME_WIDTH)
  private Integer width;

  public static final String SERIALIZED_NAME_HEIGHT = "height";
  @SerializedName(SERIALIZED_NAME_HEIGHT)
  private Integer height;

  /**
   * An integer code that this class only stores, compares and prints; it never interprets the
   * value.
   */
  public static final String SERIALIZED_NAME_TYPE_SIGNATURE = "typeSignature";
  @SerializedName(SERIALIZED_NAME_TYPE_SIGNATURE)
  private Integer typeSignature;

  /**
   * Boolean with three states: null, true and false. Gson maps fields rather than getters, so the
   * JSON key stays isRequiredDigitalSignature even though the getter is named
   * getIsRequiredDigitalSignature.
   */
  public static final String SERIALIZED_NAME_IS_REQUIRED_DIGITAL_SIGNATURE = "isRequiredDigitalSignature";
  @SerializedName(SERIALIZED_NAME_IS_REQUIRED_DIGITAL_SIGNATURE)
  private Boolean isRequiredDigitalSignature;

  public static final String SERIALIZED_NAME_PAGE = "page";
  @SerializedName(SERIALIZED_NAME_PAGE)
  private Integer page;

  /**
   * The seven size fields hold references to nested objects; equals and hashCode delegate to those
   * objects' own equals and hashCode, and toString indents their output one level.
   */
  public static final String SERIALIZED_NAME_SIGNATURE_IMAGE_SIZE = "signatureImageSize";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_IMAGE_SIZE)
  private MISAWSSignCoreOptionSignaturePropertySize signatureImageSize;

  public static final String SERIALIZED_NAME_FULL_NAME_SIZE = "fullNameSize";
  @SerializedName(SERIALIZED_NAME_FULL_NAME_SIZE)
  private MISAWSSignCoreOptionSignaturePropertySize fullNameSize;

  public static final String SERIALIZED_NAME_JOB_POSITION_SIZE = "jobPositionSize";
  @SerializedName(SERIALIZED_NAME_JOB_POSITION_SIZE)
  private MISAWSSignCoreOptionSignaturePropertySize jobPositionSize;

  public static final String SERIALIZED_NAME_ORGANIZATION_UNIT_SIZE = "organizationUnitSize";
  @SerializedName(SERIALIZED_NAME_ORGANIZATION_UNIT_SIZE)
  private MISAWSSignCoreOptionSignaturePropertySize organizationUnitSize;

  public static final String SERIALIZED_NAME_TIME_SIZE = "timeSize";
  @SerializedName(SERIALIZED_NAME_TIME_SIZE)
  private MISAWSSignCoreOptionSignaturePropertySize timeSize;

  public static final String SERIALIZED_NAME_EMAIL_SIZE = "emailSize";
  @SerializedName(SERIALIZED_NAME_EMAIL_SIZE)
  private MISAWSSignCoreOptionSignaturePropertySize emailSize;

  public static final String SERIALIZED_NAME_TEXT_INFO_SIZE = "textInfoSize";
  @SerializedName(SERIALIZED_NAME_TEXT_INFO_SIZE)
  private MISAWSSignCoreOptionSignaturePropertySize textInfoSize;

  /**
   * Starts null, not empty, so a missing key and an empty array stay distinct; addFilesItem
   * creates the list on first use.
   */
  public static final String SERIALIZED_NAME_FILES = "files";
  @SerializedName(SERIALIZED_NAME_FILES)
  private List<MISAWSSignCoreFileAttachmentBySign> files = null;

  public static final String SERIALIZED_NAME_CUSTOM_VALUE = "customValue";
  @SerializedName(SERIALIZED_NAME_CUSTOM_VALUE)
  private String customValue;

  public static final String SERIALIZED_NAME_IS_SIGNED = "isSigned";
  @SerializedName(SERIALIZED_NAME_IS_SIGNED)
  private Boolean isSigned;


  /**
   * Leaves every field null; a Gson-built instance keeps null for any key missing from the JSON.
   */
  public MISAWSSignCoreSignUpdatePositionSignatureDto() {
  }

  /**
   * Fluent setter: assigns the value and returns this so calls chain, for example
   * id(x).page(1).positionX(100) sets three fields on one instance.
   */
  public MISAWSSignCoreSignUpdatePositionSignatureDto id(UUID id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Nullable
  public UUID getId() {
    return id;
  }


  public void setId(UUID id) {
    this.id = id;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto lang(String lang) {
    
    this.lang = lang;
    return this;
  }

   /**
   * Get lang
   * @return lang
  **/
  @Nullable
  public String getLang() {
    return lang;
  }


  public void setLang(String lang) {
    this.lang = lang;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto fontSize(Float fontSize) {
    
    this.fontSize = fontSize;
    return this;
  }

   /**
   * Get fontSize
   * @return fontSize
  **/
  @Nullable
  public Float getFontSize() {
    return fontSize;
  }


  public void setFontSize(Float fontSize) {
    this.fontSize = fontSize;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto fontSizeImage(Float fontSizeImage) {
    
    this.fontSizeImage = fontSizeImage;
    return this;
  }

   /**
   * Get fontSizeImage
   * @return fontSizeImage
  **/
  @Nullable
  public Float getFontSizeImage() {
    return fontSizeImage;
  }


  public void setFontSizeImage(Float fontSizeImage) {
    this.fontSizeImage = fontSizeImage;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto positionX(Integer positionX) {
    
    this.positionX = positionX;
    return this;
  }

   /**
   * Get positionX
   * @return positionX
  **/
  @Nullable
  public Integer getPositionX() {
    return positionX;
  }


  public void setPositionX(Integer positionX) {
    this.positionX = positionX;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto positionY(Integer positionY) {
    
    this.positionY = positionY;
    return this;
  }

   /**
   * Get positionY
   * @return positionY
  **/
  @Nullable
  public Integer getPositionY() {
    return positionY;
  }


  public void setPositionY(Integer positionY) {
    this.positionY = positionY;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto width(Integer width) {
    
    this.width = width;
    return this;
  }

   /**
   * Get width
   * @return width
  **/
  @Nullable
  public Integer getWidth() {
    return width;
  }


  public void setWidth(Integer width) {
    this.width = width;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto height(Integer height) {
    
    this.height = height;
    return this;
  }

   /**
   * Get height
   * @return height
  **/
  @Nullable
  public Integer getHeight() {
    return height;
  }


  public void setHeight(Integer height) {
    this.height = height;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto typeSignature(Integer typeSignature) {
    
    this.typeSignature = typeSignature;
    return this;
  }

   /**
   * Get typeSignature
   * @return typeSignature
  **/
  @Nullable
  public Integer getTypeSignature() {
    return typeSignature;
  }


  public void setTypeSignature(Integer typeSignature) {
    this.typeSignature = typeSignature;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto isRequiredDigitalSignature(Boolean isRequiredDigitalSignature) {
    
    this.isRequiredDigitalSignature = isRequiredDigitalSignature;
    return this;
  }

   /**
   * Get isRequiredDigitalSignature
   * @return isRequiredDigitalSignature
  **/
  @Nullable
  public Boolean getIsRequiredDigitalSignature() {
    return isRequiredDigitalSignature;
  }


  public void setIsRequiredDigitalSignature(Boolean isRequiredDigitalSignature) {
    this.isRequiredDigitalSignature = isRequiredDigitalSignature;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto page(Integer page) {
    
    this.page = page;
    return this;
  }

   /**
   * Get page
   * @return page
  **/
  @Nullable
  public Integer getPage() {
    return page;
  }


  public void setPage(Integer page) {
    this.page = page;
  }


  /**
   * Stores the passed object by reference; changing that object afterwards changes what this
   * instance reports and its hash code.
   */
  public MISAWSSignCoreSignUpdatePositionSignatureDto signatureImageSize(MISAWSSignCoreOptionSignaturePropertySize signatureImageSize) {
    
    this.signatureImageSize = signatureImageSize;
    return this;
  }

   /**
   * Get signatureImageSize
   * @return signatureImageSize
  **/
  @Nullable
  public MISAWSSignCoreOptionSignaturePropertySize getSignatureImageSize() {
    return signatureImageSize;
  }


  public void setSignatureImageSize(MISAWSSignCoreOptionSignaturePropertySize signatureImageSize) {
    this.signatureImageSize = signatureImageSize;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto fullNameSize(MISAWSSignCoreOptionSignaturePropertySize fullNameSize) {
    
    this.fullNameSize = fullNameSize;
    return this;
  }

   /**
   * Get fullNameSize
   * @return fullNameSize
  **/
  @Nullable
  public MISAWSSignCoreOptionSignaturePropertySize getFullNameSize() {
    return fullNameSize;
  }


  public void setFullNameSize(MISAWSSignCoreOptionSignaturePropertySize fullNameSize) {
    this.fullNameSize = fullNameSize;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto jobPositionSize(MISAWSSignCoreOptionSignaturePropertySize jobPositionSize) {
    
    this.jobPositionSize = jobPositionSize;
    return this;
  }

   /**
   * Get jobPositionSize
   * @return jobPositionSize
  **/
  @Nullable
  public MISAWSSignCoreOptionSignaturePropertySize getJobPositionSize() {
    return jobPositionSize;
  }


  public void setJobPositionSize(MISAWSSignCoreOptionSignaturePropertySize jobPositionSize) {
    this.jobPositionSize = jobPositionSize;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto organizationUnitSize(MISAWSSignCoreOptionSignaturePropertySize organizationUnitSize) {
    
    this.organizationUnitSize = organizationUnitSize;
    return this;
  }

   /**
   * Get organizationUnitSize
   * @return organizationUnitSize
  **/
  @Nullable
  public MISAWSSignCoreOptionSignaturePropertySize getOrganizationUnitSize() {
    return organizationUnitSize;
  }


  public void setOrganizationUnitSize(MISAWSSignCoreOptionSignaturePropertySize organizationUnitSize) {
    this.organizationUnitSize = organizationUnitSize;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto timeSize(MISAWSSignCoreOptionSignaturePropertySize timeSize) {
    
    this.timeSize = timeSize;
    return this;
  }

   /**
   * Get timeSize
   * @return timeSize
  **/
  @Nullable
  public MISAWSSignCoreOptionSignaturePropertySize getTimeSize() {
    return timeSize;
  }


  public void setTimeSize(MISAWSSignCoreOptionSignaturePropertySize timeSize) {
    this.timeSize = timeSize;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto emailSize(MISAWSSignCoreOptionSignaturePropertySize emailSize) {
    
    this.emailSize = emailSize;
    return this;
  }

   /**
   * Get emailSize
   * @return emailSize
  **/
  @Nullable
  public MISAWSSignCoreOptionSignaturePropertySize getEmailSize() {
    return emailSize;
  }


  public void setEmailSize(MISAWSSignCoreOptionSignaturePropertySize emailSize) {
    this.emailSize = emailSize;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto textInfoSize(MISAWSSignCoreOptionSignaturePropertySize textInfoSize) {
    
    this.textInfoSize = textInfoSize;
    return this;
  }

   /**
   * Get textInfoSize
   * @return textInfoSize
  **/
  @Nullable
  public MISAWSSignCoreOptionSignaturePropertySize getTextInfoSize() {
    return textInfoSize;
  }


  public void setTextInfoSize(MISAWSSignCoreOptionSignaturePropertySize textInfoSize) {
    this.textInfoSize = textInfoSize;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto files(List<MISAWSSignCoreFileAttachmentBySign> files) {
    
    this.files = files;
    return this;
  }

  /**
   * Creates an ArrayList only when files is null, then appends; on a fresh instance two calls give
   * a list of size 2. After files(List.of(...)), add throws UnsupportedOperationException because
   * that list is unmodifiable.
   */
  public MISAWSSignCoreSignUpdatePositionSignatureDto addFilesItem(MISAWSSignCoreFileAttachmentBySign filesItem) {
    if (this.files == null) {
      this.files = new ArrayList<>();
    }
    this.files.add(filesItem);
    return this;
  }

   /**
   * Get files
   * @return files
  **/
  @Nullable
  public List<MISAWSSignCoreFileAttachmentBySign> getFiles() {
    return files;
  }


  /**
   * Passing null resets the field, so the next addFilesItem starts a new list. A non-null list is
   * kept as the same reference, not copied.
   */
  public void setFiles(List<MISAWSSignCoreFileAttachmentBySign> files) {
    this.files = files;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto customValue(String customValue) {
    
    this.customValue = customValue;
    return this;
  }

   /**
   * Get customValue
   * @return customValue
  **/
  @Nullable
  public String getCustomValue() {
    return customValue;
  }


  public void setCustomValue(String customValue) {
    this.customValue = customValue;
  }


  public MISAWSSignCoreSignUpdatePositionSignatureDto isSigned(Boolean isSigned) {
    
    this.isSigned = isSigned;
    return this;
  }

   /**
   * Get isSigned
   * @return isSigned
  **/
  @Nullable
  public Boolean getIsSigned() {
    return isSigned;
  }


  public void setIsSigned(Boolean isSigned) {
    this.isSigned = isSigned;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so a subclass instance is never equal to an instance of
    // this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignCoreSignUpdatePositionSignatureDto misAWSSignCoreSignUpdatePositionSignatureDto = (MISAWSSignCoreSignUpdatePositionSignatureDto) o;
    // Fields compare with Objects.equals, so two nulls match. The Float fields match NaN with NaN
    // but not 0.0f with -0.0f. files compares element by element in order, and the nested size
    // objects compare through their own equals.
    return Objects.equals(this.id, misAWSSignCoreSignUpdatePositionSignatureDto.id) &&
            Objects.equals(this.lang, misAWSSignCoreSignUpdatePositionSignatureDto.lang) &&
            Objects.equals(this.fontSize, misAWSSignCoreSignUpdatePositionSignatureDto.fontSize) &&
            Objects.equals(this.fontSizeImage, misAWSSignCoreSignUpdatePositionSignatureDto.fontSizeImage) &&
            Objects.equals(this.positionX, misAWSSignCoreSignUpdatePositionSignatureDto.positionX) &&
            Objects.equals(this.positionY, misAWSSignCoreSignUpdatePositionSignatureDto.positionY) &&
            Objects.equals(this.width, misAWSSignCoreSignUpdatePositionSignatureDto.width) &&
            Objects.equals(this.height, misAWSSignCoreSignUpdatePositionSignatureDto.height) &&
            Objects.equals(this.typeSignature, misAWSSignCoreSignUpdatePositionSignatureDto.typeSignature) &&
            Objects.equals(this.isRequiredDigitalSignature, misAWSSignCoreSignUpdatePositionSignatureDto.isRequiredDigitalSignature) &&
            Objects.equals(this.page, misAWSSignCoreSignUpdatePositionSignatureDto.page) &&
            Objects.equals(this.signatureImageSize, misAWSSignCoreSignUpdatePositionSignatureDto.signatureImageSize) &&
            Objects.equals(this.fullNameSize, misAWSSignCoreSignUpdatePositionSignatureDto.fullNameSize) &&
            Objects.equals(this.jobPositionSize, misAWSSignCoreSignUpdatePositionSignatureDto.jobPositionSize) &&
            Objects.equals(this.organizationUnitSize, misAWSSignCoreSignUpdatePositionSignatureDto.organizationUnitSize) &&
            Objects.equals(this.timeSize, misAWSSignCoreSignUpdatePositionSignatureDto.timeSize) &&
            Objects.equals(this.emailSize, misAWSSignCoreSignUpdatePositionSignatureDto.emailSize) &&
            Objects.equals(this.textInfoSize, misAWSSignCoreSignUpdatePositionSignatureDto.textInfoSize) &&
            Objects.equals(this.files, misAWSSignCoreSignUpdatePositionSignatureDto.files) &&
            Objects.equals(this.customValue, misAWSSignCoreSignUpdatePositionSignatureDto.customValue) &&
            Objects.equals(this.isSigned, misAWSSignCoreSignUpdatePositionSignatureDto.isSigned);
  }

  /**
   * True for the same reference, including both null, or when both wrappers hold a present value
   * that Objects.deepEquals matches; two different wrappers that are both absent give false.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public int hashCode() {
    // Hashes the same 21 fields equals compares, so equal instances hash alike. Null fields
    // contribute 0. Because files and the nested objects hash by content, mutating them after the
    // instance goes into a HashSet or HashMap key changes its hash.
    return Objects.hash(id, lang, fontSize, fontSizeImage, positionX, positionY, width, height, typeSignature, isRequiredDigitalSignature, page, signatureImageSize, fullNameSize, jobPositionSize, organizationUnitSize, timeSize, emailSize, textInfoSize, files, customValue, isSigned);
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    // A null wrapper yields 1 and an absent value yields 31. A present value yields
    // Arrays.deepHashCode of a one-element array, that is 31 plus the value's hash, so a value
    // hashing to 7 gives 38.
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  @Override
  public String toString() {
    // Builds one line per field, each indented four spaces under a header line and closed by a
    // brace, passing every value through toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignCoreSignUpdatePositionSignatureDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    lang: ").append(toIndentedString(lang)).append("\n");
    sb.append("    fontSize: ").append(toIndentedString(fontSize)).append("\n");
    sb.append("    fontSizeImage: ").append(toIndentedString(fontSizeImage)).append("\n");
    sb.append("    positionX: ").append(toIndentedString(positionX)).append("\n");
    sb.append("    positionY: ").append(toIndentedString(positionY)).append("\n");
    sb.append("    width: ").append(toIndentedString(width)).append("\n");
    sb.append("    height: ").append(toIndentedString(height)).append("\n");
    sb.append("    typeSignature: ").append(toIndentedString(typeSignature)).append("\n");
    sb.append("    isRequiredDigitalSignature: ").append(toIndentedString(isRequiredDigitalSignature)).append("\n");
    sb.append("    page: ").append(toIndentedString(page)).append("\n");
    sb.append("    signatureImageSize: ").append(toIndentedString(signatureImageSize)).append("\n");
    sb.append("    fullNameSize: ").append(toIndentedString(fullNameSize)).append("\n");
    sb.append("    jobPositionSize: ").append(toIndentedString(jobPositionSize)).append("\n");
    sb.append("    organizationUnitSize: ").append(toIndentedString(organizationUnitSize)).append("\n");
    sb.append("    timeSize: ").append(toIndentedString(timeSize)).append("\n");
    sb.append("    emailSize: ").append(toIndentedString(emailSize)).append("\n");
    sb.append("    textInfoSize: ").append(toIndentedString(textInfoSize)).append("\n");
    // An ArrayList prints as [e1, e2] from its elements' toString; any newlines inside that text
    // are indented by toIndentedString so nested lines stay aligned.
    sb.append("    files: ").append(toIndentedString(files)).append("\n");
    sb.append("    customValue: ").append(toIndentedString(customValue)).append("\n");
    sb.append("    isSigned: ").append(toIndentedString(isSigned)).append("\n");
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
    // Inserts four spaces after each newline, turning "x\ny" into "x\n    y"; a null value prints
    // as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
