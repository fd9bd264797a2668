/*
 * Holds one request's document settings as a mutable bean of nullable boxed fields, which Gson
 * maps to and from JSON under the keys in the SERIALIZED_NAME_* constants. Each property has a
 * chaining method that sets the field and returns this, plus a getter and a void setter over the
 * same field, so either style can fill the object before it is serialized. shareIDs is the only
 * collection: it starts null, and addShareIDsItem creates it on first use. equals, hashCode and
 * toString all cover the same seventeen fields, so objects that are equal also share a hash code.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSFileManagementDocumentReq implements Serializable {
  /**
   * An explicit serialVersionUID stops Java serialization from computing one from the class shape,
   * so adding a member does not by itself make older serialized instances unreadable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each SERIALIZED_NAME_* constant is the JSON key Gson uses for the field annotated just below
   * it. Renaming the Java field leaves the wire format unchanged, but editing the constant's text
   * changes the key that is written and read.
   */
  public static final String SERIALIZED_NAME_DAY_SIGNING_DURATION = "daySigningDuration";
  @SerializedName(SERIALIZED_NAME_DAY_SIGNING_DURATION)
  private Integer daySigningDuration;

  public static final String SERIALIZED_NAME_DECENTRALIZATION_TEMPLATE_TYPE = "decentralizationTemplateType";
  @SerializedName(SERIALIZED_NAME_DECENTRALIZATION_TEMPLATE_TYPE)
  private Integer decentralizationTemplateType;

  /**
   * The constant's name splits the trailing ID into I_D, but only the string value reaches JSON,
   * so the key is spelled exactly documentTypeID.
   */
  public static final String SERIALIZED_NAME_DOCUMENT_TYPE_I_D = "documentTypeID";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_TYPE_I_D)
  private UUID documentTypeID;

  public static final String SERIALIZED_NAME_DOWNLOAD_INCOMPLETE = "downloadIncomplete";
  @SerializedName(SERIALIZED_NAME_DOWNLOAD_INCOMPLETE)
  private Boolean downloadIncomplete;

  public static final String SERIALIZED_NAME_FOLDER_I_D = "folderID";
  @SerializedName(SERIALIZED_NAME_FOLDER_I_D)
  private Integer folderID;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_IMPORTANT = "important";
  @SerializedName(SERIALIZED_NAME_IMPORTANT)
  private Boolean important;

  public static final String SERIALIZED_NAME_IS_HAS_MISA_CERT = "isHasMisaCert";
  @SerializedName(SERIALIZED_NAME_IS_HAS_MISA_CERT)
  private Boolean isHasMisaCert;

  public static final String SERIALIZED_NAME_IS_ORDER_SIGN = "isOrderSign";
  @SerializedName(SERIALIZED_NAME_IS_ORDER_SIGN)
  private Boolean isOrderSign;

  public static final String SERIALIZED_NAME_IS_SELF_SIGNED = "isSelfSigned";
  @SerializedName(SERIALIZED_NAME_IS_SELF_SIGNED)
  private Boolean isSelfSigned;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_NOT_ALLOW_EDIT_PARTICIPANT = "notAllowEditParticipant";
  @SerializedName(SERIALIZED_NAME_NOT_ALLOW_EDIT_PARTICIPANT)
  private Boolean notAllowEditParticipant;

  public static final String SERIALIZED_NAME_OPTION_RE_SIGN_TIME = "optionReSignTime";
  @SerializedName(SERIALIZED_NAME_OPTION_RE_SIGN_TIME)
  private String optionReSignTime;

  public static final String SERIALIZED_NAME_REQUIRE_LOGIN_TO_SIGN = "requireLoginToSign";
  @SerializedName(SERIALIZED_NAME_REQUIRE_LOGIN_TO_SIGN)
  private Integer requireLoginToSign;

  /**
   * shareIDs starts as null rather than an empty list, so callers reading it through getShareIDs
   * must handle null when no IDs were ever set or added.
   */
  public static final String SERIALIZED_NAME_SHARE_I_DS = "shareIDs";
  @SerializedName(SERIALIZED_NAME_SHARE_I_DS)
  private List<UUID> shareIDs = null;

  public static final String SERIALIZED_NAME_TEMPLATE_TYPE = "templateType";
  @SerializedName(SERIALIZED_NAME_TEMPLATE_TYPE)
  private MISAWSDomainSharedTemplateType templateType;

  public static final String SERIALIZED_NAME_URGENT = "urgent";
  @SerializedName(SERIALIZED_NAME_URGENT)
  private Boolean urgent;

  /**
   * The no-argument constructor leaves every field null; Gson or the fluent methods fill them
   * afterwards.
   */
  public MISAWSFileManagementDocumentReq() { 
  }

  /**
   * Stores the caller's list object itself, not a copy, so later changes the caller makes to that
   * list also show up in this request, in equals and in hashCode.
   */
  public MISAWSFileManagementDocumentReq shareIDs(List<UUID> shareIDs) {
    this.shareIDs = shareIDs;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is still null. A list set earlier through shareIDs or
   * setShareIDs is appended to in place, which alters the caller's own list and throws
   * UnsupportedOperationException if that list is unmodifiable. Example: on a fresh object,
   * addShareIDsItem(a) then addShareIDsItem(b) leaves [a, b] in call order.
   */
  public MISAWSFileManagementDocumentReq addShareIDsItem(UUID shareIDsItem) {
    if (this.shareIDs == null) {
      this.shareIDs = new ArrayList<>();
    }
    this.shareIDs.add(shareIDsItem);
    return this;
  }

   /**
   * Get shareIDs
   * @return shareIDs
  **/
  @javax.annotation.Nullable
  public List<UUID> getShareIDs() {
    // Returns the live field, so adding to or removing from the returned list changes this object.
    return shareIDs;
  }


  public void setShareIDs(List<UUID> shareIDs) {
    this.shareIDs = shareIDs;
  }


  /**
   * Returns this, so a request can be built in one expression such as new
   * MISAWSFileManagementDocumentReq().id(x).name(y); the void setter below writes the same field.
   */
  public MISAWSFileManagementDocumentReq daySigningDuration(Integer daySigningDuration) {
    this.daySigningDuration = daySigningDuration;
    return this;
  }

   /**
   * Get daySigningDuration
   * @return daySigningDuration
  **/
  @javax.annotation.Nullable
  public Integer getDaySigningDuration() {
    return daySigningDuration;
  }


  public void setDaySigningDuration(Integer daySigningDuration) {
    this.daySigningDuration = daySigningDuration;
  }


  public MISAWSFileManagementDocumentReq decentralizationTemplateType(Integer decentralizationTemplateType) {
    this.decentralizationTemplateType = decentralizationTemplateType;
    return this;
  }

   /**
   * Get decentralizationTemplateType
   * @return decentralizationTemplateType
  **/
  @javax.annotation.Nullable
  public Integer getDecentralizationTemplateType() {
    return decentralizationTemplateType;
  }


  public void setDecentralizationTemplateType(Integer decentralizationTemplateType) {
    this.decentralizationTemplateType = decentralizationTemplateType;
  }


  public MISAWSFileManagementDocumentReq documentTypeID(UUID documentTypeID) {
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


  public MISAWSFileManagementDocumentReq downloadIncomplete(Boolean downloadIncomplete) {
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


  public MISAWSFileManagementDocumentReq folderID(Integer folderID) {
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


  public MISAWSFileManagementDocumentReq id(UUID id) {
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


  public void setId(UUID id) {
    this.id = id;
  }


  public MISAWSFileManagementDocumentReq important(Boolean important) {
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


  public MISAWSFileManagementDocumentReq isHasMisaCert(Boolean isHasMisaCert) {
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


  public MISAWSFileManagementDocumentReq isOrderSign(Boolean isOrderSign) {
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


  public MISAWSFileManagementDocumentReq isSelfSigned(Boolean isSelfSigned) {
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


  public MISAWSFileManagementDocumentReq name(String name) {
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


  public MISAWSFileManagementDocumentReq notAllowEditParticipant(Boolean notAllowEditParticipant) {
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
   * optionReSignTime is kept as a plain String and is not parsed or checked here; the text set is
   * the text sent.
   */
  public MISAWSFileManagementDocumentReq optionReSignTime(String optionReSignTime) {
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


  /**
   * requireLoginToSign is an Integer rather than a Boolean, and no range is enforced here, so any
   * value, including null, is stored and serialized as given.
   */
  public MISAWSFileManagementDocumentReq requireLoginToSign(Integer requireLoginToSign) {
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


  /**
   * templateType is held by reference, and this class's equals, hashCode and toString delegate to
   * that object's own methods.
   */
  public MISAWSFileManagementDocumentReq templateType(MISAWSDomainSharedTemplateType templateType) {
    this.templateType = templateType;
    return this;
  }

   /**
   * Get templateType
   * @return templateType
  **/
  @javax.annotation.Nullable
  public MISAWSDomainSharedTemplateType getTemplateType() {
    return templateType;
  }


  public void setTemplateType(MISAWSDomainSharedTemplateType templateType) {
    this.templateType = templateType;
  }


  public MISAWSFileManagementDocumentReq urgent(Boolean urgent) {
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







  /**
   * Two requests are equal only when they share the exact runtime class and all seventeen fields
   * match under Objects.equals, which treats two nulls as equal. shareIDs compares element by
   * element in order, so [a, b] and [b, a] differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MISAWSFileManagementDocumentReq misawsFileManagementDocumentReq = (MISAWSFileManagementDocumentReq) o;
    return Objects.equals(this.id, misawsFileManagementDocumentReq.id) &&
        Objects.equals(this.name, misawsFileManagementDocumentReq.name) &&
        Objects.equals(this.isOrderSign, misawsFileManagementDocumentReq.isOrderSign) &&
        Objects.equals(this.isSelfSigned, misawsFileManagementDocumentReq.isSelfSigned) &&
        Objects.equals(this.requireLoginToSign, misawsFileManagementDocumentReq.requireLoginToSign) &&
        Objects.equals(this.isHasMisaCert, misawsFileManagementDocumentReq.isHasMisaCert) &&
        Objects.equals(this.templateType, misawsFileManagementDocumentReq.templateType) &&
        Objects.equals(this.daySigningDuration, misawsFileManagementDocumentReq.daySigningDuration) &&
        Objects.equals(this.optionReSignTime, misawsFileManagementDocumentReq.optionReSignTime) &&
        Objects.equals(this.folderID, misawsFileManagementDocumentReq.folderID) &&
        Objects.equals(this.documentTypeID, misawsFileManagementDocumentReq.documentTypeID) &&
        Objects.equals(this.decentralizationTemplateType, misawsFileManagementDocumentReq.decentralizationTemplateType) &&
        Objects.equals(this.shareIDs, misawsFileManagementDocumentReq.shareIDs) &&
        Objects.equals(this.downloadIncomplete, misawsFileManagementDocumentReq.downloadIncomplete) &&
        Objects.equals(this.notAllowEditParticipant, misawsFileManagementDocumentReq.notAllowEditParticipant) &&
        Objects.equals(this.important, misawsFileManagementDocumentReq.important) &&
        Objects.equals(this.urgent, misawsFileManagementDocumentReq.urgent);
  }

  /**
   * Returns true when a and b are the same reference, including both null. Otherwise it returns
   * true only when both wrappers hold a present value and Objects.deepEquals finds those values
   * equal, which also compares arrays by content. So two distinct wrappers with no value compare
   * false.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Hashes the same fields in the same order as equals, so requests that are equal get the same
   * hash. The result changes whenever a field or the shareIDs list is mutated, so an instance
   * stored as a HashMap key or HashSet element must not be modified while stored.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, name, isOrderSign, isSelfSigned, requireLoginToSign, isHasMisaCert, templateType, daySigningDuration, optionReSignTime, folderID, documentTypeID, decentralizationTemplateType, shareIDs, downloadIncomplete, notAllowEditParticipant, important, urgent);
  }

  /**
   * Returns 1 for a null wrapper and 31 for a wrapper with no value. For a present value it
   * returns the deep hash of a one-element array holding that value, so array contents rather than
   * array identity drive the hash.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    // Arrays.deepHashCode of [v] is 31 + hash(v). Example: a present Integer 5 gives 36, and a
    // present null value gives 31, the same as an absent one.
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }


  /**
   * Builds multi-line text: the class header, then one "name: value" line per field indented four
   * spaces, in equals order, then a closing brace. Nested values pass through toIndentedString, so
   * their own line breaks stay inside this block.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementDocumentReq {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    isOrderSign: ").append(toIndentedString(isOrderSign)).append("\n");
    sb.append("    isSelfSigned: ").append(toIndentedString(isSelfSigned)).append("\n");
    sb.append("    requireLoginToSign: ").append(toIndentedString(requireLoginToSign)).append("\n");
    sb.append("    isHasMisaCert: ").append(toIndentedString(isHasMisaCert)).append("\n");
    sb.append("    templateType: ").append(toIndentedString(templateType)).append("\n");
    sb.append("    daySigningDuration: ").append(toIndentedString(daySigningDuration)).append("\n");
    sb.append("    optionReSignTime: ").append(toIndentedString(optionReSignTime)).append("\n");
    sb.append("    folderID: ").append(toIndentedString(folderID)).append("\n");
    sb.append("    documentTypeID: ").append(toIndentedString(documentTypeID)).append("\n");
    sb.append("    decentralizationTemplateType: ").append(toIndentedString(decentralizationTemplateType)).append("\n");
    sb.append("    shareIDs: ").append(toIndentedString(shareIDs)).append("\n");
    sb.append("    downloadIncomplete: ").append(toIndentedString(downloadIncomplete)).append("\n");
    sb.append("    notAllowEditParticipant: ").append(toIndentedString(notAllowEditParticipant)).append("\n");
    sb.append("    important: ").append(toIndentedString(important)).append("\n");
    sb.append("    urgent: ").append(toIndentedString(urgent)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Example: a nested value whose toString is "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }", so its inner lines sit one level deeper than this object's field lines.
    return o.toString().replace("\n", "\n    ");
  }

}
