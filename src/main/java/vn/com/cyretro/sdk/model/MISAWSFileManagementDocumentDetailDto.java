/*
 * Holds the details of one document as a mutable bean that Gson maps to and from JSON. Each
 * private field carries a @SerializedName whose JSON key is kept in a public constant. Each
 * property has three accessors: a fluent setter that returns this for chaining, a plain setter,
 * and a @Nullable getter. The four list properties start as null and are created on first use by
 * their add...Item methods. equals, hashCode and toString all walk the same 37 fields in the same
 * order, so two instances are equal only when every field matches.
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

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Implementing Serializable lets instances go through Java object streams. For that to succeed,
 * the lists stored here and their elements, and the templateType value, must also be serializable
 * when they are present.
 */
public class MISAWSFileManagementDocumentDetailDto implements Serializable {
  /**
   * Fixed at 1 so that Java serialization matches stream data against this value rather than a
   * computed one. Changing it makes previously serialized instances fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 1L;


  /**
   * Each SERIALIZED_NAME_ constant is the exact JSON key that Gson reads and writes for the field
   * below it. Renaming the Java field leaves the wire format unchanged, but editing the constant
   * changes which key is read. Other code can use the constants to refer to keys without repeating
   * string literals.
   */
  public static final String SERIALIZED_NAME_APP_CODE = "appCode";
  @SerializedName(SERIALIZED_NAME_APP_CODE)
  private String appCode;

  public static final String SERIALIZED_NAME_APP_NAME = "appName";
  @SerializedName(SERIALIZED_NAME_APP_NAME)
  private String appName;

  public static final String SERIALIZED_NAME_APP_SUB_SYSTEM = "appSubSystem";
  @SerializedName(SERIALIZED_NAME_APP_SUB_SYSTEM)
  private String appSubSystem;

  /**
   * Kept as a raw Integer. This class attaches no meaning or range check to the number, so any
   * value, including null, is accepted and stored.
   */
  public static final String SERIALIZED_NAME_CANCEL_TYPE = "cancelType";
  @SerializedName(SERIALIZED_NAME_CANCEL_TYPE)
  private Integer cancelType;

  /**
   * java.util.Date is mutable and is stored by reference. Changing a Date after passing it in also
   * changes this object and its hashCode.
   */
  public static final String SERIALIZED_NAME_CREATION_TIME = "creationTime";
  @SerializedName(SERIALIZED_NAME_CREATION_TIME)
  private Date creationTime;

