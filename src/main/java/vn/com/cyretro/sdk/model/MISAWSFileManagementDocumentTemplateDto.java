/*
 * A serializable holder for one document template's settings, read from and written to JSON by
 * Gson under the keys kept in the public SERIALIZED_NAME_ constants. Every field is a nullable
 * object type and starts null. Each field has a fluent setter that returns this for chaining, plus
 * a plain getter and setter. The four list fields also have an add method that creates an
 * ArrayList on first use. equals, hashCode and toString all cover the same 22 fields in the same
 * order, so two instances that hold the same values compare equal, hash alike and print alike.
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
 * MISAWSFileManagementDocumentTemplateDto
 */
public class MISAWSFileManagementDocumentTemplateDto implements Serializable {
  /**
   * Fixed at 1 so that a stream written by one build can still be read by another while this value
   * stays unchanged. Java serialization also has to write every non-null nested value, such as
   * list elements and templateType, and throws NotSerializableException if one of them is not
   * Serializable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Gson reads and writes this field under the key in this constant, not under the Java field
   * name. Renaming the field leaves the JSON unchanged, but editing the constant changes the wire
   * format for every client.
   */
  public static final String SERIALIZED_NAME_CONTENT = "content";
  @SerializedName(SERIALIZED_NAME_CONTENT)
  private String content;

  /**
   * Boxed Integer rather than int, so a key missing from the JSON stays null instead of becoming
   * 0. By default Gson also leaves null fields out when it serializes.
   */
  public static final String SERIALIZED_NAME_DAY_SIGNING_DURATION = "daySigningDuration";
  @SerializedName(SERIALIZED_NAME_DAY_SIGNING_DURATION)
  private Integer daySigningDuration;

  public static final String SERIALIZED_NAME_DECENTRALIZATION_TYPE = "decentralizationType";
  @SerializedName(SERIALIZED_NAME_DECENTRALIZATION_TYPE)
  private Integer decentralizationType;

  public static final String SERIALIZED_NAME_DOWNLOAD_INCOMPLETE = "downloadIncomplete";
  @SerializedName(SERIALIZED_NAME_DOWNLOAD_INCOMPLETE)
  private Boolean downloadIncomplete;

  public static final String SERIALIZED_NAME_FOLDER_ID = "folderId";
  @SerializedName(SERIALIZED_NAME_FOLDER_ID)
  private Integer folderId;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_IMPORTANT = "important";
  @SerializedName(SERIALIZED_NAME_IMPORTANT)
  private Boolean important;

  public static final String SERIALIZED_NAME_IS_ORDER_SIGN = "isOrderSign";
  @SerializedName(SERIALIZED_NAME_IS_ORDER_SIGN)
  private Boolean isOrderSign;

  public static final String SERIALIZED_NAME_IS_ROOT = "isRoot";
  @SerializedName(SERIALIZED_NAME_IS_ROOT)
  private Boolean isRoot;

  public static final String SERIALIZED_NAME_LIST_FILES = "listFiles";
  /**
   * The list fields start as null, not as empty lists. After deserialization, a key that was
   * absent leaves the getter returning null, so callers must check for null before iterating.
   */
  @SerializedName(SERIALIZED_NAME_LIST_FILES)
  private List<MISAWSFileManagementFileTemplateDto> listFiles = null;

  public static final String SERIALIZED_NAME_LIST_PARTICIPANTS = "listParticipants";
  @SerializedName(SERIALIZED_NAME_LIST_PARTICIPANTS)
  private List<MISAWSFileManagementParticipantTemplateDto> listParticipants = null;

  public static final String SERIALIZED_NAME_LIST_RELATED_DOCUMENT = "listRelatedDocument";
  @SerializedName(SERIALIZED_NAME_LIST_RELATED_DOCUMENT)
  private List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument = null;

  public static final String SERIALIZED_NAME_MERGE_FIELDS = "mergeFields";
  @SerializedName(SERIALIZED_NAME_MERGE_FIELDS)
  private List<MISAWSFileManagementDocumentMergeDto> mergeFields = null;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_NOT_ALLOW_EDIT_PARTICIPANT = "notAllowEditParticipant";
  @SerializedName(SERIALIZED_NAME_NOT_ALLOW_EDIT_PARTICIPANT)
  private Boolean notAllowEditParticipant;

