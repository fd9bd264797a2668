/*
 * Holds one participant entry of a request: identifiers, role and ordering numbers, contact
 * details, password and OTP strings, reminder settings and a message. Gson reads and writes each
 * field under the JSON key held in the public constant just above it. Callers fill it either
 * through the fluent methods, which assign and return this so calls chain, or through the void
 * setters; both kinds write the same field, so the last call wins. No method validates anything,
 * and every field starts null. equals, hashCode and toString each cover all 22 fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSFileManagementDocumentParticipantInfoReq implements Serializable
{
  /**
   * Java serialization compares this value when reading a stored instance, so it must stay fixed
   * while the class stays compatible with instances already written. Every field type used here
   * (UUID, String, Integer, Date) is itself Serializable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each constant is both the Gson key for the field below it and a public name other code can use
   * for the same JSON property, so renaming a Java field does not change the wire format unless
   * the constant changes too.
   */
  public static final String SERIALIZED_NAME_PARTICIPANT_ID = "participantId";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_ID)
  private UUID participantId;

  public static final String SERIALIZED_NAME_DOCUMENT_PARTICIPANT_ID = "documentParticipantId";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_PARTICIPANT_ID)
  private UUID documentParticipantId;

  public static final String SERIALIZED_NAME_TEMPORARY_DOCUMENT_PARTICIPANT_I_D = "temporaryDocumentParticipantID";
  @SerializedName(SERIALIZED_NAME_TEMPORARY_DOCUMENT_PARTICIPANT_I_D)
  private UUID temporaryDocumentParticipantID;

  public static final String SERIALIZED_NAME_TEMPORARY_MESSAGE_ENVELOPE_I_D = "temporaryMessageEnvelopeID";
  @SerializedName(SERIALIZED_NAME_TEMPORARY_MESSAGE_ENVELOPE_I_D)
  private String temporaryMessageEnvelopeID;

  public static final String SERIALIZED_NAME_ROLE = "role";
  @SerializedName(SERIALIZED_NAME_ROLE)
  private Integer role;

  public static final String SERIALIZED_NAME_PRIORITY = "priority";
  @SerializedName(SERIALIZED_NAME_PRIORITY)
  private Integer priority;

  public static final String SERIALIZED_NAME_SUB_PRIORITY = "subPriority";
  @SerializedName(SERIALIZED_NAME_SUB_PRIORITY)
  private Integer subPriority;

  public static final String SERIALIZED_NAME_PASSWORD = "password";
  @SerializedName(SERIALIZED_NAME_PASSWORD)
  private String password;

  public static final String SERIALIZED_NAME_PARTICIPANT_NAME = "participantName";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_NAME)
  private String participantName;

  public static final String SERIALIZED_NAME_PARTICIPANT_EMAIL = "participantEmail";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_EMAIL)
  private String participantEmail;

  public static final String SERIALIZED_NAME_JOB_POSITION = "jobPosition";
  @SerializedName(SERIALIZED_NAME_JOB_POSITION)
  private String jobPosition;

  public static final String SERIALIZED_NAME_TYPE_PASSWORD = "typePassword";
  @SerializedName(SERIALIZED_NAME_TYPE_PASSWORD)
  private Integer typePassword;

  public static final String SERIALIZED_NAME_TYPE_LANGUAGE = "typeLanguage";
  @SerializedName(SERIALIZED_NAME_TYPE_LANGUAGE)
  private Integer typeLanguage;

  public static final String SERIALIZED_NAME_PHONE_NUMBER = "phoneNumber";
  @SerializedName(SERIALIZED_NAME_PHONE_NUMBER)
  private String phoneNumber;

  public static final String SERIALIZED_NAME_DAILY_REMINDER_CYCLE = "dailyReminderCycle";
  @SerializedName(SERIALIZED_NAME_DAILY_REMINDER_CYCLE)
  private Integer dailyReminderCycle;

  public static final String SERIALIZED_NAME_REMIND_TIME = "remindTime";
  /**
   * A Date is mutable and is stored by reference by both remindTime and setRemindTime, and
   * getRemindTime returns that same object. Changing it from outside therefore changes this
   * request, including its equals and hashCode results.
   */
  @SerializedName(SERIALIZED_NAME_REMIND_TIME)
  private Date remindTime;

  public static final String SERIALIZED_NAME_LEVEL = "level";
  @SerializedName(SERIALIZED_NAME_LEVEL)
  private Integer level;

  public static final String SERIALIZED_NAME_GROUP_ID = "groupId";
  @SerializedName(SERIALIZED_NAME_GROUP_ID)
  private UUID groupId;

  public static final String SERIALIZED_NAME_PARTICIPANT_MOBILE = "participantMobile";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_MOBILE)
  private String participantMobile;

  public static final String SERIALIZED_NAME_MOBILE = "mobile";
  @SerializedName(SERIALIZED_NAME_MOBILE)
  private String mobile;

  public static final String SERIALIZED_NAME_MESSAGE = "message";
  @SerializedName(SERIALIZED_NAME_MESSAGE)
  private String message;

  public static final String SERIALIZED_NAME_EMAIL_O_T_P = "emailOTP";
  @SerializedName(SERIALIZED_NAME_EMAIL_O_T_P)
  private String emailOTP;

  /**
   * Every field stays null after construction, so a request built with no calls serializes with no
   * values set and compares equal to any other empty instance.
   */
  public MISAWSFileManagementDocumentParticipantInfoReq()
  {
  }

  /**
   * Fluent form: it assigns the field and returns the same instance, so calls such as
   * participantId(id).role(1).priority(2) build one object step by step. It accepts null, which
   * clears the field.
   */
  public MISAWSFileManagementDocumentParticipantInfoReq dailyReminderCycle(Integer dailyReminderCycle)
  {

    this.dailyReminderCycle = dailyReminderCycle;
    return this;
  }

  /**
   * The annotation only marks the result as possibly null. It is null until one of the two writers
   * sets the field, and it stays null when JSON that lacks the key is read into the object.
   */
  @javax.annotation.Nullable

  public Integer getDailyReminderCycle()
  {
    return dailyReminderCycle;
  }


  public MISAWSFileManagementDocumentParticipantInfoReq documentParticipantId(UUID documentParticipantId)
  {

    this.documentParticipantId = documentParticipantId;
    return this;
  }

  @javax.annotation.Nullable

  public UUID getDocumentParticipantId()
  {
    return documentParticipantId;
  }


  public MISAWSFileManagementDocumentParticipantInfoReq emailOTP(String emailOTP)
  {

    this.emailOTP = emailOTP;
    return this;
  }

  @javax.annotation.Nullable

  public String getEmailOTP()
  {
    return emailOTP;
  }


  @Override
  public boolean equals(Object o)
  {
    // A reference to the same object is equal without comparing the 22 fields.
    if (this == o)
    {
      return true;
    }
    // An exact class match is required, so an instance of any subclass never equals an instance of
    // this class even when every field matches.
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }
    MISAWSFileManagementDocumentParticipantInfoReq misAWSFileManagementDocumentParticipantInfoReq = (MISAWSFileManagementDocumentParticipantInfoReq) o;
    // Objects.equals is null-safe, so two null fields count as equal. For example, two instances
    // where only participantName is set to "A" in both are equal. remindTime compares by the
    // Date's millisecond value, and password and emailOTP take part like any other field.
    return Objects.equals(this.participantId, misAWSFileManagementDocumentParticipantInfoReq.participantId) && Objects.equals(this.documentParticipantId, misAWSFileManagementDocumentParticipantInfoReq.documentParticipantId) && Objects.equals(this.temporaryDocumentParticipantID, misAWSFileManagementDocumentParticipantInfoReq.temporaryDocumentParticipantID) && Objects.equals(this.temporaryMessageEnvelopeID, misAWSFileManagementDocumentParticipantInfoReq.temporaryMessageEnvelopeID) && Objects.equals(this.role, misAWSFileManagementDocumentParticipantInfoReq.role) && Objects.equals(this.priority, misAWSFileManagementDocumentParticipantInfoReq.priority) && Objects.equals(this.subPriority, misAWSFileManagementDocumentParticipantInfoReq.subPriority) && Objects.equals(this.password, misAWSFileManagementDocumentParticipantInfoReq.password) && Objects.equals(this.participantName, misAWSFileManagementDocumentParticipantInfoReq.participantName) && Objects.equals(this.participantEmail, misAWSFileManagementDocumentParticipantInfoReq.participantEmail) && Objects.equals(this.jobPosition, misAWSFileManagementDocumentParticipantInfoReq.jobPosition) && Objects.equals(this.typePassword, misAWSFileManagementDocumentParticipantInfoReq.typePassword) && Objects.equals(this.typeLanguage, misAWSFileManagementDocumentParticipantInfoReq.typeLanguage) && Objects.equals(this.phoneNumber, misAWSFileManagementDocumentParticipantInfoReq.phoneNumber) && Objects.equals(this.dailyReminderCycle, misAWSFileManagementDocumentParticipantInfoReq.dailyReminderCycle) && Objects.equals(this.remindTime, misAWSFileManagementDocumentParticipantInfoReq.remindTime) && Objects.equals(this.level, misAWSFileManagementDocumentParticipantInfoReq.level) && Objects.equals(this.groupId, misAWSFileManagementDocumentParticipantInfoReq.groupId) && Objects.equals(this.participantMobile, misAWSFileManagementDocumentParticipantInfoReq.participantMobile) && Objects.equals(this.mobile, misAWSFileManagementDocumentParticipantInfoReq.mobile) && Objects.equals(this.message, misAWSFileManagementDocumentParticipantInfoReq.message) && Objects.equals(this.emailOTP, misAWSFileManagementDocumentParticipantInfoReq.emailOTP);
  }

  @Override
  public int hashCode()
  {
    // The field list and its order match equals, so equal objects always give equal hashes. A
    // field added to one of the two methods must be added to the other. Because every field is
    // mutable, changing a field after storing the object in a hash-based collection moves it to a
    // different hash.
    return Objects.hash(participantId, documentParticipantId, temporaryDocumentParticipantID, temporaryMessageEnvelopeID, role, priority, subPriority, password, participantName, participantEmail, jobPosition, typePassword, typeLanguage, phoneNumber, dailyReminderCycle, remindTime, level, groupId, participantMobile, mobile, message, emailOTP);
  }

  /**
   * Returns true for the same reference, or when both wrappers exist, both hold a value and those
   * values are deepEquals. Array values therefore compare by content rather than identity.
   */
  private static <T> boolean equalsNullable(@javax.annotation.Nullable JsonNullable<T> a, @javax.annotation.Nullable JsonNullable<T> b)
  {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a)
  {
    if (a == null)
    {
      return 1;
    }
    // A null wrapper hashes to 1 and an empty one to 31. A present value is hashed through a
    // one-element array, so the result is 31 plus the value's deep hash; for example, a value
    // hashing to 5 gives 36. Arrays inside are hashed by content.
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  @Override
  public String toString()
  {
    // Builds a multi-line dump with one "    name: value" line per field in declaration order,
    // closed by a lone brace. Every value goes through toIndentedString, so nested multi-line text
    // keeps the indentation.
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementDocumentParticipantInfoReq {\n");
    sb.append("    participantId: ").append(toIndentedString(participantId)).append("\n");
    sb.append("    documentParticipantId: ").append(toIndentedString(documentParticipantId)).append("\n");
    sb.append("    temporaryDocumentParticipantID: ").append(toIndentedString(temporaryDocumentParticipantID)).append("\n");
    sb.append("    temporaryMessageEnvelopeID: ").append(toIndentedString(temporaryMessageEnvelopeID)).append("\n");
    sb.append("    role: ").append(toIndentedString(role)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    subPriority: ").append(toIndentedString(subPriority)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    participantName: ").append(toIndentedString(participantName)).append("\n");
    sb.append("    participantEmail: ").append(toIndentedString(participantEmail)).append("\n");
    sb.append("    jobPosition: ").append(toIndentedString(jobPosition)).append("\n");
    sb.append("    typePassword: ").append(toIndentedString(typePassword)).append("\n");
    sb.append("    typeLanguage: ").append(toIndentedString(typeLanguage)).append("\n");
    sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
    sb.append("    dailyReminderCycle: ").append(toIndentedString(dailyReminderCycle)).append("\n");
    sb.append("    remindTime: ").append(toIndentedString(remindTime)).append("\n");
    sb.append("    level: ").append(toIndentedString(level)).append("\n");
    sb.append("    groupId: ").append(toIndentedString(groupId)).append("\n");
    sb.append("    participantMobile: ").append(toIndentedString(participantMobile)).append("\n");
    sb.append("    mobile: ").append(toIndentedString(mobile)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    emailOTP: ").append(toIndentedString(emailOTP)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o)
  {
    // A null field prints as the text null rather than failing on toString.
    if (o == null)
    {
      return "null";
    }
    // Each embedded newline gains four spaces after it, so "a\nb" becomes "a\n    b" and later
    // lines align under the field's own indentation.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Same chaining pattern as the other fluent methods. It stores the given UUID as is, including
   * null.
   */
  public MISAWSFileManagementDocumentParticipantInfoReq groupId(UUID groupId)
  {

    this.groupId = groupId;
    return this;
  }

  @javax.annotation.Nullable

  public UUID getGroupId()
  {
    return groupId;
  }


  public MISAWSFileManagementDocumentParticipantInfoReq jobPosition(String jobPosition)
  {

    this.jobPosition = jobPosition;
    return this;
  }

  @javax.annotation.Nullable

  public String getJobPosition()
  {
    return jobPosition;
  }


  /**
   * Stores the level number unchecked. Any Integer, negative or null included, is kept and sent.
   */
  public MISAWSFileManagementDocumentParticipantInfoReq level(Integer level)
  {

    this.level = level;
    return this;
  }

  @javax.annotation.Nullable

  public Integer getLevel()
  {
    return level;
  }


  public MISAWSFileManagementDocumentParticipantInfoReq message(String message)
  {

    this.message = message;
    return this;
  }

  @javax.annotation.Nullable

  public String getMessage()
  {
    return message;
  }


  public MISAWSFileManagementDocumentParticipantInfoReq mobile(String mobile)
  {

    this.mobile = mobile;
    return this;
  }

  @javax.annotation.Nullable

  public String getMobile()
  {
    return mobile;
  }


  public MISAWSFileManagementDocumentParticipantInfoReq participantEmail(String participantEmail)
  {

    this.participantEmail = participantEmail;
    return this;
  }

  @javax.annotation.Nullable

  public String getParticipantEmail()
  {
    return participantEmail;
  }


  public MISAWSFileManagementDocumentParticipantInfoReq participantId(UUID participantId)
  {

    this.participantId = participantId;
    return this;
  }

  @javax.annotation.Nullable

  public UUID getParticipantId()
  {
    return participantId;
  }


  public MISAWSFileManagementDocumentParticipantInfoReq participantMobile(String participantMobile)
  {

    this.participantMobile = participantMobile;
    return this;
  }

  @javax.annotation.Nullable

  public String getParticipantMobile()
  {
    return participantMobile;
  }


  public MISAWSFileManagementDocumentParticipantInfoReq participantName(String participantName)
  {

    this.participantName = participantName;
    return this;
  }

  @javax.annotation.Nullable

  public String getParticipantName()
  {
    return participantName;
  }


  /**
   * The password string is stored exactly as passed. No hashing or trimming happens here, and the
   * same value appears in equals, hashCode and toString output.
   */
  public MISAWSFileManagementDocumentParticipantInfoReq password(String password)
  {

    this.password = password;
    return this;
  }

  @javax.annotation.Nullable

  public String getPassword()
  {
    return password;
  }


  public MISAWSFileManagementDocumentParticipantInfoReq phoneNumber(String phoneNumber)
  {

    this.phoneNumber = phoneNumber;
    return this;
  }

  @javax.annotation.Nullable

  public String getPhoneNumber()
  {
    return phoneNumber;
  }


  public MISAWSFileManagementDocumentParticipantInfoReq priority(Integer priority)
  {

    this.priority = priority;
    return this;
  }

  @javax.annotation.Nullable

  public Integer getPriority()
  {
    return priority;
  }


  /**
   * Stores the caller's Date object itself, so it shares the mutability noted on the field.
   */
  public MISAWSFileManagementDocumentParticipantInfoReq remindTime(Date remindTime)
  {

    this.remindTime = remindTime;
    return this;
  }

  @javax.annotation.Nullable

  public Date getRemindTime()
  {
    return remindTime;
  }


  public MISAWSFileManagementDocumentParticipantInfoReq role(Integer role)
  {

    this.role = role;
    return this;
  }

  @javax.annotation.Nullable

  public Integer getRole()
  {
    return role;
  }

  /**
   * The void setters write the same fields as the fluent methods but return nothing, which suits
   * code and tools that expect the setX pattern. Neither form checks its input, and mixing them on
   * one object is fine because each only overwrites its own field.
   */
  public void setDailyReminderCycle(Integer dailyReminderCycle)
  {
    this.dailyReminderCycle = dailyReminderCycle;
  }


  public void setDocumentParticipantId(UUID documentParticipantId)
  {
    this.documentParticipantId = documentParticipantId;
  }



  public void setEmailOTP(String emailOTP)
  {
    this.emailOTP = emailOTP;
  }



  public void setGroupId(UUID groupId)
  {
    this.groupId = groupId;
  }



  public void setJobPosition(String jobPosition)
  {
    this.jobPosition = jobPosition;
  }



  public void setLevel(Integer level)
  {
    this.level = level;
  }



  public void setMessage(String message)
  {
    this.message = message;
  }



  public void setMobile(String mobile)
  {
    this.mobile = mobile;
  }



  public void setParticipantEmail(String participantEmail)
  {
    this.participantEmail = participantEmail;
  }



  public void setParticipantId(UUID participantId)
  {
    this.participantId = participantId;
  }



  public void setParticipantMobile(String participantMobile)
  {
    this.participantMobile = participantMobile;
  }



  public void setParticipantName(String participantName)
  {
    this.participantName = participantName;
  }



  public void setPassword(String password)
  {
    this.password = password;
  }



  public void setPhoneNumber(String phoneNumber)
  {
    this.phoneNumber = phoneNumber;
  }



  public void setPriority(Integer priority)
  {
    this.priority = priority;
  }



  public void setRemindTime(Date remindTime)
  {
    this.remindTime = remindTime;
  }



  public void setRole(Integer role)
  {
    this.role = role;
  }



  public void setSubPriority(Integer subPriority)
  {
    this.subPriority = subPriority;
  }



  /**
   * Writes the same field as the fluent temporaryDocumentParticipantID method. The two differ only
   * in whether this is returned.
   */
  public void setTemporaryDocumentParticipantID(UUID temporaryDocumentParticipantID)
  {
    this.temporaryDocumentParticipantID = temporaryDocumentParticipantID;
  }

  /**
   * Stored as a String, unlike the UUID-typed temporary document participant identifier, so no
   * format is enforced on it.
   */
  public void setTemporaryMessageEnvelopeID(String temporaryMessageEnvelopeID)
  {
    this.temporaryMessageEnvelopeID = temporaryMessageEnvelopeID;
  }

  public void setTypeLanguage(Integer typeLanguage)
  {
    this.typeLanguage = typeLanguage;
  }



  public void setTypePassword(Integer typePassword)
  {
    this.typePassword = typePassword;
  }


  /**
   * Chainable counterpart of setSubPriority. A typical build sets priority and subPriority in the
   * same chain, since both are plain Integers that the class does not relate or order itself.
   */
  public MISAWSFileManagementDocumentParticipantInfoReq subPriority(Integer subPriority)
  {

    this.subPriority = subPriority;
    return this;
  }

  @javax.annotation.Nullable

  public Integer getSubPriority()
  {
    return subPriority;
  }


  /**
   * Writes the UUID reference as given. Together with documentParticipantId and participantId it
   * is one of three separate identifiers, and equals compares each independently.
   */
  public MISAWSFileManagementDocumentParticipantInfoReq temporaryDocumentParticipantID(UUID temporaryDocumentParticipantID)
  {

    this.temporaryDocumentParticipantID = temporaryDocumentParticipantID;
    return this;
  }

  @javax.annotation.Nullable

  public UUID getTemporaryDocumentParticipantID()
  {
    return temporaryDocumentParticipantID;
  }


  /**
   * Returns this after storing the string, so it chains with the other fluent methods, and null
   * clears the field.
   */
  public MISAWSFileManagementDocumentParticipantInfoReq temporaryMessageEnvelopeID(String temporaryMessageEnvelopeID)
  {

    this.temporaryMessageEnvelopeID = temporaryMessageEnvelopeID;
    return this;
  }

  @javax.annotation.Nullable

  public String getTemporaryMessageEnvelopeID()
  {
    return temporaryMessageEnvelopeID;
  }


  /**
   * Stores the Integer unchanged. The class gives no meaning to particular numbers; any value,
   * null included, is kept and serialized.
   */
  public MISAWSFileManagementDocumentParticipantInfoReq typeLanguage(Integer typeLanguage)
  {

    this.typeLanguage = typeLanguage;
    return this;
  }

  @javax.annotation.Nullable

  public Integer getTypeLanguage()
  {
    return typeLanguage;
  }


  /**
   * Last of the fluent writers. Like the rest, it mutates this instance and returns it rather than
   * producing a copy, so a shared instance changed through a chain is changed for every holder.
   */
  public MISAWSFileManagementDocumentParticipantInfoReq typePassword(Integer typePassword)
  {

    this.typePassword = typePassword;
    return this;
  }

  @javax.annotation.Nullable

  public Integer getTypePassword()
  {
    return typePassword;
  }

}
