/*
 * Holds one signature placement as fourteen JSON-mapped values: a UUID id, five Integers
 * (positionX, positionY, width, typeSignature, height), seven size objects of one shared type, and
 * a list of attachments. Gson fills the fields by their @SerializedName keys. Callers build or
 * edit instances with fluent methods that assign and return this, plain setters, or addFilesItem,
 * which creates the list when it is first needed. No field is checked or defaulted, so each getter
 * may return null. equals, hashCode and toString walk the same fourteen fields, and a new field
 * must be added to all three to keep equality, hashing and printing consistent.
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
 * MISAWSFileManagementSignUpdatePositionSignatureDto
 */
public class MISAWSFileManagementSignUpdatePositionSignatureDto implements Serializable {
  /**
   * Kept at 1L so Java-serialized instances stay readable across builds with compatible fields;
   * serialization fails if any referenced size object or attachment is not itself serializable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The constant is the JSON key Gson uses for the field below; other code can reference it
   * instead of repeating the string.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_POSITION_X = "positionX";
  /**
   * Boxed Integer so a missing value stays null; unboxing to int (e.g. int x = getPositionX())
   * throws NullPointerException when it is null.
   */
  @SerializedName(SERIALIZED_NAME_POSITION_X)
  private Integer positionX;

  public static final String SERIALIZED_NAME_POSITION_Y = "positionY";
  @SerializedName(SERIALIZED_NAME_POSITION_Y)
  private Integer positionY;

  public static final String SERIALIZED_NAME_WIDTH = "width";
  /**
   * Stored exactly as received; nothing here checks for negative or zero widths, or keeps width
   * and height consistent with the position.
   */
  @SerializedName(SERIALIZED_NAME_WIDTH)
  private Integer width;

  public static final String SERIALIZED_NAME_TYPE_SIGNATURE = "typeSignature";
  /**
   * Kept as a plain Integer code; this class neither checks nor maps its values.
   */
  @SerializedName(SERIALIZED_NAME_TYPE_SIGNATURE)
  private Integer typeSignature;

  public static final String SERIALIZED_NAME_HEIGHT = "height";
  @SerializedName(SERIALIZED_NAME_HEIGHT)
  private Integer height;

  public static final String SERIALIZED_NAME_SIGNATURE_IMAGE_SIZE = "signatureImageSize";
  /**
   * All seven *Size fields share one type; if a caller passes the same object to two setters, both
   * fields point to it and a change to it shows through both.
   */
  @SerializedName(SERIALIZED_NAME_SIGNATURE_IMAGE_SIZE)
  private MISAWSFileManagementOptionSignaturePropertySize signatureImageSize;

  public static final String SERIALIZED_NAME_FULL_NAME_SIZE = "fullNameSize";
  @SerializedName(SERIALIZED_NAME_FULL_NAME_SIZE)
  private MISAWSFileManagementOptionSignaturePropertySize fullNameSize;

  public static final String SERIALIZED_NAME_JOB_POSITION_SIZE = "jobPositionSize";
  @SerializedName(SERIALIZED_NAME_JOB_POSITION_SIZE)
  private MISAWSFileManagementOptionSignaturePropertySize jobPositionSize;

  public static final String SERIALIZED_NAME_ORGANIZATION_UNIT_SIZE = "organizationUnitSize";
  @SerializedName(SERIALIZED_NAME_ORGANIZATION_UNIT_SIZE)
  private MISAWSFileManagementOptionSignaturePropertySize organizationUnitSize;

  public static final String SERIALIZED_NAME_TIME_SIZE = "timeSize";
  @SerializedName(SERIALIZED_NAME_TIME_SIZE)
  private MISAWSFileManagementOptionSignaturePropertySize timeSize;

  public static final String SERIALIZED_NAME_EMAIL_SIZE = "emailSize";
  @SerializedName(SERIALIZED_NAME_EMAIL_SIZE)
  private MISAWSFileManagementOptionSignaturePropertySize emailSize;

