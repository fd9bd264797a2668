/*
 * Holds one signing-document record as a mutable bean whose fields carry Gson @SerializedName
 * keys, so a Gson instance can map JSON objects onto it and back. Gson reads and writes the fields
 * directly by reflection, so parsing never goes through the accessors. Every field is a nullable
 * reference type that starts null. Callers fill fields either through the fluent methods, which
 * return the same instance for chaining, or through the void setters, and read them through the
 * getters. equals and hashCode walk every field in one shared order, and toString prints the
 * fields in that same order, one per line.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import org.openapitools.jackson.nullable.JsonNullable;

import unnamed.MiscUtilsKt;

/**
 * MISAWSDomainModelsDocument
 */
public class MISAWSDomainModelsDocument implements Serializable {
	public static final String SERIALIZED_NAME_APPROVERS_NAME = "approversName";
	public static final String SERIALIZED_NAME_APPROVERS_NAME_DONE = "approversNameDone";
	public static final String SERIALIZED_NAME_APPROVERS_NAME_UN_DONE = "approversNameUnDone";
	public static final String SERIALIZED_NAME_APP_CODE = "appCode";
	public static final String SERIALIZED_NAME_APP_NAME = "appName";
	public static final String SERIALIZED_NAME_APP_SUB_SYSTEM = "appSubSystem";
	public static final String SERIALIZED_NAME_CANCEL_TYPE = "cancelType";
	public static final String SERIALIZED_NAME_CATEGORY_ID = "categoryId";
	public static final String SERIALIZED_NAME_COORDINATORS_NAME = "coordinatorsName";
	public static final String SERIALIZED_NAME_COORDINATORS_NAME_DONE = "coordinatorsNameDone";
	public static final String SERIALIZED_NAME_COORDINATORS_NAME_UN_DONE = "coordinatorsNameUnDone";
	public static final String SERIALIZED_NAME_CREATION_TIME = "creationTime";
	public static final String SERIALIZED_NAME_DAY_SIGNING_DURATION = "daySigningDuration";
	public static final String SERIALIZED_NAME_DECENTRALIZATION_TYPE = "decentralizationType";
	public static final String SERIALIZED_NAME_DESCRIPTION = "description";
	public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
	public static final String SERIALIZED_NAME_DOCUMENT_TYPE_I_D = "documentTypeID";
	public static final String SERIALIZED_NAME_DOWNLOAD_INCOMPLETE = "downloadIncomplete";
	public static final String SERIALIZED_NAME_EXPIRED_DATE = "expiredDate";
	public static final String SERIALIZED_NAME_FOLDER_I_D = "folderID";
	public static final String SERIALIZED_NAME_FOLDER_NAME = "folderName";
	public static final String SERIALIZED_NAME_ID = "id";
	public static final String SERIALIZED_NAME_IMPORTANT = "important";
	public static final String SERIALIZED_NAME_IS_CHECK_HOUR = "isCheckHour";
	public static final String SERIALIZED_NAME_IS_HAS_MISA_CERT = "isHasMisaCert";
	public static final String SERIALIZED_NAME_IS_ORDER_SIGN = "isOrderSign";
	public static final String SERIALIZED_NAME_IS_READ = "isRead";
	public static final String SERIALIZED_NAME_LAST_MODIFICATION_TIME = "lastModificationTime";
	public static final String SERIALIZED_NAME_NAME = "name";
	public static final String SERIALIZED_NAME_NOT_ALLOW_EDIT_PARTICIPANT = "notAllowEditParticipant";
	public static final String SERIALIZED_NAME_OPTION_RE_SIGN_TIME = "optionReSignTime";
	public static final String SERIALIZED_NAME_ORGANIZATION_UNIT_ID = "organizationUnitId";
	public static final String SERIALIZED_NAME_ORGANIZATION_UNIT_NAME = "organizationUnitName";
	public static final String SERIALIZED_NAME_REASON_CANCEL = "reasonCancel";
	public static final String SERIALIZED_NAME_REQUIRE_LOGIN_TO_SIGN = "requireLoginToSign";
	public static final String SERIALIZED_NAME_SENDER_NAME = "senderName";
	public static final String SERIALIZED_NAME_SIGNERS_NAME = "signersName";
	public static final String SERIALIZED_NAME_SIGNERS_NAME_DONE = "signersNameDone";
	public static final String SERIALIZED_NAME_SIGNERS_NAME_UN_DONE = "signersNameUnDone";
	public static final String SERIALIZED_NAME_SIGNING_DURATION = "signingDuration";
	public static final String SERIALIZED_NAME_STATUS = "status";
	public static final String SERIALIZED_NAME_TEMPLATE_TYPE = "templateType";
	public static final String SERIALIZED_NAME_TEMPORARY_DOCUMENT_I_D = "temporaryDocumentID";
	public static final String SERIALIZED_NAME_TENANT_ID = "tenantId";
	public static final String SERIALIZED_NAME_TYPE = "type";
	public static final String SERIALIZED_NAME_TYPE_DOCUMENT_NAME = "typeDocumentName";
	public static final String SERIALIZED_NAME_URGENT = "urgent";
	public static final String SERIALIZED_NAME_URL_AVATAR_SENDER = "urlAvatarSender";
	public static final String SERIALIZED_NAME_USER_ID = "userId";
	/**
	 * Fixed stream version for Java serialization. Changing it makes streams written with the old
	 * value fail to deserialize with InvalidClassException. Adding a field while keeping it lets
	 * older streams still load, with the new field left null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Gson sets this field straight from the key named here, so a check added to appCode(String)
	 * or setAppCode would not run on parsed data. A key absent from the JSON leaves the field
	 * null.
	 */
	@SerializedName("appCode")
	private String appCode;

