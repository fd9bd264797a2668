/*
 * Holds one signature-placement record for JSON exchange through Gson. It carries ids for a file,
 * participant, signature and root signature, a page with a rectangle given by positionX,
 * positionY, width and height, integer type, priority and index values, two Boolean flags and
 * three free strings. Every field starts null and is written either by a fluent method named after
 * the field, which returns the same instance so calls can chain, or by a void setter. No method
 * validates input, so the last write to a field wins. equals, hashCode and toString all cover the
 * same eighteen fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * fluent method, a setter or Gson fills it.
 */
public class MISAWSFileManagementPositionSignatureTemplateDto implements Serializable {
  /**
   * Java serialization checks this value on read, and keeping it fixed lets a stream written
   * before fields were added still load, with the new fields left null.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each SERIALIZED_NAME constant is the JSON key Gson reads and writes for the field below it, so
   * renaming the Java field does not change the wire name, and other code can refer to the key
   * without repeating the string.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_FILE_ID = "fileId";
  @SerializedName(SERIALIZED_NAME_FILE_ID)
  private UUID fileId;

  public static final String SERIALIZED_NAME_PARTICIPANT_ID = "participantId";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_ID)
  private UUID participantId;

  /**
   * The position, page and size values are boxed Integer rather than int, so a key missing from
   * the JSON stays null instead of becoming 0; callers that unbox them must check for null first
   * or risk a NullPointerException.
   */
  public static final String SERIALIZED_NAME_POSITION_X = "positionX";
  @SerializedName(SERIALIZED_NAME_POSITION_X)
  private Integer positionX;

  public static final String SERIALIZED_NAME_POSITION_Y = "positionY";
  @SerializedName(SERIALIZED_NAME_POSITION_Y)
  private Integer positionY;

  /**
   * No range is enforced, so zero, negative or oversized page numbers are stored exactly as given.
   */
  public static final String SERIALIZED_NAME_PAGE = "page";
  @SerializedName(SERIALIZED_NAME_PAGE)
  private Integer page;

  public static final String SERIALIZED_NAME_WIDTH = "width";
  @SerializedName(SERIALIZED_NAME_WIDTH)
  private Integer width;

  public static final String SERIALIZED_NAME_HEIGHT = "height";
  @SerializedName(SERIALIZED_NAME_HEIGHT)
  private Integer height;

  /**
   * The code is stored and sent unchanged, and nothing in this class maps it to named values.
   */
  public static final String SERIALIZED_NAME_TYPE_SIGNATURE = "typeSignature";
  @SerializedName(SERIALIZED_NAME_TYPE_SIGNATURE)
  private Integer typeSignature;