  public static final String SERIALIZED_NAME_FILES = "files";
  /**
   * Starts as null rather than empty, so "no files sent" and "empty list" stay distinguishable
   * until addFilesItem or a setter runs.
   */
  @SerializedName(SERIALIZED_NAME_FILES)
  private List<MISAWSFileManagementFileAttachmentBySign> files = null;

  public static final String SERIALIZED_NAME_TEXT_INFO_SIZE = "textInfoSize";
  @SerializedName(SERIALIZED_NAME_TEXT_INFO_SIZE)
  private MISAWSFileManagementOptionSignaturePropertySize textInfoSize;

  /**
   * Leaves all fourteen fields null, and Gson can create instances through this no-argument
   * constructor before filling them.
   */
  public MISAWSFileManagementSignUpdatePositionSignatureDto() {
  }

  /**
   * Assigns and returns this, allowing chains such as new …().id(u).positionX(10).positionY(20);
   * it behaves like setId apart from the return value.
   */
  public MISAWSFileManagementSignUpdatePositionSignatureDto id(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
   */
  @Nullable
  public UUID getId() {
    return id;
  }


  public void setId(UUID id) {
    this.id = id;
  }


  /**
   * Accepts any Integer, including null, which later makes equals treat the coordinate as absent.
   */
  public MISAWSFileManagementSignUpdatePositionSignatureDto positionX(Integer positionX) {
    this.positionX = positionX;
    return this;
  }

  /**
   * Get positionX
   * @return positionX
   */
  @Nullable
  public Integer getPositionX() {
    return positionX;
  }


  public void setPositionX(Integer positionX) {
    this.positionX = positionX;
  }


  public MISAWSFileManagementSignUpdatePositionSignatureDto positionY(Integer positionY) {
    this.positionY = positionY;
    return this;
  }

  /**
   * Get positionY
   * @return positionY
   */
  @Nullable
  public Integer getPositionY() {
    return positionY;
  }


  public void setPositionY(Integer positionY) {
    this.positionY = positionY;
  }


  public MISAWSFileManagementSignUpdatePositionSignatureDto width(Integer width) {
    this.width = width;
    return this;
  }

  /**
   * Get width
   * @return width
   */
  @Nullable
  public Integer getWidth() {
    return width;
  }


  public void setWidth(Integer width) {
    this.width = width;
  }


  public MISAWSFileManagementSignUpdatePositionSignatureDto typeSignature(Integer typeSignature) {
    this.typeSignature = typeSignature;
    return this;
  }

  /**
   * Get typeSignature
   * @return typeSignature
   */
  @Nullable
  public Integer getTypeSignature() {
    return typeSignature;
  }


  public void setTypeSignature(Integer typeSignature) {
    this.typeSignature = typeSignature;
  }


  public MISAWSFileManagementSignUpdatePositionSignatureDto height(Integer height) {
    this.height = height;
    return this;
  }

  /**
   * Get height
   * @return height
   */
  @Nullable
  public Integer getHeight() {
    return height;
  }


  public void setHeight(Integer height) {
    this.height = height;
  }


  /**
   * Stores the reference without copying, so later mutation of the passed object changes this
   * instance.
   */
  public MISAWSFileManagementSignUpdatePositionSignatureDto signatureImageSize(MISAWSFileManagementOptionSignaturePropertySize signatureImageSize) {
    this.signatureImageSize = signatureImageSize;
    return this;
  }

  /**
   * Get signatureImageSize
   * @return signatureImageSize
   */
  @Nullable
  public MISAWSFileManagementOptionSignaturePropertySize getSignatureImageSize() {
    return signatureImageSize;
  }


  public void setSignatureImageSize(MISAWSFileManagementOptionSignaturePropertySize signatureImageSize) {
    this.signatureImageSize = signatureImageSize;
  }


  public MISAWSFileManagementSignUpdatePositionSignatureDto fullNameSize(MISAWSFileManagementOptionSignaturePropertySize fullNameSize) {
    this.fullNameSize = fullNameSize;
    return this;
  }

  /**
   * Get fullNameSize
   * @return fullNameSize
   */
  @Nullable
  public MISAWSFileManagementOptionSignaturePropertySize getFullNameSize() {
    return fullNameSize;
  }


  public void setFullNameSize(MISAWSFileManagementOptionSignaturePropertySize fullNameSize) {
    this.fullNameSize = fullNameSize;
  }


  public MISAWSFileManagementSignUpdatePositionSignatureDto jobPositionSize(MISAWSFileManagementOptionSignaturePropertySize jobPositionSize) {
    this.jobPositionSize = jobPositionSize;
    return this;
  }

  /**
   * Get jobPositionSize
   * @return jobPositionSize
   */
  @Nullable
  public MISAWSFileManagementOptionSignaturePropertySize getJobPositionSize() {
    return jobPositionSize;
  }


  public void setJobPositionSize(MISAWSFileManagementOptionSignaturePropertySize jobPositionSize) {
    this.jobPositionSize = jobPositionSize;
  }


  public MISAWSFileManagementSignUpdatePositionSignatureDto organizationUnitSize(MISAWSFileManagementOptionSignaturePropertySize organizationUnitSize) {
    this.organizationUnitSize = organizationUnitSize;
    return this;
  }

  /**
   * Get organizationUnitSize
   * @return organizationUnitSize
   */
  @Nullable
  public MISAWSFileManagementOptionSignaturePropertySize getOrganizationUnitSize() {
    return organizationUnitSize;
  }


  public void setOrganizationUnitSize(MISAWSFileManagementOptionSignaturePropertySize organizationUnitSize) {
    this.organizationUnitSize = organizationUnitSize;
  }


  public MISAWSFileManagementSignUpdatePositionSignatureDto timeSize(MISAWSFileManagementOptionSignaturePropertySize timeSize) {
    this.timeSize = timeSize;
    return this;
  }

  /**
   * Get timeSize
   * @return timeSize
   */
  @Nullable
  public MISAWSFileManagementOptionSignaturePropertySize getTimeSize() {
    return timeSize;
  }


  public void setTimeSize(MISAWSFileManagementOptionSignaturePropertySize timeSize) {
    this.timeSize = timeSize;
  }


  public MISAWSFileManagementSignUpdatePositionSignatureDto emailSize(MISAWSFileManagementOptionSignaturePropertySize emailSize) {
    this.emailSize = emailSize;
    return this;
  }

  /**
   * Get emailSize
   * @return emailSize
   */
  @Nullable
  public MISAWSFileManagementOptionSignaturePropertySize getEmailSize() {
    return emailSize;
  }


  public void setEmailSize(MISAWSFileManagementOptionSignaturePropertySize emailSize) {
    this.emailSize = emailSize;
  }


  /**
   * Stores the caller's list itself; changes the caller makes to it afterwards are visible here,
   * and null resets the field.
   */
  public MISAWSFileManagementSignUpdatePositionSignatureDto files(List<MISAWSFileManagementFileAttachmentBySign> files) {
    this.files = files;
    return this;
  }

  /**
   * If files is null, creates an ArrayList first, then appends. Starting from null, three calls
   * give size 3. On an unmodifiable list passed via files(...), add throws
   * UnsupportedOperationException.
   */
  public MISAWSFileManagementSignUpdatePositionSignatureDto addFilesItem(MISAWSFileManagementFileAttachmentBySign filesItem) {
    if (this.files == null) {
      this.files = new ArrayList<>();
    }
    this.files.add(filesItem);
    return this;
  }

  /**
   * Get files
   * @return files
   */
  @Nullable
  public List<MISAWSFileManagementFileAttachmentBySign> getFiles() {
    // Returns the live list, so edits through it change this object's equality and hash code.
    return files;
  }


  public void setFiles(List<MISAWSFileManagementFileAttachmentBySign> files) {
    this.files = files;
  }


  public MISAWSFileManagementSignUpdatePositionSignatureDto textInfoSize(MISAWSFileManagementOptionSignaturePropertySize textInfoSize) {
    this.textInfoSize = textInfoSize;
    return this;
  }

  /**
   * Get textInfoSize
   * @return textInfoSize
   */
  @Nullable
  public MISAWSFileManagementOptionSignaturePropertySize getTextInfoSize() {
    return textInfoSize;
  }


  public void setTextInfoSize(MISAWSFileManagementOptionSignaturePropertySize textInfoSize) {
    this.textInfoSize = textInfoSize;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality means a subclass instance is never equal to this class's instances, which
    // keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementSignUpdatePositionSignatureDto misaWSFileManagementSignUpdatePositionSignatureDto = (MISAWSFileManagementSignUpdatePositionSignatureDto) o;
    // Checks all fourteen fields with Objects.equals. Integers compare by value, so positionX 1000
    // on both sides matches even when they are separate boxed objects. A null files list does not
    // equal an empty one, and list order matters.
    return Objects.equals(this.id, misaWSFileManagementSignUpdatePositionSignatureDto.id) &&
        Objects.equals(this.positionX, misaWSFileManagementSignUpdatePositionSignatureDto.positionX) &&
        Objects.equals(this.positionY, misaWSFileManagementSignUpdatePositionSignatureDto.positionY) &&
        Objects.equals(this.width, misaWSFileManagementSignUpdatePositionSignatureDto.width) &&
        Objects.equals(this.typeSignature, misaWSFileManagementSignUpdatePositionSignatureDto.typeSignature) &&
        Objects.equals(this.height, misaWSFileManagementSignUpdatePositionSignatureDto.height) &&
        Objects.equals(this.signatureImageSize, misaWSFileManagementSignUpdatePositionSignatureDto.signatureImageSize) &&
        Objects.equals(this.fullNameSize, misaWSFileManagementSignUpdatePositionSignatureDto.fullNameSize) &&
        Objects.equals(this.jobPositionSize, misaWSFileManagementSignUpdatePositionSignatureDto.jobPositionSize) &&
        Objects.equals(this.organizationUnitSize, misaWSFileManagementSignUpdatePositionSignatureDto.organizationUnitSize) &&
        Objects.equals(this.timeSize, misaWSFileManagementSignUpdatePositionSignatureDto.timeSize) &&
        Objects.equals(this.emailSize, misaWSFileManagementSignUpdatePositionSignatureDto.emailSize) &&
        Objects.equals(this.files, misaWSFileManagementSignUpdatePositionSignatureDto.files) &&
        Objects.equals(this.textInfoSize, misaWSFileManagementSignUpdatePositionSignatureDto.textInfoSize);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public int hashCode() {
    // Uses the same fourteen fields as equals, so equal objects give equal hashes; mutating any
    // field or the live files list after insertion into a hash-based collection changes the hash.
    return Objects.hash(id, positionX, positionY, width, typeSignature, height, signatureImageSize, fullNameSize, jobPositionSize, organizationUnitSize, timeSize, emailSize, files, textInfoSize);
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  @Override
  public String toString() {
    // Builds a block with one "name: value" line per field, passing each through toIndentedString
    // so nested objects' multi-line output stays aligned.
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementSignUpdatePositionSignatureDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    positionX: ").append(toIndentedString(positionX)).append("\n");
    sb.append("    positionY: ").append(toIndentedString(positionY)).append("\n");
    sb.append("    width: ").append(toIndentedString(width)).append("\n");
    sb.append("    typeSignature: ").append(toIndentedString(typeSignature)).append("\n");
    sb.append("    height: ").append(toIndentedString(height)).append("\n");
    sb.append("    signatureImageSize: ").append(toIndentedString(signatureImageSize)).append("\n");
    sb.append("    fullNameSize: ").append(toIndentedString(fullNameSize)).append("\n");
    sb.append("    jobPositionSize: ").append(toIndentedString(jobPositionSize)).append("\n");
    sb.append("    organizationUnitSize: ").append(toIndentedString(organizationUnitSize)).append("\n");
    sb.append("    timeSize: ").append(toIndentedString(timeSize)).append("\n");
    sb.append("    emailSize: ").append(toIndentedString(emailSize)).append("\n");
    sb.append("    files: ").append(toIndentedString(files)).append("\n");
    sb.append("    textInfoSize: ").append(toIndentedString(textInfoSize)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints null fields as the text "null" instead of failing on toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so nested text "x\ny" becomes "x\n    y"; the first
    // line is left for the caller's own prefix.
    return o.toString().replace("\n", "\n    ");
  }


}
