/*
 * Holds one document draft as a mutable bean that Gson reads from and writes to JSON, with each
 * field bound to the key in its SERIALIZED_NAME_ constant. Callers fill it either through chaining
 * methods that return this or through void setters, and both kinds write the same field. The four
 * list fields start as null and are created only when their add...Item method is first called.
 * equals and hashCode compare all 23 fields by value, and toString prints one field per line,
 * indenting the text of nested objects. No method checks its input, so any field may stay null.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * MISAWSFileManagementDocumentDraftDto
 */
public class MISAWSFileManagementDocumentDraftDto implements Serializable {
  /**
   * The fixed serialVersionUID means Java serialization does not reject streams written before the
   * fields changed, so adding or removing a field does not by itself break reading older data.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  /**
   * The flags are boxed Booleans, so a key missing from the JSON stays null and can be told apart
   * from an explicit false.
   */
  public static final String SERIALIZED_NAME_IS_SELF_SIGNED = "isSelfSigned";
  @SerializedName(SERIALIZED_NAME_IS_SELF_SIGNED)
  private Boolean isSelfSigned;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  /**
   * Although the name reads like a flag, this is an Integer, and it is stored and sent exactly as
   * given with no range check.
   */
  public static final String SERIALIZED_NAME_REQUIRE_LOGIN_TO_SIGN = "requireLoginToSign";
  @SerializedName(SERIALIZED_NAME_REQUIRE_LOGIN_TO_SIGN)
  private Integer requireLoginToSign;

  /**
   * Also an Integer passed through unchanged; nothing here limits which numbers are accepted.
   */
  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  private Integer status;

  public static final String SERIALIZED_NAME_IS_ORDER_SIGN = "isOrderSign";
  @SerializedName(SERIALIZED_NAME_IS_ORDER_SIGN)
  private Boolean isOrderSign;

  public static final String SERIALIZED_NAME_TITLE = "title";
  @SerializedName(SERIALIZED_NAME_TITLE)
  private String title;

  public static final String SERIALIZED_NAME_CONTENT = "content";
  @SerializedName(SERIALIZED_NAME_CONTENT)
  private String content;

  /**
   * The text form of this Date on the wire is set by the Gson instance that serializes it, not by
   * this class.
   */
  public static final String SERIALIZED_NAME_EXPIRED_DATE = "expiredDate";
  @SerializedName(SERIALIZED_NAME_EXPIRED_DATE)
  private Date expiredDate;

  /**
   * The list starts as null rather than empty, so a draft that never sets participants leaves the
   * key out when Gson writes it with its default settings, which skip nulls.
   */
  public static final String SERIALIZED_NAME_LIST_PARTICIPANTS = "listParticipants";
  @SerializedName(SERIALIZED_NAME_LIST_PARTICIPANTS)
  private List<MISAWSFileManagementParticipantDraftDto> listParticipants = null;

  public static final String SERIALIZED_NAME_LIST_FILES = "listFiles";
  @SerializedName(SERIALIZED_NAME_LIST_FILES)
  private List<MISAWSFileManagementFileDraftDto> listFiles = null;

  /**
   * The duration is kept as plain text and is never parsed, so its format is up to the caller and
   * the server.
   */
  public static final String SERIALIZED_NAME_SIGNING_DURATION = "signingDuration";
  @SerializedName(SERIALIZED_NAME_SIGNING_DURATION)
  private String signingDuration;

  public static final String SERIALIZED_NAME_IS_CHECK_HOUR = "isCheckHour";
  @SerializedName(SERIALIZED_NAME_IS_CHECK_HOUR)
  private Boolean isCheckHour;

  public static final String SERIALIZED_NAME_IS_HAS_MISA_CERT = "isHasMisaCert";
  @SerializedName(SERIALIZED_NAME_IS_HAS_MISA_CERT)
  private Boolean isHasMisaCert;

