/*
 * Holds one participant's settings for a document as a mutable bean that Gson maps to and from
 * JSON, with each field bound to the key in its SERIALIZED_NAME constant. Fields start as null and
 * are filled either through the void setX methods or through the fluent methods of the same name,
 * which assign the same field and return this so calls can be chained. equals, hashCode and
 * toString each walk all twenty-four fields in the same order, so a new field has to be added to
 * all three to keep equal objects hashing alike and showing up in the printed form. No method
 * validates or converts a value; whatever is set is stored and returned as is.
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

import unnamed.MiscUtilsKt;

public class MISAWSDomainModelsDocumentParticipantInfoParam implements Serializable {

    public static final String SERIALIZED_NAME_DAILY_REMINDER_CYCLE = "dailyReminderCycle";
    public static final String SERIALIZED_NAME_DOCUMENT_I_D = "documentID";
    public static final String SERIALIZED_NAME_DOCUMENT_PARTICIPANT_I_D = "documentParticipantID";
    public static final String SERIALIZED_NAME_EMAIL_O_T_P = "emailOTP";
    public static final String SERIALIZED_NAME_GROUP_ID = "groupId";
    public static final String SERIALIZED_NAME_JOB_POSITION = "jobPosition";
    public static final String SERIALIZED_NAME_LEVEL = "level";
    public static final String SERIALIZED_NAME_MESSAGE = "message";
    public static final String SERIALIZED_NAME_MOBILE = "mobile";
    public static final String SERIALIZED_NAME_PARTICIPANT_EMAIL = "participantEmail";
    public static final String SERIALIZED_NAME_PARTICIPANT_ID = "participantId";
    public static final String SERIALIZED_NAME_PARTICIPANT_MOBILE = "participantMobile";
    public static final String SERIALIZED_NAME_PARTICIPANT_NAME = "participantName";
    public static final String SERIALIZED_NAME_PARTICIPANT_USER_ID = "participantUserId";
    public static final String SERIALIZED_NAME_PASSWORD = "password";
    public static final String SERIALIZED_NAME_PHONE_NUMBER = "phoneNumber";
    public static final String SERIALIZED_NAME_PRIORITY = "priority";
    public static final String SERIALIZED_NAME_REMIND_TIME = "remindTime";
    public static final String SERIALIZED_NAME_ROLE = "role";
    public static final String SERIALIZED_NAME_SUB_PRIORITY = "subPriority";
    public static final String SERIALIZED_NAME_TEMPORARY_DOCUMENT_PARTICIPANT_I_D = "temporaryDocumentParticipantID";
    public static final String SERIALIZED_NAME_TEMPORARY_MESSAGE_ENVELOPE_I_D = "temporaryMessageEnvelopeID";
    public static final String SERIALIZED_NAME_TYPE_LANGUAGE = "typeLanguage";
    public static final String SERIALIZED_NAME_TYPE_PASSWORD = "typePassword";

    /**
     * Fixed at 1 so Java serialization treats recompiled copies of this class as compatible;
     * changing it makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName(SERIALIZED_NAME_JOB_POSITION)
    private String jobPosition;

    @SerializedName(SERIALIZED_NAME_PARTICIPANT_ID)
    private UUID participantId;

    @SerializedName(SERIALIZED_NAME_ROLE)
    private Integer role;

    @SerializedName(SERIALIZED_NAME_PRIORITY)
    private Integer priority;

    @SerializedName(SERIALIZED_NAME_PASSWORD)
    private String password;

    @SerializedName(SERIALIZED_NAME_SUB_PRIORITY)
    private Integer subPriority;

    @SerializedName(SERIALIZED_NAME_TYPE_PASSWORD)
    private Integer typePassword;

    @SerializedName(SERIALIZED_NAME_TYPE_LANGUAGE)
    private Integer typeLanguage;

    @SerializedName(SERIALIZED_NAME_PHONE_NUMBER)
    private String phoneNumber;

    @SerializedName(SERIALIZED_NAME_DAILY_REMINDER_CYCLE)
    private Integer dailyReminderCycle;

    /**
     * java.util.Date is mutable and the setter and getter store and hand back the same reference,
     * so changing that Date object afterwards also changes what this instance's equals and
     * hashCode see.
     */
    @SerializedName(SERIALIZED_NAME_REMIND_TIME)
    private Date remindTime;

    @SerializedName(SERIALIZED_NAME_GROUP_ID)
    private UUID groupId;

    @SerializedName(SERIALIZED_NAME_LEVEL)
    private Integer level;

    @SerializedName(SERIALIZED_NAME_TEMPORARY_DOCUMENT_PARTICIPANT_I_D)
    private UUID temporaryDocumentParticipantID;

    @SerializedName(SERIALIZED_NAME_PARTICIPANT_NAME)
    private String participantName;

    @SerializedName(SERIALIZED_NAME_PARTICIPANT_EMAIL)
    private String participantEmail;

    @SerializedName(SERIALIZED_NAME_PARTICIPANT_MOBILE)
    private String participantMobile;

    @SerializedName(SERIALIZED_NAME_MOBILE)
    private String mobile;

    @SerializedName(SERIALIZED_NAME_TEMPORARY_MESSAGE_ENVELOPE_I_D)
    private String temporaryMessageEnvelopeID;

    @SerializedName(SERIALIZED_NAME_PARTICIPANT_USER_ID)
    private UUID participantUserId;

    @SerializedName(SERIALIZED_NAME_DOCUMENT_PARTICIPANT_I_D)
    private UUID documentParticipantID;

    @SerializedName(SERIALIZED_NAME_DOCUMENT_I_D)
    private UUID documentID;

    @SerializedName(SERIALIZED_NAME_EMAIL_O_T_P)
    private String emailOTP;

    @SerializedName(SERIALIZED_NAME_MESSAGE)
    private String message;

    /**
     * Two wrappers count as equal when they are the same reference, or when both are non-null,
     * both present and their contents pass Objects.deepEquals, which compares arrays element by
     * element; a present wrapper never equals an absent one, and two distinct absent wrappers are
     * unequal because the presence checks fail.
     */
    private static <T> boolean equalsNullable(JsonNullable<T> nullable, JsonNullable<T> nullable1) {
        return nullable == nullable1 || nullable != null && nullable1 != null && nullable.isPresent()
                && nullable1.isPresent() && Objects.deepEquals(nullable.get(), nullable1.get());
    }

    /**
     * A null wrapper hashes to 1 and an absent one to 31; a present value is hashed as a
     * one-element array so arrays hash by content, which for a present "x" gives 31 * 1 +
     * "x".hashCode() = 31 + 120 = 151.
     */
    private static <T> int hashCodeNullable(JsonNullable<T> nullable) {
        if (nullable == null) {
            return 1;
        }
        return nullable.isPresent() ? Arrays.deepHashCode(new Object[]{nullable.get()}) : 31;
    }

    /**
     * Indents every line after the first by four spaces so nested values line up in toString.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // For example a value that prints as a, a newline, then b comes out as a, a newline, four
        // spaces, then b; the first line gets no indent because toString writes the field label in
        // front of it.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent counterpart of setDailyReminderCycle: it assigns the field, null included, and
     * returns this so calls can be chained, as in new
     * MISAWSDomainModelsDocumentParticipantInfoParam().documentID(id).role(1).
     */
    public MISAWSDomainModelsDocumentParticipantInfoParam dailyReminderCycle(Integer dailyReminderCycle) {
        this.dailyReminderCycle = dailyReminderCycle;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam documentID(UUID documentID) {
        this.documentID = documentID;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam documentParticipantID(UUID documentParticipantID) {
        this.documentParticipantID = documentParticipantID;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam emailOTP(String emailOTP) {
        this.emailOTP = emailOTP;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail here because the class check above has already matched the runtime
        // class of o.
        MISAWSDomainModelsDocumentParticipantInfoParam param = (MISAWSDomainModelsDocumentParticipantInfoParam) o;
        // Every one of the 24 fields must match under Objects.equals, which counts two nulls as
        // equal and a null against a value as unequal; remindTime compares by the millisecond time
        // the two Dates hold.
        return ((Objects.equals(this.jobPosition, param.jobPosition)) && (Objects.equals(this.participantId, param.participantId)) && (Objects.equals(this.role, param.role)) && (Objects.equals(this.priority, param.priority)) && (Objects.equals(this.password, param.password)) && (Objects.equals(this.subPriority, param.subPriority)) && (Objects.equals(this.typePassword, param.typePassword)) && (Objects.equals(this.typeLanguage, param.typeLanguage)) && (Objects.equals(this.phoneNumber, param.phoneNumber)) && (Objects.equals(this.dailyReminderCycle, param.dailyReminderCycle)) && (Objects.equals(this.remindTime, param.remindTime)) && (Objects.equals(this.groupId, param.groupId)) && (Objects.equals(this.level, param.level)) && (Objects.equals(this.temporaryDocumentParticipantID, param.temporaryDocumentParticipantID)) && (Objects.equals(this.participantName, param.participantName)) && (Objects.equals(this.participantEmail, param.participantEmail)) && (Objects.equals(this.participantMobile, param.participantMobile)) && (Objects.equals(this.mobile, param.mobile)) && (Objects.equals(this.temporaryMessageEnvelopeID, param.temporaryMessageEnvelopeID)) && (Objects.equals(this.participantUserId, param.participantUserId)) && (Objects.equals(this.documentParticipantID, param.documentParticipantID)) && (Objects.equals(this.documentID, param.documentID)) && (Objects.equals(this.emailOTP, param.emailOTP)) && (Objects.equals(this.message, param.message)));
    }

    /**
     * Returns the stored value without a default, so null means the field was never set or was set
     * to null.
     */
    @Nullable
    public Integer getDailyReminderCycle() {
        return this.dailyReminderCycle;
    }

    @Nullable
    public UUID getDocumentID() {
        return this.documentID;
    }

    @Nullable
    public UUID getDocumentParticipantID() {
        return this.documentParticipantID;
    }

    @Nullable
    public String getEmailOTP() {
        return this.emailOTP;
    }

    @Nullable
    public UUID getGroupId() {
        return this.groupId;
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
    public String getMobile() {
        return this.mobile;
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
    public UUID getParticipantUserId() {
        return this.participantUserId;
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
    public UUID getTemporaryDocumentParticipantID() {
        return this.temporaryDocumentParticipantID;
    }

    @Nullable
    public String getTemporaryMessageEnvelopeID() {
        return this.temporaryMessageEnvelopeID;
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
     * Like the other fluent methods, this overwrites any earlier groupId and returns the same
     * instance rather than a copy.
     */
    public MISAWSDomainModelsDocumentParticipantInfoParam groupId(UUID groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    public int hashCode() {
        // Objects.hash hashes the values as an array in this order, treating null as 0, and uses
        // the same fields as equals so equal instances always give equal hashes; reordering the
        // arguments would change hash values but not equality.
        return Objects.hash(this.jobPosition, this.participantId, this.role, this.priority, this.password, this.subPriority, this.typePassword, this.typeLanguage, this.phoneNumber, this.dailyReminderCycle, this.remindTime, this.groupId, this.level, this.temporaryDocumentParticipantID, this.participantName, this.participantEmail, this.participantMobile, this.mobile, this.temporaryMessageEnvelopeID, this.participantUserId, this.documentParticipantID, this.documentID, this.emailOTP, this.message);
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam jobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam level(Integer level) {
        this.level = level;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam message(String message) {
        this.message = message;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam mobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam participantEmail(String participantEmail) {
        this.participantEmail = participantEmail;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam participantId(UUID participantId) {
        this.participantId = participantId;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam participantMobile(String participantMobile) {
        this.participantMobile = participantMobile;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam participantName(String participantName) {
        this.participantName = participantName;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam participantUserId(UUID participantUserId) {
        this.participantUserId = participantUserId;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam password(String password) {
        this.password = password;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam priority(Integer priority) {
        this.priority = priority;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam remindTime(Date remindTime) {
        this.remindTime = remindTime;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam role(Integer role) {
        this.role = role;
        return this;
    }

    /**
     * Plain JavaBean setter for the same field as the fluent dailyReminderCycle method; it returns
     * nothing, so it cannot be chained, but the stored result is identical.
     */
    public void setDailyReminderCycle(Integer dailyReminderCycle) {
        this.dailyReminderCycle = dailyReminderCycle;
    }

    public void setDocumentID(UUID documentID) {
        this.documentID = documentID;
    }

    public void setDocumentParticipantID(UUID documentParticipantID) {
        this.documentParticipantID = documentParticipantID;
    }

    public void setEmailOTP(String emailOTP) {
        this.emailOTP = emailOTP;
    }

    public void setGroupId(UUID groupId) {
        this.groupId = groupId;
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

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public void setParticipantUserId(UUID participantUserId) {
        this.participantUserId = participantUserId;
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

    public void setTemporaryDocumentParticipantID(UUID temporaryDocumentParticipantID) {
        this.temporaryDocumentParticipantID = temporaryDocumentParticipantID;
    }

    public void setTemporaryMessageEnvelopeID(String temporaryMessageEnvelopeID) {
        this.temporaryMessageEnvelopeID = temporaryMessageEnvelopeID;
    }

    public void setTypeLanguage(Integer typeLanguage) {
        this.typeLanguage = typeLanguage;
    }

    public void setTypePassword(Integer typePassword) {
        this.typePassword = typePassword;
    }

    /**
     * Integer fields such as subPriority are boxed, so null stays distinct from 0 and is compared,
     * hashed and printed as null rather than as 0.
     */
    public MISAWSDomainModelsDocumentParticipantInfoParam subPriority(Integer subPriority) {
        this.subPriority = subPriority;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam temporaryDocumentParticipantID(UUID temporaryDocumentParticipantID) {
        this.temporaryDocumentParticipantID = temporaryDocumentParticipantID;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam temporaryMessageEnvelopeID(String temporaryMessageEnvelopeID) {
        this.temporaryMessageEnvelopeID = temporaryMessageEnvelopeID;
        return this;
    }

    @Override
    public String toString() {
        // Starts the builder with the class header line and the label of the first field; each
        // following call passes the current field's indented text, a newline and the next field's
        // label, so every value lands right after its own label.
        StringBuilder newBuilderAppendTwo = MiscUtilsKt.newBuilderAppendTwo("class MISAWSDomainModelsDocumentParticipantInfoParam {\n", "    jobPosition: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.jobPosition), "\n", "    participantId: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.participantId), "\n", "    role: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.role), "\n", "    priority: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.priority), "\n", "    password: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.password), "\n", "    subPriority: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.subPriority), "\n", "    typePassword: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.typePassword), "\n", "    typeLanguage: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.typeLanguage), "\n", "    phoneNumber: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.phoneNumber), "\n", "    dailyReminderCycle: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.dailyReminderCycle), "\n", "    remindTime: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.remindTime), "\n", "    groupId: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.groupId), "\n", "    level: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.level), "\n", "    temporaryDocumentParticipantID: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.temporaryDocumentParticipantID), "\n", "    participantName: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.participantName), "\n", "    participantEmail: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.participantEmail), "\n", "    participantMobile: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.participantMobile), "\n", "    mobile: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.mobile), "\n", "    temporaryMessageEnvelopeID: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.temporaryMessageEnvelopeID), "\n", "    participantUserId: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.participantUserId), "\n", "    documentParticipantID: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.documentParticipantID), "\n", "    documentID: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.documentID), "\n", "    emailOTP: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.emailOTP), "\n", "    message: ");
        // The last call supplies the indented message text, a newline and the closing brace and
        // produces the returned String; null fields appear as the word null because of
        // toIndentedString.
        return MiscUtilsKt.appendThreeStringsToString(newBuilderAppendTwo, toIndentedString(this.message), "\n", "}");
    }

    /**
     * typeLanguage and typePassword take raw Integers with no range check, so any number, or null,
     * is stored as given.
     */
    public MISAWSDomainModelsDocumentParticipantInfoParam typeLanguage(Integer typeLanguage) {
        this.typeLanguage = typeLanguage;
        return this;
    }

    public MISAWSDomainModelsDocumentParticipantInfoParam typePassword(Integer typePassword) {
        this.typePassword = typePassword;
        return this;
    }
}
