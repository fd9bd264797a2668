/*
 * Holds one document summary from a file-management response as a mutable bean of 26 nullable
 * fields. Each field is bound to its JSON key through Gson's @SerializedName, which reads the
 * public SERIALIZED_NAME_* constant beside it. Callers fill an instance either with plain setters
 * or with fluent methods that assign and return this, so calls can be chained. The two list fields
 * also have add...Item methods that create the list on first use. equals and hashCode both cover
 * exactly the same 26 fields, and toString prints them one per line. Nothing here validates
 * values, so any field may be null whatever the setters or the JSON supplied.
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
 * Instances are mutable and have no synchronization, so one object should not be filled from one
 * thread while another reads it. Serializable lets whole objects be written with Java
 * serialization, provided the element types held in the lists allow it too.
 */
public class MISAWSFileManagementDocumentOverviewResponseDto implements Serializable {
  /**
   * A fixed version id keeps the serialized form readable across recompiles as long as the fields
   * stay compatible. It should be raised if fields change in an incompatible way.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The constant is the single source of the wire key: the annotation below reads it, and callers
   * can reuse it when building raw maps. Changing its value changes the JSON key without touching
   * the Java field name.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_LAST_MODIFICATION_TIME = "lastModificationTime";
  @SerializedName(SERIALIZED_NAME_LAST_MODIFICATION_TIME)
  private Date lastModificationTime;

  public static final String SERIALIZED_NAME_CREATION_TIME = "creationTime";
  @SerializedName(SERIALIZED_NAME_CREATION_TIME)
  private Date creationTime;

  /**
   * Numeric and flag fields use boxed types such as Integer and Boolean, so a key missing from the
   * JSON stays null instead of turning into 0 or false. Callers must check for null before
   * unboxing, or they get a NullPointerException.
   */
  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  private Integer status;

  public static final String SERIALIZED_NAME_IS_NEED_ATTACHMENT = "isNeedAttachment";
  @SerializedName(SERIALIZED_NAME_IS_NEED_ATTACHMENT)
  private Boolean isNeedAttachment;

  public static final String SERIALIZED_NAME_OWNER_USER_ID = "ownerUserId";
  @SerializedName(SERIALIZED_NAME_OWNER_USER_ID)
  private UUID ownerUserId;

  public static final String SERIALIZED_NAME_SENDER_USER_ID = "senderUserId";
  @SerializedName(SERIALIZED_NAME_SENDER_USER_ID)
  private UUID senderUserId;

  public static final String SERIALIZED_NAME_SENDER_USER_DISPLAY_NAME = "senderUserDisplayName";
  @SerializedName(SERIALIZED_NAME_SENDER_USER_DISPLAY_NAME)
  private String senderUserDisplayName;

  /**
   * The numbers are kept in the order they were received or added; nothing here sorts them or
   * removes duplicates.
   */
  public static final String SERIALIZED_NAME_CATEGORY_INDEX = "categoryIndex";
  /**
   * Starts as null, not as an empty list. An object that never received this key therefore reports
   * null from the getter, and the first add call creates the list.
   */
  @SerializedName(SERIALIZED_NAME_CATEGORY_INDEX)
  private List<Integer> categoryIndex = null;

  public static final String SERIALIZED_NAME_DOCUMENT_PARTICIPANTS = "documentParticipants";
  /**
   * Same lazy-list rule as categoryIndex. Elements are whatever objects the JSON or the caller
   * supplied, and may include null entries.
   */
  @SerializedName(SERIALIZED_NAME_DOCUMENT_PARTICIPANTS)
  private List<MISAWSFileManagementDocumentParticipantOverviewDto> documentParticipants = null;

  public static final String SERIALIZED_NAME_IS_LOCKED = "isLocked";
  @SerializedName(SERIALIZED_NAME_IS_LOCKED)
  private Boolean isLocked;

  /**
   * Typed as Date, so it holds a single point in time, whatever the name suggests; how the text is
   * parsed into it depends on the Gson date handling in use.
   */
  public static final String SERIALIZED_NAME_SIGNING_DURATION = "signingDuration";
  @SerializedName(SERIALIZED_NAME_SIGNING_DURATION)
  private Date signingDuration;

  public static final String SERIALIZED_NAME_IS_CHECK_HOUR = "isCheckHour";
  @SerializedName(SERIALIZED_NAME_IS_CHECK_HOUR)
  private Boolean isCheckHour;