	@SerializedName("appName")
	private String appName;

	@SerializedName("appSubSystem")
	private String appSubSystem;

	/**
	 * The plain, Done and UnDone name trios for approvers, coordinators and signers are stored as
	 * three independent strings each. Nothing in this class keeps a trio consistent or splits the
	 * strings into lists.
	 */
	@SerializedName("approversName")
	private String approversName;

	@SerializedName("approversNameDone")
	private String approversNameDone;

	@SerializedName("approversNameUnDone")
	private String approversNameUnDone;

	/**
	 * Integer codes such as this one are stored exactly as received, with no range or membership
	 * check. Any int value is accepted, and so is null when the key is missing.
	 */
	@SerializedName("cancelType")
	private Integer cancelType;

	/**
	 * UUID fields go through Gson's built-in UUID handling, which reads and writes the standard
	 * hyphenated string form.
	 */
	@SerializedName("categoryId")
	private UUID categoryId;

	@SerializedName("coordinatorsName")
	private String coordinatorsName;

	@SerializedName("coordinatorsNameDone")
	private String coordinatorsNameDone;

	@SerializedName("coordinatorsNameUnDone")
	private String coordinatorsNameUnDone;

	/**
	 * Date fields are read and written with whatever date format the Gson instance was configured
	 * with, since this class sets none. Date equality compares the millisecond value, so two Dates
	 * for the same instant count as equal here.
	 */
	@SerializedName("creationTime")
	private Date creationTime;

	@SerializedName("daySigningDuration")
	private Integer daySigningDuration;

	@SerializedName("decentralizationType")
	private Integer decentralizationType;

	@SerializedName("description")
	private String description;

	@SerializedName("documentId")
	private UUID documentId;

	@SerializedName("documentTypeID")
	private UUID documentTypeID;

	/**
	 * Boolean flags are boxed, so each has three states: true, false, or null when unset. equals
	 * treats null and false as different. Code that unboxes a getter result into a primitive
	 * boolean throws NullPointerException when the flag is null.
	 */
	@SerializedName("downloadIncomplete")
	private Boolean downloadIncomplete;

	@SerializedName("expiredDate")
	private Date expiredDate;

	/**
	 * folderID is an Integer, unlike the UUID identifiers around it, so it is compared and hashed
	 * by numeric value.
	 */
	@SerializedName("folderID")
	private Integer folderID;

	@SerializedName("folderName")
	private String folderName;

	/**
	 * id is one of the fields equals compares, and it gets no special weight there. Two records
	 * with the same id but any other differing field are therefore not equal.
	 */
	@SerializedName("id")
	private UUID id;

	/**
	 * important and urgent are separate flags. Setting one never touches the other.
	 */
	@SerializedName("important")
	private Boolean important;

	@SerializedName("isCheckHour")
	private Boolean isCheckHour;

	@SerializedName("isHasMisaCert")
	private Boolean isHasMisaCert;

	@SerializedName("isOrderSign")
	private Boolean isOrderSign;

	@SerializedName("isRead")
	private Boolean isRead;

	@SerializedName("lastModificationTime")
	private Date lastModificationTime;

	@SerializedName("name")
	private String name;

	@SerializedName("notAllowEditParticipant")
	private Boolean notAllowEditParticipant;

	@SerializedName("optionReSignTime")
	private String optionReSignTime;

	@SerializedName("organizationUnitId")
	private UUID organizationUnitId;

	@SerializedName("organizationUnitName")
	private String organizationUnitName;

	@SerializedName("reasonCancel")
	private String reasonCancel;

	@SerializedName("requireLoginToSign")
	private Integer requireLoginToSign;

	@SerializedName("senderName")
	private String senderName;

	@SerializedName("signersName")
	private String signersName;

	@SerializedName("signersNameDone")
	private String signersNameDone;

	@SerializedName("signersNameUnDone")
	private String signersNameUnDone;

	/**
	 * Held as a Date, not as a number, so it follows the same date format and equality rules as
	 * creationTime and expiredDate.
	 */
	@SerializedName("signingDuration")
	private Date signingDuration;

	@SerializedName("status")
	private Integer status;

	/**
	 * The one field whose type is a model declared elsewhere in this package. equals and hashCode
	 * defer to that type's own equals and hashCode. Java serialization of a record with this field
	 * set needs that type to be Serializable as well.
	 */
	@SerializedName("templateType")
	private MISAWSDomainSharedTemplateType templateType;

	@SerializedName("temporaryDocumentID")
	private UUID temporaryDocumentID;

	@SerializedName("tenantId")
	private UUID tenantId;

	@SerializedName("type")
	private Integer type;

	@SerializedName("typeDocumentName")
	private String typeDocumentName;

	@SerializedName("urgent")
	private Boolean urgent;

	@SerializedName("urlAvatarSender")
	private String urlAvatarSender;

	@SerializedName("userId")
	private UUID userId;

	/**
	 * Leaves every field null. Gson can use this no-argument constructor when it creates instances
	 * during parsing, and the one-argument constructor delegates to it.
	 */
	public MISAWSDomainModelsDocument() {
	}

