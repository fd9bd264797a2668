/*
 * Carries one participant entry of a request body as a mutable bean that Gson maps to and from
 * JSON using the keys named in the @SerializedName annotations. Each of the nineteen fields can be
 * set either through a void setX method or through a fluent method of the same name that returns
 * this, so a request can be built in one chained expression, and each getter returns the stored
 * value as is. equals and hashCode both cover all nineteen fields, so two instances match only
 * when every field matches. toString renders every field on its own indented line.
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

/**
 * Every field is a reference type (wrapper, String, UUID or Date), so each may be null, and null
 * is the state of any field that was never set; Serializable lets instances go through Java object
 * serialization as well as JSON.
 */
public class MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq implements Serializable {

    /**
     * Fixed at 1; changing it makes streams written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each SERIALIZED_NAME constant repeats the literal in the annotation below it rather than
     * being referenced by it, so renaming one without the other lets the constant and the real
     * JSON key drift apart.
     */
    public static final String SERIALIZED_NAME_DAILY_REMINDER_CYCLE = "dailyReminderCycle";
    @SerializedName("dailyReminderCycle")
    private Integer dailyReminderCycle;

    public static final String SERIALIZED_NAME_EMAIL_O_T_P = "emailOTP";
    @SerializedName("emailOTP")
    private String emailOTP;

    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName("id")
    private UUID id;

    public static final String SERIALIZED_NAME_IS_ORDER_DISTRIBUTE = "isOrderDistribute";
    @SerializedName("isOrderDistribute")
    private Boolean isOrderDistribute;

    public static final String SERIALIZED_NAME_JOB_POSITION = "jobPosition";
    @SerializedName("jobPosition")
    private String jobPosition;

    public static final String SERIALIZED_NAME_LEVEL = "level";
    @SerializedName("level")
    private Integer level;

    public static final String SERIALIZED_NAME_MESSAGE = "message";
    @SerializedName("message")
    private String message;

    public static final String SERIALIZED_NAME_PARTICIPANT_EMAIL = "participantEmail";
    @SerializedName("participantEmail")
    private String participantEmail;

    public static final String SERIALIZED_NAME_PARTICIPANT_ID = "participantId";
    @SerializedName("participantId")
    private UUID participantId;

    public static final String SERIALIZED_NAME_PARTICIPANT_MOBILE = "participantMobile";
    @SerializedName("participantMobile")
    private String participantMobile;

    public static final String SERIALIZED_NAME_PARTICIPANT_NAME = "participantName";
    @SerializedName("participantName")
    private String participantName;

    public static final String SERIALIZED_NAME_PASSWORD = "password";
    @SerializedName("password")
    private String password;

    public static final String SERIALIZED_NAME_PHONE_NUMBER = "phoneNumber";
    @SerializedName("phoneNumber")
    private String phoneNumber;

    public static final String SERIALIZED_NAME_PRIORITY = "priority";
    @SerializedName("priority")
    private Integer priority;

    /**
     * Date is mutable and remindTime(...) and setRemindTime(...) store the caller's reference
     * directly, so later changes to that Date object show up here and change hashCode.
     */
    public static final String SERIALIZED_NAME_REMIND_TIME = "remindTime";
    @SerializedName("remindTime")
    private Date remindTime;

    public static final String SERIALIZED_NAME_ROLE = "role";
    @SerializedName("role")
    private Integer role;

    public static final String SERIALIZED_NAME_SUB_PRIORITY = "subPriority";
    @SerializedName("subPriority")
    private Integer subPriority;

    public static final String SERIALIZED_NAME_TYPE_LANGUAGE = "typeLanguage";
    @SerializedName("typeLanguage")
    private Integer typeLanguage;

    public static final String SERIALIZED_NAME_TYPE_PASSWORD = "typePassword";
    @SerializedName("typePassword")
    private Integer typePassword;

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
     * Fluent form of setDailyReminderCycle: assigns and returns this, so calls chain, for example
     * new X().id(u).participantName("A").priority(1) sets three fields and yields the same
     * instance.
     */
    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq dailyReminderCycle(Integer dailyReminderCycle) {
        this.dailyReminderCycle = dailyReminderCycle;
        return this;
    }

    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq emailOTP(String emailOTP) {
        this.emailOTP = emailOTP;
        return this;
    }

