/*
 * A mutable data holder for one participant in a signing flow, carrying identifiers, contact
 * details, ordering numbers and timestamps that Gson maps to JSON keys through @SerializedName.
 * Each property can be set by a fluent method that returns this, so calls chain, or by a void
 * setter; getters return the stored value, or null if it was never set. equals and hashCode
 * compare all 23 properties by value, and toString prints each one on its own line. No method
 * checks its input, so any mix of nulls is accepted.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSFileManagementSignFlowParticipantDto implements Serializable {
  /**
   * Fixed version id for Java serialization; every field type here (Date, String, UUID, Boolean,
   * Integer) is itself Serializable, so a whole instance can be serialized.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The public constant is also the JSON key in the annotation below, so code that builds or reads
   * raw JSON can refer to the same string; changing its value changes the wire name for every
   * caller at once.
   */
  public static final String SERIALIZED_NAME_CREATION_TIME = "creationTime";
  /**
   * Gson matches JSON keys by this annotation instead of the Java field name, so renaming the
   * field alone does not change the JSON.
   */
  @SerializedName(SERIALIZED_NAME_CREATION_TIME)
  private Date creationTime;

  /**
   * All the String properties hold whatever text they were given; nothing here trims, checks a
   * format or rejects empty strings.
   */
  public static final String SERIALIZED_NAME_EMAIL = "email";
  @SerializedName(SERIALIZED_NAME_EMAIL)
  private String email;

  public static final String SERIALIZED_NAME_FULL_NAME = "fullName";
  @SerializedName(SERIALIZED_NAME_FULL_NAME)
  private String fullName;

  /**
   * Gson reads and writes UUID values in their standard hyphenated string form; a malformed string
   * in incoming JSON fails during parsing, not here.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  /**
   * Boxed Boolean, so three states exist: true, false and null when the key was absent or set to
   * null.
   */
  public static final String SERIALIZED_NAME_IS_ORDER_DISTRIBUTE = "isOrderDistribute";
  @SerializedName(SERIALIZED_NAME_IS_ORDER_DISTRIBUTE)
  private Boolean isOrderDistribute;

  public static final String SERIALIZED_NAME_IS_PARTICULAR_PERSON = "isParticularPerson";
  @SerializedName(SERIALIZED_NAME_IS_PARTICULAR_PERSON)
  private Boolean isParticularPerson;

  public static final String SERIALIZED_NAME_JOB_POSITION = "jobPosition";
  @SerializedName(SERIALIZED_NAME_JOB_POSITION)
  private String jobPosition;

  public static final String SERIALIZED_NAME_LAST_MODIFICATION_TIME = "lastModificationTime";
  @SerializedName(SERIALIZED_NAME_LAST_MODIFICATION_TIME)
  private Date lastModificationTime;

  /**
   * Boxed Integer: null stays distinct from 0, and unboxing a null into an int throws
   * NullPointerException.
   */
  public static final String SERIALIZED_NAME_LEVEL = "level";
  @SerializedName(SERIALIZED_NAME_LEVEL)
  private Integer level;

  public static final String SERIALIZED_NAME_MESSAGE = "message";
  @SerializedName(SERIALIZED_NAME_MESSAGE)
  private String message;

  public static final String SERIALIZED_NAME_MOBILE = "mobile";
  @SerializedName(SERIALIZED_NAME_MOBILE)
  private String mobile;

  public static final String SERIALIZED_NAME_PARTICIPANT_EMAIL = "participantEmail";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_EMAIL)
  private String participantEmail;

  public static final String SERIALIZED_NAME_PARTICIPANT_ID = "participantId";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_ID)
  private UUID participantId;

  public static final String SERIALIZED_NAME_PARTICIPANT_MOBILE = "participantMobile";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_MOBILE)
  private String participantMobile;

  public static final String SERIALIZED_NAME_PARTICIPANT_NAME = "participantName";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_NAME)
  private String participantName;

  public static final String SERIALIZED_NAME_PARTICIPANT_USER_ID = "participantUserId";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_USER_ID)
  private UUID participantUserId;

  public static final String SERIALIZED_NAME_PASSWORD = "password";
  @SerializedName(SERIALIZED_NAME_PASSWORD)
  private String password;

  public static final String SERIALIZED_NAME_PHONE_NUMBER = "phoneNumber";
  @SerializedName(SERIALIZED_NAME_PHONE_NUMBER)
  private String phoneNumber;

  /**
   * priority, subPriority, level and role are plain numbers; this class gives them no range and
   * does not relate them to one another.
   */
  public static final String SERIALIZED_NAME_PRIORITY = "priority";
  @SerializedName(SERIALIZED_NAME_PRIORITY)
  private Integer priority;

  public static final String SERIALIZED_NAME_ROLE = "role";
  @SerializedName(SERIALIZED_NAME_ROLE)
  private Integer role;

  public static final String SERIALIZED_NAME_SIGN_FLOW_ID = "signFlowId";
  @SerializedName(SERIALIZED_NAME_SIGN_FLOW_ID)
  private UUID signFlowId;

  public static final String SERIALIZED_NAME_SUB_PRIORITY = "subPriority";
  @SerializedName(SERIALIZED_NAME_SUB_PRIORITY)
  private Integer subPriority;

  public static final String SERIALIZED_NAME_TENANT_ID = "tenantId";
  @SerializedName(SERIALIZED_NAME_TENANT_ID)
  private UUID tenantId;

  /**
   * Fluent form: new MISAWSFileManagementSignFlowParticipantDto().id(a).signFlowId(b) assigns both
   * fields on the same instance and returns that instance.
   */
  public MISAWSFileManagementSignFlowParticipantDto creationTime(Date creationTime) {
    this.creationTime = creationTime;
    return this;
  }

  /**
   * Returns null until a value is set or parsed, so callers must check before using it.
   */
  @Nullable
  public Date getCreationTime() {
    return creationTime;
  }

  /**
   * Same assignment as creationTime(Date), but returns nothing, so it cannot be chained.
   */
  public void setCreationTime(Date creationTime) {
    this.creationTime = creationTime;
  }

  public MISAWSFileManagementSignFlowParticipantDto email(String email) {
    this.email = email;
    return this;
  }

  @Nullable
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public MISAWSFileManagementSignFlowParticipantDto fullName(String fullName) {
    this.fullName = fullName;
    return this;
  }

  @Nullable
  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  /**
   * Sets the participant record's own id; equals compares it first, but two objects with the same
   * id and any other differing field are still unequal.
   */
  public MISAWSFileManagementSignFlowParticipantDto id(UUID id) {
    this.id = id;
    return this;
  }

  @Nullable
  public UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  public MISAWSFileManagementSignFlowParticipantDto isOrderDistribute(Boolean isOrderDistribute) {
    this.isOrderDistribute = isOrderDistribute;
    return this;
  }

  /**
   * Returns the boxed value, so writing if (dto.getIsOrderDistribute()) throws
   * NullPointerException when the field is null; Boolean.TRUE.equals(...) avoids that.
   */
  @Nullable
  public Boolean getIsOrderDistribute() {
    return isOrderDistribute;
  }

  public void setIsOrderDistribute(Boolean isOrderDistribute) {
    this.isOrderDistribute = isOrderDistribute;
  }

  public MISAWSFileManagementSignFlowParticipantDto isParticularPerson(Boolean isParticularPerson) {
    this.isParticularPerson = isParticularPerson;
    return this;
  }

  @Nullable
  public Boolean getIsParticularPerson() {
    return isParticularPerson;
  }

  public void setIsParticularPerson(Boolean isParticularPerson) {
    this.isParticularPerson = isParticularPerson;
  }

  public MISAWSFileManagementSignFlowParticipantDto jobPosition(String jobPosition) {
    this.jobPosition = jobPosition;
    return this;
  }

  @Nullable
  public String getJobPosition() {
    return jobPosition;
  }

  public void setJobPosition(String jobPosition) {
    this.jobPosition = jobPosition;
  }

  /**
   * Stores the reference it is given; a Date changed later by the caller also changes what this
   * object holds, equals and hashes to.
   */
  public MISAWSFileManagementSignFlowParticipantDto lastModificationTime(Date lastModificationTime) {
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

  public MISAWSFileManagementSignFlowParticipantDto level(Integer level) {
    this.level = level;
    return this;
  }

  /**
   * A null here means the level was never given, which is not the same as 0.
   */
  @Nullable
  public Integer getLevel() {
    return level;
  }

  public void setLevel(Integer level) {
    this.level = level;
  }

  public MISAWSFileManagementSignFlowParticipantDto message(String message) {
    this.message = message;
    return this;
  }

  @Nullable
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public MISAWSFileManagementSignFlowParticipantDto mobile(String mobile) {
    this.mobile = mobile;
    return this;
  }

  @Nullable
  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public MISAWSFileManagementSignFlowParticipantDto participantEmail(String participantEmail) {
    this.participantEmail = participantEmail;
    return this;
  }

  @Nullable
  public String getParticipantEmail() {
    return participantEmail;
  }

  public void setParticipantEmail(String participantEmail) {
    this.participantEmail = participantEmail;
  }

  /**
   * participantId, participantUserId and id are separate UUID fields; setting one never fills
   * another.
   */
  public MISAWSFileManagementSignFlowParticipantDto participantId(UUID participantId) {
    this.participantId = participantId;
    return this;
  }

  @Nullable
  public UUID getParticipantId() {
    return participantId;
  }

  public void setParticipantId(UUID participantId) {
    this.participantId = participantId;
  }

  public MISAWSFileManagementSignFlowParticipantDto participantMobile(String participantMobile) {
    this.participantMobile = participantMobile;
    return this;
  }

  @Nullable
  public String getParticipantMobile() {
    return participantMobile;
  }

  public void setParticipantMobile(String participantMobile) {
    this.participantMobile = participantMobile;
  }

  public MISAWSFileManagementSignFlowParticipantDto participantName(String participantName) {
    this.participantName = participantName;
    return this;
  }

  @Nullable
  public String getParticipantName() {
    return participantName;
  }

  public void setParticipantName(String participantName) {
    this.participantName = participantName;
  }

  public MISAWSFileManagementSignFlowParticipantDto participantUserId(UUID participantUserId) {
    this.participantUserId = participantUserId;
    return this;
  }

  @Nullable
  public UUID getParticipantUserId() {
    return participantUserId;
  }

  public void setParticipantUserId(UUID participantUserId) {
    this.participantUserId = participantUserId;
  }

  public MISAWSFileManagementSignFlowParticipantDto password(String password) {
    this.password = password;
    return this;
  }

  @Nullable
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public MISAWSFileManagementSignFlowParticipantDto phoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
    return this;
  }

  @Nullable
  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  /**
   * No check links priority to subPriority or level; any values, including negatives, are kept as
   * given.
   */
  public MISAWSFileManagementSignFlowParticipantDto priority(Integer priority) {
    this.priority = priority;
    return this;
  }

  @Nullable
  public Integer getPriority() {
    return priority;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  /**
   * role is a raw Integer; no mapping to names exists in this class.
   */
  public MISAWSFileManagementSignFlowParticipantDto role(Integer role) {
    this.role = role;
    return this;
  }

  @Nullable
  public Integer getRole() {
    return role;
  }

  public void setRole(Integer role) {
    this.role = role;
  }

  /**
   * Links this participant to its sign flow by id only; no sign flow object is held here.
   */
  public MISAWSFileManagementSignFlowParticipantDto signFlowId(UUID signFlowId) {
    this.signFlowId = signFlowId;
    return this;
  }

  @Nullable
  public UUID getSignFlowId() {
    return signFlowId;
  }

  public void setSignFlowId(UUID signFlowId) {
    this.signFlowId = signFlowId;
  }

  public MISAWSFileManagementSignFlowParticipantDto subPriority(Integer subPriority) {
    this.subPriority = subPriority;
    return this;
  }

  @Nullable
  public Integer getSubPriority() {
    return subPriority;
  }

  public void setSubPriority(Integer subPriority) {
    this.subPriority = subPriority;
  }

  /**
   * The last fluent method; like the others it overwrites any earlier value, including with null.
   */
  public MISAWSFileManagementSignFlowParticipantDto tenantId(UUID tenantId) {
    this.tenantId = tenantId;
    return this;
  }

  @Nullable
  public UUID getTenantId() {
    return tenantId;
  }

  public void setTenantId(UUID tenantId) {
    this.tenantId = tenantId;
  }

  /**
   * Field-by-field value comparison, kept in step with hashCode so equal objects always hash
   * alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() instead of instanceof means a subclass instance never equals a base-class
    // instance, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Safe to cast here because the class check above has already passed.
    MISAWSFileManagementSignFlowParticipantDto misawsFileManagementSignFlowParticipantDto = (MISAWSFileManagementSignFlowParticipantDto) o;
    // Stops at the first differing field; two new instances with every field null are equal,
    // because Objects.equals(null, null) is true. Dates are equal when they hold the same
    // millisecond.
    return Objects.equals(this.id, misawsFileManagementSignFlowParticipantDto.id) &&
        Objects.equals(this.signFlowId, misawsFileManagementSignFlowParticipantDto.signFlowId) &&
        Objects.equals(this.participantId, misawsFileManagementSignFlowParticipantDto.participantId) &&
        Objects.equals(this.creationTime, misawsFileManagementSignFlowParticipantDto.creationTime) &&
        Objects.equals(this.lastModificationTime, misawsFileManagementSignFlowParticipantDto.lastModificationTime) &&
        Objects.equals(this.role, misawsFileManagementSignFlowParticipantDto.role) &&
        Objects.equals(this.priority, misawsFileManagementSignFlowParticipantDto.priority) &&
        Objects.equals(this.participantUserId, misawsFileManagementSignFlowParticipantDto.participantUserId) &&
        Objects.equals(this.participantName, misawsFileManagementSignFlowParticipantDto.participantName) &&
        Objects.equals(this.participantEmail, misawsFileManagementSignFlowParticipantDto.participantEmail) &&
        Objects.equals(this.jobPosition, misawsFileManagementSignFlowParticipantDto.jobPosition) &&
        Objects.equals(this.subPriority, misawsFileManagementSignFlowParticipantDto.subPriority) &&
        Objects.equals(this.isOrderDistribute, misawsFileManagementSignFlowParticipantDto.isOrderDistribute) &&
        Objects.equals(this.tenantId, misawsFileManagementSignFlowParticipantDto.tenantId) &&
        Objects.equals(this.level, misawsFileManagementSignFlowParticipantDto.level) &&
        Objects.equals(this.fullName, misawsFileManagementSignFlowParticipantDto.fullName) &&
        Objects.equals(this.email, misawsFileManagementSignFlowParticipantDto.email) &&
        Objects.equals(this.message, misawsFileManagementSignFlowParticipantDto.message) &&
        Objects.equals(this.password, misawsFileManagementSignFlowParticipantDto.password) &&
        Objects.equals(this.isParticularPerson, misawsFileManagementSignFlowParticipantDto.isParticularPerson) &&
        Objects.equals(this.phoneNumber, misawsFileManagementSignFlowParticipantDto.phoneNumber) &&
        Objects.equals(this.mobile, misawsFileManagementSignFlowParticipantDto.mobile) &&
        Objects.equals(this.participantMobile, misawsFileManagementSignFlowParticipantDto.participantMobile);
  }

  /**
   * Uses the same 23 fields in the same order as equals; a field added to one must be added to the
   * other, or equal objects could hash differently.
   */
  @Override
  public int hashCode() {
    // Every field feeds the hash, so changing any property of an object already stored in a
    // HashSet or used as a HashMap key leaves it under its old hash and it can no longer be found.
    return Objects.hash(id, signFlowId, participantId, creationTime, lastModificationTime, role, priority, participantUserId, participantName, participantEmail, jobPosition, subPriority, isOrderDistribute, tenantId, level, fullName, email, message, password, isParticularPerson, phoneNumber, mobile, participantMobile);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> first, JsonNullable<T> second) {
    return first == second || (first != null && second != null && first.isPresent() && second.isPresent() && Objects.deepEquals(first.get(), second.get()));
  }

  private static <T> int hashCodeNullable(JsonNullable<T> nullable) {
    if (nullable == null) {
      return 1;
    }
    return nullable.isPresent() ? Arrays.deepHashCode(new Object[]{nullable.get()}) : 31;
  }

  /**
   * Builds a multi-line view with one "name: value" line per field, in the same order as equals
   * and hashCode rather than declaration order.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Header line; the closing brace is added after all fields.
    sb.append("class MISAWSFileManagementSignFlowParticipantDto {\n");
    // Each value goes through toIndentedString so a value whose own text spans several lines stays
    // indented under its label.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    signFlowId: ").append(toIndentedString(signFlowId)).append("\n");
    sb.append("    participantId: ").append(toIndentedString(participantId)).append("\n");
    // A Date prints through Date.toString(), in the JVM's default time zone, not in the JSON date
    // format.
    sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
    sb.append("    lastModificationTime: ").append(toIndentedString(lastModificationTime)).append("\n");
    sb.append("    role: ").append(toIndentedString(role)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    participantUserId: ").append(toIndentedString(participantUserId)).append("\n");
    sb.append("    participantName: ").append(toIndentedString(participantName)).append("\n");
    sb.append("    participantEmail: ").append(toIndentedString(participantEmail)).append("\n");
    sb.append("    jobPosition: ").append(toIndentedString(jobPosition)).append("\n");
    sb.append("    subPriority: ").append(toIndentedString(subPriority)).append("\n");
    // A null Boolean prints as the word null, not as false.
    sb.append("    isOrderDistribute: ").append(toIndentedString(isOrderDistribute)).append("\n");
    sb.append("    tenantId: ").append(toIndentedString(tenantId)).append("\n");
    sb.append("    level: ").append(toIndentedString(level)).append("\n");
    sb.append("    fullName: ").append(toIndentedString(fullName)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    isParticularPerson: ").append(toIndentedString(isParticularPerson)).append("\n");
    sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
    sb.append("    mobile: ").append(toIndentedString(mobile)).append("\n");
    sb.append("    participantMobile: ").append(toIndentedString(participantMobile)).append("\n");
    // Closes the block opened by the header; no trailing newline follows.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Checked first so a null field prints as the text null instead of throwing
    // NullPointerException from o.toString().
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first four spaces to the right; for example, "a\nb" becomes "a\n
    // b", which lines up under the field label. Text with no newline comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