	/**
	 * Compares two JSON-nullables by their present values.
	 * @return true if both are the same instance or both hold deeply equal values,
	 *         false otherwise
	 */
	private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
		return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
	}

	/**
	 * Returns the hash code value for the specified JSON-nullable
	 * @return a hash code value for this object
	 */
	private static <T> int hashCodeNullable(JsonNullable<T> a) {
		if (a == null) {
			return 1;
		}
		return a.isPresent() ? Arrays.deepHashCode(new Object [] {a.get()}) : 31;
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// An unset field is rendered as the text null, so toString never dereferences a null
		// field.
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four spaces, so a value whose own toString spans
		// several lines stays nested under its label. For example "a\nb" becomes "a\n    b", while
		// a single-line value comes back unchanged.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Fluent form of setAppCode. It stores the argument, null included, and returns this same
	 * instance, so several fields can be set in one expression such as new
	 * MISAWSDomainModelsDocument().appCode("a").appName("b"). Every fluent method in this class
	 * follows the same pattern, and none of them validates its argument.
	 */
	public MISAWSDomainModelsDocument appCode(String appCode) {
		this.appCode = appCode;
		return this;
	}

	public MISAWSDomainModelsDocument appName(String appName) {
		this.appName = appName;
		return this;
	}

	public MISAWSDomainModelsDocument appSubSystem(String appSubSystem) {
		this.appSubSystem = appSubSystem;
		return this;
	}

	public MISAWSDomainModelsDocument approversName(String approversName) {
		this.approversName = approversName;
		return this;
	}

	public MISAWSDomainModelsDocument approversNameDone(String approversNameDone) {
		this.approversNameDone = approversNameDone;
		return this;
	}

	public MISAWSDomainModelsDocument approversNameUnDone(String approversNameUnDone) {
		this.approversNameUnDone = approversNameUnDone;
		return this;
	}

	/**
	 * Accepts any Integer, including null. Which numbers are meaningful is not checked here.
	 */
	public MISAWSDomainModelsDocument cancelType(Integer cancelType) {
		this.cancelType = cancelType;
		return this;
	}

	public MISAWSDomainModelsDocument categoryId(UUID categoryId) {
		this.categoryId = categoryId;
		return this;
	}

	public MISAWSDomainModelsDocument coordinatorsName(String coordinatorsName) {
		this.coordinatorsName = coordinatorsName;
		return this;
	}

	public MISAWSDomainModelsDocument coordinatorsNameDone(String coordinatorsNameDone) {
		this.coordinatorsNameDone = coordinatorsNameDone;
		return this;
	}

	public MISAWSDomainModelsDocument coordinatorsNameUnDone(String coordinatorsNameUnDone) {
		this.coordinatorsNameUnDone = coordinatorsNameUnDone;
		return this;
	}

	/**
	 * Stores the caller's Date reference as is, so a later change the caller makes to that Date
	 * object shows through this record.
	 */
	public MISAWSDomainModelsDocument creationTime(Date creationTime) {
		this.creationTime = creationTime;
		return this;
	}

	public MISAWSDomainModelsDocument daySigningDuration(Integer daySigningDuration) {
		this.daySigningDuration = daySigningDuration;
		return this;
	}

	public MISAWSDomainModelsDocument decentralizationType(Integer decentralizationType) {
		this.decentralizationType = decentralizationType;
		return this;
	}

	public MISAWSDomainModelsDocument description(String description) {
		this.description = description;
		return this;
	}

	/**
	 * documentId, id and temporaryDocumentID are separate fields. Setting one never fills or
	 * clears the others.
	 */
	public MISAWSDomainModelsDocument documentId(UUID documentId) {
		this.documentId = documentId;
		return this;
	}

	public MISAWSDomainModelsDocument documentTypeID(UUID documentTypeID) {
		this.documentTypeID = documentTypeID;
		return this;
	}

	/**
	 * Passing null here resets the flag to unset, which is distinct from passing false.
	 */
	public MISAWSDomainModelsDocument downloadIncomplete(Boolean downloadIncomplete) {
		this.downloadIncomplete = downloadIncomplete;
		return this;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		// Identity shortcut: comparing a record with itself returns true without visiting any
		// field.
		if (this == o) {
			return true;
		}
		// Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
		// plain instance. This keeps equals symmetric. A null argument also returns false here.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		MISAWSDomainModelsDocument misaWSDomainModelsDocument = (MISAWSDomainModelsDocument) o;
		// Objects.equals counts two nulls as equal, so two freshly constructed records are equal
		// to each other. Every field takes part, in the same order that hashCode and toString use.
		// A field added to the class must be added here and to hashCode, or equal records may hash
		// differently.
		return Objects.equals(this.id, misaWSDomainModelsDocument.id) && Objects.equals(this.name, misaWSDomainModelsDocument.name) && Objects.equals(this.creationTime, misaWSDomainModelsDocument.creationTime) && Objects.equals(this.lastModificationTime, misaWSDomainModelsDocument.lastModificationTime) && Objects.equals(this.status, misaWSDomainModelsDocument.status) && Objects.equals(this.userId, misaWSDomainModelsDocument.userId) && Objects.equals(this.isOrderSign, misaWSDomainModelsDocument.isOrderSign) && Objects.equals(this.tenantId, misaWSDomainModelsDocument.tenantId) && Objects.equals(this.expiredDate, misaWSDomainModelsDocument.expiredDate) && Objects.equals(this.isRead, misaWSDomainModelsDocument.isRead) && Objects.equals(this.description, misaWSDomainModelsDocument.description) && Objects.equals(this.type, misaWSDomainModelsDocument.type) && Objects.equals(this.categoryId, misaWSDomainModelsDocument.categoryId) && Objects.equals(this.urlAvatarSender, misaWSDomainModelsDocument.urlAvatarSender) && Objects.equals(this.requireLoginToSign, misaWSDomainModelsDocument.requireLoginToSign) && Objects.equals(this.daySigningDuration, misaWSDomainModelsDocument.daySigningDuration) && Objects.equals(this.optionReSignTime, misaWSDomainModelsDocument.optionReSignTime) && Objects.equals(this.isHasMisaCert, misaWSDomainModelsDocument.isHasMisaCert) && Objects.equals(this.folderID, misaWSDomainModelsDocument.folderID) && Objects.equals(this.documentTypeID, misaWSDomainModelsDocument.documentTypeID) && Objects.equals(this.folderName, misaWSDomainModelsDocument.folderName) && Objects.equals(this.senderName, misaWSDomainModelsDocument.senderName) && Objects.equals(this.signersName, misaWSDomainModelsDocument.signersName) && Objects.equals(this.signersNameDone, misaWSDomainModelsDocument.signersNameDone) && Objects.equals(this.signersNameUnDone, misaWSDomainModelsDocument.signersNameUnDone) && Objects.equals(this.approversName, misaWSDomainModelsDocument.approversName) && Objects.equals(this.approversNameDone, misaWSDomainModelsDocument.approversNameDone) && Objects.equals(this.approversNameUnDone, misaWSDomainModelsDocument.approversNameUnDone) && Objects.equals(this.coordinatorsName, misaWSDomainModelsDocument.coordinatorsName) && Objects.equals(this.coordinatorsNameDone, misaWSDomainModelsDocument.coordinatorsNameDone) && Objects.equals(this.coordinatorsNameUnDone, misaWSDomainModelsDocument.coordinatorsNameUnDone) && Objects.equals(this.reasonCancel, misaWSDomainModelsDocument.reasonCancel) && Objects.equals(this.signingDuration, misaWSDomainModelsDocument.signingDuration) && Objects.equals(this.isCheckHour, misaWSDomainModelsDocument.isCheckHour) && Objects.equals(this.templateType, misaWSDomainModelsDocument.templateType) && Objects.equals(this.temporaryDocumentID, misaWSDomainModelsDocument.temporaryDocumentID) && Objects.equals(this.organizationUnitId, misaWSDomainModelsDocument.organizationUnitId) && Objects.equals(this.documentId, misaWSDomainModelsDocument.documentId) && Objects.equals(this.organizationUnitName, misaWSDomainModelsDocument.organizationUnitName) && Objects.equals(this.appCode, misaWSDomainModelsDocument.appCode) && Objects.equals(this.appName, misaWSDomainModelsDocument.appName) && Objects.equals(this.typeDocumentName, misaWSDomainModelsDocument.typeDocumentName) && Objects.equals(this.appSubSystem, misaWSDomainModelsDocument.appSubSystem) && Objects.equals(this.decentralizationType, misaWSDomainModelsDocument.decentralizationType) && Objects.equals(this.cancelType, misaWSDomainModelsDocument.cancelType) && Objects.equals(this.downloadIncomplete, misaWSDomainModelsDocument.downloadIncomplete) && Objects.equals(this.notAllowEditParticipant, misaWSDomainModelsDocument.notAllowEditParticipant) && Objects.equals(this.important, misaWSDomainModelsDocument.important) && Objects.equals(this.urgent, misaWSDomainModelsDocument.urgent);
	}

	/**
	 * The stored Date is the caller's own object. Mutating it afterwards changes this record's
	 * equals and hashCode results.
	 */
	public MISAWSDomainModelsDocument expiredDate(Date expiredDate) {
		this.expiredDate = expiredDate;
		return this;
	}

	/**
	 * Any Integer is accepted, including null, zero and negative values.
	 */
	public MISAWSDomainModelsDocument folderID(Integer folderID) {
		this.folderID = folderID;
		return this;
	}

	public MISAWSDomainModelsDocument folderName(String folderName) {
		this.folderName = folderName;
		return this;
	}

	/**
	 * Get appCode
	 * @return appCode
	 */
	@javax.annotation.Nullable	public String getAppCode() {
		// Returns the stored value, or null when nothing was set or the JSON omitted the key, as
		// the Nullable annotation warns. Every getter in this class returns its field the same
		// way.
		return appCode;
	}

	/**
	 * Get appName
	 * @return appName
	 */
	@javax.annotation.Nullable	public String getAppName() {
		return appName;
	}

	/**
	 * Get appSubSystem
	 * @return appSubSystem
	 */
	@javax.annotation.Nullable	public String getAppSubSystem() {
		return appSubSystem;
	}

	/**
	 * Get approversName
	 * @return approversName
	 */
	@javax.annotation.Nullable	public String getApproversName() {
		return approversName;
	}

	/**
	 * Get approversNameDone
	 * @return approversNameDone
	 */
	@javax.annotation.Nullable	public String getApproversNameDone() {
		return approversNameDone;
	}

	/**
	 * Get approversNameUnDone
	 * @return approversNameUnDone
	 */
	@javax.annotation.Nullable	public String getApproversNameUnDone() {
		return approversNameUnDone;
	}

	/**
	 * Get cancelType
	 * @return cancelType
	 */
	@javax.annotation.Nullable	public Integer getCancelType() {
		return cancelType;
	}

	/**
	 * Get categoryId
	 * @return categoryId
	 */
	@javax.annotation.Nullable	public UUID getCategoryId() {
		return categoryId;
	}

	/**
	 * Get coordinatorsName
	 * @return coordinatorsName
	 */
	@javax.annotation.Nullable	public String getCoordinatorsName() {
		return coordinatorsName;
	}

	/**
	 * Get coordinatorsNameDone
	 * @return coordinatorsNameDone
	 */
	@javax.annotation.Nullable	public String getCoordinatorsNameDone() {
		return coordinatorsNameDone;
	}

	/**
	 * Get coordinatorsNameUnDone
	 * @return coordinatorsNameUnDone
	 */
	@javax.annotation.Nullable	public String getCoordinatorsNameUnDone() {
		return coordinatorsNameUnDone;
	}

	/**
	 * Get creationTime
	 * @return creationTime
	 */
	@javax.annotation.Nullable	public Date getCreationTime() {
		// Returns the stored Date object itself, not a copy. Changing it through the returned
		// reference changes this record.
		return creationTime;
	}

	/**
	 * Get daySigningDuration
	 * @return daySigningDuration
	 */
	@javax.annotation.Nullable	public Integer getDaySigningDuration() {
		return daySigningDuration;
	}

	/**
	 * Get decentralizationType
	 * @return decentralizationType
	 */
	@javax.annotation.Nullable	public Integer getDecentralizationType() {
		return decentralizationType;
	}

	/**
	 * Get description
	 * @return description
	 */
	@javax.annotation.Nullable	public String getDescription() {
		return description;
	}

	/**
	 * Get documentId
	 * @return documentId
	 */
	@javax.annotation.Nullable	public UUID getDocumentId() {
		return documentId;
	}

	/**
	 * Get documentTypeID
	 * @return documentTypeID
	 */
	@javax.annotation.Nullable	public UUID getDocumentTypeID() {
		return documentTypeID;
	}

	/**
	 * Get downloadIncomplete
	 * @return downloadIncomplete
	 */
	@javax.annotation.Nullable	public Boolean getDownloadIncomplete() {
		return downloadIncomplete;
	}

	/**
	 * Get expiredDate
	 * @return expiredDate
	 */
	@javax.annotation.Nullable	public Date getExpiredDate() {
		return expiredDate;
	}

	/**
	 * Get folderID
	 * @return folderID
	 */
	@javax.annotation.Nullable	public Integer getFolderID() {
		return folderID;
	}

	/**
	 * Get folderName
	 * @return folderName
	 */
	@javax.annotation.Nullable	public String getFolderName() {
		return folderName;
	}

	/**
	 * Get id
	 * @return id
	 */
	@javax.annotation.Nullable	public UUID getId() {
		// There is no setId or fluent id method. The field is written only by the one-argument
		// constructor in this class, or by Gson when parsing.
		return id;
	}

	/**
	 * Get important
	 * @return important
	 */
	@javax.annotation.Nullable	public Boolean getImportant() {
		return important;
	}

	/**
	 * Get isCheckHour
	 * @return isCheckHour
	 */
	@javax.annotation.Nullable	public Boolean getIsCheckHour() {
		// Getters for the is-prefixed flags keep the prefix, so bean-based tools see a property
		// named isCheckHour. The same-named method isCheckHour(Boolean) is a fluent setter, not a
		// getter.
		return isCheckHour;
	}

	/**
	 * Get isHasMisaCert
	 * @return isHasMisaCert
	 */
	@javax.annotation.Nullable	public Boolean getIsHasMisaCert() {
		return isHasMisaCert;
	}

	/**
	 * Get isOrderSign
	 * @return isOrderSign
	 */
	@javax.annotation.Nullable	public Boolean getIsOrderSign() {
		return isOrderSign;
	}

	/**
	 * Get isRead
	 * @return isRead
	 */
	@javax.annotation.Nullable	public Boolean getIsRead() {
		return isRead;
	}

	/**
	 * Get lastModificationTime
	 * @return lastModificationTime
	 */
	@javax.annotation.Nullable	public Date getLastModificationTime() {
		return lastModificationTime;
	}

	/**
	 * Get name
	 * @return name
	 */
	@javax.annotation.Nullable	public String getName() {
		return name;
	}

	/**
	 * Get notAllowEditParticipant
	 * @return notAllowEditParticipant
	 */
	@javax.annotation.Nullable	public Boolean getNotAllowEditParticipant() {
		return notAllowEditParticipant;
	}

	/**
	 * Get optionReSignTime
	 * @return optionReSignTime
	 */
	@javax.annotation.Nullable	public String getOptionReSignTime() {
		return optionReSignTime;
	}

	/**
	 * Get organizationUnitId
	 * @return organizationUnitId
	 */
	@javax.annotation.Nullable	public UUID getOrganizationUnitId() {
		return organizationUnitId;
	}

	/**
	 * Get organizationUnitName
	 * @return organizationUnitName
	 */
	@javax.annotation.Nullable	public String getOrganizationUnitName() {
		return organizationUnitName;
	}

	/**
	 * Get reasonCancel
	 * @return reasonCancel
	 */
	@javax.annotation.Nullable	public String getReasonCancel() {
		return reasonCancel;
	}

	/**
	 * Get requireLoginToSign
	 * @return requireLoginToSign
	 */
	@javax.annotation.Nullable	public Integer getRequireLoginToSign() {
		return requireLoginToSign;
	}

	/**
	 * Get senderName
	 * @return senderName
	 */
	@javax.annotation.Nullable	public String getSenderName() {
		return senderName;
	}

	/**
	 * Get signersName
	 * @return signersName
	 */
	@javax.annotation.Nullable	public String getSignersName() {
		return signersName;
	}

	/**
	 * Get signersNameDone
	 * @return signersNameDone
	 */
	@javax.annotation.Nullable	public String getSignersNameDone() {
		return signersNameDone;
	}

	/**
	 * Get signersNameUnDone
	 * @return signersNameUnDone
	 */
	@javax.annotation.Nullable	public String getSignersNameUnDone() {
		return signersNameUnDone;
	}

	/**
	 * Get signingDuration
	 * @return signingDuration
	 */
	@javax.annotation.Nullable	public Date getSigningDuration() {
		// Like the other Date getters, hands back the stored object rather than a copy.
		return signingDuration;
	}

	/**
	 * Get status
	 * @return status
	 */
	@javax.annotation.Nullable	public Integer getStatus() {
		return status;
	}

	/**
	 * Get templateType
	 * @return templateType
	 */
	@javax.annotation.Nullable	public MISAWSDomainSharedTemplateType getTemplateType() {
		// Returns the shared nested object, so changes made through it show up in this record's
		// equals and hashCode.
		return templateType;
	}

	/**
	 * Get temporaryDocumentID
	 * @return temporaryDocumentID
	 */
	@javax.annotation.Nullable	public UUID getTemporaryDocumentID() {
		return temporaryDocumentID;
	}

	/**
	 * Get tenantId
	 * @return tenantId
	 */
	@javax.annotation.Nullable	public UUID getTenantId() {
		return tenantId;
	}

	/**
	 * Get type
	 * @return type
	 */
	@javax.annotation.Nullable	public Integer getType() {
		return type;
	}

	/**
	 * Get typeDocumentName
	 * @return typeDocumentName
	 */
	@javax.annotation.Nullable	public String getTypeDocumentName() {
		return typeDocumentName;
	}

	/**
	 * Get urgent
	 * @return urgent
	 */
	@javax.annotation.Nullable	public Boolean getUrgent() {
		return urgent;
	}

	/**
	 * Get urlAvatarSender
	 * @return urlAvatarSender
	 */
	@javax.annotation.Nullable	public String getUrlAvatarSender() {
		return urlAvatarSender;
	}

	/**
	 * Get userId
	 * @return userId
	 */
	@javax.annotation.Nullable	public UUID getUserId() {
		return userId;
	}

	@Override
	public int hashCode() {
		// Objects.hash runs over the same fields in the same order as equals, so equal records
		// always produce equal hashes. The hash changes whenever any field changes. A record
		// mutated after being added to a HashSet, or used as a HashMap key, can then no longer be
		// found there.
		return Objects.hash(id, name, creationTime, lastModificationTime, status, userId, isOrderSign, tenantId, expiredDate, isRead, description, type, categoryId, urlAvatarSender, requireLoginToSign, daySigningDuration, optionReSignTime, isHasMisaCert, folderID, documentTypeID, folderName, senderName, signersName, signersNameDone, signersNameUnDone, approversName, approversNameDone, approversNameUnDone, coordinatorsName, coordinatorsNameDone, coordinatorsNameUnDone, reasonCancel, signingDuration, isCheckHour, templateType, temporaryDocumentID, organizationUnitId, documentId, organizationUnitName, appCode, appName, typeDocumentName, appSubSystem, decentralizationType, cancelType, downloadIncomplete, notAllowEditParticipant, important, urgent);
	}

	/**
	 * Stores the flag and returns this, like the other fluent methods. null resets it to unset.
	 */
	public MISAWSDomainModelsDocument important(Boolean important) {
		this.important = important;
		return this;
	}

	public MISAWSDomainModelsDocument isCheckHour(Boolean isCheckHour) {
		this.isCheckHour = isCheckHour;
		return this;
	}

	public MISAWSDomainModelsDocument isHasMisaCert(Boolean isHasMisaCert) {
		this.isHasMisaCert = isHasMisaCert;
		return this;
	}

	/**
	 * Fluent counterpart of setIsOrderSign. Its name matches the JSON key rather than a getter,
	 * despite the is prefix.
	 */
	public MISAWSDomainModelsDocument isOrderSign(Boolean isOrderSign) {
		this.isOrderSign = isOrderSign;
		return this;
	}

	public MISAWSDomainModelsDocument isRead(Boolean isRead) {
		this.isRead = isRead;
		return this;
	}

	public MISAWSDomainModelsDocument lastModificationTime(Date lastModificationTime) {
		this.lastModificationTime = lastModificationTime;
		return this;
	}

	/**
	 * null is stored as is and prints as null in toString.
	 */
	public MISAWSDomainModelsDocument name(String name) {
		this.name = name;
		return this;
	}

	public MISAWSDomainModelsDocument notAllowEditParticipant(Boolean notAllowEditParticipant) {
		this.notAllowEditParticipant = notAllowEditParticipant;
		return this;
	}

	public MISAWSDomainModelsDocument optionReSignTime(String optionReSignTime) {
		this.optionReSignTime = optionReSignTime;
		return this;
	}

	public MISAWSDomainModelsDocument organizationUnitId(UUID organizationUnitId) {
		this.organizationUnitId = organizationUnitId;
		return this;
	}

	public MISAWSDomainModelsDocument organizationUnitName(String organizationUnitName) {
		this.organizationUnitName = organizationUnitName;
		return this;
	}

	public MISAWSDomainModelsDocument reasonCancel(String reasonCancel) {
		this.reasonCancel = reasonCancel;
		return this;
	}

	/**
	 * Takes an Integer code even though the key name reads like a flag. The value is stored
	 * without any check.
	 */
	public MISAWSDomainModelsDocument requireLoginToSign(Integer requireLoginToSign) {
		this.requireLoginToSign = requireLoginToSign;
		return this;
	}

	public MISAWSDomainModelsDocument senderName(String senderName) {
		this.senderName = senderName;
		return this;
	}

	/**
	 * Bean-style setter that does the same store as appCode(String) but returns nothing, for code
	 * that expects setX methods. Every void setter here follows this pattern, and passing null
	 * clears the field.
	 */
	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setAppSubSystem(String appSubSystem) {
		this.appSubSystem = appSubSystem;
	}

	public void setApproversName(String approversName) {
		this.approversName = approversName;
	}

	public void setApproversNameDone(String approversNameDone) {
		this.approversNameDone = approversNameDone;
	}

	public void setApproversNameUnDone(String approversNameUnDone) {
		this.approversNameUnDone = approversNameUnDone;
	}

	public void setCancelType(Integer cancelType) {
		this.cancelType = cancelType;
	}

	public void setCategoryId(UUID categoryId) {
		this.categoryId = categoryId;
	}

	public void setCoordinatorsName(String coordinatorsName) {
		this.coordinatorsName = coordinatorsName;
	}

	public void setCoordinatorsNameDone(String coordinatorsNameDone) {
		this.coordinatorsNameDone = coordinatorsNameDone;
	}

	public void setCoordinatorsNameUnDone(String coordinatorsNameUnDone) {
		this.coordinatorsNameUnDone = coordinatorsNameUnDone;
	}

	/**
	 * Keeps the caller's Date reference rather than copying it.
	 */
	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public void setDaySigningDuration(Integer daySigningDuration) {
		this.daySigningDuration = daySigningDuration;
	}

	public void setDecentralizationType(Integer decentralizationType) {
		this.decentralizationType = decentralizationType;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDocumentId(UUID documentId) {
		this.documentId = documentId;
	}

	public void setDocumentTypeID(UUID documentTypeID) {
		this.documentTypeID = documentTypeID;
	}

	public void setDownloadIncomplete(Boolean downloadIncomplete) {
		this.downloadIncomplete = downloadIncomplete;
	}

	public void setExpiredDate(Date expiredDate) {
		this.expiredDate = expiredDate;
	}

	public void setFolderID(Integer folderID) {
		this.folderID = folderID;
	}

	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}

	public void setImportant(Boolean important) {
		this.important = important;
	}

	public void setIsCheckHour(Boolean isCheckHour) {
		this.isCheckHour = isCheckHour;
	}

	public void setIsHasMisaCert(Boolean isHasMisaCert) {
		this.isHasMisaCert = isHasMisaCert;
	}

	public void setIsOrderSign(Boolean isOrderSign) {
		this.isOrderSign = isOrderSign;
	}

	public void setIsRead(Boolean isRead) {
		this.isRead = isRead;
	}

	public void setLastModificationTime(Date lastModificationTime) {
		this.lastModificationTime = lastModificationTime;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNotAllowEditParticipant(Boolean notAllowEditParticipant) {
		this.notAllowEditParticipant = notAllowEditParticipant;
	}

	public void setOptionReSignTime(String optionReSignTime) {
		this.optionReSignTime = optionReSignTime;
	}

	public void setOrganizationUnitId(UUID organizationUnitId) {
		this.organizationUnitId = organizationUnitId;
	}

	public void setOrganizationUnitName(String organizationUnitName) {
		this.organizationUnitName = organizationUnitName;
	}

	public void setReasonCancel(String reasonCancel) {
		this.reasonCancel = reasonCancel;
	}

	/**
	 * Stores any Integer unchanged, with no translation to or from a flag.
	 */
	public void setRequireLoginToSign(Integer requireLoginToSign) {
		this.requireLoginToSign = requireLoginToSign;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public void setSignersName(String signersName) {
		this.signersName = signersName;
	}

	public void setSignersNameDone(String signersNameDone) {
		this.signersNameDone = signersNameDone;
	}

	public void setSignersNameUnDone(String signersNameUnDone) {
		this.signersNameUnDone = signersNameUnDone;
	}

	public void setSigningDuration(Date signingDuration) {
		this.signingDuration = signingDuration;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * Stores the reference to the nested object. Later changes to that object are visible through
	 * this record.
	 */
	public void setTemplateType(MISAWSDomainSharedTemplateType templateType) {
		this.templateType = templateType;
	}

	public void setTemporaryDocumentID(UUID temporaryDocumentID) {
		this.temporaryDocumentID = temporaryDocumentID;
	}

	public void setTenantId(UUID tenantId) {
		this.tenantId = tenantId;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setTypeDocumentName(String typeDocumentName) {
		this.typeDocumentName = typeDocumentName;
	}

	public void setUrgent(Boolean urgent) {
		this.urgent = urgent;
	}

	public void setUrlAvatarSender(String urlAvatarSender) {
		this.urlAvatarSender = urlAvatarSender;
	}

	public void setUserId(UUID userId) {
		this.userId = userId;
	}

	/**
	 * Overwrites only signersName. The Done and UnDone variants keep their previous values.
	 */
	public MISAWSDomainModelsDocument signersName(String signersName) {
		this.signersName = signersName;
		return this;
	}

	public MISAWSDomainModelsDocument signersNameDone(String signersNameDone) {
		this.signersNameDone = signersNameDone;
		return this;
	}

	public MISAWSDomainModelsDocument signersNameUnDone(String signersNameUnDone) {
		this.signersNameUnDone = signersNameUnDone;
		return this;
	}

	/**
	 * Stores a Date reference, the same as the other date-typed fluent methods.
	 */
	public MISAWSDomainModelsDocument signingDuration(Date signingDuration) {
		this.signingDuration = signingDuration;
		return this;
	}

	/**
	 * Any Integer is accepted. No status values are defined or checked in this class.
	 */
	public MISAWSDomainModelsDocument status(Integer status) {
		this.status = status;
		return this;
	}

	/**
	 * Returns this after storing the nested object, so it can sit anywhere in a chain of fluent
	 * calls.
	 */
	public MISAWSDomainModelsDocument templateType(MISAWSDomainSharedTemplateType templateType) {
		this.templateType = templateType;
		return this;
	}

	public MISAWSDomainModelsDocument temporaryDocumentID(UUID temporaryDocumentID) {
		this.temporaryDocumentID = temporaryDocumentID;
		return this;
	}

	public MISAWSDomainModelsDocument tenantId(UUID tenantId) {
		this.tenantId = tenantId;
		return this;
	}

	@Override
	public String toString() {
		// Starts the text with the class header and the first label. Each following call is handed
		// a field's indented value, a line break and the label of the next field, so every label
		// is written one call ahead of the value it heads. The field order matches equals and
		// hashCode, not declaration order.
		StringBuilder sb = MiscUtilsKt.newBuilderAppendTwo("class MISAWSDomainModelsDocument {\n", "    id: ");
		// For an unset name this contributes null, a line break and the creationTime label, giving
		// lines such as "    name: null".
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(id), "\n", "    name: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(name), "\n", "    creationTime: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(creationTime), "\n", "    lastModificationTime: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(lastModificationTime), "\n", "    status: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(status), "\n", "    userId: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(userId), "\n", "    isOrderSign: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(isOrderSign), "\n", "    tenantId: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(tenantId), "\n", "    expiredDate: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(expiredDate), "\n", "    isRead: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(isRead), "\n", "    description: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(description), "\n", "    type: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(type), "\n", "    categoryId: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(categoryId), "\n", "    urlAvatarSender: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(urlAvatarSender), "\n", "    requireLoginToSign: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(requireLoginToSign), "\n", "    daySigningDuration: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(daySigningDuration), "\n", "    optionReSignTime: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(optionReSignTime), "\n", "    isHasMisaCert: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(isHasMisaCert), "\n", "    folderID: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(folderID), "\n", "    documentTypeID: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(documentTypeID), "\n", "    folderName: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(folderName), "\n", "    senderName: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(senderName), "\n", "    signersName: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(signersName), "\n", "    signersNameDone: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(signersNameDone), "\n", "    signersNameUnDone: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(signersNameUnDone), "\n", "    approversName: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(approversName), "\n", "    approversNameDone: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(approversNameDone), "\n", "    approversNameUnDone: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(approversNameUnDone), "\n", "    coordinatorsName: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(coordinatorsName), "\n", "    coordinatorsNameDone: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(coordinatorsNameDone), "\n", "    coordinatorsNameUnDone: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(coordinatorsNameUnDone), "\n", "    reasonCancel: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(reasonCancel), "\n", "    signingDuration: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(signingDuration), "\n", "    isCheckHour: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(isCheckHour), "\n", "    templateType: ");
		// toIndentedString also indents the nested object's own text here when it spans several
		// lines.
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(templateType), "\n", "    temporaryDocumentID: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(temporaryDocumentID), "\n", "    organizationUnitId: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(organizationUnitId), "\n", "    documentId: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(documentId), "\n", "    organizationUnitName: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(organizationUnitName), "\n", "    appCode: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(appCode), "\n", "    appName: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(appName), "\n", "    typeDocumentName: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(typeDocumentName), "\n", "    appSubSystem: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(appSubSystem), "\n", "    decentralizationType: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(decentralizationType), "\n", "    cancelType: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(cancelType), "\n", "    downloadIncomplete: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(downloadIncomplete), "\n", "    notAllowEditParticipant: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(notAllowEditParticipant), "\n", "    important: ");
		MiscUtilsKt.appendThreeStrings(sb, toIndentedString(important), "\n", "    urgent: ");
		// The last call closes the block with a line break and a closing brace instead of another
		// label, and its result is the finished text.
		return MiscUtilsKt.appendThreeStringsToString(sb, toIndentedString(urgent), "\n", "}");
	}

	/**
	 * Takes an Integer code. Unlike typeDocumentName, it carries no text.
	 */
	public MISAWSDomainModelsDocument type(Integer type) {
		this.type = type;
		return this;
	}

	public MISAWSDomainModelsDocument typeDocumentName(String typeDocumentName) {
		this.typeDocumentName = typeDocumentName;
		return this;
	}

	public MISAWSDomainModelsDocument urgent(Boolean urgent) {
		this.urgent = urgent;
		return this;
	}

	public MISAWSDomainModelsDocument urlAvatarSender(String urlAvatarSender) {
		this.urlAvatarSender = urlAvatarSender;
		return this;
	}

	/**
	 * userId is independent of tenantId and organizationUnitId. Setting it leaves them unchanged.
	 */
	public MISAWSDomainModelsDocument userId(UUID userId) {
		this.userId = userId;
		return this;
	}

	public MISAWSDomainModelsDocument(UUID id) {
    // Runs the no-argument constructor first, so any setup added there also applies to records
    // built with an id.
    this();
    // Only id is set. new MISAWSDomainModelsDocument(someId) is therefore equal to any record
    // whose id is someId and whose other fields are all null.
    this.id = id;
  }

}
