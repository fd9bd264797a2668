/*
 * Holds the search criteria for a document listing request as a mutable bean, and Gson maps its
 * fields to and from JSON through the @SerializedName keys. Every field starts as null, the two
 * lists included, and stays null until a caller sets it. Nothing here checks ranges, the order of
 * date pairs or page values. Callers fill it through the chaining methods, which return the same
 * instance, or through the void setters; both kinds write the same field. equals, hashCode and
 * toString each read all twenty-one fields, so a new field must be added to all three to keep them
 * in step.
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

public class MISAWSFileManagementDocumentFilterReq implements Serializable {
  /**
   * Fixed version number for Java serialization. If it is changed, streams written with the old
   * value fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each SERIALIZED_NAME constant is the JSON key for the field declared just below it. The
   * annotation reads the constant, so renaming the Java field leaves the wire name unchanged,
   * while editing the string changes what Gson writes and what it expects to read.
   */
  public static final String SERIALIZED_NAME_STATUS = "status";
  /**
   * Starts as null rather than as an empty list, so a request that never gets a status item
   * carries no list at all. addStatusItem creates the list on first use.
   */
  @SerializedName(SERIALIZED_NAME_STATUS)
  private List<Integer> status = null;

  public static final String SERIALIZED_NAME_IS_MINE = "isMine";
  @SerializedName(SERIALIZED_NAME_IS_MINE)
  private Boolean isMine;

  public static final String SERIALIZED_NAME_IS_PARTICIPATED = "isParticipated";
  @SerializedName(SERIALIZED_NAME_IS_PARTICIPATED)
  private Boolean isParticipated;

  public static final String SERIALIZED_NAME_KEYWORD = "keyword";
  @SerializedName(SERIALIZED_NAME_KEYWORD)
  private String keyword;

  /**
   * The date fields hold the java.util.Date references they are given, without copying. Date is
   * mutable, so changing a Date after passing it in also changes what this request holds and what
   * equals and hashCode see.
   */
  public static final String SERIALIZED_NAME_FROM_CREATION_DATE = "fromCreationDate";
  @SerializedName(SERIALIZED_NAME_FROM_CREATION_DATE)
  private Date fromCreationDate;

  public static final String SERIALIZED_NAME_TO_CREATION_DATE = "toCreationDate";
  @SerializedName(SERIALIZED_NAME_TO_CREATION_DATE)
  private Date toCreationDate;

  public static final String SERIALIZED_NAME_FROM_EXPIRED_DATE = "fromExpiredDate";
  @SerializedName(SERIALIZED_NAME_FROM_EXPIRED_DATE)
  private Date fromExpiredDate;

  public static final String SERIALIZED_NAME_TO_EXPIRED_DATE = "toExpiredDate";
  @SerializedName(SERIALIZED_NAME_TO_EXPIRED_DATE)
  private Date toExpiredDate;

  /**
   * limit and pageNumber are stored without any check. Null, zero and negative values all pass
   * through unchanged to whatever reads this request.
   */
  public static final String SERIALIZED_NAME_LIMIT = "limit";
  @SerializedName(SERIALIZED_NAME_LIMIT)
  private Integer limit;

  public static final String SERIALIZED_NAME_PAGE_NUMBER = "pageNumber";
  @SerializedName(SERIALIZED_NAME_PAGE_NUMBER)
  private Integer pageNumber;

  public static final String SERIALIZED_NAME_IS_TRASH = "isTrash";
  @SerializedName(SERIALIZED_NAME_IS_TRASH)
  private Boolean isTrash;

  public static final String SERIALIZED_NAME_DOCUMENT_ROLE_FILTER = "documentRoleFilter";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_ROLE_FILTER)
  private Integer documentRoleFilter;

  public static final String SERIALIZED_NAME_SIGNING_DURATION_FILTER = "signingDurationFilter";
  @SerializedName(SERIALIZED_NAME_SIGNING_DURATION_FILTER)
  private Integer signingDurationFilter;

  public static final String SERIALIZED_NAME_FROM_SIGNING_DURATION = "fromSigningDuration";
  @SerializedName(SERIALIZED_NAME_FROM_SIGNING_DURATION)
  private Date fromSigningDuration;

  public static final String SERIALIZED_NAME_TO_SIGNING_DURATION = "toSigningDuration";
  @SerializedName(SERIALIZED_NAME_TO_SIGNING_DURATION)
  private Date toSigningDuration;

  public static final String SERIALIZED_NAME_FOLDER_NAME = "folderName";
  @SerializedName(SERIALIZED_NAME_FOLDER_NAME)
  private String folderName;

  public static final String SERIALIZED_NAME_FOLDER_I_D = "folderID";
  @SerializedName(SERIALIZED_NAME_FOLDER_I_D)
  private Integer folderID;

  public static final String SERIALIZED_NAME_DOCUMENT_TYPE_ID = "documentTypeId";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_TYPE_ID)
  private UUID documentTypeId;

  public static final String SERIALIZED_NAME_LIST_CUSTOM_FIELD = "listCustomField";
  /**
   * Like status, this starts as null and addListCustomFieldItem creates it lazily.
   * listCustomField(...) and setListCustomField replace the reference outright.
   */
  @SerializedName(SERIALIZED_NAME_LIST_CUSTOM_FIELD)
  private List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomField = null;

  public static final String SERIALIZED_NAME_IMPORTANT = "important";
  @SerializedName(SERIALIZED_NAME_IMPORTANT)
  private Boolean important;

  public static final String SERIALIZED_NAME_URGENT = "urgent";
  @SerializedName(SERIALIZED_NAME_URGENT)
  private Boolean urgent;

  /**
   * Leaves every field null. Gson can fill an instance built this way, and callers can build one
   * up with the chaining methods.
   */
  public MISAWSFileManagementDocumentFilterReq() {
  }

  /**
   * Creates an ArrayList on the first call, then appends, and returns this so calls can chain. A
   * null item is appended like any other. If the list came from listCustomField(...) or the
   * setter, the item goes into that caller's list, and a list that does not support add throws
   * UnsupportedOperationException.
   */
  public MISAWSFileManagementDocumentFilterReq addListCustomFieldItem(MISAWSFileManagementCustomFieldValueDocumentTypeDto listCustomFieldItem) {
    if (this.listCustomField == null) {
      this.listCustomField = new ArrayList<>();
    }
    this.listCustomField.add(listCustomFieldItem);
    return this;
  }

  /**
   * Uses the same create-then-append steps as addListCustomFieldItem. Example: on a fresh request,
   * addStatusItem(1).addStatusItem(2) leaves status as [1, 2]. Duplicates are kept, so adding 1
   * again gives [1, 2, 1].
   */
  public MISAWSFileManagementDocumentFilterReq addStatusItem(Integer statusItem) {
    if (this.status == null) {
      this.status = new ArrayList<>();
    }
    this.status.add(statusItem);
    return this;
  }

  /**
   * Chaining setter: it assigns the field and returns this instance, so several criteria can be
   * set in one expression. It writes the same field as setDocumentRoleFilter, and the other
   * chaining setters below follow the same pattern.
   */
  public MISAWSFileManagementDocumentFilterReq documentRoleFilter(Integer documentRoleFilter) {
    this.documentRoleFilter = documentRoleFilter;
    return this;
  }

  public MISAWSFileManagementDocumentFilterReq documentTypeId(UUID documentTypeId) {
    this.documentTypeId = documentTypeId;
    return this;
  }

  /**
   * Two requests are equal only when they are of exactly the same class and all twenty-one fields
   * match under Objects.equals. Because of the getClass test, a subclass instance never equals a
   * base-class instance even with identical fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementDocumentFilterReq _misaWSFileManagementDocumentFilterReq = (MISAWSFileManagementDocumentFilterReq) o;
    // Lists compare element by element in order, so status [1, 2] differs from [2, 1], and a null
    // list differs from an empty one. Date fields compare by their millisecond value, and UUIDs by
    // value.
    return Objects.equals(this.status, _misaWSFileManagementDocumentFilterReq.status) &&
        Objects.equals(this.isMine, _misaWSFileManagementDocumentFilterReq.isMine) &&
        Objects.equals(this.isParticipated, _misaWSFileManagementDocumentFilterReq.isParticipated) &&
        Objects.equals(this.keyword, _misaWSFileManagementDocumentFilterReq.keyword) &&
        Objects.equals(this.fromCreationDate, _misaWSFileManagementDocumentFilterReq.fromCreationDate) &&
        Objects.equals(this.toCreationDate, _misaWSFileManagementDocumentFilterReq.toCreationDate) &&
        Objects.equals(this.fromExpiredDate, _misaWSFileManagementDocumentFilterReq.fromExpiredDate) &&
        Objects.equals(this.toExpiredDate, _misaWSFileManagementDocumentFilterReq.toExpiredDate) &&
        Objects.equals(this.limit, _misaWSFileManagementDocumentFilterReq.limit) &&
        Objects.equals(this.pageNumber, _misaWSFileManagementDocumentFilterReq.pageNumber) &&
        Objects.equals(this.isTrash, _misaWSFileManagementDocumentFilterReq.isTrash) &&
        Objects.equals(this.documentRoleFilter, _misaWSFileManagementDocumentFilterReq.documentRoleFilter) &&
        Objects.equals(this.signingDurationFilter, _misaWSFileManagementDocumentFilterReq.signingDurationFilter) &&
        Objects.equals(this.fromSigningDuration, _misaWSFileManagementDocumentFilterReq.fromSigningDuration) &&
        Objects.equals(this.toSigningDuration, _misaWSFileManagementDocumentFilterReq.toSigningDuration) &&
        Objects.equals(this.folderName, _misaWSFileManagementDocumentFilterReq.folderName) &&
        Objects.equals(this.folderID, _misaWSFileManagementDocumentFilterReq.folderID) &&
        Objects.equals(this.documentTypeId, _misaWSFileManagementDocumentFilterReq.documentTypeId) &&
        Objects.equals(this.listCustomField, _misaWSFileManagementDocumentFilterReq.listCustomField) &&
        Objects.equals(this.important, _misaWSFileManagementDocumentFilterReq.important) &&
        Objects.equals(this.urgent, _misaWSFileManagementDocumentFilterReq.urgent);
  }

  public MISAWSFileManagementDocumentFilterReq folderID(Integer folderID) {
    this.folderID = folderID;
    return this;
  }

  public MISAWSFileManagementDocumentFilterReq folderName(String folderName) {
    this.folderName = folderName;
    return this;
  }

  public MISAWSFileManagementDocumentFilterReq fromCreationDate(Date fromCreationDate) {
    this.fromCreationDate = fromCreationDate;
    return this;
  }

  public MISAWSFileManagementDocumentFilterReq fromExpiredDate(Date fromExpiredDate) {
    this.fromExpiredDate = fromExpiredDate;
    return this;
  }

  public MISAWSFileManagementDocumentFilterReq fromSigningDuration(Date fromSigningDuration) {
    this.fromSigningDuration = fromSigningDuration;
    return this;
  }

  /**
   * Get documentRoleFilter
   * @return documentRoleFilter
   */
  @javax.annotation.Nullable
  public Integer getDocumentRoleFilter() {
    return documentRoleFilter;
  }

  /**
   * Get documentTypeId
   * @return documentTypeId
   */
  @javax.annotation.Nullable
  public UUID getDocumentTypeId() {
    return documentTypeId;
  }

  /**
   * Get folderID
   * @return folderID
   */
  @javax.annotation.Nullable
  public Integer getFolderID() {
    return folderID;
  }

  /**
   * Get folderName
   * @return folderName
   */
  @javax.annotation.Nullable
  public String getFolderName() {
    return folderName;
  }

  /**
   * Get fromCreationDate
   * @return fromCreationDate
   */
  @javax.annotation.Nullable
  public Date getFromCreationDate() {
    return fromCreationDate;
  }

  /**
   * Get fromExpiredDate
   * @return fromExpiredDate
   */
  @javax.annotation.Nullable
  public Date getFromExpiredDate() {
    return fromExpiredDate;
  }

  /**
   * Get fromSigningDuration
   * @return fromSigningDuration
   */
  @javax.annotation.Nullable
  public Date getFromSigningDuration() {
    return fromSigningDuration;
  }

  /**
   * Get important
   * @return important
   */
  @javax.annotation.Nullable
  public Boolean getImportant() {
    return important;
  }

  /**
   * Get isMine
   * @return isMine
   */
  @javax.annotation.Nullable
  public Boolean getIsMine() {
    return isMine;
  }

  /**
   * Get isParticipated
   * @return isParticipated
   */
  @javax.annotation.Nullable
  public Boolean getIsParticipated() {
    return isParticipated;
  }

  /**
   * Get isTrash
   * @return isTrash
   */
  @javax.annotation.Nullable
  public Boolean getIsTrash() {
    return isTrash;
  }

  /**
   * Get keyword
   * @return keyword
   */
  @javax.annotation.Nullable
  public String getKeyword() {
    return keyword;
  }

  /**
   * Get limit
   * @return limit
   */
  @javax.annotation.Nullable
  public Integer getLimit() {
    return limit;
  }

  /**
   * Get listCustomField
   * @return listCustomField
   */
  @javax.annotation.Nullable
  public List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> getListCustomField() {
    // Returns the held list itself, not a copy, so changes made through it alter this request, its
    // equality and its hash code.
    return listCustomField;
  }

  /**
   * Get pageNumber
   * @return pageNumber
   */
  @javax.annotation.Nullable
  public Integer getPageNumber() {
    return pageNumber;
  }

  /**
   * Get signingDurationFilter
   * @return signingDurationFilter
   */
  @javax.annotation.Nullable
  public Integer getSigningDurationFilter() {
    return signingDurationFilter;
  }

  /**
   * Get status
   * @return status
   */
  @javax.annotation.Nullable
  public List<Integer> getStatus() {
    // Null until status(...), setStatus or addStatusItem sets it, so callers must check for null
    // before iterating.
    return status;
  }

  /**
   * Get toCreationDate
   * @return toCreationDate
   */
  @javax.annotation.Nullable
  public Date getToCreationDate() {
    return toCreationDate;
  }

  /**
   * Get toExpiredDate
   * @return toExpiredDate
   */
  @javax.annotation.Nullable
  public Date getToExpiredDate() {
    return toExpiredDate;
  }

  /**
   * Get toSigningDuration
   * @return toSigningDuration
   */
  @javax.annotation.Nullable
  public Date getToSigningDuration() {
    return toSigningDuration;
  }

  /**
   * Get urgent
   * @return urgent
   */
  @javax.annotation.Nullable
  public Boolean getUrgent() {
    return urgent;
  }

  /**
   * Hashes the same twenty-one fields that equals compares, so equal requests always hash alike.
   * Because the lists and Dates are mutable, changing one after the request is placed in a HashSet
   * or used as a HashMap key leaves the entry filed under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(status, isMine, isParticipated, keyword, fromCreationDate, toCreationDate, fromExpiredDate, toExpiredDate, limit, pageNumber, isTrash, documentRoleFilter, signingDurationFilter, fromSigningDuration, toSigningDuration, folderName, folderID, documentTypeId, listCustomField, important, urgent);
  }

  public MISAWSFileManagementDocumentFilterReq important(Boolean important) {
    this.important = important;
    return this;
  }

  public MISAWSFileManagementDocumentFilterReq isMine(Boolean isMine) {
    this.isMine = isMine;
    return this;
  }

  public MISAWSFileManagementDocumentFilterReq isParticipated(Boolean isParticipated) {
    this.isParticipated = isParticipated;
    return this;
  }

  public MISAWSFileManagementDocumentFilterReq isTrash(Boolean isTrash) {
    this.isTrash = isTrash;
    return this;
  }

  public MISAWSFileManagementDocumentFilterReq keyword(String keyword) {
    this.keyword = keyword;
    return this;
  }

  public MISAWSFileManagementDocumentFilterReq limit(Integer limit) {
    this.limit = limit;
    return this;
  }

  /**
   * Replaces the list reference outright and discards any items added earlier through
   * addListCustomFieldItem. Passing null returns the field to its initial state, and a later add
   * then starts a new list.
   */
  public MISAWSFileManagementDocumentFilterReq listCustomField(List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomField) {
    this.listCustomField = listCustomField;
    return this;
  }

  public MISAWSFileManagementDocumentFilterReq pageNumber(Integer pageNumber) {
    this.pageNumber = pageNumber;
    return this;
  }

  /**
   * Void setter that writes the same field as the chaining documentRoleFilter method but returns
   * nothing, matching the get/set naming used by the getters. The setters below follow the same
   * pattern.
   */
  public void setDocumentRoleFilter(Integer documentRoleFilter) {
    this.documentRoleFilter = documentRoleFilter;
  }

  public void setDocumentTypeId(UUID documentTypeId) {
    this.documentTypeId = documentTypeId;
  }

  public void setFolderID(Integer folderID) {
    this.folderID = folderID;
  }

  public void setFolderName(String folderName) {
    this.folderName = folderName;
  }

  public void setFromCreationDate(Date fromCreationDate) {
    this.fromCreationDate = fromCreationDate;
  }

  public void setFromExpiredDate(Date fromExpiredDate) {
    this.fromExpiredDate = fromExpiredDate;
  }

  public void setFromSigningDuration(Date fromSigningDuration) {
    this.fromSigningDuration = fromSigningDuration;
  }

  public void setImportant(Boolean important) {
    this.important = important;
  }

  public void setIsMine(Boolean isMine) {
    this.isMine = isMine;
  }

  public void setIsParticipated(Boolean isParticipated) {
    this.isParticipated = isParticipated;
  }

  public void setIsTrash(Boolean isTrash) {
    this.isTrash = isTrash;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  public void setLimit(Integer limit) {
    this.limit = limit;
  }

  /**
   * Stores the caller's list reference, so later addListCustomFieldItem calls append into that
   * same list object.
   */
  public void setListCustomField(List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomField) {
    this.listCustomField = listCustomField;
  }

  public void setPageNumber(Integer pageNumber) {
    this.pageNumber = pageNumber;
  }

  public void setSigningDurationFilter(Integer signingDurationFilter) {
    this.signingDurationFilter = signingDurationFilter;
  }

  /**
   * Replaces the status list reference, and any items added earlier with addStatusItem go with the
   * old list. A later addStatusItem appends into the list given here.
   */
  public void setStatus(List<Integer> status) {
    this.status = status;
  }

  public void setToCreationDate(Date toCreationDate) {
    this.toCreationDate = toCreationDate;
  }

  public void setToExpiredDate(Date toExpiredDate) {
    this.toExpiredDate = toExpiredDate;
  }

  public void setToSigningDuration(Date toSigningDuration) {
    this.toSigningDuration = toSigningDuration;
  }

  public void setUrgent(Boolean urgent) {
    this.urgent = urgent;
  }

  public MISAWSFileManagementDocumentFilterReq signingDurationFilter(Integer signingDurationFilter) {
    this.signingDurationFilter = signingDurationFilter;
    return this;
  }

  public MISAWSFileManagementDocumentFilterReq status(List<Integer> status) {
    this.status = status;
    return this;
  }

  public MISAWSFileManagementDocumentFilterReq toCreationDate(Date toCreationDate) {
    this.toCreationDate = toCreationDate;
    return this;
  }

  public MISAWSFileManagementDocumentFilterReq toExpiredDate(Date toExpiredDate) {
    this.toExpiredDate = toExpiredDate;
    return this;
  }

  public MISAWSFileManagementDocumentFilterReq toSigningDuration(Date toSigningDuration) {
    this.toSigningDuration = toSigningDuration;
    return this;
  }

  /**
   * Builds a multi-line dump with one indented "name: value" line per field in declaration order,
   * closed by a brace. Every value goes through toIndentedString, so nulls print as null and
   * nested multi-line values stay indented under their field.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementDocumentFilterReq {\n");
    sb.append("    status: ").append(toIndentedString(this.status)).append("\n");
    sb.append("    isMine: ").append(toIndentedString(this.isMine)).append("\n");
    sb.append("    isParticipated: ").append(toIndentedString(this.isParticipated)).append("\n");
    sb.append("    keyword: ").append(toIndentedString(this.keyword)).append("\n");
    sb.append("    fromCreationDate: ").append(toIndentedString(this.fromCreationDate)).append("\n");
    sb.append("    toCreationDate: ").append(toIndentedString(this.toCreationDate)).append("\n");
    sb.append("    fromExpiredDate: ").append(toIndentedString(this.fromExpiredDate)).append("\n");
    sb.append("    toExpiredDate: ").append(toIndentedString(this.toExpiredDate)).append("\n");
    sb.append("    limit: ").append(toIndentedString(this.limit)).append("\n");
    sb.append("    pageNumber: ").append(toIndentedString(this.pageNumber)).append("\n");
    sb.append("    isTrash: ").append(toIndentedString(this.isTrash)).append("\n");
    sb.append("    documentRoleFilter: ").append(toIndentedString(this.documentRoleFilter)).append("\n");
    sb.append("    signingDurationFilter: ").append(toIndentedString(this.signingDurationFilter)).append("\n");
    sb.append("    fromSigningDuration: ").append(toIndentedString(this.fromSigningDuration)).append("\n");
    sb.append("    toSigningDuration: ").append(toIndentedString(this.toSigningDuration)).append("\n");
    sb.append("    folderName: ").append(toIndentedString(this.folderName)).append("\n");
    sb.append("    folderID: ").append(toIndentedString(this.folderID)).append("\n");
    sb.append("    documentTypeId: ").append(toIndentedString(this.documentTypeId)).append("\n");
    sb.append("    listCustomField: ").append(toIndentedString(this.listCustomField)).append("\n");
    sb.append("    important: ").append(toIndentedString(this.important)).append("\n");
    sb.append("    urgent: ").append(toIndentedString(this.urgent)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public MISAWSFileManagementDocumentFilterReq urgent(Boolean urgent) {
    this.urgent = urgent;
    return this;
  }

  /**
   * Returns the text "null" for a null value. Otherwise it takes the value's toString and puts
   * four spaces after each newline, so a nested model's lines sit under this object's field.
   * Example: a value printing as "a", newline, "b" becomes "a", newline, four spaces, "b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Compares two JsonNullable holders. It returns true when both are the same reference, or when
   * both hold a present value and those values are deeply equal, with arrays compared by content
   * through Objects.deepEquals. A present value against an absent or null holder gives false, and
   * two absent holders count as equal only when they are the same object.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Hashes a JsonNullable holder: 1 for a null holder and 31 for an absent value. For a present
   * value it uses Arrays.deepHashCode of a one-element array, which works out to 31 plus the
   * value's deep hash. A value whose hashCode is 5 gives 36, and a present null value also gives
   * 31.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }
}