  public static final String SERIALIZED_NAME_DOCUMENT_TYPE_I_D = "documentTypeID";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_TYPE_I_D)
  private UUID documentTypeID;

  /**
   * Unlike the UUID identifiers in this class, the folder is referred to by an Integer.
   */
  public static final String SERIALIZED_NAME_FOLDER_I_D = "folderID";
  @SerializedName(SERIALIZED_NAME_FOLDER_I_D)
  private Integer folderID;

  public static final String SERIALIZED_NAME_LIST_CUSTOM_FIELD_VALUE = "listCustomFieldValue";
  @SerializedName(SERIALIZED_NAME_LIST_CUSTOM_FIELD_VALUE)
  private List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomFieldValue = null;

  public static final String SERIALIZED_NAME_LIST_RELATED_DOCUMENT = "listRelatedDocument";
  @SerializedName(SERIALIZED_NAME_LIST_RELATED_DOCUMENT)
  private List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument = null;

  /**
   * This is stored as a raw String, like signingDuration, with no parsing or checks.
   */
  public static final String SERIALIZED_NAME_OPTION_RE_SIGN_TIME = "optionReSignTime";
  @SerializedName(SERIALIZED_NAME_OPTION_RE_SIGN_TIME)
  private String optionReSignTime;

  public static final String SERIALIZED_NAME_DOWNLOAD_INCOMPLETE = "downloadIncomplete";
  @SerializedName(SERIALIZED_NAME_DOWNLOAD_INCOMPLETE)
  private Boolean downloadIncomplete;

  public static final String SERIALIZED_NAME_IMPORTANT = "important";
  @SerializedName(SERIALIZED_NAME_IMPORTANT)
  private Boolean important;

  public static final String SERIALIZED_NAME_URGENT = "urgent";
  @SerializedName(SERIALIZED_NAME_URGENT)
  private Boolean urgent;

  public static final String SERIALIZED_NAME_NOT_ALLOW_EDIT_PARTICIPANT = "notAllowEditParticipant";
  @SerializedName(SERIALIZED_NAME_NOT_ALLOW_EDIT_PARTICIPANT)
  private Boolean notAllowEditParticipant;

  /**
   * The no-argument constructor leaves every field null, lists included, and gives Gson a plain
   * way to build an instance before it fills in the fields.
   */
  public MISAWSFileManagementDocumentDraftDto() {
  }

  /**
   * The chaining form sets the field and returns this, so a draft can be built in one expression,
   * for example new MISAWSFileManagementDocumentDraftDto().id(u).name("a").
   */
  public MISAWSFileManagementDocumentDraftDto id(UUID id) {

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
   * Has the same effect as id(UUID) but returns nothing, so bean-style code and chaining code can
   * be mixed on the same object.
   */
  public void setId(UUID id) {
    this.id = id;
  }


  public MISAWSFileManagementDocumentDraftDto isSelfSigned(Boolean isSelfSigned) {

    this.isSelfSigned = isSelfSigned;
    return this;
  }

   /**
   * Get isSelfSigned
   * @return isSelfSigned
  **/
  @javax.annotation.Nullable
  public Boolean getIsSelfSigned() {
    return isSelfSigned;
  }


  public void setIsSelfSigned(Boolean isSelfSigned) {
    this.isSelfSigned = isSelfSigned;
  }


  public MISAWSFileManagementDocumentDraftDto name(String name) {

    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @javax.annotation.Nullable
  public String getName() {
    return name;
  }


  public void setName(String name) {
    this.name = name;
  }


  public MISAWSFileManagementDocumentDraftDto requireLoginToSign(Integer requireLoginToSign) {

    this.requireLoginToSign = requireLoginToSign;
    return this;
  }

   /**
   * Get requireLoginToSign
   * @return requireLoginToSign
  **/
  @javax.annotation.Nullable
  public Integer getRequireLoginToSign() {
    return requireLoginToSign;
  }


  public void setRequireLoginToSign(Integer requireLoginToSign) {
    this.requireLoginToSign = requireLoginToSign;
  }


  public MISAWSFileManagementDocumentDraftDto status(Integer status) {

    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @javax.annotation.Nullable
  public Integer getStatus() {
    return status;
  }


  public void setStatus(Integer status) {
    this.status = status;
  }


  public MISAWSFileManagementDocumentDraftDto isOrderSign(Boolean isOrderSign) {

    this.isOrderSign = isOrderSign;
    return this;
  }

   /**
   * Get isOrderSign
   * @return isOrderSign
  **/
  @javax.annotation.Nullable
  public Boolean getIsOrderSign() {
    return isOrderSign;
  }


  public void setIsOrderSign(Boolean isOrderSign) {
    this.isOrderSign = isOrderSign;
  }


  public MISAWSFileManagementDocumentDraftDto title(String title) {

    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  @javax.annotation.Nullable
  public String getTitle() {
    return title;
  }


  public void setTitle(String title) {
    this.title = title;
  }


  public MISAWSFileManagementDocumentDraftDto content(String content) {

    this.content = content;
    return this;
  }

   /**
   * Get content
   * @return content
  **/
  @javax.annotation.Nullable
  public String getContent() {
    return content;
  }


  public void setContent(String content) {
    this.content = content;
  }


  public MISAWSFileManagementDocumentDraftDto expiredDate(Date expiredDate) {

    this.expiredDate = expiredDate;
    return this;
  }

   /**
   * Get expiredDate
   * @return expiredDate
  **/
  @javax.annotation.Nullable
  public Date getExpiredDate() {
    return expiredDate;
  }


  public void setExpiredDate(Date expiredDate) {
    this.expiredDate = expiredDate;
  }


  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up in this draft. If the list cannot be modified, a later addListParticipantsItem call throws
   * UnsupportedOperationException.
   */
  public MISAWSFileManagementDocumentDraftDto listParticipants(List<MISAWSFileManagementParticipantDraftDto> listParticipants) {

    this.listParticipants = listParticipants;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, then appends. Starting from a new object, adding p1
   * and then p2 gives [p1, p2]. Duplicates and null items are kept as given, because ArrayList
   * accepts both.
   */
  public MISAWSFileManagementDocumentDraftDto addListParticipantsItem(MISAWSFileManagementParticipantDraftDto listParticipantsItem) {
    if (this.listParticipants == null) {
      this.listParticipants = new ArrayList<>();
    }
    this.listParticipants.add(listParticipantsItem);
    return this;
  }

   /**
   * Get listParticipants
   * @return listParticipants
  **/
  @javax.annotation.Nullable
  public List<MISAWSFileManagementParticipantDraftDto> getListParticipants() {
    // Returns the live list rather than a copy, so changing it changes this draft and therefore
    // its equals and hashCode results.
    return listParticipants;
  }


  public void setListParticipants(List<MISAWSFileManagementParticipantDraftDto> listParticipants) {
    this.listParticipants = listParticipants;
  }


  /**
   * Like listParticipants, this stores the reference that was passed in, and it may set the field
   * back to null.
   */
  public MISAWSFileManagementDocumentDraftDto listFiles(List<MISAWSFileManagementFileDraftDto> listFiles) {

    this.listFiles = listFiles;
    return this;
  }

  /**
   * This uses the same lazy creation as addListParticipantsItem: the first call makes an
   * ArrayList, and each call appends one file, keeping insertion order.
   */
  public MISAWSFileManagementDocumentDraftDto addListFilesItem(MISAWSFileManagementFileDraftDto listFilesItem) {
    if (this.listFiles == null) {
      this.listFiles = new ArrayList<>();
    }
    this.listFiles.add(listFilesItem);
    return this;
  }

   /**
   * Get listFiles
   * @return listFiles
  **/
  @javax.annotation.Nullable
  public List<MISAWSFileManagementFileDraftDto> getListFiles() {
    return listFiles;
  }


  public void setListFiles(List<MISAWSFileManagementFileDraftDto> listFiles) {
    this.listFiles = listFiles;
  }


  public MISAWSFileManagementDocumentDraftDto signingDuration(String signingDuration) {

    this.signingDuration = signingDuration;
    return this;
  }

   /**
   * Get signingDuration
   * @return signingDuration
  **/
  @javax.annotation.Nullable
  public String getSigningDuration() {
    return signingDuration;
  }


  public void setSigningDuration(String signingDuration) {
    this.signingDuration = signingDuration;
  }


  public MISAWSFileManagementDocumentDraftDto isCheckHour(Boolean isCheckHour) {

    this.isCheckHour = isCheckHour;
    return this;
  }

   /**
   * Get isCheckHour
   * @return isCheckHour
  **/
  @javax.annotation.Nullable
  public Boolean getIsCheckHour() {
    return isCheckHour;
  }


  public void setIsCheckHour(Boolean isCheckHour) {
    this.isCheckHour = isCheckHour;
  }


  public MISAWSFileManagementDocumentDraftDto isHasMisaCert(Boolean isHasMisaCert) {

    this.isHasMisaCert = isHasMisaCert;
    return this;
  }

   /**
   * Get isHasMisaCert
   * @return isHasMisaCert
  **/
  @javax.annotation.Nullable
  public Boolean getIsHasMisaCert() {
    return isHasMisaCert;
  }


  public void setIsHasMisaCert(Boolean isHasMisaCert) {
    this.isHasMisaCert = isHasMisaCert;
  }


  public MISAWSFileManagementDocumentDraftDto documentTypeID(UUID documentTypeID) {

    this.documentTypeID = documentTypeID;
    return this;
  }

   /**
   * Get documentTypeID
   * @return documentTypeID
  **/
  @javax.annotation.Nullable
  public UUID getDocumentTypeID() {
    return documentTypeID;
  }


  public void setDocumentTypeID(UUID documentTypeID) {
    this.documentTypeID = documentTypeID;
  }


  public MISAWSFileManagementDocumentDraftDto folderID(Integer folderID) {

    this.folderID = folderID;
    return this;
  }

   /**
   * Get folderID
   * @return folderID
  **/
  @javax.annotation.Nullable
  public Integer getFolderID() {
    return folderID;
  }


  public void setFolderID(Integer folderID) {
    this.folderID = folderID;
  }


  /**
   * Replaces the whole custom field list with the given reference, and this also discards any
   * items added earlier through addListCustomFieldValueItem.
   */
  public MISAWSFileManagementDocumentDraftDto listCustomFieldValue(List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomFieldValue) {

    this.listCustomFieldValue = listCustomFieldValue;
    return this;
  }

  /**
   * The list is created lazily here too. For example, adding v1 to a draft whose list is null
   * gives [v1], while adding v1 after listCustomFieldValue(existing) appends to existing itself.
   */
  public MISAWSFileManagementDocumentDraftDto addListCustomFieldValueItem(MISAWSFileManagementCustomFieldValueDocumentTypeDto listCustomFieldValueItem) {
    if (this.listCustomFieldValue == null) {
      this.listCustomFieldValue = new ArrayList<>();
    }
    this.listCustomFieldValue.add(listCustomFieldValueItem);
    return this;
  }

   /**
   * Get listCustomFieldValue
   * @return listCustomFieldValue
  **/
  @javax.annotation.Nullable
  public List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> getListCustomFieldValue() {
    return listCustomFieldValue;
  }


  public void setListCustomFieldValue(List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomFieldValue) {
    this.listCustomFieldValue = listCustomFieldValue;
  }


  public MISAWSFileManagementDocumentDraftDto listRelatedDocument(List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument) {

    this.listRelatedDocument = listRelatedDocument;
    return this;
  }

  /**
   * This follows the same pattern, so related documents keep the order in which they were added,
   * and adding the same item twice stores it twice.
   */
  public MISAWSFileManagementDocumentDraftDto addListRelatedDocumentItem(MISAWSFileManagementRelatedDocumentDto listRelatedDocumentItem) {
    if (this.listRelatedDocument == null) {
      this.listRelatedDocument = new ArrayList<>();
    }
    this.listRelatedDocument.add(listRelatedDocumentItem);
    return this;
  }

   /**
   * Get listRelatedDocument
   * @return listRelatedDocument
  **/
  @javax.annotation.Nullable
  public List<MISAWSFileManagementRelatedDocumentDto> getListRelatedDocument() {
    return listRelatedDocument;
  }


  public void setListRelatedDocument(List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument) {
    this.listRelatedDocument = listRelatedDocument;
  }


  public MISAWSFileManagementDocumentDraftDto optionReSignTime(String optionReSignTime) {

    this.optionReSignTime = optionReSignTime;
    return this;
  }

   /**
   * Get optionReSignTime
   * @return optionReSignTime
  **/
  @javax.annotation.Nullable
  public String getOptionReSignTime() {
    return optionReSignTime;
  }


  public void setOptionReSignTime(String optionReSignTime) {
    this.optionReSignTime = optionReSignTime;
  }


  public MISAWSFileManagementDocumentDraftDto downloadIncomplete(Boolean downloadIncomplete) {

    this.downloadIncomplete = downloadIncomplete;
    return this;
  }

   /**
   * Get downloadIncomplete
   * @return downloadIncomplete
  **/
  @javax.annotation.Nullable
  public Boolean getDownloadIncomplete() {
    return downloadIncomplete;
  }


  public void setDownloadIncomplete(Boolean downloadIncomplete) {
    this.downloadIncomplete = downloadIncomplete;
  }


  public MISAWSFileManagementDocumentDraftDto important(Boolean important) {

    this.important = important;
    return this;
  }

   /**
   * Get important
   * @return important
  **/
  @javax.annotation.Nullable
  public Boolean getImportant() {
    return important;
  }


  public void setImportant(Boolean important) {
    this.important = important;
  }


  public MISAWSFileManagementDocumentDraftDto urgent(Boolean urgent) {

    this.urgent = urgent;
    return this;
  }

   /**
   * Get urgent
   * @return urgent
  **/
  @javax.annotation.Nullable
  public Boolean getUrgent() {
    return urgent;
  }


  public void setUrgent(Boolean urgent) {
    this.urgent = urgent;
  }


  public MISAWSFileManagementDocumentDraftDto notAllowEditParticipant(Boolean notAllowEditParticipant) {

    this.notAllowEditParticipant = notAllowEditParticipant;
    return this;
  }

   /**
   * Get notAllowEditParticipant
   * @return notAllowEditParticipant
  **/
  @javax.annotation.Nullable
  public Boolean getNotAllowEditParticipant() {
    return notAllowEditParticipant;
  }


  public void setNotAllowEditParticipant(Boolean notAllowEditParticipant) {
    this.notAllowEditParticipant = notAllowEditParticipant;
  }


  /**
   * Two drafts are equal only if they have the same runtime class and every field matches under
   * Objects.equals, where null equals null. Because lists are compared with List.equals, order
   * matters: [a, b] and [b, a] are unequal. A list that was never set (null) is also unequal to an
   * empty list.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass is never
    // equal to an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail because the class check above has already passed.
    MISAWSFileManagementDocumentDraftDto missawSFileManagementDocumentDraftDto = (MISAWSFileManagementDocumentDraftDto) o;
    return Objects.equals(this.id, missawSFileManagementDocumentDraftDto.id) &&
        Objects.equals(this.isSelfSigned, missawSFileManagementDocumentDraftDto.isSelfSigned) &&
        Objects.equals(this.name, missawSFileManagementDocumentDraftDto.name) &&
        Objects.equals(this.requireLoginToSign, missawSFileManagementDocumentDraftDto.requireLoginToSign) &&
        Objects.equals(this.status, missawSFileManagementDocumentDraftDto.status) &&
        Objects.equals(this.isOrderSign, missawSFileManagementDocumentDraftDto.isOrderSign) &&
        Objects.equals(this.title, missawSFileManagementDocumentDraftDto.title) &&
        Objects.equals(this.content, missawSFileManagementDocumentDraftDto.content) &&
        Objects.equals(this.expiredDate, missawSFileManagementDocumentDraftDto.expiredDate) &&
        Objects.equals(this.listParticipants, missawSFileManagementDocumentDraftDto.listParticipants) &&
        Objects.equals(this.listFiles, missawSFileManagementDocumentDraftDto.listFiles) &&
        Objects.equals(this.signingDuration, missawSFileManagementDocumentDraftDto.signingDuration) &&
        Objects.equals(this.isCheckHour, missawSFileManagementDocumentDraftDto.isCheckHour) &&
        Objects.equals(this.isHasMisaCert, missawSFileManagementDocumentDraftDto.isHasMisaCert) &&
        Objects.equals(this.documentTypeID, missawSFileManagementDocumentDraftDto.documentTypeID) &&
        Objects.equals(this.folderID, missawSFileManagementDocumentDraftDto.folderID) &&
        Objects.equals(this.listCustomFieldValue, missawSFileManagementDocumentDraftDto.listCustomFieldValue) &&
        Objects.equals(this.listRelatedDocument, missawSFileManagementDocumentDraftDto.listRelatedDocument) &&
        Objects.equals(this.optionReSignTime, missawSFileManagementDocumentDraftDto.optionReSignTime) &&
        Objects.equals(this.downloadIncomplete, missawSFileManagementDocumentDraftDto.downloadIncomplete) &&
        Objects.equals(this.important, missawSFileManagementDocumentDraftDto.important) &&
        Objects.equals(this.urgent, missawSFileManagementDocumentDraftDto.urgent) &&
        Objects.equals(this.notAllowEditParticipant, missawSFileManagementDocumentDraftDto.notAllowEditParticipant);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * The hash uses the same fields as equals, so equal drafts get equal hashes. Because every field
   * is mutable, changing a draft after it has been put in a HashSet or used as a HashMap key
   * leaves it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    // Objects.hash combines the values the same way Arrays.hashCode does, starting from 1 and
    // multiplying by 31 for each field, and a null field adds 0.
    return Objects.hash(id, isSelfSigned, name, requireLoginToSign, status, isOrderSign, title, content, expiredDate, listParticipants, listFiles, signingDuration, isCheckHour, isHasMisaCert, documentTypeID, folderID, listCustomFieldValue, listRelatedDocument, optionReSignTime, downloadIncomplete, important, urgent, notAllowEditParticipant);
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }


  /**
   * The output opens with the class name, lists each field as four spaces, then "name: value",
   * each on its own line, and ends with a closing brace, for example "class
   * MISAWSFileManagementDocumentDraftDto {\n    id: null\n ... }".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementDocumentDraftDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    isSelfSigned: ").append(toIndentedString(isSelfSigned)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    requireLoginToSign: ").append(toIndentedString(requireLoginToSign)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    isOrderSign: ").append(toIndentedString(isOrderSign)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    expiredDate: ").append(toIndentedString(expiredDate)).append("\n");
    // The list's own toString prints its items. Any line breaks inside that text are indented by
    // toIndentedString, so nested items line up under the field label.
    sb.append("    listParticipants: ").append(toIndentedString(listParticipants)).append("\n");
    sb.append("    listFiles: ").append(toIndentedString(listFiles)).append("\n");
    sb.append("    signingDuration: ").append(toIndentedString(signingDuration)).append("\n");
    sb.append("    isCheckHour: ").append(toIndentedString(isCheckHour)).append("\n");
    sb.append("    isHasMisaCert: ").append(toIndentedString(isHasMisaCert)).append("\n");
    sb.append("    documentTypeID: ").append(toIndentedString(documentTypeID)).append("\n");
    sb.append("    folderID: ").append(toIndentedString(folderID)).append("\n");
    sb.append("    listCustomFieldValue: ").append(toIndentedString(listCustomFieldValue)).append("\n");
    sb.append("    listRelatedDocument: ").append(toIndentedString(listRelatedDocument)).append("\n");
    sb.append("    optionReSignTime: ").append(toIndentedString(optionReSignTime)).append("\n");
    sb.append("    downloadIncomplete: ").append(toIndentedString(downloadIncomplete)).append("\n");
    sb.append("    important: ").append(toIndentedString(important)).append("\n");
    sb.append("    urgent: ").append(toIndentedString(urgent)).append("\n");
    sb.append("    notAllowEditParticipant: ").append(toIndentedString(notAllowEditParticipant)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of causing a NullPointerException, which
    // matters because any field here may be unset.
    if (o == null) {
      return "null";
    }
    // Only the lines after the first are shifted, because the first line follows the label
    // directly. For example, "a\nb" becomes "a\n    b", which keeps a nested object's lines inside
    // this object's braces.
    return o.toString().replace("\n", "\n    ");
  }

}
