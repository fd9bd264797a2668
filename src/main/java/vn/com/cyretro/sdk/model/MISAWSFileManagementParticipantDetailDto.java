/*
 * Holds one participant's details as a mutable bean that Gson maps to and from JSON, with each
 * field written under the key held in its matching SERIALIZED_NAME_ constant. Callers fill it in
 * one of two ways: chained fluent methods, which assign a field and return the same instance, or
 * plain void setters. Getters hand back the stored reference unchanged, so any field is null when
 * it was never set or was absent from the JSON. equals and hashCode work over all thirty-five
 * fields by value. toString prints the fields one per line and passes each value through
 * toIndentedString, so nested multi-line values stay indented under their key.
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
 * MISAWSFileManagementParticipantDetailDto
 */
public class MISAWSFileManagementParticipantDetailDto   implements Serializable {
  /**
   * Fixes the Java serialization stream version. Changing it makes instances serialized under the
   * old value fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Two JsonNullable wrappers count as equal when they are the same reference, which includes both
   * being null. Otherwise both must report isPresent and their values must match under
   * Objects.deepEquals, so array values compare element by element. Two distinct wrappers that are
   * both empty therefore compare unequal.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * A null wrapper hashes to 1 and an empty one to 31. A present value hashes through
   * Arrays.deepHashCode of a one-element array, which gives 31 plus the value's own hash; for the
   * String "a" that is 31 + 97 = 128.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Each SERIALIZED_NAME_ constant is the JSON key for the field declared just below it. It is
   * public, so code outside the class can name the key without copying the literal. Gson reads and
   * writes the field only under that exact string, so editing a constant changes the wire format.
   */
  public static final String SERIALIZED_NAME_PARTICIPANT_ID = "participantId";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_ID)
  private UUID participantId;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_EMAIL = "email";
  @SerializedName(SERIALIZED_NAME_EMAIL)
  private String email;

  public static final String SERIALIZED_NAME_ROLE = "role";
  @SerializedName(SERIALIZED_NAME_ROLE)
  private Integer role;

  public static final String SERIALIZED_NAME_PASSWORD = "password";
  @SerializedName(SERIALIZED_NAME_PASSWORD)
  private String password;

  public static final String SERIALIZED_NAME_PRIORITY = "priority";
  @SerializedName(SERIALIZED_NAME_PRIORITY)
  private Integer priority;

  public static final String SERIALIZED_NAME_MESSAGE = "message";
  @SerializedName(SERIALIZED_NAME_MESSAGE)
  private String message;

  public static final String SERIALIZED_NAME_ACTION = "action";
  @SerializedName(SERIALIZED_NAME_ACTION)
  private Integer action;

  public static final String SERIALIZED_NAME_ACTION_MESSAGE = "actionMessage";
  @SerializedName(SERIALIZED_NAME_ACTION_MESSAGE)
  private String actionMessage;

  public static final String SERIALIZED_NAME_LOCATION = "location";
  @SerializedName(SERIALIZED_NAME_LOCATION)
  private String location;

  /**
   * The key string, the field and its accessors each match as written. Changing only one of them
   * would break the link between this field and the JSON key.
   */
  public static final String SERIALIZED_NAME_IP_ADDERESS = "ipAdderess";
  @SerializedName(SERIALIZED_NAME_IP_ADDERESS)
  private String ipAdderess;

  public static final String SERIALIZED_NAME_DEVICE_NAME = "deviceName";
  @SerializedName(SERIALIZED_NAME_DEVICE_NAME)
  private String deviceName;

  public static final String SERIALIZED_NAME_JOB_POSITION = "jobPosition";
  @SerializedName(SERIALIZED_NAME_JOB_POSITION)
  private String jobPosition;

  public static final String SERIALIZED_NAME_LAST_CHANGE_ACTION_TIME = "lastChangeActionTime";
  /**
   * No date format is declared here. How this Date, and sendEnvelopeTime below, are written to or
   * read from JSON therefore depends entirely on the Gson instance that processes the class.
   */
  @SerializedName(SERIALIZED_NAME_LAST_CHANGE_ACTION_TIME)
  private Date lastChangeActionTime;

  public static final String SERIALIZED_NAME_SEND_ENVELOPE_TIME = "sendEnvelopeTime";
  @SerializedName(SERIALIZED_NAME_SEND_ENVELOPE_TIME)
  private Date sendEnvelopeTime;

  public static final String SERIALIZED_NAME_RELATION_USER_ID = "relationUserId";
  @SerializedName(SERIALIZED_NAME_RELATION_USER_ID)
  private UUID relationUserId;

  public static final String SERIALIZED_NAME_SUB_PRIORITY = "subPriority";
  @SerializedName(SERIALIZED_NAME_SUB_PRIORITY)
  private Integer subPriority;

  public static final String SERIALIZED_NAME_IS_ORDER_DISTRIBUTE = "isOrderDistribute";
  @SerializedName(SERIALIZED_NAME_IS_ORDER_DISTRIBUTE)
  private Boolean isOrderDistribute;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_PARTICIPANT_EMAIL = "participantEmail";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_EMAIL)
  private String participantEmail;

  public static final String SERIALIZED_NAME_TYPE_PASSWORD = "typePassword";
  @SerializedName(SERIALIZED_NAME_TYPE_PASSWORD)
  private Integer typePassword;

  public static final String SERIALIZED_NAME_TYPE_LANGUAGE = "typeLanguage";
  @SerializedName(SERIALIZED_NAME_TYPE_LANGUAGE)
  private Integer typeLanguage;

  public static final String SERIALIZED_NAME_FAILED_VERIFICATION_TIMES = "failedVerificationTimes";
  @SerializedName(SERIALIZED_NAME_FAILED_VERIFICATION_TIMES)
  private Integer failedVerificationTimes;

  public static final String SERIALIZED_NAME_IS_LOCKED = "isLocked";
  @SerializedName(SERIALIZED_NAME_IS_LOCKED)
  private Boolean isLocked;

  public static final String SERIALIZED_NAME_MOBILE = "mobile";
  @SerializedName(SERIALIZED_NAME_MOBILE)
  private String mobile;

  public static final String SERIALIZED_NAME_RECIPIENT_MOBILE = "recipientMobile";
  @SerializedName(SERIALIZED_NAME_RECIPIENT_MOBILE)
  private String recipientMobile;

  public static final String SERIALIZED_NAME_LEVEL = "level";
  @SerializedName(SERIALIZED_NAME_LEVEL)
  private Integer level;

  public static final String SERIALIZED_NAME_SUB_LEVEL = "subLevel";
  @SerializedName(SERIALIZED_NAME_SUB_LEVEL)
  private Integer subLevel;

  public static final String SERIALIZED_NAME_PHONE_NUMBER = "phoneNumber";
  @SerializedName(SERIALIZED_NAME_PHONE_NUMBER)
  private String phoneNumber;

  public static final String SERIALIZED_NAME_LIST_PARTICIPANT_REQUEST = "listParticipantRequest";
  /**
   * Starts as null rather than an empty list, so an instance whose JSON lacked the key reports
   * null from the getter. addListParticipantRequestItem creates the list on first use.
   */
  @SerializedName(SERIALIZED_NAME_LIST_PARTICIPANT_REQUEST)
  private List<MISAWSFileManagementDocumentParticipantRequestDto> listParticipantRequest = null;

  public static final String SERIALIZED_NAME_PARENT_RELATION_USER_ID = "parentRelationUserId";
  @SerializedName(SERIALIZED_NAME_PARENT_RELATION_USER_ID)
  private UUID parentRelationUserId;

  public static final String SERIALIZED_NAME_EMAIL_O_T_P = "emailOTP";
  @SerializedName(SERIALIZED_NAME_EMAIL_O_T_P)
  private String emailOTP;

  public static final String SERIALIZED_NAME_PARENT_DOCUMENT_PARTICIPANT_I_D = "parentDocumentParticipantID";
  @SerializedName(SERIALIZED_NAME_PARENT_DOCUMENT_PARTICIPANT_I_D)
  private UUID parentDocumentParticipantID;

  public static final String SERIALIZED_NAME_IS_AUTHORISED = "isAuthorised";
  @SerializedName(SERIALIZED_NAME_IS_AUTHORISED)
  private Boolean isAuthorised;

  public static final String SERIALIZED_NAME_MESSAGE_AUTHORIZATION = "messageAuthorization";
  @SerializedName(SERIALIZED_NAME_MESSAGE_AUTHORIZATION)
  private String messageAuthorization;

  /**
   * Leaves every field null, so a fresh instance prints every field as null in toString. Gson can
   * call this no-argument constructor when it builds an instance from JSON.
   */
  public MISAWSFileManagementParticipantDetailDto() {
  }

  /**
   * Fluent form of setParticipantId: it assigns the field and returns this same instance, so calls
   * chain, e.g. new MISAWSFileManagementParticipantDetailDto().participantId(u).name("x"). Every
   * fluent method below follows this pattern.
   */
  public MISAWSFileManagementParticipantDetailDto participantId(UUID participantId) {
    
    this.participantId = participantId;
    return this;
  }

   /**
   * Get participantId
   * @return participantId
  **/
  @Nullable
  public UUID getParticipantId() {
    // Returns the stored UUID reference. The result is null until a value is set or read from
    // JSON, which is why the getter is marked @Nullable.
    return participantId;
  }

  /**
   * Bean-style counterpart of participantId(UUID). It makes the same assignment but returns
   * nothing, so it cannot be chained.
   */
  public void setParticipantId(UUID participantId) {
    
    this.participantId = participantId;
  }

  public MISAWSFileManagementParticipantDetailDto name(String name) {
    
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

  public MISAWSFileManagementParticipantDetailDto email(String email) {
    
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @Nullable
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    
    this.email = email;
  }

  public MISAWSFileManagementParticipantDetailDto role(Integer role) {
    
    this.role = role;
    return this;
  }

   /**
   * Get role
   * @return role
  **/
  @Nullable
  public Integer getRole() {
    // Integer is boxed, so null here means the value was never set. Assigning the result to an int
    // unboxes it and throws NullPointerException in that case. The same holds for every Integer
    // getter in the class.
    return role;
  }

  public void setRole(Integer role) {
    
    this.role = role;
  }

  public MISAWSFileManagementParticipantDetailDto password(String password) {
    
    this.password = password;
    return this;
  }

   /**
   * Get password
   * @return password
  **/
  @Nullable
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    
    this.password = password;
  }

  public MISAWSFileManagementParticipantDetailDto priority(Integer priority) {
    
    this.priority = priority;
    return this;
  }

   /**
   * Get priority
   * @return priority
  **/
  @Nullable
  public Integer getPriority() {
    return priority;
  }

  public void setPriority(Integer priority) {
    
    this.priority = priority;
  }

  public MISAWSFileManagementParticipantDetailDto message(String message) {
    
    this.message = message;
    return this;
  }

   /**
   * Get message
   * @return message
  **/
  @Nullable
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    
    this.message = message;
  }

  public MISAWSFileManagementParticipantDetailDto action(Integer action) {
    
    this.action = action;
    return this;
  }

   /**
   * Get action
   * @return action
  **/
  @Nullable
  public Integer getAction() {
    return action;
  }

  public void setAction(Integer action) {
    
    this.action = action;
  }

  public MISAWSFileManagementParticipantDetailDto actionMessage(String actionMessage) {
    
    this.actionMessage = actionMessage;
    return this;
  }

   /**
   * Get actionMessage
   * @return actionMessage
  **/
  @Nullable
  public String getActionMessage() {
    return actionMessage;
  }

  public void setActionMessage(String actionMessage) {
    
    this.actionMessage = actionMessage;
  }

  public MISAWSFileManagementParticipantDetailDto location(String location) {
    
    this.location = location;
    return this;
  }

   /**
   * Get location
   * @return location
  **/
  @Nullable
  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    
    this.location = location;
  }

  public MISAWSFileManagementParticipantDetailDto ipAdderess(String ipAdderess) {
    
    this.ipAdderess = ipAdderess;
    return this;
  }

   /**
   * Get ipAdderess
   * @return ipAdderess
  **/
  @Nullable
  public String getIpAdderess() {
    return ipAdderess;
  }

  public void setIpAdderess(String ipAdderess) {
    
    this.ipAdderess = ipAdderess;
  }

  public MISAWSFileManagementParticipantDetailDto deviceName(String deviceName) {
    
    this.deviceName = deviceName;
    return this;
  }

   /**
   * Get deviceName
   * @return deviceName
  **/
  @Nullable
  public String getDeviceName() {
    return deviceName;
  }

  public void setDeviceName(String deviceName) {
    
    this.deviceName = deviceName;
  }

  public MISAWSFileManagementParticipantDetailDto jobPosition(String jobPosition) {
    
    this.jobPosition = jobPosition;
    return this;
  }

   /**
   * Get jobPosition
   * @return jobPosition
  **/
  @Nullable
  public String getJobPosition() {
    return jobPosition;
  }

  public void setJobPosition(String jobPosition) {
    
    this.jobPosition = jobPosition;
  }

  public MISAWSFileManagementParticipantDetailDto lastChangeActionTime(Date lastChangeActionTime) {
    
    this.lastChangeActionTime = lastChangeActionTime;
    return this;
  }

   /**
   * Get lastChangeActionTime
   * @return lastChangeActionTime
  **/
  @Nullable
  public Date getLastChangeActionTime() {
    // Returns the stored Date object itself rather than a copy. Because Date is mutable, calling
    // setTime on the result changes this instance, and with it equals and hashCode.
    return lastChangeActionTime;
  }

  public void setLastChangeActionTime(Date lastChangeActionTime) {
    
    this.lastChangeActionTime = lastChangeActionTime;
  }

  public MISAWSFileManagementParticipantDetailDto sendEnvelopeTime(Date sendEnvelopeTime) {
    
    this.sendEnvelopeTime = sendEnvelopeTime;
    return this;
  }

   /**
   * Get sendEnvelopeTime
   * @return sendEnvelopeTime
  **/
  @Nullable
  public Date getSendEnvelopeTime() {
    return sendEnvelopeTime;
  }

  public void setSendEnvelopeTime(Date sendEnvelopeTime) {
    
    this.sendEnvelopeTime = sendEnvelopeTime;
  }

  public MISAWSFileManagementParticipantDetailDto relationUserId(UUID relationUserId) {
    
    this.relationUserId = relationUserId;
    return this;
  }

   /**
   * Get relationUserId
   * @return relationUserId
  **/
  @Nullable
  public UUID getRelationUserId() {
    return relationUserId;
  }

  public void setRelationUserId(UUID relationUserId) {
    
    this.relationUserId = relationUserId;
  }

  public MISAWSFileManagementParticipantDetailDto subPriority(Integer subPriority) {
    
    this.subPriority = subPriority;
    return this;
  }

   /**
   * Get subPriority
   * @return subPriority
  **/
  @Nullable
  public Integer getSubPriority() {
    return subPriority;
  }

  public void setSubPriority(Integer subPriority) {
    
    this.subPriority = subPriority;
  }

  public MISAWSFileManagementParticipantDetailDto isOrderDistribute(Boolean isOrderDistribute) {
    
    this.isOrderDistribute = isOrderDistribute;
    return this;
  }

   /**
   * Get isOrderDistribute
   * @return isOrderDistribute
  **/
  @Nullable
  public Boolean getIsOrderDistribute() {
    // The Boolean may be null, so using it straight in an if condition throws NullPointerException
    // when unset. A check such as Boolean.TRUE.equals(getIsOrderDistribute()) treats null as
    // false.
    return isOrderDistribute;
  }

  public void setIsOrderDistribute(Boolean isOrderDistribute) {
    
    this.isOrderDistribute = isOrderDistribute;
  }

  public MISAWSFileManagementParticipantDetailDto id(UUID id) {
    
    // Sets the id field, which is separate from participantId. Both are UUIDs, and equals compares
    // each one independently.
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

  public MISAWSFileManagementParticipantDetailDto participantEmail(String participantEmail) {
    
    this.participantEmail = participantEmail;
    return this;
  }

   /**
   * Get participantEmail
   * @return participantEmail
  **/
  @Nullable
  public String getParticipantEmail() {
    return participantEmail;
  }

  public void setParticipantEmail(String participantEmail) {
    
    this.participantEmail = participantEmail;
  }

  public MISAWSFileManagementParticipantDetailDto typePassword(Integer typePassword) {
    
    this.typePassword = typePassword;
    return this;
  }

   /**
   * Get typePassword
   * @return typePassword
  **/
  @Nullable
  public Integer getTypePassword() {
    return typePassword;
  }

  public void setTypePassword(Integer typePassword) {
    
    this.typePassword = typePassword;
  }

  public MISAWSFileManagementParticipantDetailDto typeLanguage(Integer typeLanguage) {
    
    this.typeLanguage = typeLanguage;
    return this;
  }

   /**
   * Get typeLanguage
   * @return typeLanguage
  **/
  @Nullable
  public Integer getTypeLanguage() {
    return typeLanguage;
  }

  public void setTypeLanguage(Integer typeLanguage) {
    
    this.typeLanguage = typeLanguage;
  }

  public MISAWSFileManagementParticipantDetailDto failedVerificationTimes(Integer failedVerificationTimes) {
    
    // The count is stored exactly as given. Nothing in this class increments it, caps it or
    // rejects a negative or null value.
    this.failedVerificationTimes = failedVerificationTimes;
    return this;
  }

   /**
   * Get failedVerificationTimes
   * @return failedVerificationTimes
  **/
  @Nullable
  public Integer getFailedVerificationTimes() {
    return failedVerificationTimes;
  }

  public void setFailedVerificationTimes(Integer failedVerificationTimes) {
    
    this.failedVerificationTimes = failedVerificationTimes;
  }

  public MISAWSFileManagementParticipantDetailDto isLocked(Boolean isLocked) {
    
    this.isLocked = isLocked;
    return this;
  }

   /**
   * Get isLocked
   * @return isLocked
  **/
  @Nullable
  public Boolean getIsLocked() {
    // Like the other Boolean getters, this can return null as well as true or false, so callers
    // must handle three states.
    return isLocked;
  }

  public void setIsLocked(Boolean isLocked) {
    
    this.isLocked = isLocked;
  }

  public MISAWSFileManagementParticipantDetailDto mobile(String mobile) {
    
    this.mobile = mobile;
    return this;
  }

   /**
   * Get mobile
   * @return mobile
  **/
  @Nullable
  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    
    this.mobile = mobile;
  }

  public MISAWSFileManagementParticipantDetailDto recipientMobile(String recipientMobile) {
    
    this.recipientMobile = recipientMobile;
    return this;
  }

   /**
   * Get recipientMobile
   * @return recipientMobile
  **/
  @Nullable
  public String getRecipientMobile() {
    return recipientMobile;
  }

  public void setRecipientMobile(String recipientMobile) {
    
    this.recipientMobile = recipientMobile;
  }

  public MISAWSFileManagementParticipantDetailDto level(Integer level) {
    
    this.level = level;
    return this;
  }

   /**
   * Get level
   * @return level
  **/
  @Nullable
  public Integer getLevel() {
    return level;
  }

  public void setLevel(Integer level) {
    
    this.level = level;
  }

  public MISAWSFileManagementParticipantDetailDto subLevel(Integer subLevel) {
    
    this.subLevel = subLevel;
    return this;
  }

   /**
   * Get subLevel
   * @return subLevel
  **/
  @Nullable
  public Integer getSubLevel() {
    return subLevel;
  }

  public void setSubLevel(Integer subLevel) {
    
    this.subLevel = subLevel;
  }

  public MISAWSFileManagementParticipantDetailDto phoneNumber(String phoneNumber) {
    
    this.phoneNumber = phoneNumber;
    return this;
  }

   /**
   * Get phoneNumber
   * @return phoneNumber
  **/
  @Nullable
  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    
    this.phoneNumber = phoneNumber;
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list show up here. If that
   * list is unmodifiable, such as one from List.of, a later addListParticipantRequestItem call
   * throws UnsupportedOperationException.
   */
  public MISAWSFileManagementParticipantDetailDto listParticipantRequest(List<MISAWSFileManagementDocumentParticipantRequestDto> listParticipantRequest) {
    
    this.listParticipantRequest = listParticipantRequest;
    return this;
  }

  /**
   * Appends to the current list, first creating an ArrayList when the field is null. For example,
   * two calls on a fresh instance leave a list of size 2 in call order.
   */
  public MISAWSFileManagementParticipantDetailDto addListParticipantRequestItem(MISAWSFileManagementDocumentParticipantRequestDto listParticipantRequestItem) {
    // This null check is the only point where the class creates a list. Without it the first add
    // would throw NullPointerException, because the field starts null.
    if (this.listParticipantRequest == null) {
      this.listParticipantRequest = new ArrayList<>();
    }
    // A null item is appended like any other, since ArrayList accepts null elements.
    this.listParticipantRequest.add(listParticipantRequestItem);
    return this;
  }

   /**
   * Get listParticipantRequest
   * @return listParticipantRequest
  **/
  @Nullable
  public List<MISAWSFileManagementDocumentParticipantRequestDto> getListParticipantRequest() {
    // Returns the live list, or null if it was never set or added to. Editing it through this
    // reference changes this instance's equals, hashCode and toString.
    return listParticipantRequest;
  }

  public void setListParticipantRequest(List<MISAWSFileManagementDocumentParticipantRequestDto> listParticipantRequest) {
    
    this.listParticipantRequest = listParticipantRequest;
  }

  public MISAWSFileManagementParticipantDetailDto parentRelationUserId(UUID parentRelationUserId) {
    
    this.parentRelationUserId = parentRelationUserId;
    return this;
  }

   /**
   * Get parentRelationUserId
   * @return parentRelationUserId
  **/
  @Nullable
  public UUID getParentRelationUserId() {
    return parentRelationUserId;
  }

  public void setParentRelationUserId(UUID parentRelationUserId) {
    
    this.parentRelationUserId = parentRelationUserId;
  }

  public MISAWSFileManagementParticipantDetailDto emailOTP(String emailOTP) {
    
    this.emailOTP = emailOTP;
    return this;
  }

   /**
   * Get emailOTP
   * @return emailOTP
  **/
  @Nullable
  public String getEmailOTP() {
    return emailOTP;
  }

  public void setEmailOTP(String emailOTP) {
    
    this.emailOTP = emailOTP;
  }

  public MISAWSFileManagementParticipantDetailDto parentDocumentParticipantID(UUID parentDocumentParticipantID) {
    
    this.parentDocumentParticipantID = parentDocumentParticipantID;
    return this;
  }

   /**
   * Get parentDocumentParticipantID
   * @return parentDocumentParticipantID
  **/
  @Nullable
  public UUID getParentDocumentParticipantID() {
    return parentDocumentParticipantID;
  }

  public void setParentDocumentParticipantID(UUID parentDocumentParticipantID) {
    
    this.parentDocumentParticipantID = parentDocumentParticipantID;
  }

  public MISAWSFileManagementParticipantDetailDto isAuthorised(Boolean isAuthorised) {
    
    this.isAuthorised = isAuthorised;
    return this;
  }

   /**
   * Get isAuthorised
   * @return isAuthorised
  **/
  @Nullable
  public Boolean getIsAuthorised() {
    return isAuthorised;
  }

  public void setIsAuthorised(Boolean isAuthorised) {
    
    this.isAuthorised = isAuthorised;
  }

  /**
   * The last of the fluent methods. Like the others it does no validation, so any string is stored
   * as given, including an empty string or null.
   */
  public MISAWSFileManagementParticipantDetailDto messageAuthorization(String messageAuthorization) {
    
    this.messageAuthorization = messageAuthorization;
    return this;
  }

   /**
   * Get messageAuthorization
   * @return messageAuthorization
  **/
  @Nullable
  public String getMessageAuthorization() {
    return messageAuthorization;
  }

  public void setMessageAuthorization(String messageAuthorization) {
    
    // As with every setter here, the assignment replaces the old value outright; nothing is merged
    // or kept.
    this.messageAuthorization = messageAuthorization;
  }


   /**
    * Requires the exact same runtime class, so a subclass instance never equals a base-class
    * instance even when every field matches. It then compares fields pairwise with Objects.equals,
    * which treats two nulls as equal.
    */
   @Override
  public boolean equals(Object o) {
    // Identity short-circuit. It returns true before any field is read, so comparing an instance
    // with itself costs nothing.
    if (this == o) {
      return true;
    }
    // Rejects null and any other class before the cast below, so that cast cannot throw
    // ClassCastException.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementParticipantDetailDto mISAWSFileManagementParticipantDetailDto = (MISAWSFileManagementParticipantDetailDto) o;
    // Compares all fields in declaration order and stops at the first mismatch. Dates compare by
    // their millisecond value and the request list by List.equals, which means the same size and
    // pairwise-equal elements in order. Two instances that differ only in list order are therefore
    // unequal.
    return Objects.equals(this.participantId, mISAWSFileManagementParticipantDetailDto.participantId) &&
        Objects.equals(this.name, mISAWSFileManagementParticipantDetailDto.name) &&
        Objects.equals(this.email, mISAWSFileManagementParticipantDetailDto.email) &&
        Objects.equals(this.role, mISAWSFileManagementParticipantDetailDto.role) &&
        Objects.equals(this.password, mISAWSFileManagementParticipantDetailDto.password) &&
        Objects.equals(this.priority, mISAWSFileManagementParticipantDetailDto.priority) &&
        Objects.equals(this.message, mISAWSFileManagementParticipantDetailDto.message) &&
        Objects.equals(this.action, mISAWSFileManagementParticipantDetailDto.action) &&
        Objects.equals(this.actionMessage, mISAWSFileManagementParticipantDetailDto.actionMessage) &&
        Objects.equals(this.location, mISAWSFileManagementParticipantDetailDto.location) &&
        Objects.equals(this.ipAdderess, mISAWSFileManagementParticipantDetailDto.ipAdderess) &&
        Objects.equals(this.deviceName, mISAWSFileManagementParticipantDetailDto.deviceName) &&
        Objects.equals(this.jobPosition, mISAWSFileManagementParticipantDetailDto.jobPosition) &&
        Objects.equals(this.lastChangeActionTime, mISAWSFileManagementParticipantDetailDto.lastChangeActionTime) &&
        Objects.equals(this.sendEnvelopeTime, mISAWSFileManagementParticipantDetailDto.sendEnvelopeTime) &&
        Objects.equals(this.relationUserId, mISAWSFileManagementParticipantDetailDto.relationUserId) &&
        Objects.equals(this.subPriority, mISAWSFileManagementParticipantDetailDto.subPriority) &&
        Objects.equals(this.isOrderDistribute, mISAWSFileManagementParticipantDetailDto.isOrderDistribute) &&
        Objects.equals(this.id, mISAWSFileManagementParticipantDetailDto.id) &&
        Objects.equals(this.participantEmail, mISAWSFileManagementParticipantDetailDto.participantEmail) &&
        Objects.equals(this.typePassword, mISAWSFileManagementParticipantDetailDto.typePassword) &&
        Objects.equals(this.typeLanguage, mISAWSFileManagementParticipantDetailDto.typeLanguage) &&
        Objects.equals(this.failedVerificationTimes, mISAWSFileManagementParticipantDetailDto.failedVerificationTimes) &&
        Objects.equals(this.isLocked, mISAWSFileManagementParticipantDetailDto.isLocked) &&
        Objects.equals(this.mobile, mISAWSFileManagementParticipantDetailDto.mobile) &&
        Objects.equals(this.recipientMobile, mISAWSFileManagementParticipantDetailDto.recipientMobile) &&
        Objects.equals(this.level, mISAWSFileManagementParticipantDetailDto.level) &&
        Objects.equals(this.subLevel, mISAWSFileManagementParticipantDetailDto.subLevel) &&
        Objects.equals(this.phoneNumber, mISAWSFileManagementParticipantDetailDto.phoneNumber) &&
        Objects.equals(this.listParticipantRequest, mISAWSFileManagementParticipantDetailDto.listParticipantRequest) &&
        Objects.equals(this.parentRelationUserId, mISAWSFileManagementParticipantDetailDto.parentRelationUserId) &&
        Objects.equals(this.emailOTP, mISAWSFileManagementParticipantDetailDto.emailOTP) &&
        Objects.equals(this.parentDocumentParticipantID, mISAWSFileManagementParticipantDetailDto.parentDocumentParticipantID) &&
        Objects.equals(this.isAuthorised, mISAWSFileManagementParticipantDetailDto.isAuthorised) &&
        Objects.equals(this.messageAuthorization, mISAWSFileManagementParticipantDetailDto.messageAuthorization);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, in the same order, so equal instances always get the same
    // hash. The hash depends on mutable fields, so changing a field of an instance already in a
    // HashSet, or used as a HashMap key, leaves it filed under its old hash.
    return Objects.hash(participantId, name, email, role, password, priority, message, action, actionMessage, location, ipAdderess, deviceName, jobPosition, lastChangeActionTime, sendEnvelopeTime, relationUserId, subPriority, isOrderDistribute, id, participantEmail, typePassword, typeLanguage, failedVerificationTimes, isLocked, mobile, recipientMobile, level, subLevel, phoneNumber, listParticipantRequest, parentRelationUserId, emailOTP, parentDocumentParticipantID, isAuthorised, messageAuthorization);
  }


  @Override
  public String toString() {
    // Builds the text in one StringBuilder. The output opens with a header line naming the class
    // and an opening brace, then has one indented line per field, and closes with a brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementParticipantDetailDto {\n");
    
    // Each field line is four spaces, the field name, a colon, then the value. A null field prints
    // as the word null, and the lines follow the same order as the declarations.
    sb.append("    participantId: ").append(toIndentedString(participantId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    role: ").append(toIndentedString(role)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    actionMessage: ").append(toIndentedString(actionMessage)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    ipAdderess: ").append(toIndentedString(ipAdderess)).append("\n");
    sb.append("    deviceName: ").append(toIndentedString(deviceName)).append("\n");
    sb.append("    jobPosition: ").append(toIndentedString(jobPosition)).append("\n");
    // Dates print via Date.toString, which uses the JVM's default time zone. The same instant can
    // therefore read differently on machines with different zone settings.
    sb.append("    lastChangeActionTime: ").append(toIndentedString(lastChangeActionTime)).append("\n");
    sb.append("    sendEnvelopeTime: ").append(toIndentedString(sendEnvelopeTime)).append("\n");
    sb.append("    relationUserId: ").append(toIndentedString(relationUserId)).append("\n");
    sb.append("    subPriority: ").append(toIndentedString(subPriority)).append("\n");
    sb.append("    isOrderDistribute: ").append(toIndentedString(isOrderDistribute)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    participantEmail: ").append(toIndentedString(participantEmail)).append("\n");
    sb.append("    typePassword: ").append(toIndentedString(typePassword)).append("\n");
    sb.append("    typeLanguage: ").append(toIndentedString(typeLanguage)).append("\n");
    sb.append("    failedVerificationTimes: ").append(toIndentedString(failedVerificationTimes)).append("\n");
    sb.append("    isLocked: ").append(toIndentedString(isLocked)).append("\n");
    sb.append("    mobile: ").append(toIndentedString(mobile)).append("\n");
    sb.append("    recipientMobile: ").append(toIndentedString(recipientMobile)).append("\n");
    sb.append("    level: ").append(toIndentedString(level)).append("\n");
    sb.append("    subLevel: ").append(toIndentedString(subLevel)).append("\n");
    sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
    // The list prints through its own toString, as a bracketed, comma-separated list of element
    // strings. Any newlines inside those elements get four extra spaces from toIndentedString, so
    // nested objects stay under this key.
    sb.append("    listParticipantRequest: ").append(toIndentedString(listParticipantRequest)).append("\n");
    sb.append("    parentRelationUserId: ").append(toIndentedString(parentRelationUserId)).append("\n");
    sb.append("    emailOTP: ").append(toIndentedString(emailOTP)).append("\n");
    sb.append("    parentDocumentParticipantID: ").append(toIndentedString(parentDocumentParticipantID)).append("\n");
    sb.append("    isAuthorised: ").append(toIndentedString(isAuthorised)).append("\n");
    sb.append("    messageAuthorization: ").append(toIndentedString(messageAuthorization)).append("\n");
    // Closes the brace opened in the header. The string has no trailing newline, so callers that
    // log it add their own.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text null instead of calling toString on a null reference, which would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Only the lines after the first get the four-space prefix, because the first line already
    // follows the field name. For example, "a\nb" becomes "a\n    b", so a nested object's body
    // lines up one level deeper than its key.
    return o.toString().replace("\n", "\n    ");
  }

}