  public static final String SERIALIZED_NAME_OPTION_RE_SIGN_TIME = "optionReSignTime";
  @SerializedName(SERIALIZED_NAME_OPTION_RE_SIGN_TIME)
  private String optionReSignTime;

  public static final String SERIALIZED_NAME_REQUIRE_LOGIN_TO_SIGN = "requireLoginToSign";
  @SerializedName(SERIALIZED_NAME_REQUIRE_LOGIN_TO_SIGN)
  private Integer requireLoginToSign;

  public static final String SERIALIZED_NAME_ROOT_SIGNATURE_ID = "rootSignatureId";
  @SerializedName(SERIALIZED_NAME_ROOT_SIGNATURE_ID)
  private UUID rootSignatureId;

  public static final String SERIALIZED_NAME_ROOT_SIGNATURE_INDEX = "rootSignatureIndex";
  @SerializedName(SERIALIZED_NAME_ROOT_SIGNATURE_INDEX)
  private Integer rootSignatureIndex;

  public static final String SERIALIZED_NAME_TEMPLATE_TYPE = "templateType";
  @SerializedName(SERIALIZED_NAME_TEMPLATE_TYPE)
  private MISAWSDomainSharedTemplateType templateType;

  public static final String SERIALIZED_NAME_TITLE = "title";
  @SerializedName(SERIALIZED_NAME_TITLE)
  private String title;

  public static final String SERIALIZED_NAME_URGENT = "urgent";
  @SerializedName(SERIALIZED_NAME_URGENT)
  private Boolean urgent;

  public MISAWSFileManagementDocumentTemplateDto() {
  }

  /**
   * Fluent form of setContent that returns this so calls can be chained. For example, new
   * instance.name("a").title("b") sets both fields and yields the same object.
   */
  public MISAWSFileManagementDocumentTemplateDto content(String content) {
    this.content = content;
    return this;
  }

   /**
   * Get content
   * @return content
  **/
  @Nullable

  public String getContent() {
    // Returns the stored value unchanged, and null when nothing was set or the JSON had no such
    // key.
    return content;
  }


  public void setContent(String content) {
    this.content = content;
  }


  /**
   * Stores the Integer as given. No range check is made, so negative numbers or null pass through
   * to serialization as they are.
   */
  public MISAWSFileManagementDocumentTemplateDto daySigningDuration(Integer daySigningDuration) {
    this.daySigningDuration = daySigningDuration;
    return this;
  }

   /**
   * Get daySigningDuration
   * @return daySigningDuration
  **/
  @Nullable

  public Integer getDaySigningDuration() {
    return daySigningDuration;
  }


  public void setDaySigningDuration(Integer daySigningDuration) {
    this.daySigningDuration = daySigningDuration;
  }


  public MISAWSFileManagementDocumentTemplateDto decentralizationType(Integer decentralizationType) {
    this.decentralizationType = decentralizationType;
    return this;
  }

   /**
   * Get decentralizationType
   * @return decentralizationType
  **/
  @Nullable

  public Integer getDecentralizationType() {
    return decentralizationType;
  }


  public void setDecentralizationType(Integer decentralizationType) {
    this.decentralizationType = decentralizationType;
  }


  public MISAWSFileManagementDocumentTemplateDto downloadIncomplete(Boolean downloadIncomplete) {
    this.downloadIncomplete = downloadIncomplete;
    return this;
  }

   /**
   * Get downloadIncomplete
   * @return downloadIncomplete
  **/
  @Nullable

  public Boolean getDownloadIncomplete() {
    return downloadIncomplete;
  }


  public void setDownloadIncomplete(Boolean downloadIncomplete) {
    this.downloadIncomplete = downloadIncomplete;
  }


  public MISAWSFileManagementDocumentTemplateDto folderId(Integer folderId) {
    this.folderId = folderId;
    return this;
  }

   /**
   * Get folderId
   * @return folderId
  **/
  @Nullable