  public static final String SERIALIZED_NAME_FOLDER_NAME = "folderName";
  @SerializedName(SERIALIZED_NAME_FOLDER_NAME)
  private String folderName;

  public static final String SERIALIZED_NAME_APP_CODE = "appCode";
  @SerializedName(SERIALIZED_NAME_APP_CODE)
  private String appCode;

  public static final String SERIALIZED_NAME_APP_NAME = "appName";
  @SerializedName(SERIALIZED_NAME_APP_NAME)
  private String appName;

  public static final String SERIALIZED_NAME_APP_SUB_SYSTEM = "appSubSystem";
  @SerializedName(SERIALIZED_NAME_APP_SUB_SYSTEM)
  private String appSubSystem;

  public static final String SERIALIZED_NAME_TYPE_DRAFT = "typeDraft";
  @SerializedName(SERIALIZED_NAME_TYPE_DRAFT)
  private Integer typeDraft;

  public static final String SERIALIZED_NAME_DOWNLOAD_CODE = "downloadCode";
  @SerializedName(SERIALIZED_NAME_DOWNLOAD_CODE)
  private String downloadCode;

  public static final String SERIALIZED_NAME_CANCEL_TYPE = "cancelType";
  @SerializedName(SERIALIZED_NAME_CANCEL_TYPE)
  private Integer cancelType;

  public static final String SERIALIZED_NAME_DOWNLOAD_INCOMPLETE = "downloadIncomplete";
  @SerializedName(SERIALIZED_NAME_DOWNLOAD_INCOMPLETE)
  private Boolean downloadIncomplete;

  public static final String SERIALIZED_NAME_IMPORTANT = "important";
  @SerializedName(SERIALIZED_NAME_IMPORTANT)
  private Boolean important;

  public static final String SERIALIZED_NAME_URGENT = "urgent";
  @SerializedName(SERIALIZED_NAME_URGENT)
  private Boolean urgent;

  public static final String SERIALIZED_NAME_DISTRIBUTE_DOCUMENT = "distributeDocument";
  @SerializedName(SERIALIZED_NAME_DISTRIBUTE_DOCUMENT)
  private String distributeDocument;

  public static final String SERIALIZED_NAME_UN_READ_MARK = "unReadMark";
  @SerializedName(SERIALIZED_NAME_UN_READ_MARK)
  private Integer unReadMark;

  /**
   * Gson uses a no-argument constructor when one exists, so the field initializers above run and
   * the list fields begin as null.
   */
  public MISAWSFileManagementDocumentOverviewResponseDto() {
  }

  /**
   * Fluent form of setId: it assigns and returns this, so a caller can write new
   * MISAWSFileManagementDocumentOverviewResponseDto().id(u).name("a") in one expression. The other
   * fluent methods below follow the same pattern.
   */
  public MISAWSFileManagementDocumentOverviewResponseDto id(UUID id) {
    this.id = id;
    return this;
  }