  public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_ID)
  private UUID documentId;

  public static final String SERIALIZED_NAME_DOCUMENT_NAME = "documentName";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_NAME)
  private String documentName;

  public static final String SERIALIZED_NAME_DOCUMENT_STATUS = "documentStatus";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_STATUS)
  private Integer documentStatus;

  public static final String SERIALIZED_NAME_DOCUMENT_STATUS_MESSAGE = "documentStatusMessage";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_STATUS_MESSAGE)
  private String documentStatusMessage;

  /**
   * The constant's name splits "ID" as I_D, but the JSON key it holds is "documentTypeID". That
   * key, not the constant's name, is what must match the payload.
   */
  public static final String SERIALIZED_NAME_DOCUMENT_TYPE_I_D = "documentTypeID";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_TYPE_I_D)
  private UUID documentTypeID;

  public static final String SERIALIZED_NAME_DOWNLOAD_CODE = "downloadCode";
  @SerializedName(SERIALIZED_NAME_DOWNLOAD_CODE)
  private String downloadCode;

  /**
   * Flags use boxed Boolean rather than boolean, so a key absent from JSON stays null instead of
   * becoming false. Callers that unbox the getter result must handle null or they get a
   * NullPointerException.
   */
  public static final String SERIALIZED_NAME_DOWNLOAD_INCOMPLETE = "downloadIncomplete";
  @SerializedName(SERIALIZED_NAME_DOWNLOAD_INCOMPLETE)
  private Boolean downloadIncomplete;

  public static final String SERIALIZED_NAME_EMAIL_CONTENT = "emailContent";
  @SerializedName(SERIALIZED_NAME_EMAIL_CONTENT)
  private String emailContent;

  public static final String SERIALIZED_NAME_ENVELOPE_ID = "envelopeId";
  @SerializedName(SERIALIZED_NAME_ENVELOPE_ID)
  private UUID envelopeId;

  public static final String SERIALIZED_NAME_EXPIRED_DATE = "expiredDate";
  @SerializedName(SERIALIZED_NAME_EXPIRED_DATE)
  private Date expiredDate;

  public static final String SERIALIZED_NAME_IMPORTANT = "important";
  @SerializedName(SERIALIZED_NAME_IMPORTANT)
  private Boolean important;

  /**
   * Because the field keeps its "is" prefix, the accessors are named getIsCheckHour,
   * setIsCheckHour and isCheckHour(Boolean). The same pattern applies to isLocked and isOrderSign.
   */
  public static final String SERIALIZED_NAME_IS_CHECK_HOUR = "isCheckHour";
  @SerializedName(SERIALIZED_NAME_IS_CHECK_HOUR)
  private Boolean isCheckHour;

  public static final String SERIALIZED_NAME_IS_LOCKED = "isLocked";
  @SerializedName(SERIALIZED_NAME_IS_LOCKED)
  private Boolean isLocked;

  public static final String SERIALIZED_NAME_IS_ORDER_SIGN = "isOrderSign";
  @SerializedName(SERIALIZED_NAME_IS_ORDER_SIGN)
  private Boolean isOrderSign;

  public static final String SERIALIZED_NAME_LAST_MODIFICATION_NAME = "lastModificationName";
  @SerializedName(SERIALIZED_NAME_LAST_MODIFICATION_NAME)
  private String lastModificationName;

  public static final String SERIALIZED_NAME_LAST_MODIFICATION_TIME = "lastModificationTime";
  @SerializedName(SERIALIZED_NAME_LAST_MODIFICATION_TIME)
  private Date lastModificationTime;

  /**
   * List fields start as null rather than empty. A response without this key therefore leaves the
   * getter returning null, and only the add...Item method creates an empty ArrayList.
   */
  public static final String SERIALIZED_NAME_LIST_CUSTOM_FIELD_VALUE = "listCustomFieldValue";
  @SerializedName(SERIALIZED_NAME_LIST_CUSTOM_FIELD_VALUE)
  private List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomFieldValue = null;

  public static final String SERIALIZED_NAME_LIST_FILE_NAME = "listFileName";
  @SerializedName(SERIALIZED_NAME_LIST_FILE_NAME)
  private List<String> listFileName = null;

  public static final String SERIALIZED_NAME_LIST_PARTICIPANT = "listParticipant";
  @SerializedName(SERIALIZED_NAME_LIST_PARTICIPANT)
  private List<MISAWSFileManagementParticipantDetailDto> listParticipant = null;

  /**
   * The key is spelled "listReatedItem" and must be kept exactly so to match the payload. The
   * accessors follow the same spelling, such as addListReatedItemItem.
   */
  public static final String SERIALIZED_NAME_LIST_REATED_ITEM = "listReatedItem";
  @SerializedName(SERIALIZED_NAME_LIST_REATED_ITEM)
  private List<MISAWSFileManagementRelatedDocumentDto> listReatedItem = null;

  public static final String SERIALIZED_NAME_MY_PROPERTY = "myProperty";
  @SerializedName(SERIALIZED_NAME_MY_PROPERTY)
  private Integer myProperty;

  public static final String SERIALIZED_NAME_OWNER_NAME = "ownerName";
  @SerializedName(SERIALIZED_NAME_OWNER_NAME)
  private String ownerName;

  public static final String SERIALIZED_NAME_REQUIRE_LOGIN_TO_SIGN = "requireLoginToSign";
  @SerializedName(SERIALIZED_NAME_REQUIRE_LOGIN_TO_SIGN)
  private Integer requireLoginToSign;

  public static final String SERIALIZED_NAME_SENDER_ADDRESS = "senderAddress";
  @SerializedName(SERIALIZED_NAME_SENDER_ADDRESS)
  private String senderAddress;

  public static final String SERIALIZED_NAME_SENDER_NAME = "senderName";
  @SerializedName(SERIALIZED_NAME_SENDER_NAME)
  private String senderName;

  public static final String SERIALIZED_NAME_SENDER_USER_ID = "senderUserId";
  @SerializedName(SERIALIZED_NAME_SENDER_USER_ID)
  private UUID senderUserId;

  /**
   * Held as free text. Nothing in this class parses it as a number or a duration.
   */
  public static final String SERIALIZED_NAME_SIGNING_DURATION = "signingDuration";
  @SerializedName(SERIALIZED_NAME_SIGNING_DURATION)
  private String signingDuration;

  public static final String SERIALIZED_NAME_TEMPLATE_INFO = "templateInfo";
  @SerializedName(SERIALIZED_NAME_TEMPLATE_INFO)
  private String templateInfo;

  /**
   * Typed as MISAWSDomainSharedTemplateType, so Gson converts this key through that type's own
   * mapping rather than reading it as a string.
   */
  public static final String SERIALIZED_NAME_TEMPLATE_TYPE = "templateType";
  @SerializedName(SERIALIZED_NAME_TEMPLATE_TYPE)
  private MISAWSDomainSharedTemplateType templateType;

  public static final String SERIALIZED_NAME_TYPE_DRAFT = "typeDraft";
  @SerializedName(SERIALIZED_NAME_TYPE_DRAFT)
  private Integer typeDraft;

  public static final String SERIALIZED_NAME_URGENT = "urgent";
  @SerializedName(SERIALIZED_NAME_URGENT)
  private Boolean urgent;

  public static final String SERIALIZED_NAME_URL_AVATAR_SENDER = "urlAvatarSender";
  @SerializedName(SERIALIZED_NAME_URL_AVATAR_SENDER)
  private String urlAvatarSender;

  public MISAWSFileManagementDocumentDetailDto() {
  }

  /**
   * Fluent setter: assigns the field and returns this, so calls can be chained, for example new
   * MISAWSFileManagementDocumentDetailDto().appCode("x").appName("y"). Every other property has
   * the same pattern.
   */
  public MISAWSFileManagementDocumentDetailDto appCode(String appCode) {
    
    this.appCode = appCode;
    return this;
  }

  /**
   * Returns the stored value as is, so it is null until the field is set or filled from JSON.
   */
  @Nullable
  public String getAppCode() {
    return appCode;
  }

  /**
   * Plain setter that does the same assignment as the fluent form but returns nothing, matching
   * bean conventions that tools expect.
   */
  public void setAppCode(String appCode) {
    this.appCode = appCode;
  }

  public MISAWSFileManagementDocumentDetailDto appName(String appName) {
    
    this.appName = appName;
    return this;
  }

  @Nullable
  public String getAppName() {
    return appName;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public MISAWSFileManagementDocumentDetailDto appSubSystem(String appSubSystem) {
    
    this.appSubSystem = appSubSystem;
    return this;
  }

  @Nullable
  public String getAppSubSystem() {
    return appSubSystem;
  }

  public void setAppSubSystem(String appSubSystem) {
    this.appSubSystem = appSubSystem;
  }

  public MISAWSFileManagementDocumentDetailDto cancelType(Integer cancelType) {
    
    this.cancelType = cancelType;
    return this;
  }

  @Nullable
  public Integer getCancelType() {
    return cancelType;
  }

  public void setCancelType(Integer cancelType) {
    this.cancelType = cancelType;
  }

  /**
   * Stores the caller's Date reference. Shown code makes no copy, so later changes to that Date
   * show up here.
   */
  public MISAWSFileManagementDocumentDetailDto creationTime(Date creationTime) {
    
    this.creationTime = creationTime;
    return this;
  }

  @Nullable
  public Date getCreationTime() {
    return creationTime;
  }

  public void setCreationTime(Date creationTime) {
    this.creationTime = creationTime;
  }

  public MISAWSFileManagementDocumentDetailDto documentId(UUID documentId) {
    
    this.documentId = documentId;
    return this;
  }

  @Nullable
  public UUID getDocumentId() {
    return documentId;
  }

  public void setDocumentId(UUID documentId) {
    this.documentId = documentId;
  }

  public MISAWSFileManagementDocumentDetailDto documentName(String documentName) {
    
    this.documentName = documentName;
    return this;
  }

  @Nullable
  public String getDocumentName() {
    return documentName;
  }

  public void setDocumentName(String documentName) {
    this.documentName = documentName;
  }

  public MISAWSFileManagementDocumentDetailDto documentStatus(Integer documentStatus) {
    
    this.documentStatus = documentStatus;
    return this;
  }

  @Nullable
  public Integer getDocumentStatus() {
    return documentStatus;
  }

  public void setDocumentStatus(Integer documentStatus) {
    this.documentStatus = documentStatus;
  }

  public MISAWSFileManagementDocumentDetailDto documentStatusMessage(String documentStatusMessage) {
    
    this.documentStatusMessage = documentStatusMessage;
    return this;
  }

  @Nullable
  public String getDocumentStatusMessage() {
    return documentStatusMessage;
  }

  public void setDocumentStatusMessage(String documentStatusMessage) {
    this.documentStatusMessage = documentStatusMessage;
  }

  public MISAWSFileManagementDocumentDetailDto documentTypeID(UUID documentTypeID) {
    
    this.documentTypeID = documentTypeID;
    return this;
  }

  @Nullable
  public UUID getDocumentTypeID() {
    return documentTypeID;
  }

  public void setDocumentTypeID(UUID documentTypeID) {
    this.documentTypeID = documentTypeID;
  }

  public MISAWSFileManagementDocumentDetailDto downloadCode(String downloadCode) {
    
    this.downloadCode = downloadCode;
    return this;
  }

  @Nullable
  public String getDownloadCode() {
    return downloadCode;
  }

  public void setDownloadCode(String downloadCode) {
    this.downloadCode = downloadCode;
  }

  public MISAWSFileManagementDocumentDetailDto downloadIncomplete(Boolean downloadIncomplete) {
    
    this.downloadIncomplete = downloadIncomplete;
    return this;
  }

  @Nullable
  public Boolean getDownloadIncomplete() {
    return downloadIncomplete;
  }

  public void setDownloadIncomplete(Boolean downloadIncomplete) {
    this.downloadIncomplete = downloadIncomplete;
  }

  public MISAWSFileManagementDocumentDetailDto emailContent(String emailContent) {
    
    this.emailContent = emailContent;
    return this;
  }

  @Nullable
  public String getEmailContent() {
    return emailContent;
  }

  public void setEmailContent(String emailContent) {
    this.emailContent = emailContent;
  }

  public MISAWSFileManagementDocumentDetailDto envelopeId(UUID envelopeId) {
    
    this.envelopeId = envelopeId;
    return this;
  }

  @Nullable
  public UUID getEnvelopeId() {
    return envelopeId;
  }

  public void setEnvelopeId(UUID envelopeId) {
    this.envelopeId = envelopeId;
  }

  public MISAWSFileManagementDocumentDetailDto expiredDate(Date expiredDate) {
    
    this.expiredDate = expiredDate;
    return this;
  }

  @Nullable
  public Date getExpiredDate() {
    return expiredDate;
  }

  public void setExpiredDate(Date expiredDate) {
    this.expiredDate = expiredDate;
  }

  public MISAWSFileManagementDocumentDetailDto important(Boolean important) {
    
    this.important = important;
    return this;
  }

  @Nullable
  public Boolean getImportant() {
    return important;
  }

  public void setImportant(Boolean important) {
    this.important = important;
  }

  /**
   * Despite the "is" prefix, this is a fluent setter that assigns the flag and returns this. It is
   * not a query; read the value with getIsCheckHour.
   */
  public MISAWSFileManagementDocumentDetailDto isCheckHour(Boolean isCheckHour) {
    
    this.isCheckHour = isCheckHour;
    return this;
  }

  @Nullable
  public Boolean getIsCheckHour() {
    return isCheckHour;
  }

  public void setIsCheckHour(Boolean isCheckHour) {
    this.isCheckHour = isCheckHour;
  }

  /**
   * Fluent setter for the locked flag, not a test. It returns this, and getIsLocked reads the
   * value.
   */
  public MISAWSFileManagementDocumentDetailDto isLocked(Boolean isLocked) {
    
    this.isLocked = isLocked;
    return this;
  }

  @Nullable
  public Boolean getIsLocked() {
    return isLocked;
  }

  public void setIsLocked(Boolean isLocked) {
    this.isLocked = isLocked;
  }

  public MISAWSFileManagementDocumentDetailDto isOrderSign(Boolean isOrderSign) {
    
    this.isOrderSign = isOrderSign;
    return this;
  }

  @Nullable
  public Boolean getIsOrderSign() {
    return isOrderSign;
  }

  public void setIsOrderSign(Boolean isOrderSign) {
    this.isOrderSign = isOrderSign;
  }

  public MISAWSFileManagementDocumentDetailDto lastModificationName(String lastModificationName) {
    
    this.lastModificationName = lastModificationName;
    return this;
  }

  @Nullable
  public String getLastModificationName() {
    return lastModificationName;
  }

  public void setLastModificationName(String lastModificationName) {
    this.lastModificationName = lastModificationName;
  }

  public MISAWSFileManagementDocumentDetailDto lastModificationTime(Date lastModificationTime) {
    
    this.lastModificationTime = lastModificationTime;
    return this;
  }

  @Nullable
  public Date getLastModificationTime() {
    return lastModificationTime;
  }

  public void setLastModificationTime(Date lastModificationTime) {
    this.lastModificationTime = lastModificationTime;
  }

  /**
   * Replaces the whole list with the caller's reference, which may be null. Items added earlier
   * through addListCustomFieldValueItem are dropped, and later adds go into the caller's list.
   */
  public MISAWSFileManagementDocumentDetailDto listCustomFieldValue(List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomFieldValue) {
    
    this.listCustomFieldValue = listCustomFieldValue;
    return this;
  }

  /**
   * Appends one item, creating the list first if it is still null. Example: on a fresh instance,
   * two calls leave a new ArrayList of size 2.
   */
  public MISAWSFileManagementDocumentDetailDto addListCustomFieldValueItem(MISAWSFileManagementCustomFieldValueDocumentTypeDto listCustomFieldValueItem) {
    // This null check lets adds work without a prior setter call. Without it, the first add on a
    // fresh or JSON-filled instance whose key was absent would throw NullPointerException.
    if (this.listCustomFieldValue == null) {
      this.listCustomFieldValue = new ArrayList<>();
    }
    // Adds to whatever list is stored. If the caller supplied a fixed-size or unmodifiable list,
    // such as one from Arrays.asList, this throws UnsupportedOperationException. A list created
    // here accepts null items.
    this.listCustomFieldValue.add(listCustomFieldValueItem);
    return this;
  }

  /**
   * Returns the stored list itself, not a copy. Changes made through it alter this object's state,
   * equals result and hashCode.
   */
  @Nullable
  public List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> getListCustomFieldValue() {
    return listCustomFieldValue;
  }

  public void setListCustomFieldValue(List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomFieldValue) {
    this.listCustomFieldValue = listCustomFieldValue;
  }

  public MISAWSFileManagementDocumentDetailDto listFileName(List<String> listFileName) {
    
    this.listFileName = listFileName;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as the custom field list. File names are appended in call
   * order, and that order takes part in equals.
   */
  public MISAWSFileManagementDocumentDetailDto addListFileNameItem(String listFileNameItem) {
    if (this.listFileName == null) {
      this.listFileName = new ArrayList<>();
    }
    this.listFileName.add(listFileNameItem);
    return this;
  }

  @Nullable
  public List<String> getListFileName() {
    return listFileName;
  }

  public void setListFileName(List<String> listFileName) {
    this.listFileName = listFileName;
  }

  public MISAWSFileManagementDocumentDetailDto listParticipant(List<MISAWSFileManagementParticipantDetailDto> listParticipant) {
    
    this.listParticipant = listParticipant;
    return this;
  }

  /**
   * Appends a participant, creating the list if it is null. Order of insertion is kept and matters
   * for equality.
   */
  public MISAWSFileManagementDocumentDetailDto addListParticipantItem(MISAWSFileManagementParticipantDetailDto listParticipantItem) {
    if (this.listParticipant == null) {
      this.listParticipant = new ArrayList<>();
    }
    this.listParticipant.add(listParticipantItem);
    return this;
  }

  @Nullable
  public List<MISAWSFileManagementParticipantDetailDto> getListParticipant() {
    return listParticipant;
  }

  public void setListParticipant(List<MISAWSFileManagementParticipantDetailDto> listParticipant) {
    this.listParticipant = listParticipant;
  }

  public MISAWSFileManagementDocumentDetailDto listReatedItem(List<MISAWSFileManagementRelatedDocumentDto> listReatedItem) {
    
    this.listReatedItem = listReatedItem;
    return this;
  }

  /**
   * Appends to listReatedItem under the same rules: the list is created when it is null, and the
   * item is added to whatever list is stored.
   */
  public MISAWSFileManagementDocumentDetailDto addListReatedItemItem(MISAWSFileManagementRelatedDocumentDto listReatedItemItem) {
    if (this.listReatedItem == null) {
      this.listReatedItem = new ArrayList<>();
    }
    this.listReatedItem.add(listReatedItemItem);
    return this;
  }

  @Nullable
  public List<MISAWSFileManagementRelatedDocumentDto> getListReatedItem() {
    return listReatedItem;
  }

  public void setListReatedItem(List<MISAWSFileManagementRelatedDocumentDto> listReatedItem) {
    this.listReatedItem = listReatedItem;
  }

  /**
   * Raw Integer with no interpretation or validation in this class. Null means the key was absent
   * or never set.
   */
  public MISAWSFileManagementDocumentDetailDto myProperty(Integer myProperty) {
    
    this.myProperty = myProperty;
    return this;
  }

  @Nullable
  public Integer getMyProperty() {
    return myProperty;
  }

  public void setMyProperty(Integer myProperty) {
    this.myProperty = myProperty;
  }

  public MISAWSFileManagementDocumentDetailDto ownerName(String ownerName) {
    
    this.ownerName = ownerName;
    return this;
  }

  @Nullable
  public String getOwnerName() {
    return ownerName;
  }

  public void setOwnerName(String ownerName) {
    this.ownerName = ownerName;
  }

  /**
   * Typed as Integer rather than Boolean, so it holds whatever number the payload carries. No
   * mapping to true or false happens here.
   */
  public MISAWSFileManagementDocumentDetailDto requireLoginToSign(Integer requireLoginToSign) {
    
    this.requireLoginToSign = requireLoginToSign;
    return this;
  }

  @Nullable
  public Integer getRequireLoginToSign() {
    return requireLoginToSign;
  }

  public void setRequireLoginToSign(Integer requireLoginToSign) {
    this.requireLoginToSign = requireLoginToSign;
  }

  public MISAWSFileManagementDocumentDetailDto senderAddress(String senderAddress) {
    
    this.senderAddress = senderAddress;
    return this;
  }

  @Nullable
  public String getSenderAddress() {
    return senderAddress;
  }

  public void setSenderAddress(String senderAddress) {
    this.senderAddress = senderAddress;
  }

  public MISAWSFileManagementDocumentDetailDto senderName(String senderName) {
    
    this.senderName = senderName;
    return this;
  }

  @Nullable
  public String getSenderName() {
    return senderName;
  }

  public void setSenderName(String senderName) {
    this.senderName = senderName;
  }

  public MISAWSFileManagementDocumentDetailDto senderUserId(UUID senderUserId) {
    
    this.senderUserId = senderUserId;
    return this;
  }

  @Nullable
  public UUID getSenderUserId() {
    return senderUserId;
  }

  public void setSenderUserId(UUID senderUserId) {
    this.senderUserId = senderUserId;
  }

  public MISAWSFileManagementDocumentDetailDto signingDuration(String signingDuration) {
    
    this.signingDuration = signingDuration;
    return this;
  }

  @Nullable
  public String getSigningDuration() {
    return signingDuration;
  }

  public void setSigningDuration(String signingDuration) {
    this.signingDuration = signingDuration;
  }

  public MISAWSFileManagementDocumentDetailDto templateInfo(String templateInfo) {
    
    this.templateInfo = templateInfo;
    return this;
  }

  @Nullable
  public String getTemplateInfo() {
    return templateInfo;
  }

  public void setTemplateInfo(String templateInfo) {
    this.templateInfo = templateInfo;
  }

  /**
   * Stores the given templateType reference unchanged, null included.
   */
  public MISAWSFileManagementDocumentDetailDto templateType(MISAWSDomainSharedTemplateType templateType) {
    
    this.templateType = templateType;
    return this;
  }

  @Nullable
  public MISAWSDomainSharedTemplateType getTemplateType() {
    return templateType;
  }

  public void setTemplateType(MISAWSDomainSharedTemplateType templateType) {
    this.templateType = templateType;
  }

  public MISAWSFileManagementDocumentDetailDto typeDraft(Integer typeDraft) {
    
    this.typeDraft = typeDraft;
    return this;
  }

  @Nullable
  public Integer getTypeDraft() {
    return typeDraft;
  }

  public void setTypeDraft(Integer typeDraft) {
    this.typeDraft = typeDraft;
  }

  public MISAWSFileManagementDocumentDetailDto urgent(Boolean urgent) {
    
    this.urgent = urgent;
    return this;
  }

  @Nullable
  public Boolean getUrgent() {
    return urgent;
  }

  public void setUrgent(Boolean urgent) {
    this.urgent = urgent;
  }

  public MISAWSFileManagementDocumentDetailDto urlAvatarSender(String urlAvatarSender) {
    
    this.urlAvatarSender = urlAvatarSender;
    return this;
  }

  @Nullable
  public String getUrlAvatarSender() {
    return urlAvatarSender;
  }

  public void setUrlAvatarSender(String urlAvatarSender) {
    this.urlAvatarSender = urlAvatarSender;
  }


  /**
   * Value equality over every one of the 37 fields, matching hashCode so instances behave
   * correctly in hash-based collections.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object always equals itself, and no field comparisons are done.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class, and null is never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementDocumentDetailDto misawsFileManagementDocumentDetailDto = (MISAWSFileManagementDocumentDetailDto) o;
    // Objects.equals treats two nulls as equal and otherwise calls equals on the field. Lists
    // compare element by element in order, so [a, b] and [b, a] differ, and a null list differs
    // from an empty one.
    return Objects.equals(this.documentId, misawsFileManagementDocumentDetailDto.documentId) &&
        Objects.equals(this.documentName, misawsFileManagementDocumentDetailDto.documentName) &&
        Objects.equals(this.documentStatus, misawsFileManagementDocumentDetailDto.documentStatus) &&
        Objects.equals(this.documentStatusMessage, misawsFileManagementDocumentDetailDto.documentStatusMessage) &&
        Objects.equals(this.isOrderSign, misawsFileManagementDocumentDetailDto.isOrderSign) &&
        Objects.equals(this.envelopeId, misawsFileManagementDocumentDetailDto.envelopeId) &&
        Objects.equals(this.senderName, misawsFileManagementDocumentDetailDto.senderName) &&
        Objects.equals(this.senderAddress, misawsFileManagementDocumentDetailDto.senderAddress) &&
        Objects.equals(this.emailContent, misawsFileManagementDocumentDetailDto.emailContent) &&
        Objects.equals(this.expiredDate, misawsFileManagementDocumentDetailDto.expiredDate) &&
        Objects.equals(this.senderUserId, misawsFileManagementDocumentDetailDto.senderUserId) &&
        Objects.equals(this.listParticipant, misawsFileManagementDocumentDetailDto.listParticipant) &&
        Objects.equals(this.listFileName, misawsFileManagementDocumentDetailDto.listFileName) &&
        Objects.equals(this.creationTime, misawsFileManagementDocumentDetailDto.creationTime) &&
        Objects.equals(this.lastModificationTime, misawsFileManagementDocumentDetailDto.lastModificationTime) &&
        Objects.equals(this.urlAvatarSender, misawsFileManagementDocumentDetailDto.urlAvatarSender) &&
        Objects.equals(this.myProperty, misawsFileManagementDocumentDetailDto.myProperty) &&
        Objects.equals(this.requireLoginToSign, misawsFileManagementDocumentDetailDto.requireLoginToSign) &&
        Objects.equals(this.ownerName, misawsFileManagementDocumentDetailDto.ownerName) &&
        Objects.equals(this.lastModificationName, misawsFileManagementDocumentDetailDto.lastModificationName) &&
        Objects.equals(this.isLocked, misawsFileManagementDocumentDetailDto.isLocked) &&
        Objects.equals(this.downloadCode, misawsFileManagementDocumentDetailDto.downloadCode) &&
        Objects.equals(this.signingDuration, misawsFileManagementDocumentDetailDto.signingDuration) &&
        Objects.equals(this.isCheckHour, misawsFileManagementDocumentDetailDto.isCheckHour) &&
        Objects.equals(this.templateType, misawsFileManagementDocumentDetailDto.templateType) &&
        Objects.equals(this.documentTypeID, misawsFileManagementDocumentDetailDto.documentTypeID) &&
        Objects.equals(this.appCode, misawsFileManagementDocumentDetailDto.appCode) &&
        Objects.equals(this.appName, misawsFileManagementDocumentDetailDto.appName) &&
        Objects.equals(this.appSubSystem, misawsFileManagementDocumentDetailDto.appSubSystem) &&
        Objects.equals(this.typeDraft, misawsFileManagementDocumentDetailDto.typeDraft) &&
        Objects.equals(this.templateInfo, misawsFileManagementDocumentDetailDto.templateInfo) &&
        Objects.equals(this.listCustomFieldValue, misawsFileManagementDocumentDetailDto.listCustomFieldValue) &&
        Objects.equals(this.listReatedItem, misawsFileManagementDocumentDetailDto.listReatedItem) &&
        Objects.equals(this.cancelType, misawsFileManagementDocumentDetailDto.cancelType) &&
        Objects.equals(this.downloadIncomplete, misawsFileManagementDocumentDetailDto.downloadIncomplete) &&
        Objects.equals(this.important, misawsFileManagementDocumentDetailDto.important) &&
        Objects.equals(this.urgent, misawsFileManagementDocumentDetailDto.urgent);
  }

  /**
   * Compares two JsonNullable wrappers. The result is true when they are the same reference,
   * including both null. Otherwise both must be non-null and hold a present value, and those
   * values must be deep-equal, with arrays compared by content. Two distinct wrappers that both
   * lack a value yield false.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Objects.hash over the same fields in the same order as equals, so equal instances produce
   * equal hashes. Changing any field after inserting the instance into a HashSet or HashMap key
   * leaves it under the old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(documentId, documentName, documentStatus, documentStatusMessage, isOrderSign, envelopeId, senderName, senderAddress, emailContent, expiredDate, senderUserId, listParticipant, listFileName, creationTime, lastModificationTime, urlAvatarSender, myProperty, requireLoginToSign, ownerName, lastModificationName, isLocked, downloadCode, signingDuration, isCheckHour, templateType, documentTypeID, appCode, appName, appSubSystem, typeDraft, templateInfo, listCustomFieldValue, listReatedItem, cancelType, downloadIncomplete, important, urgent);
  }

  /**
   * Hash for a JsonNullable wrapper. A null wrapper gives 1, an absent value gives 31, and a
   * present value is hashed by content.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    // Arrays.deepHashCode on a one-element array gives 31 + the element's hash. Example: a present
    // Integer 5 yields 31 + 5 = 36, and a present null gives 31 + 0 = 31.
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Builds a multi-line dump with one "name: value" line per field, indented four spaces, in the
   * same field order as equals and hashCode.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header uses the class's simple name as literal text, so it does not change for
    // subclasses.
    sb.append("class MISAWSFileManagementDocumentDetailDto {\n");
    // Each value goes through toIndentedString, so nulls print as "null" and nested multi-line
    // values stay indented under their field name.
    sb.append("    documentId: ").append(toIndentedString(documentId)).append("\n");
    sb.append("    documentName: ").append(toIndentedString(documentName)).append("\n");
    sb.append("    documentStatus: ").append(toIndentedString(documentStatus)).append("\n");
    sb.append("    documentStatusMessage: ").append(toIndentedString(documentStatusMessage)).append("\n");
    sb.append("    isOrderSign: ").append(toIndentedString(isOrderSign)).append("\n");
    sb.append("    envelopeId: ").append(toIndentedString(envelopeId)).append("\n");
    sb.append("    senderName: ").append(toIndentedString(senderName)).append("\n");
    sb.append("    senderAddress: ").append(toIndentedString(senderAddress)).append("\n");
    sb.append("    emailContent: ").append(toIndentedString(emailContent)).append("\n");
    sb.append("    expiredDate: ").append(toIndentedString(expiredDate)).append("\n");
    sb.append("    senderUserId: ").append(toIndentedString(senderUserId)).append("\n");
    sb.append("    listParticipant: ").append(toIndentedString(listParticipant)).append("\n");
    sb.append("    listFileName: ").append(toIndentedString(listFileName)).append("\n");
    sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
    sb.append("    lastModificationTime: ").append(toIndentedString(lastModificationTime)).append("\n");
    sb.append("    urlAvatarSender: ").append(toIndentedString(urlAvatarSender)).append("\n");
    sb.append("    myProperty: ").append(toIndentedString(myProperty)).append("\n");
    sb.append("    requireLoginToSign: ").append(toIndentedString(requireLoginToSign)).append("\n");
    sb.append("    ownerName: ").append(toIndentedString(ownerName)).append("\n");
    sb.append("    lastModificationName: ").append(toIndentedString(lastModificationName)).append("\n");
    sb.append("    isLocked: ").append(toIndentedString(isLocked)).append("\n");
    sb.append("    downloadCode: ").append(toIndentedString(downloadCode)).append("\n");
    sb.append("    signingDuration: ").append(toIndentedString(signingDuration)).append("\n");
    sb.append("    isCheckHour: ").append(toIndentedString(isCheckHour)).append("\n");
    sb.append("    templateType: ").append(toIndentedString(templateType)).append("\n");
    sb.append("    documentTypeID: ").append(toIndentedString(documentTypeID)).append("\n");
    sb.append("    appCode: ").append(toIndentedString(appCode)).append("\n");
    sb.append("    appName: ").append(toIndentedString(appName)).append("\n");
    sb.append("    appSubSystem: ").append(toIndentedString(appSubSystem)).append("\n");
    sb.append("    typeDraft: ").append(toIndentedString(typeDraft)).append("\n");
    sb.append("    templateInfo: ").append(toIndentedString(templateInfo)).append("\n");
    // Lists print through their own toString, typically "[item, item]". Any line breaks inside
    // items are then indented by toIndentedString.
    sb.append("    listCustomFieldValue: ").append(toIndentedString(listCustomFieldValue)).append("\n");
    sb.append("    listReatedItem: ").append(toIndentedString(listReatedItem)).append("\n");
    sb.append("    cancelType: ").append(toIndentedString(cancelType)).append("\n");
    sb.append("    downloadIncomplete: ").append(toIndentedString(downloadIncomplete)).append("\n");
    sb.append("    important: ").append(toIndentedString(important)).append("\n");
    sb.append("    urgent: ").append(toIndentedString(urgent)).append("\n");
    // The closing brace has no trailing newline, so the result ends exactly at "}".
    sb.append("}");
    return sb.toString();
  }

  /**
   * Turns any value into text that nests cleanly inside the enclosing dump. It never throws for
   * null input.
   */
  private String toIndentedString(Object o) {
    // Returns the literal text "null" so a missing value is visible in the output rather than
    // causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four extra spaces. Example: a nested "class X {\n    a:
    // 1\n}" becomes "class X {\n        a: 1\n    }", so it sits one level deeper than its field
    // name.
    return o.toString().replace("\n", "\n    ");
  }

}