  public Integer getFolderId() {
    return folderId;
  }


  public void setFolderId(Integer folderId) {
    this.folderId = folderId;
  }


  /**
   * A null id is accepted. Because equals compares id among all the other fields, two instances
   * with the same id can still differ.
   */
  public MISAWSFileManagementDocumentTemplateDto id(UUID id) {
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


  public MISAWSFileManagementDocumentTemplateDto important(Boolean important) {
    this.important = important;
    return this;
  }

   /**
   * Get important
   * @return important
  **/
  @Nullable

  public Boolean getImportant() {
    return important;
  }


  public void setImportant(Boolean important) {
    this.important = important;
  }


  public MISAWSFileManagementDocumentTemplateDto isOrderSign(Boolean isOrderSign) {
    this.isOrderSign = isOrderSign;
    return this;
  }

   /**
   * Get isOrderSign
   * @return isOrderSign
  **/
  @Nullable

  public Boolean getIsOrderSign() {
    return isOrderSign;
  }


  public void setIsOrderSign(Boolean isOrderSign) {
    this.isOrderSign = isOrderSign;
  }


  public MISAWSFileManagementDocumentTemplateDto isRoot(Boolean isRoot) {
    this.isRoot = isRoot;
    return this;
  }

   /**
   * Get isRoot
   * @return isRoot
  **/
  @Nullable

  public Boolean getIsRoot() {
    return isRoot;
  }


  public void setIsRoot(Boolean isRoot) {
    this.isRoot = isRoot;
  }


  /**
   * Keeps the caller's list reference itself, not a copy. Later changes to that list show up in
   * this object, and the reverse is also true.
   */
  public MISAWSFileManagementDocumentTemplateDto listFiles(List<MISAWSFileManagementFileTemplateDto> listFiles) {
    this.listFiles = listFiles;
    return this;
  }

  /**
   * Creates an ArrayList the first time it is called, then appends to it. If a list was already
   * set, the item goes into that same list, so a fixed-size or unmodifiable list such as one from
   * List.of makes add throw UnsupportedOperationException. A null item is appended as it is.
   */
  public MISAWSFileManagementDocumentTemplateDto addListFilesItem(MISAWSFileManagementFileTemplateDto listFilesItem) {
    if (this.listFiles == null) {
      this.listFiles = new ArrayList<>();
    }
    this.listFiles.add(listFilesItem);
    return this;
  }

   /**
   * danh sach file
   * @return listFiles
  **/
  @Nullable

  public List<MISAWSFileManagementFileTemplateDto> getListFiles() {
    // Returns the live list, not a copy, so adding or removing through it changes this object's
    // state and its hashCode.
    return listFiles;
  }


  public void setListFiles(List<MISAWSFileManagementFileTemplateDto> listFiles) {
    this.listFiles = listFiles;
  }


  public MISAWSFileManagementDocumentTemplateDto listParticipants(List<MISAWSFileManagementParticipantTemplateDto> listParticipants) {
    this.listParticipants = listParticipants;
    return this;
  }

  /**
   * Same lazy creation as addListFilesItem. The first call turns a null listParticipants into a
   * new ArrayList holding just this item.
   */
  public MISAWSFileManagementDocumentTemplateDto addListParticipantsItem(MISAWSFileManagementParticipantTemplateDto listParticipantsItem) {
    if (this.listParticipants == null) {
      this.listParticipants = new ArrayList<>();
    }
    this.listParticipants.add(listParticipantsItem);
    return this;
  }

   /**
   * danh sach participant
   * @return listParticipants
  **/
  @Nullable

  public List<MISAWSFileManagementParticipantTemplateDto> getListParticipants() {
    // Returns the stored reference, which may be null or may be the exact list passed to
    // listParticipants or setListParticipants.
    return listParticipants;
  }


  public void setListParticipants(List<MISAWSFileManagementParticipantTemplateDto> listParticipants) {
    this.listParticipants = listParticipants;
  }


  public MISAWSFileManagementDocumentTemplateDto listRelatedDocument(List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument) {
    this.listRelatedDocument = listRelatedDocument;
    return this;
  }

  /**
   * Creates the list only when it is still null. An empty list that was set earlier is kept and
   * filled instead.
   */
  public MISAWSFileManagementDocumentTemplateDto addListRelatedDocumentItem(MISAWSFileManagementRelatedDocumentDto listRelatedDocumentItem) {
    if (this.listRelatedDocument == null) {
      this.listRelatedDocument = new ArrayList<>();
    }
    this.listRelatedDocument.add(listRelatedDocumentItem);
    return this;
  }

   /**
   * danh sach tai lieu lien quan
   * @return listRelatedDocument
  **/
  @Nullable

  public List<MISAWSFileManagementRelatedDocumentDto> getListRelatedDocument() {
    return listRelatedDocument;
  }


  public void setListRelatedDocument(List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument) {
    this.listRelatedDocument = listRelatedDocument;
  }


  public MISAWSFileManagementDocumentTemplateDto mergeFields(List<MISAWSFileManagementDocumentMergeDto> mergeFields) {
    this.mergeFields = mergeFields;
    return this;
  }

  /**
   * Appends to mergeFields after creating it if needed. Calling it twice with the same item stores
   * that item twice, because no duplicate check is made.
   */
  public MISAWSFileManagementDocumentTemplateDto addMergeFieldsItem(MISAWSFileManagementDocumentMergeDto mergeFieldsItem) {
    if (this.mergeFields == null) {
      this.mergeFields = new ArrayList<>();
    }
    this.mergeFields.add(mergeFieldsItem);
    return this;
  }

   /**
   * danh sach merge field
   * @return mergeFields
  **/
  @Nullable

  public List<MISAWSFileManagementDocumentMergeDto> getMergeFields() {
    return mergeFields;
  }


  public void setMergeFields(List<MISAWSFileManagementDocumentMergeDto> mergeFields) {
    this.mergeFields = mergeFields;
  }


  public MISAWSFileManagementDocumentTemplateDto name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Nullable

  public String getName() {
    return name;
  }


  public void setName(String name) {
    this.name = name;
  }


  public MISAWSFileManagementDocumentTemplateDto notAllowEditParticipant(Boolean notAllowEditParticipant) {
    this.notAllowEditParticipant = notAllowEditParticipant;
    return this;
  }

   /**
   * Get notAllowEditParticipant
   * @return notAllowEditParticipant
  **/
  @Nullable

  public Boolean getNotAllowEditParticipant() {
    return notAllowEditParticipant;
  }


  public void setNotAllowEditParticipant(Boolean notAllowEditParticipant) {
    this.notAllowEditParticipant = notAllowEditParticipant;
  }


  public MISAWSFileManagementDocumentTemplateDto optionReSignTime(String optionReSignTime) {
    this.optionReSignTime = optionReSignTime;
    return this;
  }

   /**
   * Get optionReSignTime
   * @return optionReSignTime
  **/
  @Nullable

  public String getOptionReSignTime() {
    return optionReSignTime;
  }


  public void setOptionReSignTime(String optionReSignTime) {
    this.optionReSignTime = optionReSignTime;
  }


  /**
   * Kept as a raw Integer with no check, so any value, including null, is stored and sent as it
   * is.
   */
  public MISAWSFileManagementDocumentTemplateDto requireLoginToSign(Integer requireLoginToSign) {
    this.requireLoginToSign = requireLoginToSign;
    return this;
  }

   /**
   * option bat dang nhap
   * @return requireLoginToSign
  **/
  @Nullable

  public Integer getRequireLoginToSign() {
    return requireLoginToSign;
  }


  public void setRequireLoginToSign(Integer requireLoginToSign) {
    this.requireLoginToSign = requireLoginToSign;
  }


  public MISAWSFileManagementDocumentTemplateDto rootSignatureId(UUID rootSignatureId) {
    this.rootSignatureId = rootSignatureId;
    return this;
  }

   /**
   * Get rootSignatureId
   * @return rootSignatureId
  **/
  @Nullable

  public UUID getRootSignatureId() {
    return rootSignatureId;
  }


  public void setRootSignatureId(UUID rootSignatureId) {
    this.rootSignatureId = rootSignatureId;
  }


  public MISAWSFileManagementDocumentTemplateDto rootSignatureIndex(Integer rootSignatureIndex) {
    this.rootSignatureIndex = rootSignatureIndex;
    return this;
  }

   /**
   * Get rootSignatureIndex
   * @return rootSignatureIndex
  **/
  @Nullable

  public Integer getRootSignatureIndex() {
    return rootSignatureIndex;
  }


  public void setRootSignatureIndex(Integer rootSignatureIndex) {
    this.rootSignatureIndex = rootSignatureIndex;
  }


  /**
   * Holds the value of the other type as it is. Java serialization of this object also needs that
   * type to be Serializable.
   */
  public MISAWSFileManagementDocumentTemplateDto templateType(MISAWSDomainSharedTemplateType templateType) {
    this.templateType = templateType;
    return this;
  }

   /**
   * Get templateType
   * @return templateType
  **/
  @Nullable

  public MISAWSDomainSharedTemplateType getTemplateType() {
    return templateType;
  }


  public void setTemplateType(MISAWSDomainSharedTemplateType templateType) {
    this.templateType = templateType;
  }


  public MISAWSFileManagementDocumentTemplateDto title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  @Nullable

  public String getTitle() {
    return title;
  }


  public void setTitle(String title) {
    this.title = title;
  }


  public MISAWSFileManagementDocumentTemplateDto urgent(Boolean urgent) {
    this.urgent = urgent;
    return this;
  }

   /**
   * Get urgent
   * @return urgent
  **/
  @Nullable

  public Boolean getUrgent() {
    return urgent;
  }


  public void setUrgent(Boolean urgent) {
    this.urgent = urgent;
  }

  /**
   * Compares all 22 fields. Two instances that differ only in list order, or where one list is
   * null and the other is empty, are not equal.
   */
  @Override
  public boolean equals(Object o) {
    // Same reference means equal, without comparing any fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
    // instance of this exact class, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementDocumentTemplateDto misAWSFileManagementDocumentTemplateDto = (MISAWSFileManagementDocumentTemplateDto) o;
    // Objects.equals treats two nulls as equal and otherwise calls equals on this side's value.
    // Lists compare element by element in order, so [a, b] and [b, a] differ, and a null listFiles
    // differs from an empty one.
    return Objects.equals(this.id, misAWSFileManagementDocumentTemplateDto.id) &&
        Objects.equals(this.name, misAWSFileManagementDocumentTemplateDto.name) &&
        Objects.equals(this.isOrderSign, misAWSFileManagementDocumentTemplateDto.isOrderSign) &&
        Objects.equals(this.title, misAWSFileManagementDocumentTemplateDto.title) &&
        Objects.equals(this.content, misAWSFileManagementDocumentTemplateDto.content) &&
        Objects.equals(this.requireLoginToSign, misAWSFileManagementDocumentTemplateDto.requireLoginToSign) &&
        Objects.equals(this.listParticipants, misAWSFileManagementDocumentTemplateDto.listParticipants) &&
        Objects.equals(this.listFiles, misAWSFileManagementDocumentTemplateDto.listFiles) &&
        Objects.equals(this.daySigningDuration, misAWSFileManagementDocumentTemplateDto.daySigningDuration) &&
        Objects.equals(this.rootSignatureId, misAWSFileManagementDocumentTemplateDto.rootSignatureId) &&
        Objects.equals(this.isRoot, misAWSFileManagementDocumentTemplateDto.isRoot) &&
        Objects.equals(this.rootSignatureIndex, misAWSFileManagementDocumentTemplateDto.rootSignatureIndex) &&
        Objects.equals(this.mergeFields, misAWSFileManagementDocumentTemplateDto.mergeFields) &&
        Objects.equals(this.templateType, misAWSFileManagementDocumentTemplateDto.templateType) &&
        Objects.equals(this.folderId, misAWSFileManagementDocumentTemplateDto.folderId) &&
        Objects.equals(this.decentralizationType, misAWSFileManagementDocumentTemplateDto.decentralizationType) &&
        Objects.equals(this.listRelatedDocument, misAWSFileManagementDocumentTemplateDto.listRelatedDocument) &&
        Objects.equals(this.optionReSignTime, misAWSFileManagementDocumentTemplateDto.optionReSignTime) &&
        Objects.equals(this.downloadIncomplete, misAWSFileManagementDocumentTemplateDto.downloadIncomplete) &&
        Objects.equals(this.notAllowEditParticipant, misAWSFileManagementDocumentTemplateDto.notAllowEditParticipant) &&
        Objects.equals(this.important, misAWSFileManagementDocumentTemplateDto.important) &&
        Objects.equals(this.urgent, misAWSFileManagementDocumentTemplateDto.urgent);
  }

  /**
   * True when both arguments are the same reference, including both null. Otherwise true only when
   * both hold a value and Objects.deepEquals finds those values equal, which also compares arrays
   * by content. If either side holds no value and the references differ, the result is false.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public int hashCode() {
    // Hashes the same 22 fields in the same order as equals, so equal objects get equal hashes.
    // Changing a field, or one of the stored lists, after putting the object in a HashSet or using
    // it as a HashMap key changes its hash, and lookups will no longer find it.
    return Objects.hash(id, name, isOrderSign, title, content, requireLoginToSign, listParticipants, listFiles, daySigningDuration, rootSignatureId, isRoot, rootSignatureIndex, mergeFields, templateType, folderId, decentralizationType, listRelatedDocument, optionReSignTime, downloadIncomplete, notAllowEditParticipant, important, urgent);
  }

  /**
   * Returns 1 for a null wrapper. For a wrapper with a value, Arrays.deepHashCode of a one-element
   * array gives 31 plus the value's hash; a value whose hashCode is 5 yields 36.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    // A wrapper with no value yields 31. That is the same result as a wrapper holding null, since
    // deepHashCode of {null} is 31 × 1 + 0.
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  @Override
  public String toString() {
    // Prints one line per field in the equals order, each indented by four spaces, and ends with a
    // closing brace on its own line.
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementDocumentTemplateDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    isOrderSign: ").append(toIndentedString(isOrderSign)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    requireLoginToSign: ").append(toIndentedString(requireLoginToSign)).append("\n");
    sb.append("    listParticipants: ").append(toIndentedString(listParticipants)).append("\n");
    sb.append("    listFiles: ").append(toIndentedString(listFiles)).append("\n");
    sb.append("    daySigningDuration: ").append(toIndentedString(daySigningDuration)).append("\n");
    sb.append("    rootSignatureId: ").append(toIndentedString(rootSignatureId)).append("\n");
    sb.append("    isRoot: ").append(toIndentedString(isRoot)).append("\n");
    sb.append("    rootSignatureIndex: ").append(toIndentedString(rootSignatureIndex)).append("\n");
    sb.append("    mergeFields: ").append(toIndentedString(mergeFields)).append("\n");
    sb.append("    templateType: ").append(toIndentedString(templateType)).append("\n");
    sb.append("    folderId: ").append(toIndentedString(folderId)).append("\n");
    sb.append("    decentralizationType: ").append(toIndentedString(decentralizationType)).append("\n");
    sb.append("    listRelatedDocument: ").append(toIndentedString(listRelatedDocument)).append("\n");
    sb.append("    optionReSignTime: ").append(toIndentedString(optionReSignTime)).append("\n");
    sb.append("    downloadIncomplete: ").append(toIndentedString(downloadIncomplete)).append("\n");
    sb.append("    notAllowEditParticipant: ").append(toIndentedString(notAllowEditParticipant)).append("\n");
    sb.append("    important: ").append(toIndentedString(important)).append("\n");
    sb.append("    urgent: ").append(toIndentedString(urgent)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Prints null fields as the literal text null instead of throwing. For other values, each
   * newline in the value's own toString gets four spaces after it, so a nested object's lines are
   * indented under its field. For example, "a\nb" becomes "a\n    b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Lists use List.toString, which calls toString on each element. A multi-line nested object
    // inside a list is indented this way too.
    return o.toString().replace("\n", "\n    ");
  }

}