    /**
     * Identity short-circuits first; the getClass comparison means an instance of a subclass is
     * never equal to an instance of this class, even with identical fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq = (MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq) o;
        // Objects.equals treats two nulls as equal and a null against a non-null as unequal, so an
        // unset field only matches another unset field; Integer and Boolean compare by value, and
        // Date compares its millisecond instant.
        return Objects.equals(this.id, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.id) && Objects.equals(this.participantId, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.participantId) && Objects.equals(this.participantName, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.participantName) && Objects.equals(this.participantEmail, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.participantEmail) && Objects.equals(this.subPriority, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.subPriority) && Objects.equals(this.priority, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.priority) && Objects.equals(this.role, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.role) && Objects.equals(this.password, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.password) && Objects.equals(this.isOrderDistribute, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.isOrderDistribute) && Objects.equals(this.message, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.message) && Objects.equals(this.jobPosition, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.jobPosition) && Objects.equals(this.phoneNumber, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.phoneNumber) && Objects.equals(this.typePassword, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.typePassword) && Objects.equals(this.typeLanguage, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.typeLanguage) && Objects.equals(this.dailyReminderCycle, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.dailyReminderCycle) && Objects.equals(this.remindTime, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.remindTime) && Objects.equals(this.participantMobile, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.participantMobile) && Objects.equals(this.level, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.level) && Objects.equals(this.emailOTP, misAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq.emailOTP);
    }

    @Nullable
    public Integer getDailyReminderCycle() {
        return this.dailyReminderCycle;
    }

    @Nullable
    public String getEmailOTP() {
        return this.emailOTP;
    }

    @Nullable
    public UUID getId() {
        return this.id;
    }

    @Nullable
    public Boolean getIsOrderDistribute() {
        return this.isOrderDistribute;
    }

    @Nullable
    public String getJobPosition() {
        return this.jobPosition;
    }

    @Nullable
    public Integer getLevel() {
        return this.level;
    }

    @Nullable
    public String getMessage() {
        return this.message;
    }

    @Nullable
    public String getParticipantEmail() {
        return this.participantEmail;
    }

    @Nullable
    public UUID getParticipantId() {
        return this.participantId;
    }

    @Nullable
    public String getParticipantMobile() {
        return this.participantMobile;
    }

    @Nullable
    public String getParticipantName() {
        return this.participantName;
    }

    @Nullable
    public String getPassword() {
        return this.password;
    }

    @Nullable
    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Nullable
    public Integer getPriority() {
        return this.priority;
    }

    @Nullable
    public Date getRemindTime() {
        return this.remindTime;
    }

    @Nullable
    public Integer getRole() {
        return this.role;
    }

    @Nullable
    public Integer getSubPriority() {
        return this.subPriority;
    }

    @Nullable
    public Integer getTypeLanguage() {
        return this.typeLanguage;
    }

    @Nullable
    public Integer getTypePassword() {
        return this.typePassword;
    }

    /**
     * Hashes the same nineteen fields that equals compares, so equal instances get equal hashes;
     * changing any field after the object is placed in a HashSet or used as a HashMap key changes
     * its hash and the entry can no longer be found.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.participantId, this.participantName, this.participantEmail, this.subPriority, this.priority, this.role, this.password, this.isOrderDistribute, this.message, this.jobPosition, this.phoneNumber, this.typePassword, this.typeLanguage, this.dailyReminderCycle, this.remindTime, this.participantMobile, this.level, this.emailOTP);
    }

    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq id(UUID id) {
        this.id = id;
        return this;
    }

    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq isOrderDistribute(Boolean isOrderDistribute) {
        this.isOrderDistribute = isOrderDistribute;
        return this;
    }

    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq jobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
        return this;
    }

    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq level(Integer level) {
        this.level = level;
        return this;
    }

    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq message(String message) {
        this.message = message;
        return this;
    }

    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq participantEmail(String participantEmail) {
        this.participantEmail = participantEmail;
        return this;
    }

    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq participantId(UUID participantId) {
        this.participantId = participantId;
        return this;
    }

    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq participantMobile(String participantMobile) {
        this.participantMobile = participantMobile;
        return this;
    }

    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq participantName(String participantName) {
        this.participantName = participantName;
        return this;
    }

    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq password(String password) {
        this.password = password;
        return this;
    }

    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq priority(Integer priority) {
        this.priority = priority;
        return this;
    }

    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq remindTime(Date remindTime) {
        this.remindTime = remindTime;
        return this;
    }

    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq role(Integer role) {
        this.role = role;
        return this;
    }

    /**
     * Void bean-style counterpart of the fluent dailyReminderCycle(...); both write the same
     * field, so whichever runs last wins.
     */
    public void setDailyReminderCycle(Integer dailyReminderCycle) {
        this.dailyReminderCycle = dailyReminderCycle;
    }

