/*
 * Holds one signature-position entry as a mutable bean that Gson can read from and write to JSON,
 * with each field bound to the key stored in its SERIALIZED_NAME_ constant. Callers fill it either
 * through the chained methods that return this or through the void setters. Both kinds write the
 * same field, so they can be mixed on one instance and the last call wins. Nothing is checked or
 * defaulted, so every field starts null and stays null until set, which is why each getter is
 * marked nullable. equals, hashCode and toString all walk the same fields, so two instances
 * holding the same values compare equal, hash alike and print alike.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Every field is a UUID, Integer, Boolean or String, and each of these is Serializable itself, so
 * an instance can go through Java serialization as it is.
 */
public class MISAWSFileManagementPositionInfoReq implements Serializable {
  /**
   * Fixed version id: if stored serialized instances must stay readable, keep it unchanged,
   * because a mismatch makes Java deserialization reject them with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each SERIALIZED_NAME_ constant is the exact JSON key for the field declared below it. The
   * annotation reads the constant, so renaming the Java field leaves the wire name unchanged,
   * while editing the constant changes it for every reader and writer.
   */
  public static final String SERIALIZED_NAME_DOCUMENT_PARTICIPANT_ID = "documentParticipantId";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_PARTICIPANT_ID)
  private UUID documentParticipantId;

  public static final String SERIALIZED_NAME_FILE_ID = "fileId";
  @SerializedName(SERIALIZED_NAME_FILE_ID)
  private UUID fileId;

  /**
   * Coordinates use boxed Integer so that an unset position stays null instead of becoming 0. No
   * range or sign check is made here or in the setters.
   */
  public static final String SERIALIZED_NAME_POSITION_X = "positionX";
  @SerializedName(SERIALIZED_NAME_POSITION_X)
  private Integer positionX;

  public static final String SERIALIZED_NAME_POSITION_Y = "positionY";
  @SerializedName(SERIALIZED_NAME_POSITION_Y)
  private Integer positionY;

  /**
   * Width and height are stored as given, with no check that they are positive and no link to the
   * coordinates.
   */
  public static final String SERIALIZED_NAME_WIDTH = "width";
  @SerializedName(SERIALIZED_NAME_WIDTH)
  private Integer width;

  public static final String SERIALIZED_NAME_HEIGHT = "height";
  @SerializedName(SERIALIZED_NAME_HEIGHT)
  private Integer height;

  public static final String SERIALIZED_NAME_PAGE = "page";
  @SerializedName(SERIALIZED_NAME_PAGE)
  private Integer page;

  public static final String SERIALIZED_NAME_SIGNATURE_ID = "signatureId";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_ID)
  private UUID signatureId;

  public static final String SERIALIZED_NAME_PARTICIPANT_INFO_ID = "participantInfoId";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_INFO_ID)
  private UUID participantInfoId;

  /**
   * The signature type is an integer code passed through unchanged; this class gives the number no
   * meaning.
   */
  public static final String SERIALIZED_NAME_TYPE_SIGNATURE = "typeSignature";
  @SerializedName(SERIALIZED_NAME_TYPE_SIGNATURE)
  private Integer typeSignature;

  /**
   * Boolean allows true, false or null, and the default is null, so unboxing the getter's result
   * into a primitive boolean throws NullPointerException when the value was never set.
   */
  public static final String SERIALIZED_NAME_IS_REQUIRED_DIGITAL_SIGNATURE = "isRequiredDigitalSignature";
  @SerializedName(SERIALIZED_NAME_IS_REQUIRED_DIGITAL_SIGNATURE)
  private Boolean isRequiredDigitalSignature;

  /**
   * priority and subPriority are plain integers; nothing here sorts by them or relates one to the
   * other.
   */
  public static final String SERIALIZED_NAME_PRIORITY = "priority";
  @SerializedName(SERIALIZED_NAME_PRIORITY)
  private Integer priority;

  public static final String SERIALIZED_NAME_ROOT_SIGNATURE_ID = "rootSignatureId";
  @SerializedName(SERIALIZED_NAME_ROOT_SIGNATURE_ID)
  private UUID rootSignatureId;

  /**
   * isRoot, rootSignatureId and rootSignatureIndex are independent fields, and setting one never
   * fills or clears the others, so a caller has to keep them consistent.
   */
  public static final String SERIALIZED_NAME_IS_ROOT = "isRoot";
  @SerializedName(SERIALIZED_NAME_IS_ROOT)
  private Boolean isRoot;

  public static final String SERIALIZED_NAME_ROOT_SIGNATURE_INDEX = "rootSignatureIndex";
  @SerializedName(SERIALIZED_NAME_ROOT_SIGNATURE_INDEX)
  private Integer rootSignatureIndex;

  /**
   * customfieldValue and customValue are two separate keys that differ only by the word "field";
   * equals, hashCode and toString treat them as distinct values.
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

  public static final String SERIALIZED_NAME_PARTICIPANT_NAME = "participantName";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_NAME)
  private String participantName;

  public static final String SERIALIZED_NAME_PARTICIPANT_TYPE = "participantType";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_TYPE)
  private Integer participantType;

  public static final String SERIALIZED_NAME_SUB_PRIORITY = "subPriority";
  @SerializedName(SERIALIZED_NAME_SUB_PRIORITY)
  private Integer subPriority;

  /**
   * The constant spells ID as I_D, but the key itself ends in capital "ID", unlike the
   * "documentParticipantId" key. Gson matches keys case-sensitively, so the two spellings must not
   * be swapped.
   */
  public static final String SERIALIZED_NAME_TEMPORARY_DOCUMENT_PARTICIPANT_I_D = "temporaryDocumentParticipantID";
  @SerializedName(SERIALIZED_NAME_TEMPORARY_DOCUMENT_PARTICIPANT_I_D)
  private UUID temporaryDocumentParticipantID;

  /**
   * Fluent setter: stores the argument, null included, and returns the same instance so calls
   * chain, as in new MISAWSFileManagementPositionInfoReq().customValue("a").fileId(id).
   */
  public MISAWSFileManagementPositionInfoReq customValue(String customValue) {
    this.customValue = customValue;
    return this;
  }

  public MISAWSFileManagementPositionInfoReq customfieldValue(String customfieldValue) {
    this.customfieldValue = customfieldValue;
    return this;
  }

  public MISAWSFileManagementPositionInfoReq documentParticipantId(UUID documentParticipantId) {
    this.documentParticipantId = documentParticipantId;
    return this;
  }

  /**
   * Value equality over every field, in the same field order that hashCode uses.
   */
  @Override
  public boolean equals(Object o) {
    // A reference to itself short-circuits before any field is read.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means a subclass instance never equals a base instance,
    // which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementPositionInfoReq missAWSFileManagementPositionInfoReq = (MISAWSFileManagementPositionInfoReq) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with nothing set compare
    // equal. All 22 fields take part, and this list must stay in step with the one in hashCode.
    return Objects.equals(this.documentParticipantId, missAWSFileManagementPositionInfoReq.documentParticipantId) &&
        Objects.equals(this.fileId, missAWSFileManagementPositionInfoReq.fileId) &&
        Objects.equals(this.positionX, missAWSFileManagementPositionInfoReq.positionX) &&
        Objects.equals(this.positionY, missAWSFileManagementPositionInfoReq.positionY) &&
        Objects.equals(this.width, missAWSFileManagementPositionInfoReq.width) &&
        Objects.equals(this.height, missAWSFileManagementPositionInfoReq.height) &&
        Objects.equals(this.page, missAWSFileManagementPositionInfoReq.page) &&
        Objects.equals(this.signatureId, missAWSFileManagementPositionInfoReq.signatureId) &&
        Objects.equals(this.participantInfoId, missAWSFileManagementPositionInfoReq.participantInfoId) &&
        Objects.equals(this.typeSignature, missAWSFileManagementPositionInfoReq.typeSignature) &&
        Objects.equals(this.isRequiredDigitalSignature, missAWSFileManagementPositionInfoReq.isRequiredDigitalSignature) &&
        Objects.equals(this.priority, missAWSFileManagementPositionInfoReq.priority) &&
        Objects.equals(this.rootSignatureId, missAWSFileManagementPositionInfoReq.rootSignatureId) &&
        Objects.equals(this.isRoot, missAWSFileManagementPositionInfoReq.isRoot) &&
        Objects.equals(this.rootSignatureIndex, missAWSFileManagementPositionInfoReq.rootSignatureIndex) &&
        Objects.equals(this.customfieldValue, missAWSFileManagementPositionInfoReq.customfieldValue) &&
        Objects.equals(this.customValue, missAWSFileManagementPositionInfoReq.customValue) &&
        Objects.equals(this.optionSignature, missAWSFileManagementPositionInfoReq.optionSignature) &&
        Objects.equals(this.participantName, missAWSFileManagementPositionInfoReq.participantName) &&
        Objects.equals(this.participantType, missAWSFileManagementPositionInfoReq.participantType) &&
        Objects.equals(this.subPriority, missAWSFileManagementPositionInfoReq.subPriority) &&
        Objects.equals(this.temporaryDocumentParticipantID, missAWSFileManagementPositionInfoReq.temporaryDocumentParticipantID);
  }

  public MISAWSFileManagementPositionInfoReq fileId(UUID fileId) {
    this.fileId = fileId;
    return this;
  }

  /**
   * Getters hand back the stored reference. UUID, String, Integer and Boolean are immutable, so a
   * caller cannot change this object through the returned value.
   */
  @Nullable
  public String getCustomValue() {
    return customValue;
  }

  @Nullable
  public String getCustomfieldValue() {
    return customfieldValue;
  }

  @Nullable
  public UUID getDocumentParticipantId() {
    return documentParticipantId;
  }

  @Nullable
  public UUID getFileId() {
    return fileId;
  }

  /**
   * Chiều cao
   * @return height
   */
  @Nullable
  public Integer getHeight() {
    return height;
  }

  /**
   * Chữ ký số
   * @return isRequiredDigitalSignature
   */
  @Nullable
  public Boolean getIsRequiredDigitalSignature() {
    return isRequiredDigitalSignature;
  }

  /**
   * Là chữ ký gốc
   * @return isRoot
   */
  @Nullable
  public Boolean getIsRoot() {
    return isRoot;
  }

  @Nullable
  public String getOptionSignature() {
    return optionSignature;
  }

  /**
   * Trang
   * @return page
   */
  @Nullable
  public Integer getPage() {
    return page;
  }

  /**
   * Mã thông tin người ký
   * @return participantInfoId
   */
  @Nullable
  public UUID getParticipantInfoId() {
    return participantInfoId;
  }

  /**
   * Tên người ký
   * @return participantName
   */
  @Nullable
  public String getParticipantName() {
    return participantName;
  }

  /**
   * Loại người ký
   * @return participantType
   */
  @Nullable
  public Integer getParticipantType() {
    return participantType;
  }

  /**
   * Vị trí chữ ký x
   * @return positionX
   */
  @Nullable
  public Integer getPositionX() {
    return positionX;
  }

  /**
   * Vị trí chữ ký y
   * @return positionY
   */
  @Nullable
  public Integer getPositionY() {
    return positionY;
  }

  @Nullable
  public Integer getPriority() {
    return priority;
  }

  /**
   * ID chữ ký gốc
   * @return rootSignatureId
   */
  @Nullable
  public UUID getRootSignatureId() {
    return rootSignatureId;
  }

  /**
   * Index chữ ký gốc
   * @return rootSignatureIndex
   */
  @Nullable
  public Integer getRootSignatureIndex() {
    return rootSignatureIndex;
  }

  /**
   * ID chữ ký
   * @return signatureId
   */
  @Nullable
  public UUID getSignatureId() {
    return signatureId;
  }

  @Nullable
  public Integer getSubPriority() {
    return subPriority;
  }

  @Nullable
  public UUID getTemporaryDocumentParticipantID() {
    return temporaryDocumentParticipantID;
  }

  /**
   * Loại chữ ký
   * @return typeSignature
   */
  @Nullable
  public Integer getTypeSignature() {
    return typeSignature;
  }

  /**
   * Chiều rộng
   * @return width
   */
  @Nullable
  public Integer getWidth() {
    return width;
  }

  /**
   * Built from exactly the fields compared in equals, so equal objects hash alike.
   */
  @Override
  public int hashCode() {
    // Objects.hash accepts nulls. Every field is mutable, so changing one after the instance is
    // used as a HashMap key or placed in a HashSet leaves it filed under its old hash.
    return Objects.hash(documentParticipantId, fileId, positionX, positionY, width, height, page, signatureId, participantInfoId, typeSignature, isRequiredDigitalSignature, priority, rootSignatureId, isRoot, rootSignatureIndex, customfieldValue, customValue, optionSignature, participantName, participantType, subPriority, temporaryDocumentParticipantID);
  }

  /**
   * Like the other fluent methods, this overwrites only its own field and returns this.
   */
  public MISAWSFileManagementPositionInfoReq height(Integer height) {
    this.height = height;
    return this;
  }

  public MISAWSFileManagementPositionInfoReq isRequiredDigitalSignature(Boolean isRequiredDigitalSignature) {
    this.isRequiredDigitalSignature = isRequiredDigitalSignature;
    return this;
  }

  /**
   * Setting isRoot does not touch rootSignatureId or rootSignatureIndex.
   */
  public MISAWSFileManagementPositionInfoReq isRoot(Boolean isRoot) {
    this.isRoot = isRoot;
    return this;
  }

  public MISAWSFileManagementPositionInfoReq optionSignature(String optionSignature) {
    this.optionSignature = optionSignature;
    return this;
  }

  /**
   * Page is stored as given; nothing checks it against the file or requires it to be positive.
   */
  public MISAWSFileManagementPositionInfoReq page(Integer page) {
    this.page = page;
    return this;
  }

  public MISAWSFileManagementPositionInfoReq participantInfoId(UUID participantInfoId) {
    this.participantInfoId = participantInfoId;
    return this;
  }

  public MISAWSFileManagementPositionInfoReq participantName(String participantName) {
    this.participantName = participantName;
    return this;
  }

  public MISAWSFileManagementPositionInfoReq participantType(Integer participantType) {
    this.participantType = participantType;
    return this;
  }

  public MISAWSFileManagementPositionInfoReq positionX(Integer positionX) {
    this.positionX = positionX;
    return this;
  }

  public MISAWSFileManagementPositionInfoReq positionY(Integer positionY) {
    this.positionY = positionY;
    return this;
  }

  public MISAWSFileManagementPositionInfoReq priority(Integer priority) {
    this.priority = priority;
    return this;
  }

  public MISAWSFileManagementPositionInfoReq rootSignatureId(UUID rootSignatureId) {
    this.rootSignatureId = rootSignatureId;
    return this;
  }

  public MISAWSFileManagementPositionInfoReq rootSignatureIndex(Integer rootSignatureIndex) {
    this.rootSignatureIndex = rootSignatureIndex;
    return this;
  }

  /**
   * Void form of customValue(...): it writes the same field but cannot be chained.
   */
  public void setCustomValue(String customValue) {
    this.customValue = customValue;
  }

  public void setCustomfieldValue(String customfieldValue) {
    this.customfieldValue = customfieldValue;
  }

  public void setDocumentParticipantId(UUID documentParticipantId) {
    this.documentParticipantId = documentParticipantId;
  }

  public void setFileId(UUID fileId) {
    this.fileId = fileId;
  }

  public void setHeight(Integer height) {
    this.height = height;
  }

  /**
   * Writes the same field as isRequiredDigitalSignature(...); passing null returns the field to
   * its unset state.
   */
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

  public void setParticipantInfoId(UUID participantInfoId) {
    this.participantInfoId = participantInfoId;
  }

  public void setParticipantName(String participantName) {
    this.participantName = participantName;
  }

  public void setParticipantType(Integer participantType) {
    this.participantType = participantType;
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
   * Same field as the fluent signatureId(...), which is declared further down.
   */
  public void setSignatureId(UUID signatureId) {
    this.signatureId = signatureId;
  }

  public void setSubPriority(Integer subPriority) {
    this.subPriority = subPriority;
  }

  public void setTemporaryDocumentParticipantID(UUID temporaryDocumentParticipantID) {
    this.temporaryDocumentParticipantID = temporaryDocumentParticipantID;
  }

  public void setTypeSignature(Integer typeSignature) {
    this.typeSignature = typeSignature;
  }

  public void setWidth(Integer width) {
    this.width = width;
  }

  /**
   * Stores the signature id and returns this for chaining.
   */
  public MISAWSFileManagementPositionInfoReq signatureId(UUID signatureId) {
    this.signatureId = signatureId;
    return this;
  }

  public MISAWSFileManagementPositionInfoReq subPriority(Integer subPriority) {
    this.subPriority = subPriority;
    return this;
  }

  public MISAWSFileManagementPositionInfoReq temporaryDocumentParticipantID(UUID temporaryDocumentParticipantID) {
    this.temporaryDocumentParticipantID = temporaryDocumentParticipantID;
    return this;
  }

  /**
   * Debug text with one line per field, in declaration order, each indented four spaces, wrapped
   * in a class header and a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementPositionInfoReq {\n");
    // Each value goes through toIndentedString, so an unset field prints as the text null instead
    // of causing an exception.
    sb.append("    documentParticipantId: ").append(toIndentedString(documentParticipantId)).append("\n");
    sb.append("    fileId: ").append(toIndentedString(fileId)).append("\n");
    sb.append("    positionX: ").append(toIndentedString(positionX)).append("\n");
    sb.append("    positionY: ").append(toIndentedString(positionY)).append("\n");
    sb.append("    width: ").append(toIndentedString(width)).append("\n");
    sb.append("    height: ").append(toIndentedString(height)).append("\n");
    sb.append("    page: ").append(toIndentedString(page)).append("\n");
    sb.append("    signatureId: ").append(toIndentedString(signatureId)).append("\n");
    sb.append("    participantInfoId: ").append(toIndentedString(participantInfoId)).append("\n");
    sb.append("    typeSignature: ").append(toIndentedString(typeSignature)).append("\n");
    sb.append("    isRequiredDigitalSignature: ").append(toIndentedString(isRequiredDigitalSignature)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    rootSignatureId: ").append(toIndentedString(rootSignatureId)).append("\n");
    sb.append("    isRoot: ").append(toIndentedString(isRoot)).append("\n");
    sb.append("    rootSignatureIndex: ").append(toIndentedString(rootSignatureIndex)).append("\n");
    sb.append("    customfieldValue: ").append(toIndentedString(customfieldValue)).append("\n");
    sb.append("    customValue: ").append(toIndentedString(customValue)).append("\n");
    sb.append("    optionSignature: ").append(toIndentedString(optionSignature)).append("\n");
    sb.append("    participantName: ").append(toIndentedString(participantName)).append("\n");
    sb.append("    participantType: ").append(toIndentedString(participantType)).append("\n");
    sb.append("    subPriority: ").append(toIndentedString(subPriority)).append("\n");
    sb.append("    temporaryDocumentParticipantID: ").append(toIndentedString(temporaryDocumentParticipantID)).append("\n");
    // The closing brace has no trailing newline, so the result can be embedded in an outer
    // object's text and re-indented by that object's own helper.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Stores the integer type code unchanged and returns this.
   */
  public MISAWSFileManagementPositionInfoReq typeSignature(Integer typeSignature) {
    this.typeSignature = typeSignature;
    return this;
  }

  /**
   * Stores the width unchanged and returns this.
   */
  public MISAWSFileManagementPositionInfoReq width(Integer width) {
    this.width = width;
    return this;
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Shared by every line of toString to turn a field value into text.
   */
  private String toIndentedString(Object o) {
    // A null field yields the word null instead of throwing NullPointerException on the toString
    // call below.
    if (o == null) {
      return "null";
    }
    // Each newline in the value gains four spaces after it, so "a\nb" becomes "a\n    b" and the
    // continuation lines line up under the field's indent inside toString.
    return o.toString().replace("\n", "\n    ");
  }
}