   /**
   * Id
   * @return id
  **/
  @javax.annotation.Nullable
  public UUID getId() {
    // Returns null when the JSON had no id or an explicit null; the annotation warns callers of
    // this.
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Name
   * @return name
  **/
  @javax.annotation.Nullable
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto lastModificationTime(Date lastModificationTime) {
    this.lastModificationTime = lastModificationTime;
    return this;
  }

   /**
   * Gets or Sets LastModificationTime
   * @return lastModificationTime
  **/
  @javax.annotation.Nullable
  public Date getLastModificationTime() {
    return lastModificationTime;
  }

  public void setLastModificationTime(Date lastModificationTime) {
    this.lastModificationTime = lastModificationTime;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto creationTime(Date creationTime) {
    this.creationTime = creationTime;
    return this;
  }

   /**
   * Gets or Sets CreationTime
   * @return creationTime
  **/
  @javax.annotation.Nullable
  public Date getCreationTime() {
    return creationTime;
  }

  public void setCreationTime(Date creationTime) {
    this.creationTime = creationTime;
  }

  /**
   * The value is stored as given; no range or set of allowed codes is checked here.
   */
  public MISAWSFileManagementDocumentOverviewResponseDto status(Integer status) {
    this.status = status;
    return this;
  }

   /**
   * Trạng thái tài liệu.
   * @return status
  **/
  @javax.annotation.Nullable
  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto isNeedAttachment(Boolean isNeedAttachment) {
    this.isNeedAttachment = isNeedAttachment;
    return this;
  }

   /**
   * Gets or sets IsNeedAttachment
   * @return isNeedAttachment
  **/
  @javax.annotation.Nullable
  public Boolean getIsNeedAttachment() {
    return isNeedAttachment;
  }

  public void setIsNeedAttachment(Boolean isNeedAttachment) {
    this.isNeedAttachment = isNeedAttachment;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto ownerUserId(UUID ownerUserId) {
    this.ownerUserId = ownerUserId;
    return this;
  }

   /**
   * Người nhận ký hoặc người yêu cầu ký
   * @return ownerUserId
  **/
  @javax.annotation.Nullable
  public UUID getOwnerUserId() {
    return ownerUserId;
  }

  public void setOwnerUserId(UUID ownerUserId) {
    this.ownerUserId = ownerUserId;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto senderUserId(UUID senderUserId) {
    this.senderUserId = senderUserId;
    return this;
  }

   /**
   * Người gửi ký
   * @return senderUserId
  **/
  @javax.annotation.Nullable
  public UUID getSenderUserId() {
    return senderUserId;
  }

  public void setSenderUserId(UUID senderUserId) {
    this.senderUserId = senderUserId;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto senderUserDisplayName(String senderUserDisplayName) {
    this.senderUserDisplayName = senderUserDisplayName;
    return this;
  }

   /**
   * Tên người gửi ký
   * @return senderUserDisplayName
  **/
  @javax.annotation.Nullable
  public String getSenderUserDisplayName() {
    return senderUserDisplayName;
  }

  public void setSenderUserDisplayName(String senderUserDisplayName) {
    this.senderUserDisplayName = senderUserDisplayName;
  }

  /**
   * Stores the caller's list reference itself. Later changes to that list show through this object
   * and alter its equals and hashCode. If the caller passed an unmodifiable list such as one from
   * List.of, a later addCategoryIndexItem call throws UnsupportedOperationException.
   */
  public MISAWSFileManagementDocumentOverviewResponseDto categoryIndex(List<Integer> categoryIndex) {
    this.categoryIndex = categoryIndex;
    return this;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto addCategoryIndexItem(Integer categoryIndexItem) {
    // Creates the list on first use, so adding works on a fresh object. For example,
    // addCategoryIndexItem(3) then addCategoryIndexItem(5) leaves [3, 5]. A null item is accepted
    // and stored like any other value.
    if (this.categoryIndex == null) {
      this.categoryIndex = new ArrayList<>();
    }
    this.categoryIndex.add(categoryIndexItem);
    return this;
  }

   /**
   * Loại văn bản.
   * @return categoryIndex
  **/
  @javax.annotation.Nullable
  public List<Integer> getCategoryIndex() {
    // Returns the live list, not a copy, so adding to it changes this object; the result is null
    // until a list is set or an item is added.
    return categoryIndex;
  }

  public void setCategoryIndex(List<Integer> categoryIndex) {
    this.categoryIndex = categoryIndex;
  }

  /**
   * Keeps the given list reference, as categoryIndex does. Passing null clears the field, and the
   * next addDocumentParticipantsItem call then starts a new empty list.
   */
  public MISAWSFileManagementDocumentOverviewResponseDto documentParticipants(List<MISAWSFileManagementDocumentParticipantOverviewDto> documentParticipants) {
    this.documentParticipants = documentParticipants;
    return this;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto addDocumentParticipantsItem(MISAWSFileManagementDocumentParticipantOverviewDto documentParticipantsItem) {
    // Lazily creates an ArrayList so items can be appended without a prior setter call. For
    // example, two calls with participants p1 and p2 yield [p1, p2] in call order.
    if (this.documentParticipants == null) {
      this.documentParticipants = new ArrayList<>();
    }
    this.documentParticipants.add(documentParticipantsItem);
    return this;
  }

   /**
   * Danh sách người nhận đã chọn khi tạo tài liệu
   * @return documentParticipants
  **/
  @javax.annotation.Nullable
  public List<MISAWSFileManagementDocumentParticipantOverviewDto> getDocumentParticipants() {
    // Exposes the internal list directly; callers that change it also change this object's
    // equality and hash.
    return documentParticipants;
  }

  public void setDocumentParticipants(List<MISAWSFileManagementDocumentParticipantOverviewDto> documentParticipants) {
    this.documentParticipants = documentParticipants;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto isLocked(Boolean isLocked) {
    this.isLocked = isLocked;
    return this;
  }

   /**
   * Get isLocked
   * @return isLocked
  **/
  @javax.annotation.Nullable
  public Boolean getIsLocked() {
    return isLocked;
  }

  public void setIsLocked(Boolean isLocked) {
    this.isLocked = isLocked;
  }

  /**
   * Only the reference to the Date is kept, so mutating that Date afterwards also changes this
   * object's value.
   */
  public MISAWSFileManagementDocumentOverviewResponseDto signingDuration(Date signingDuration) {
    this.signingDuration = signingDuration;
    return this;
  }

   /**
   * Thời hạn ký
   * @return signingDuration
  **/
  @javax.annotation.Nullable
  public Date getSigningDuration() {
    return signingDuration;
  }

  public void setSigningDuration(Date signingDuration) {
    this.signingDuration = signingDuration;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto isCheckHour(Boolean isCheckHour) {
    this.isCheckHour = isCheckHour;
    return this;
  }

   /**
   * Kiểm tra thời hạn ký
   * @return isCheckHour
  **/
  @javax.annotation.Nullable
  public Boolean getIsCheckHour() {
    return isCheckHour;
  }

  public void setIsCheckHour(Boolean isCheckHour) {
    this.isCheckHour = isCheckHour;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto folderName(String folderName) {
    this.folderName = folderName;
    return this;
  }

   /**
   * Tên thư mục chứa tài liệu
   * @return folderName
  **/
  @javax.annotation.Nullable
  public String getFolderName() {
    return folderName;
  }

  public void setFolderName(String folderName) {
    this.folderName = folderName;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto appCode(String appCode) {
    this.appCode = appCode;
    return this;
  }

   /**
   * Application Code
   * @return appCode
  **/
  @javax.annotation.Nullable
  public String getAppCode() {
    return appCode;
  }

  public void setAppCode(String appCode) {
    this.appCode = appCode;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto appName(String appName) {
    this.appName = appName;
    return this;
  }

   /**
   * Application Name
   * @return appName
  **/
  @javax.annotation.Nullable
  public String getAppName() {
    return appName;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto appSubSystem(String appSubSystem) {
    this.appSubSystem = appSubSystem;
    return this;
  }

   /**
   * Get appSubSystem
   * @return appSubSystem
  **/
  @javax.annotation.Nullable
  public String getAppSubSystem() {
    return appSubSystem;
  }

  public void setAppSubSystem(String appSubSystem) {
    this.appSubSystem = appSubSystem;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto typeDraft(Integer typeDraft) {
    this.typeDraft = typeDraft;
    return this;
  }

   /**
   * Loại bản nháp.
   * @return typeDraft
  **/
  @javax.annotation.Nullable
  public Integer getTypeDraft() {
    return typeDraft;
  }

  public void setTypeDraft(Integer typeDraft) {
    this.typeDraft = typeDraft;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto downloadCode(String downloadCode) {
    this.downloadCode = downloadCode;
    return this;
  }

   /**
   * Get downloadCode
   * @return downloadCode
  **/
  @javax.annotation.Nullable
  public String getDownloadCode() {
    return downloadCode;
  }

  public void setDownloadCode(String downloadCode) {
    this.downloadCode = downloadCode;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto cancelType(Integer cancelType) {
    this.cancelType = cancelType;
    return this;
  }

   /**
   * Loại văn bản hủy.
   * @return cancelType
  **/
  @javax.annotation.Nullable
  public Integer getCancelType() {
    return cancelType;
  }

  public void setCancelType(Integer cancelType) {
    this.cancelType = cancelType;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto downloadIncomplete(Boolean downloadIncomplete) {
    this.downloadIncomplete = downloadIncomplete;
    return this;
  }

   /**
   * Kiểm tra file tải về có đủ hay không
   * @return downloadIncomplete
  **/
  @javax.annotation.Nullable
  public Boolean getDownloadIncomplete() {
    return downloadIncomplete;
  }

  public void setDownloadIncomplete(Boolean downloadIncomplete) {
    this.downloadIncomplete = downloadIncomplete;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto important(Boolean important) {
    this.important = important;
    return this;
  }

   /**
   * Kiểm tra quan trong
   * @return important
  **/
  @javax.annotation.Nullable
  public Boolean getImportant() {
    return important;
  }

  public void setImportant(Boolean important) {
    this.important = important;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto urgent(Boolean urgent) {
    this.urgent = urgent;
    return this;
  }

   /**
   * Kiểm tra khẩn cấp
   * @return urgent
  **/
  @javax.annotation.Nullable
  public Boolean getUrgent() {
    return urgent;
  }

  public void setUrgent(Boolean urgent) {
    this.urgent = urgent;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto distributeDocument(String distributeDocument) {
    this.distributeDocument = distributeDocument;
    return this;
  }

   /**
   * Get distributeDocument
   * @return distributeDocument
  **/
  @javax.annotation.Nullable
  public String getDistributeDocument() {
    return distributeDocument;
  }

  public void setDistributeDocument(String distributeDocument) {
    this.distributeDocument = distributeDocument;
  }

  public MISAWSFileManagementDocumentOverviewResponseDto unReadMark(Integer unReadMark) {
    this.unReadMark = unReadMark;
    return this;
  }

   /**
   * Đánh dấu chưa đọc
   * @return unReadMark
  **/
  @javax.annotation.Nullable
  public Integer getUnReadMark() {
    return unReadMark;
  }

  public void setUnReadMark(Integer unReadMark) {
    this.unReadMark = unReadMark;
  }

  /**
   * Two objects are equal only if they have the same runtime class and all 26 fields match.
   * getClass is used rather than instanceof, so a subclass instance never equals a base instance
   * even with identical fields.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementDocumentOverviewResponseDto mISAWSFileManagementDocumentOverviewResponseDto = (MISAWSFileManagementDocumentOverviewResponseDto) o;
    // Objects.equals treats two nulls as equal and null versus a value as unequal. Lists compare
    // element by element in order, so [1, 2] and [2, 1] differ. Dates compare to the millisecond.
    return Objects.equals(this.id, mISAWSFileManagementDocumentOverviewResponseDto.id) &&
        Objects.equals(this.name, mISAWSFileManagementDocumentOverviewResponseDto.name) &&
        Objects.equals(this.lastModificationTime, mISAWSFileManagementDocumentOverviewResponseDto.lastModificationTime) &&
        Objects.equals(this.creationTime, mISAWSFileManagementDocumentOverviewResponseDto.creationTime) &&
        Objects.equals(this.status, mISAWSFileManagementDocumentOverviewResponseDto.status) &&
        Objects.equals(this.isNeedAttachment, mISAWSFileManagementDocumentOverviewResponseDto.isNeedAttachment) &&
        Objects.equals(this.ownerUserId, mISAWSFileManagementDocumentOverviewResponseDto.ownerUserId) &&
        Objects.equals(this.senderUserId, mISAWSFileManagementDocumentOverviewResponseDto.senderUserId) &&
        Objects.equals(this.senderUserDisplayName, mISAWSFileManagementDocumentOverviewResponseDto.senderUserDisplayName) &&
        Objects.equals(this.categoryIndex, mISAWSFileManagementDocumentOverviewResponseDto.categoryIndex) &&
        Objects.equals(this.documentParticipants, mISAWSFileManagementDocumentOverviewResponseDto.documentParticipants) &&
        Objects.equals(this.isLocked, mISAWSFileManagementDocumentOverviewResponseDto.isLocked) &&
        Objects.equals(this.signingDuration, mISAWSFileManagementDocumentOverviewResponseDto.signingDuration) &&
        Objects.equals(this.isCheckHour, mISAWSFileManagementDocumentOverviewResponseDto.isCheckHour) &&
        Objects.equals(this.folderName, mISAWSFileManagementDocumentOverviewResponseDto.folderName) &&
        Objects.equals(this.appCode, mISAWSFileManagementDocumentOverviewResponseDto.appCode) &&
        Objects.equals(this.appName, mISAWSFileManagementDocumentOverviewResponseDto.appName) &&
        Objects.equals(this.appSubSystem, mISAWSFileManagementDocumentOverviewResponseDto.appSubSystem) &&
        Objects.equals(this.typeDraft, mISAWSFileManagementDocumentOverviewResponseDto.typeDraft) &&
        Objects.equals(this.downloadCode, mISAWSFileManagementDocumentOverviewResponseDto.downloadCode) &&
        Objects.equals(this.cancelType, mISAWSFileManagementDocumentOverviewResponseDto.cancelType) &&
        Objects.equals(this.downloadIncomplete, mISAWSFileManagementDocumentOverviewResponseDto.downloadIncomplete) &&
        Objects.equals(this.important, mISAWSFileManagementDocumentOverviewResponseDto.important) &&
        Objects.equals(this.urgent, mISAWSFileManagementDocumentOverviewResponseDto.urgent) &&
        Objects.equals(this.distributeDocument, mISAWSFileManagementDocumentOverviewResponseDto.distributeDocument) &&
        Objects.equals(this.unReadMark, mISAWSFileManagementDocumentOverviewResponseDto.unReadMark);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> first, JsonNullable<T> second) {
    return first == second || (first != null && second != null && first.isPresent() && second.isPresent() && Objects.deepEquals(first.get(), second.get()));
  }

  @Override
  public int hashCode() {
    // Hashes the same 26 fields in the same order that equals compares, so equal objects always
    // get equal hashes. Because every field is mutable, changing one after the object is placed in
    // a HashSet or used as a HashMap key makes it impossible to find there.
    return Objects.hash(id, name, lastModificationTime, creationTime, status, isNeedAttachment, ownerUserId, senderUserId, senderUserDisplayName, categoryIndex, documentParticipants, isLocked, signingDuration, isCheckHour, folderName, appCode, appName, appSubSystem, typeDraft, downloadCode, cancelType, downloadIncomplete, important, urgent, distributeDocument, unReadMark);
  }

  private static <T> int hashCodeNullable(JsonNullable<T> nullable) {
    if (nullable == null) {
      return 1;
    }
    return nullable.isPresent() ? Arrays.deepHashCode(new Object[]{nullable.get()}) : 31;
  }


  @Override
  public String toString() {
    // Builds a fixed layout: a header line, then one line per field indented by four spaces, then
    // a closing brace. A field left unset shows as "null", for example "    name: null".
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementDocumentOverviewResponseDto {\n");
    // Every value goes through toIndentedString, so a multi-line value such as a nested
    // participant stays visually nested under its field name.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    lastModificationTime: ").append(toIndentedString(lastModificationTime)).append("\n");
    sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    isNeedAttachment: ").append(toIndentedString(isNeedAttachment)).append("\n");
    sb.append("    ownerUserId: ").append(toIndentedString(ownerUserId)).append("\n");
    sb.append("    senderUserId: ").append(toIndentedString(senderUserId)).append("\n");
    sb.append("    senderUserDisplayName: ").append(toIndentedString(senderUserDisplayName)).append("\n");
    sb.append("    categoryIndex: ").append(toIndentedString(categoryIndex)).append("\n");
    sb.append("    documentParticipants: ").append(toIndentedString(documentParticipants)).append("\n");
    sb.append("    isLocked: ").append(toIndentedString(isLocked)).append("\n");
    sb.append("    signingDuration: ").append(toIndentedString(signingDuration)).append("\n");
    sb.append("    isCheckHour: ").append(toIndentedString(isCheckHour)).append("\n");
    sb.append("    folderName: ").append(toIndentedString(folderName)).append("\n");
    sb.append("    appCode: ").append(toIndentedString(appCode)).append("\n");
    sb.append("    appName: ").append(toIndentedString(appName)).append("\n");
    sb.append("    appSubSystem: ").append(toIndentedString(appSubSystem)).append("\n");
    sb.append("    typeDraft: ").append(toIndentedString(typeDraft)).append("\n");
    sb.append("    downloadCode: ").append(toIndentedString(downloadCode)).append("\n");
    sb.append("    cancelType: ").append(toIndentedString(cancelType)).append("\n");
    sb.append("    downloadIncomplete: ").append(toIndentedString(downloadIncomplete)).append("\n");
    sb.append("    important: ").append(toIndentedString(important)).append("\n");
    sb.append("    urgent: ").append(toIndentedString(urgent)).append("\n");
    sb.append("    distributeDocument: ").append(toIndentedString(distributeDocument)).append("\n");
    sb.append("    unReadMark: ").append(toIndentedString(unReadMark)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Writes null fields as the text "null" rather than throwing, so toString works on a partly
    // filled object.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break. A nested value printing "class P {\n    a: 1\n}"
    // becomes "class P {\n        a: 1\n    }", which lines its body up one level deeper than this
    // object's own fields. A list's toString is built from its elements' toString, so participant
    // lines inside the list receive the same extra indent.
    return o.toString().replace("\n", "\n    ");
  }

}