  public static final String SERIALIZED_NAME_SIGNATURE_ID = "signatureId";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_ID)
  private UUID signatureId;

  /**
   * Boolean has three states here, true, false and null, and null means the key was absent or
   * never set, not false.
   */
  public static final String SERIALIZED_NAME_IS_REQUIRED_DIGITAL_SIGNATURE = "isRequiredDigitalSignature";
  @SerializedName(SERIALIZED_NAME_IS_REQUIRED_DIGITAL_SIGNATURE)
  private Boolean isRequiredDigitalSignature;

  public static final String SERIALIZED_NAME_PRIORITY = "priority";
  @SerializedName(SERIALIZED_NAME_PRIORITY)
  private Integer priority;

  public static final String SERIALIZED_NAME_ROOT_SIGNATURE_ID = "rootSignatureId";
  @SerializedName(SERIALIZED_NAME_ROOT_SIGNATURE_ID)
  private UUID rootSignatureId;

  public static final String SERIALIZED_NAME_IS_ROOT = "isRoot";
  @SerializedName(SERIALIZED_NAME_IS_ROOT)
  private Boolean isRoot;

  public static final String SERIALIZED_NAME_ROOT_SIGNATURE_INDEX = "rootSignatureIndex";
  @SerializedName(SERIALIZED_NAME_ROOT_SIGNATURE_INDEX)
  private Integer rootSignatureIndex;

  /**
   * customfieldValue and customValue are separate keys, so writing through the wrong one sends the
   * text under the other JSON name.
   */
  public static final String SERIALIZED_NAME_CUSTOMFIELD_VALUE = "customfieldValue";
  @SerializedName(SERIALIZED_NAME_CUSTOMFIELD_VALUE)
  private String customfieldValue;

  public static final String SERIALIZED_NAME_CUSTOM_VALUE = "customValue";
  @SerializedName(SERIALIZED_NAME_CUSTOM_VALUE)
  private String customValue;

  public static final String SERIALIZED_NAME_OPTION_SIGNATURE = "optionSignature";
  @SerializedName(SERIALIZED_NAME_OPTION_SIGNATURE)
  private String optionSignature;


  /**
   * Assigns the field and returns this, so a call such as dto.customValue("a").page(2) sets both
   * fields on the one object; passing null clears the field.
   */
  public MISAWSFileManagementPositionSignatureTemplateDto customValue(String customValue) {

    this.customValue = customValue;
    return this;
  }

   /**
   * Get customValue
   * @return customValue
  **/
  @javax.annotation.Nullable
  public String getCustomValue() {
    // Returns the stored reference directly, or null when the value was never set.
    return customValue;
  }

  public MISAWSFileManagementPositionSignatureTemplateDto customfieldValue(String customfieldValue) {

    this.customfieldValue = customfieldValue;
    return this;
  }

   /**
   * Get customfieldValue
   * @return customfieldValue
  **/
  @javax.annotation.Nullable
  public String getCustomfieldValue() {
    return customfieldValue;
  }

  /**
   * UUID values are compared by their bits in equals, so two separately parsed ids with the same
   * text count as equal.
   */
  public MISAWSFileManagementPositionSignatureTemplateDto fileId(UUID fileId) {

    this.fileId = fileId;
    return this;
  }

   /**
   * Get fileId
   * @return fileId
  **/
  @javax.annotation.Nullable
  public UUID getFileId() {
    return fileId;
  }

  public MISAWSFileManagementPositionSignatureTemplateDto height(Integer height) {

    this.height = height;
    return this;
  }

   /**
   * Get height
   * @return height
  **/
  @javax.annotation.Nullable
  public Integer getHeight() {
    return height;
  }

  public MISAWSFileManagementPositionSignatureTemplateDto id(UUID id) {

    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @javax.annotation.Nullable
  public UUID getId() {
    return id;
  }

  /**
   * Takes a Boolean, so null is accepted and stored; this is the only way to put the flag back
   * into the unset state.
   */
  public MISAWSFileManagementPositionSignatureTemplateDto isRequiredDigitalSignature(Boolean isRequiredDigitalSignature) {

    this.isRequiredDigitalSignature = isRequiredDigitalSignature;
    return this;
  }

   /**
   * Get isRequiredDigitalSignature
   * @return isRequiredDigitalSignature
  **/
  @javax.annotation.Nullable
  public Boolean getIsRequiredDigitalSignature() {
    return isRequiredDigitalSignature;
  }

  public MISAWSFileManagementPositionSignatureTemplateDto isRoot(Boolean isRoot) {

    this.isRoot = isRoot;
    return this;
  }

   /**
   * Get isRoot
   * @return isRoot
  **/
  @javax.annotation.Nullable
  public Boolean getIsRoot() {
    return isRoot;
  }

  public MISAWSFileManagementPositionSignatureTemplateDto optionSignature(String optionSignature) {

    this.optionSignature = optionSignature;
    return this;
  }

   /**
   * Get optionSignature
   * @return optionSignature
  **/
  @javax.annotation.Nullable
  public String getOptionSignature() {
    return optionSignature;
  }

  /**
   * No check ties page to positionX or positionY, so the position fields can be set in any order
   * or left unset.
   */
  public MISAWSFileManagementPositionSignatureTemplateDto page(Integer page) {

    this.page = page;
    return this;
  }

   /**
   * Get page
   * @return page
  **/
  @javax.annotation.Nullable
  public Integer getPage() {
    return page;
  }

  public MISAWSFileManagementPositionSignatureTemplateDto participantId(UUID participantId) {

    this.participantId = participantId;
    return this;
  }

   /**
   * Get participantId
   * @return participantId
  **/
  @javax.annotation.Nullable
  public UUID getParticipantId() {
    return participantId;
  }

  /**
   * As with every fluent method here, the argument is stored without clamping; for example, a
   * positionX of -5 is kept as -5.
   */
  public MISAWSFileManagementPositionSignatureTemplateDto positionX(Integer positionX) {

    this.positionX = positionX;
    return this;
  }

   /**
   * Get positionX
   * @return positionX
  **/
  @javax.annotation.Nullable
  public Integer getPositionX() {
    return positionX;
  }

  public MISAWSFileManagementPositionSignatureTemplateDto positionY(Integer positionY) {

    this.positionY = positionY;
    return this;
  }

   /**
   * Get positionY
   * @return positionY
  **/
  @javax.annotation.Nullable
  public Integer getPositionY() {
    return positionY;
  }

  public MISAWSFileManagementPositionSignatureTemplateDto priority(Integer priority) {

    this.priority = priority;
    return this;
  }

   /**
   * Get priority
   * @return priority
  **/
  @javax.annotation.Nullable
  public Integer getPriority() {
    return priority;
  }

  public MISAWSFileManagementPositionSignatureTemplateDto rootSignatureId(UUID rootSignatureId) {

    this.rootSignatureId = rootSignatureId;
    return this;
  }

   /**
   * Get rootSignatureId
   * @return rootSignatureId
  **/
  @javax.annotation.Nullable
  public UUID getRootSignatureId() {
    return rootSignatureId;
  }

  /**
   * rootSignatureIndex is a plain Integer with no link checked against rootSignatureId or isRoot,
   * so any combination can be stored.
   */
  public MISAWSFileManagementPositionSignatureTemplateDto rootSignatureIndex(Integer rootSignatureIndex) {

    this.rootSignatureIndex = rootSignatureIndex;
    return this;
  }

   /**
   * Get rootSignatureIndex
   * @return rootSignatureIndex
  **/
  @javax.annotation.Nullable
  public Integer getRootSignatureIndex() {
    return rootSignatureIndex;
  }

  /**
   * Each void setter writes the same field as its fluent counterpart but returns nothing, so
   * mixing the two styles on one object is fine, and whichever runs last decides the value.
   */
  public void setCustomValue(String customValue) {
    this.customValue = customValue;
  }


  public void setCustomfieldValue(String customfieldValue) {
    this.customfieldValue = customfieldValue;
  }


  public void setFileId(UUID fileId) {
    this.fileId = fileId;
  }


  public void setHeight(Integer height) {
    this.height = height;
  }


  public void setId(UUID id) {
    this.id = id;
  }


  public void setIsRequiredDigitalSignature(Boolean isRequiredDigitalSignature) {
    this.isRequiredDigitalSignature = isRequiredDigitalSignature;
  }


  public void setIsRoot(Boolean isRoot) {
    this.isRoot = isRoot;
  }


  public void setOptionSignature(String optionSignature) {
    this.optionSignature = optionSignature;
  }


  public void setPage(Integer page) {
    this.page = page;
  }


  public void setParticipantId(UUID participantId) {
    this.participantId = participantId;
  }


  public void setPositionX(Integer positionX) {
    this.positionX = positionX;
  }


  public void setPositionY(Integer positionY) {
    this.positionY = positionY;
  }


  public void setPriority(Integer priority) {
    this.priority = priority;
  }


  public void setRootSignatureId(UUID rootSignatureId) {
    this.rootSignatureId = rootSignatureId;
  }


  public void setRootSignatureIndex(Integer rootSignatureIndex) {
    this.rootSignatureIndex = rootSignatureIndex;
  }


  /**
   * signatureId is the only field whose setter and fluent method sit apart from the others'
   * alphabetical run, but it behaves the same way.
   */
  public void setSignatureId(UUID signatureId) {
    this.signatureId = signatureId;
  }


  public void setTypeSignature(Integer typeSignature) {
    this.typeSignature = typeSignature;
  }


  public void setWidth(Integer width) {
    this.width = width;
  }


  public MISAWSFileManagementPositionSignatureTemplateDto signatureId(UUID signatureId) {

    this.signatureId = signatureId;
    return this;
  }

   /**
   * Get signatureId
   * @return signatureId
  **/
  @javax.annotation.Nullable
  public UUID getSignatureId() {
    return signatureId;
  }


  @Override
  public String toString() {
    // Lists the fields in declaration order, one per line, with a null field printed as the text
    // null rather than being skipped.
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementPositionSignatureTemplateDto {\n");
    // Each value passes through toIndentedString, so a value whose own text spans several lines
    // keeps its later lines indented under this entry.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    fileId: ").append(toIndentedString(fileId)).append("\n");
    sb.append("    participantId: ").append(toIndentedString(participantId)).append("\n");
    sb.append("    positionX: ").append(toIndentedString(positionX)).append("\n");
    sb.append("    positionY: ").append(toIndentedString(positionY)).append("\n");
    sb.append("    page: ").append(toIndentedString(page)).append("\n");
    sb.append("    width: ").append(toIndentedString(width)).append("\n");
    sb.append("    height: ").append(toIndentedString(height)).append("\n");
    sb.append("    typeSignature: ").append(toIndentedString(typeSignature)).append("\n");
    sb.append("    signatureId: ").append(toIndentedString(signatureId)).append("\n");
    sb.append("    isRequiredDigitalSignature: ").append(toIndentedString(isRequiredDigitalSignature)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    rootSignatureId: ").append(toIndentedString(rootSignatureId)).append("\n");
    sb.append("    isRoot: ").append(toIndentedString(isRoot)).append("\n");
    sb.append("    rootSignatureIndex: ").append(toIndentedString(rootSignatureIndex)).append("\n");
    sb.append("    customfieldValue: ").append(toIndentedString(customfieldValue)).append("\n");
    sb.append("    customValue: ").append(toIndentedString(customValue)).append("\n");
    sb.append("    optionSignature: ").append(toIndentedString(optionSignature)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public MISAWSFileManagementPositionSignatureTemplateDto typeSignature(Integer typeSignature) {

    this.typeSignature = typeSignature;
    return this;
  }

   /**
   * Get typeSignature
   * @return typeSignature
  **/
  @javax.annotation.Nullable
  public Integer getTypeSignature() {
    return typeSignature;
  }

  public MISAWSFileManagementPositionSignatureTemplateDto width(Integer width) {

    this.width = width;
    return this;
  }

   /**
   * Get width
   * @return width
  **/
  @javax.annotation.Nullable
  public Integer getWidth() {
    return width;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of a subclass never equals
    // an instance of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementPositionSignatureTemplateDto MISAWSFileManagementPositionSignatureTemplateDto = (MISAWSFileManagementPositionSignatureTemplateDto) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with nothing set compare
    // equal; the chain stops at the first field that differs.
    return Objects.equals(this.id, MISAWSFileManagementPositionSignatureTemplateDto.id) &&
        Objects.equals(this.fileId, MISAWSFileManagementPositionSignatureTemplateDto.fileId) &&
        Objects.equals(this.participantId, MISAWSFileManagementPositionSignatureTemplateDto.participantId) &&
        Objects.equals(this.positionX, MISAWSFileManagementPositionSignatureTemplateDto.positionX) &&
        Objects.equals(this.positionY, MISAWSFileManagementPositionSignatureTemplateDto.positionY) &&
        Objects.equals(this.page, MISAWSFileManagementPositionSignatureTemplateDto.page) &&
        Objects.equals(this.width, MISAWSFileManagementPositionSignatureTemplateDto.width) &&
        Objects.equals(this.height, MISAWSFileManagementPositionSignatureTemplateDto.height) &&
        Objects.equals(this.typeSignature, MISAWSFileManagementPositionSignatureTemplateDto.typeSignature) &&
        Objects.equals(this.signatureId, MISAWSFileManagementPositionSignatureTemplateDto.signatureId) &&
        Objects.equals(this.isRequiredDigitalSignature, MISAWSFileManagementPositionSignatureTemplateDto.isRequiredDigitalSignature) &&
        Objects.equals(this.priority, MISAWSFileManagementPositionSignatureTemplateDto.priority) &&
        Objects.equals(this.rootSignatureId, MISAWSFileManagementPositionSignatureTemplateDto.rootSignatureId) &&
        Objects.equals(this.isRoot, MISAWSFileManagementPositionSignatureTemplateDto.isRoot) &&
        Objects.equals(this.rootSignatureIndex, MISAWSFileManagementPositionSignatureTemplateDto.rootSignatureIndex) &&
        Objects.equals(this.customfieldValue, MISAWSFileManagementPositionSignatureTemplateDto.customfieldValue) &&
        Objects.equals(this.customValue, MISAWSFileManagementPositionSignatureTemplateDto.customValue) &&
        Objects.equals(this.optionSignature, MISAWSFileManagementPositionSignatureTemplateDto.optionSignature);
  }


  @Override
  public int hashCode() {
    // Hashes the same eighteen fields that equals compares, so equal objects always get the same
    // hash; changing a field after putting the object in a HashSet or HashMap key moves its hash
    // and the entry can no longer be found.
    return Objects.hash(id, fileId, participantId, positionX, positionY, page, width, height, typeSignature, signatureId, isRequiredDigitalSignature, priority, rootSignatureId, isRoot, rootSignatureIndex, customfieldValue, customValue, optionSignature);
  }

  /**
   * Returns true when both references are the same, including both null, or when both wrappers
   * hold present values that Objects.deepEquals matches, which compares array contents element by
   * element; in every other case it returns false.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * A null wrapper hashes to 1 and an absent value to 31; a present value v hashes as
   * Arrays.deepHashCode of a one-element array, which is 31 + hash(v), so arrays are hashed by
   * content.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text null instead of calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline but not before the first line; for example "a\nb"
    // becomes "a\n    b", matching the four-space indent of the entries in toString.
    return o.toString().replace("\n", "\n    ");
  }

}
