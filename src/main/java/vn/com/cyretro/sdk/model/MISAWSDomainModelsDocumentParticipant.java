/*
 * Holds one document participant as a data object that Gson maps to and from JSON. Each private
 * field carries a @SerializedName whose JSON key is the public constant just above it, so Gson
 * reads and writes those keys rather than the Java field names. Every field can be set two ways: a
 * fluent method that assigns and returns the same instance for chaining, or a void setter. Getters
 * return the stored value, which stays null until something assigns it. equals, hashCode and
 * toString each cover all eighteen fields, and the class implements Serializable with a fixed
 * version number.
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
 * MISAWSDomainModelsDocumentParticipant
 */
public class MISAWSDomainModelsDocumentParticipant implements Serializable {


  /**
   * Java serialization compares this value when reading a stream, and a mismatch fails the read.
   * Keeping it at 1 lets bytes written before a field was added still load, with the new field
   * left null.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The constant is the JSON key itself, and the annotation below reuses it. Changing the string
   * changes the key Gson reads and writes, while the Java field name can change freely. Every
   * field below follows this same pairing.
   */
  public static final String SERIALIZED_NAME_DOCUMENT_PARTICIPANT_I_D = "documentParticipantID";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_PARTICIPANT_I_D)
  private UUID documentParticipantID;

  /**
   * This key differs from documentParticipantID above, and Gson treats the two as separate keys.
   * Both hold a UUID, and either may be absent from the JSON and stay null.
   */
  public static final String SERIALIZED_NAME_PARTICIPANT_ID = "participantId";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_ID)
  private UUID participantId;

  public static final String SERIALIZED_NAME_DOCUMENT_I_D = "documentID";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_I_D)
  private UUID documentID;

  public static final String SERIALIZED_NAME_USER_I_D = "userID";
  @SerializedName(SERIALIZED_NAME_USER_I_D)
  private UUID userID;

  /**
   * Integer rather than int, so a JSON object without this key leaves the field null instead of 0.
   * The same holds for level, subLevel, priority, subPriority and typePassword.
   */
  public static final String SERIALIZED_NAME_ROLE = "role";
  @SerializedName(SERIALIZED_NAME_ROLE)
  private Integer role;

  public static final String SERIALIZED_NAME_PARTICIPANT_NAME = "participantName";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_NAME)
  private String participantName;

  public static final String SERIALIZED_NAME_PARTICIPANT_EMAIL = "participantEmail";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_EMAIL)
  private String participantEmail;

  public static final String SERIALIZED_NAME_JOB_POSITION = "jobPosition";
  @SerializedName(SERIALIZED_NAME_JOB_POSITION)
  private String jobPosition;

  public static final String SERIALIZED_NAME_PARTICIPANT_MOBILE = "participantMobile";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_MOBILE)
  private String participantMobile;

  /**
   * The field's declared type decides how Gson converts this key's value, so the JSON shape
   * accepted here follows MISAWSDomainSharedDocumentParticipantAction's own mapping.
   */
  public static final String SERIALIZED_NAME_ACTION = "action";
  @SerializedName(SERIALIZED_NAME_ACTION)
  private MISAWSDomainSharedDocumentParticipantAction action;

  public static final String SERIALIZED_NAME_REASON_REJECT = "reasonReject";
  @SerializedName(SERIALIZED_NAME_REASON_REJECT)
  private String reasonReject;

  public static final String SERIALIZED_NAME_LEVEL = "level";
  @SerializedName(SERIALIZED_NAME_LEVEL)
  private Integer level;

  public static final String SERIALIZED_NAME_SUB_LEVEL = "subLevel";
  @SerializedName(SERIALIZED_NAME_SUB_LEVEL)
  private Integer subLevel;

  public static final String SERIALIZED_NAME_PRIORITY = "priority";
  @SerializedName(SERIALIZED_NAME_PRIORITY)
  private Integer priority;

  public static final String SERIALIZED_NAME_SUB_PRIORITY = "subPriority";
  @SerializedName(SERIALIZED_NAME_SUB_PRIORITY)
  private Integer subPriority;

  public static final String SERIALIZED_NAME_TYPE_PASSWORD = "typePassword";
  @SerializedName(SERIALIZED_NAME_TYPE_PASSWORD)
  private Integer typePassword;

  /**
   * Stored as a plain String and included as-is in equals, hashCode and toString. The same holds
   * for emailOTP below.
   */
  public static final String SERIALIZED_NAME_PASSWORD = "password";
  @SerializedName(SERIALIZED_NAME_PASSWORD)
  private String password;

  public static final String SERIALIZED_NAME_EMAIL_O_T_P = "emailOTP";
  @SerializedName(SERIALIZED_NAME_EMAIL_O_T_P)
  private String emailOTP;

  /**
   * Assigns and returns this same instance, so calls chain. For example, new
   * MISAWSDomainModelsDocumentParticipant().action(a).level(2) yields one object with both fields
   * set. Passing null clears the field.
   */
  public MISAWSDomainModelsDocumentParticipant action(MISAWSDomainSharedDocumentParticipantAction action) {
    
    this.action = action;
    return this;
  }

   /**
   * Get action
   * @return action
  **/
  @Nullable
  public MISAWSDomainSharedDocumentParticipantAction getAction() {
    return action;
  }

  /**
   * Same assignment as the fluent method above, but it returns nothing, which suits callers that
   * expect bean-style setters.
   */
  public void setAction(MISAWSDomainSharedDocumentParticipantAction action) {
    this.action = action;
  }

  public MISAWSDomainModelsDocumentParticipant documentID(UUID documentID) {
    
    this.documentID = documentID;
    return this;
  }

   /**
   * Get documentID
   * @return documentID
  **/
  @Nullable
  public UUID getDocumentID() {
    return documentID;
  }

  public void setDocumentID(UUID documentID) {
    this.documentID = documentID;
  }

  public MISAWSDomainModelsDocumentParticipant documentParticipantID(UUID documentParticipantID) {
    
    this.documentParticipantID = documentParticipantID;
    return this;
  }

   /**
   * Get documentParticipantID
   * @return documentParticipantID
  **/
  @Nullable
  public UUID getDocumentParticipantID() {
    return documentParticipantID;
  }

  public void setDocumentParticipantID(UUID documentParticipantID) {
    this.documentParticipantID = documentParticipantID;
  }

  public MISAWSDomainModelsDocumentParticipant emailOTP(String emailOTP) {
    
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


  /**
   * Two participants are equal only when every one of the eighteen fields matches, and hashCode
   * below hashes the same fields, so the two stay consistent.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The same reference is equal to itself, so the field-by-field comparison is skipped.
    if (this == o) {
      return true;
    }
    // The exact runtime class must match. A subclass instance is therefore never equal to a plain
    // instance, even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSDomainModelsDocumentParticipant misawsDomainModelsDocumentParticipant = (MISAWSDomainModelsDocumentParticipant) o;
    // Objects.equals counts two nulls as equal and null against a value as unequal. For example,
    // two fresh instances with only role 1 set compare true, while role 1 against role null
    // compares false.
    return Objects.equals(this.documentParticipantID, misawsDomainModelsDocumentParticipant.documentParticipantID) &&
        Objects.equals(this.participantId, misawsDomainModelsDocumentParticipant.participantId) &&
        Objects.equals(this.documentID, misawsDomainModelsDocumentParticipant.documentID) &&
        Objects.equals(this.userID, misawsDomainModelsDocumentParticipant.userID) &&
        Objects.equals(this.role, misawsDomainModelsDocumentParticipant.role) &&
        Objects.equals(this.participantName, misawsDomainModelsDocumentParticipant.participantName) &&
        Objects.equals(this.participantEmail, misawsDomainModelsDocumentParticipant.participantEmail) &&
        Objects.equals(this.jobPosition, misawsDomainModelsDocumentParticipant.jobPosition) &&
        Objects.equals(this.participantMobile, misawsDomainModelsDocumentParticipant.participantMobile) &&
        Objects.equals(this.action, misawsDomainModelsDocumentParticipant.action) &&
        Objects.equals(this.reasonReject, misawsDomainModelsDocumentParticipant.reasonReject) &&
        Objects.equals(this.level, misawsDomainModelsDocumentParticipant.level) &&
        Objects.equals(this.subLevel, misawsDomainModelsDocumentParticipant.subLevel) &&
        Objects.equals(this.priority, misawsDomainModelsDocumentParticipant.priority) &&
        Objects.equals(this.subPriority, misawsDomainModelsDocumentParticipant.subPriority) &&
        Objects.equals(this.typePassword, misawsDomainModelsDocumentParticipant.typePassword) &&
        Objects.equals(this.password, misawsDomainModelsDocumentParticipant.password) &&
        Objects.equals(this.emailOTP, misawsDomainModelsDocumentParticipant.emailOTP);
  }

  public MISAWSDomainModelsDocumentParticipant participantId(UUID participantId) {
    
    this.participantId = participantId;
    return this;
  }

   /**
   * Get participantId
   * @return participantId
  **/
  @Nullable
  public UUID getParticipantId() {
    return participantId;
  }

  public void setParticipantId(UUID participantId) {
    this.participantId = participantId;
  }


  public MISAWSDomainModelsDocumentParticipant jobPosition(String jobPosition) {
    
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

  public MISAWSDomainModelsDocumentParticipant level(Integer level) {
    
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

  public MISAWSDomainModelsDocumentParticipant participantEmail(String participantEmail) {
    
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


  public MISAWSDomainModelsDocumentParticipant participantMobile(String participantMobile) {
    
    this.participantMobile = participantMobile;
    return this;
  }

   /**
   * Get participantMobile
   * @return participantMobile
  **/
  @Nullable
  public String getParticipantMobile() {
    return participantMobile;
  }

  public void setParticipantMobile(String participantMobile) {
    this.participantMobile = participantMobile;
  }

  public MISAWSDomainModelsDocumentParticipant participantName(String participantName) {
    
    this.participantName = participantName;
    return this;
  }

   /**
   * Get participantName
   * @return participantName
  **/
  @Nullable
  public String getParticipantName() {
    return participantName;
  }

  public void setParticipantName(String participantName) {
    this.participantName = participantName;
  }

  public MISAWSDomainModelsDocumentParticipant password(String password) {
    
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

  public MISAWSDomainModelsDocumentParticipant priority(Integer priority) {
    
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

  public MISAWSDomainModelsDocumentParticipant reasonReject(String reasonReject) {
    
    this.reasonReject = reasonReject;
    return this;
  }

   /**
   * Get reasonReject
   * @return reasonReject
  **/
  @Nullable
  public String getReasonReject() {
    return reasonReject;
  }

  public void setReasonReject(String reasonReject) {
    this.reasonReject = reasonReject;
  }

  public MISAWSDomainModelsDocumentParticipant role(Integer role) {
    
    this.role = role;
    return this;
  }

   /**
   * Get role
   * @return role
  **/
  @Nullable
  public Integer getRole() {
    return role;
  }

  public void setRole(Integer role) {
    this.role = role;
  }

  public MISAWSDomainModelsDocumentParticipant subLevel(Integer subLevel) {
    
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

  public MISAWSDomainModelsDocumentParticipant subPriority(Integer subPriority) {
    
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

  public MISAWSDomainModelsDocumentParticipant typePassword(Integer typePassword) {
    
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

  public MISAWSDomainModelsDocumentParticipant userID(UUID userID) {
    
    this.userID = userID;
    return this;
  }

   /**
   * Get userID
   * @return userID
  **/
  @Nullable
  public UUID getUserID() {
    return userID;
  }

  public void setUserID(UUID userID) {
    this.userID = userID;
  }


  @Override
  public int hashCode() {
    // Objects.hash feeds the fields in this order into one Arrays.hashCode, with null counted as
    // 0. If a field changes after the object is placed in a HashSet or used as a HashMap key, its
    // hash changes and the entry can no longer be found.
    return Objects.hash(documentParticipantID, participantId, documentID, userID, role, participantName, participantEmail, jobPosition, participantMobile, action, reasonReject, level, subLevel, priority, subPriority, typePassword, password, emailOTP);
  }

  /**
   * Returns true when both arguments are the same reference, including both null. Otherwise it
   * requires both to be non-null and present, then compares the held values with
   * Objects.deepEquals, which compares arrays element by element. Two distinct wrappers that both
   * hold no value compare false, because isPresent fails.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * A null wrapper hashes to 1, and a wrapper with no value hashes to 31. A present value is
   * hashed as a one-element array, which works out to 31 plus the value's hash. For example, a
   * held value with hash 5 gives 36, and a held null gives 31, the same as an absent wrapper.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with the class name on the first line, then one "name: value" line
    // per field indented by four spaces, and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSDomainModelsDocumentParticipant {\n");
    
    // Each value passes through toIndentedString, so a value whose own text spans several lines
    // stays indented under its field name instead of breaking the layout.
    sb.append("    documentParticipantID: ").append(toIndentedString(documentParticipantID)).append("\n");
    sb.append("    participantId: ").append(toIndentedString(participantId)).append("\n");
    sb.append("    documentID: ").append(toIndentedString(documentID)).append("\n");
    sb.append("    userID: ").append(toIndentedString(userID)).append("\n");
    sb.append("    role: ").append(toIndentedString(role)).append("\n");
    sb.append("    participantName: ").append(toIndentedString(participantName)).append("\n");
    sb.append("    participantEmail: ").append(toIndentedString(participantEmail)).append("\n");
    sb.append("    jobPosition: ").append(toIndentedString(jobPosition)).append("\n");
    sb.append("    participantMobile: ").append(toIndentedString(participantMobile)).append("\n");
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    reasonReject: ").append(toIndentedString(reasonReject)).append("\n");
    sb.append("    level: ").append(toIndentedString(level)).append("\n");
    sb.append("    subLevel: ").append(toIndentedString(subLevel)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    subPriority: ").append(toIndentedString(subPriority)).append("\n");
    sb.append("    typePassword: ").append(toIndentedString(typePassword)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    // Like password above, emailOTP is printed in full, so logging this object writes both values
    // to the log.
    sb.append("    emailOTP: ").append(toIndentedString(emailOTP)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null rather than raising an exception. For example, a fresh
    // instance shows "role: null".
    if (o == null) {
      return "null";
    }
    // Each newline in the value's text gains four spaces after it, and the first line is left
    // alone because the caller already indented it. For example, text "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