    public void setEmailOTP(String emailOTP) {
        this.emailOTP = emailOTP;
    }

    public void setId(UUID id)  {
        this.id = id;
    }

    public void setIsOrderDistribute(Boolean isOrderDistribute) {
        this.isOrderDistribute = isOrderDistribute;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParticipantEmail(String participantEmail) {
        this.participantEmail = participantEmail;
    }

    public void setParticipantId(UUID participantId) {
        this.participantId = participantId;
    }

    public void setParticipantMobile(String participantMobile) {
        this.participantMobile = participantMobile;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setRemindTime(Date remindTime) {
        this.remindTime = remindTime;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public void setSubPriority(Integer subPriority) {
        this.subPriority = subPriority;
    }

    public void setTypeLanguage(Integer typeLanguage) {
        this.typeLanguage = typeLanguage;
    }

    public void setTypePassword(Integer typePassword) {
        this.typePassword = typePassword;
    }

    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq subPriority(Integer subPriority) {
        this.subPriority = subPriority;
        return this;
    }

    /**
     * Fields are printed in the order equals compares them, not in declaration order, each as "
     * name: value" on its own line, with null fields shown as the word null.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq {\n");
        stringBuilder.append("    id: ").append(toIndentedString(id)).append("\n");
        stringBuilder.append("    participantId: ").append(toIndentedString(participantId)).append("\n");
        stringBuilder.append("    participantName: ").append(toIndentedString(participantName)).append("\n");
        stringBuilder.append("    participantEmail: ").append(toIndentedString(participantEmail)).append("\n");
        stringBuilder.append("    subPriority: ").append(toIndentedString(subPriority)).append("\n");
        stringBuilder.append("    priority: ").append(toIndentedString(priority)).append("\n");
        stringBuilder.append("    role: ").append(toIndentedString(role)).append("\n");
        // The password field is written out in full like any other field, so this string carries
        // its value wherever it is printed.
        stringBuilder.append("    password: ").append(toIndentedString(password)).append("\n");
        stringBuilder.append("    isOrderDistribute: ").append(toIndentedString(isOrderDistribute)).append("\n");
        stringBuilder.append("    message: ").append(toIndentedString(message)).append("\n");
        stringBuilder.append("    jobPosition: ").append(toIndentedString(jobPosition)).append("\n");
        stringBuilder.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
        stringBuilder.append("    typePassword: ").append(toIndentedString(typePassword)).append("\n");
        stringBuilder.append("    typeLanguage: ").append(toIndentedString(typeLanguage)).append("\n");
        stringBuilder.append("    dailyReminderCycle: ").append(toIndentedString(dailyReminderCycle)).append("\n");
        stringBuilder.append("    remindTime: ").append(toIndentedString(remindTime)).append("\n");
        stringBuilder.append("    participantMobile: ").append(toIndentedString(participantMobile)).append("\n");
        stringBuilder.append("    level: ").append(toIndentedString(level)).append("\n");
        stringBuilder.append("    emailOTP: ").append(toIndentedString(emailOTP)).append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Converts one value for toString: null becomes the text "null", otherwise every newline in
     * the value's own toString gets four spaces after it, so a multi-line nested value stays
     * indented under its key, e.g. "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent form of setTypeLanguage; returns this for chaining.
     */
    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq typeLanguage(Integer typeLanguage) {
        this.typeLanguage = typeLanguage;
        return this;
    }

    /**
     * Fluent form of setTypePassword; returns this for chaining.
     */
    public MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq typePassword(Integer typePassword) {
        this.typePassword = typePassword;
        return this;
    }
}
