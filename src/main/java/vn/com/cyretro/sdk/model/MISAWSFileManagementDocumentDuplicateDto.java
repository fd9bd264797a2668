/*
 * Holds the data for duplicating a document: a name, a document type id, four optional lists
 * (custom field values, participants, files and related documents) and three Boolean flags. Gson
 * maps each field to the JSON key in its SERIALIZED_NAME constant. Callers fill the record either
 * with chaining methods that return this or with void setters, and read it through @Nullable
 * getters. Every list stays null until it is set or its add…Item method creates it. equals,
 * hashCode and toString each cover the same ten fields, so any new field belongs in all three.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * MISAWSFileManagementDocumentDuplicateDto
 */
public class MISAWSFileManagementDocumentDuplicateDto implements Serializable {

  /**
   * Version stamp for Java serialization; altering it stops previously serialized instances from
   * being read back.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The constant value, not the Java field name, is the JSON key Gson reads and writes, so editing
   * the string changes the format this class accepts and produces.
   */
  public static final String SERIALIZED_NAME_DOCUMENT_TYPE_I_D = "documentTypeID";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_TYPE_I_D)
  private UUID documentTypeID;

  public static final String SERIALIZED_NAME_DOWNLOAD_INCOMPLETE = "downloadIncomplete";
  /**
   * The Boolean flags are boxed, so each can be true, false or null; null means the value was
   * never set, and equals treats null as different from false.
   */
  @SerializedName(SERIALIZED_NAME_DOWNLOAD_INCOMPLETE)
  private Boolean downloadIncomplete;

  public static final String SERIALIZED_NAME_IMPORTANT = "important";
  @SerializedName(SERIALIZED_NAME_IMPORTANT)
  private Boolean important;

  public static final String SERIALIZED_NAME_IS_ORDER_SIGN = "isOrderSign";
  @SerializedName(SERIALIZED_NAME_IS_ORDER_SIGN)
  private Boolean isOrderSign;

  public static final String SERIALIZED_NAME_LIST_CUSTOM_FIELD_VALUE = "listCustomFieldValue";
  @SerializedName(SERIALIZED_NAME_LIST_CUSTOM_FIELD_VALUE)
  private List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomFieldValue = null;

  /**
   * Null by default, like every list here; equals tells a null list apart from an empty one.
   */
  public static final String SERIALIZED_NAME_LIST_FILES = "listFiles";
  @SerializedName(SERIALIZED_NAME_LIST_FILES)
  private List<MISAWSFileManagementFileDuplicateDto> listFiles = null;

  public static final String SERIALIZED_NAME_LIST_PARTICIPANTS = "listParticipants";
  @SerializedName(SERIALIZED_NAME_LIST_PARTICIPANTS)
  private List<MISAWSFileManagementParticipantDuplicateDto> listParticipants = null;

  public static final String SERIALIZED_NAME_LIST_RELATED_DOCUMENT = "listRelatedDocument";
  @SerializedName(SERIALIZED_NAME_LIST_RELATED_DOCUMENT)
  private List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument = null;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_URGENT = "urgent";
  @SerializedName(SERIALIZED_NAME_URGENT)
  private Boolean urgent;


  /**
   * Yields true for the same reference, two nulls included, or for two non-null wrappers that both
   * hold a value equal under Objects.deepEquals. Any mix of present and absent gives false.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Hashes a null wrapper to 1 and an absent value to 31. A present value hashes as a one-element
   * array: 31 times 1 plus the value's deep hash, so a present string whose hashCode is 10 gives
   * 41.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Gives "null" for a null argument; otherwise it adds four spaces after each line break so that
   * a nested value's extra lines sit under its label in toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates a record with every field null; Gson calls this no-argument constructor before filling
   * in the keys present in the JSON.
   */
  public MISAWSFileManagementDocumentDuplicateDto() {
  }

  /**
   * Makes an ArrayList only when the field is still null, then appends. If a caller's list was
   * stored through a setter, items go into that same list, so it must be modifiable.
   */
  public MISAWSFileManagementDocumentDuplicateDto addListCustomFieldValueItem(MISAWSFileManagementCustomFieldValueDocumentTypeDto listCustomFieldValueItem) {
    if (this.listCustomFieldValue == null) {
      this.listCustomFieldValue = new ArrayList<>();
    }
    this.listCustomFieldValue.add(listCustomFieldValueItem);
    return this;
  }

  /**
   * Lazily creates the file list and appends one item; repeated items are kept, since the list is
   * not checked for duplicates.
   */
  public MISAWSFileManagementDocumentDuplicateDto addListFilesItem(MISAWSFileManagementFileDuplicateDto listFilesItem) {
    if (this.listFiles == null) {
      this.listFiles = new ArrayList<>();
    }
    this.listFiles.add(listFilesItem);
    return this;
  }

  /**
   * Lazily creates the participant list; items keep the order in which they are added, and that
   * order counts in equals.
   */
  public MISAWSFileManagementDocumentDuplicateDto addListParticipantsItem(MISAWSFileManagementParticipantDuplicateDto listParticipantsItem) {
    if (this.listParticipants == null) {
      this.listParticipants = new ArrayList<>();
    }
    this.listParticipants.add(listParticipantsItem);
    return this;
  }

  /**
   * Lazily creates the related-document list and appends to it, returning this for chaining.
   */
  public MISAWSFileManagementDocumentDuplicateDto addListRelatedDocumentItem(MISAWSFileManagementRelatedDocumentDto listRelatedDocumentItem) {
    if (this.listRelatedDocument == null) {
      this.listRelatedDocument = new ArrayList<>();
    }
    this.listRelatedDocument.add(listRelatedDocumentItem);
    return this;
  }

  /**
   * Assigns the document type id and returns this; null clears it.
   */
  public MISAWSFileManagementDocumentDuplicateDto documentTypeID(UUID documentTypeID) {
    this.documentTypeID = documentTypeID;
    return this;
  }

  public MISAWSFileManagementDocumentDuplicateDto downloadIncomplete(Boolean downloadIncomplete) {
    this.downloadIncomplete = downloadIncomplete;
    return this;
  }

  /**
   * Matches only objects of exactly this class. It then compares all ten fields with
   * Objects.equals, so lists must hold equal items in the same order, and a null field only
   * matches another null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementDocumentDuplicateDto misAWSFileManagementDocumentDuplicateDto = (MISAWSFileManagementDocumentDuplicateDto) o;
    return Objects.equals(this.name, misAWSFileManagementDocumentDuplicateDto.name) &&
        Objects.equals(this.isOrderSign, misAWSFileManagementDocumentDuplicateDto.isOrderSign) &&
        Objects.equals(this.documentTypeID, misAWSFileManagementDocumentDuplicateDto.documentTypeID) &&
        Objects.equals(this.listCustomFieldValue, misAWSFileManagementDocumentDuplicateDto.listCustomFieldValue) &&
        Objects.equals(this.listParticipants, misAWSFileManagementDocumentDuplicateDto.listParticipants) &&
        Objects.equals(this.listFiles, misAWSFileManagementDocumentDuplicateDto.listFiles) &&
        Objects.equals(this.listRelatedDocument, misAWSFileManagementDocumentDuplicateDto.listRelatedDocument) &&
        Objects.equals(this.downloadIncomplete, misAWSFileManagementDocumentDuplicateDto.downloadIncomplete) &&
        Objects.equals(this.important, misAWSFileManagementDocumentDuplicateDto.important) &&
        Objects.equals(this.urgent, misAWSFileManagementDocumentDuplicateDto.urgent);
  }

   /**
   * Get documentTypeID
   * @return documentTypeID
  **/
  @Nullable
  public UUID getDocumentTypeID() {
    return documentTypeID;
  }

   /**
   * Get downloadIncomplete
   * @return downloadIncomplete
  **/
  @Nullable
  public Boolean getDownloadIncomplete() {
    return downloadIncomplete;
  }

   /**
   * Get important
   * @return important
  **/
  @Nullable
  public Boolean getImportant() {
    return important;
  }

   /**
   * Get isOrderSign
   * @return isOrderSign
  **/
  @Nullable
  public Boolean getIsOrderSign() {
    return isOrderSign;
  }

   /**
   * Get listCustomFieldValue
   * @return listCustomFieldValue
  **/
  @Nullable
  public List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> getListCustomFieldValue() {
    // Hands back the live list, not a copy, so adding or removing through it changes this record;
    // it is null when nothing was set or added.
    return listCustomFieldValue;
  }

   /**
   * Get listFiles
   * @return listFiles
  **/
  @Nullable
  public List<MISAWSFileManagementFileDuplicateDto> getListFiles() {
    return listFiles;
  }

   /**
   * Get listParticipants
   * @return listParticipants
  **/
  @Nullable
  public List<MISAWSFileManagementParticipantDuplicateDto> getListParticipants() {
    return listParticipants;
  }

   /**
   * Get listRelatedDocument
   * @return listRelatedDocument
  **/
  @Nullable
  public List<MISAWSFileManagementRelatedDocumentDto> getListRelatedDocument() {
    return listRelatedDocument;
  }

   /**
   * Get name
   * @return name
  **/
  @Nullable
  public String getName() {
    return name;
  }

   /**
   * Get urgent
   * @return urgent
  **/
  @Nullable
  public Boolean getUrgent() {
    return urgent;
  }

  /**
   * Covers the same ten fields as equals, keeping equal records at equal hashes. Mutating any
   * field, including a list's contents, after using the object as a hash key leaves it filed under
   * a stale hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(name, isOrderSign, documentTypeID, listCustomFieldValue, listParticipants, listFiles, listRelatedDocument, downloadIncomplete, important, urgent);
  }

  public MISAWSFileManagementDocumentDuplicateDto important(Boolean important) {
    this.important = important;
    return this;
  }

  public MISAWSFileManagementDocumentDuplicateDto isOrderSign(Boolean isOrderSign) {
    this.isOrderSign = isOrderSign;
    return this;
  }

  public MISAWSFileManagementDocumentDuplicateDto listCustomFieldValue(List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomFieldValue) {
    this.listCustomFieldValue = listCustomFieldValue;
    return this;
  }

  /**
   * Keeps the given list reference as is; a later addListFilesItem call appends into that same
   * list, and passing null discards earlier items.
   */
  public MISAWSFileManagementDocumentDuplicateDto listFiles(List<MISAWSFileManagementFileDuplicateDto> listFiles) {
    this.listFiles = listFiles;
    return this;
  }

  public MISAWSFileManagementDocumentDuplicateDto listParticipants(List<MISAWSFileManagementParticipantDuplicateDto> listParticipants) {
    this.listParticipants = listParticipants;
    return this;
  }

  public MISAWSFileManagementDocumentDuplicateDto listRelatedDocument(List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument) {
    this.listRelatedDocument = listRelatedDocument;
    return this;
  }

  public MISAWSFileManagementDocumentDuplicateDto name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Each void setter assigns exactly as its chaining counterpart does, but returns nothing.
   */
  public void setDocumentTypeID(UUID documentTypeID) {
    this.documentTypeID = documentTypeID;
  }

  public void setDownloadIncomplete(Boolean downloadIncomplete) {
    this.downloadIncomplete = downloadIncomplete;
  }

  public void setImportant(Boolean important) {
    this.important = important;
  }

  public void setIsOrderSign(Boolean isOrderSign) {
    this.isOrderSign = isOrderSign;
  }

  public void setListCustomFieldValue(List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomFieldValue) {
    this.listCustomFieldValue = listCustomFieldValue;
  }

  public void setListFiles(List<MISAWSFileManagementFileDuplicateDto> listFiles) {
    this.listFiles = listFiles;
  }

  public void setListParticipants(List<MISAWSFileManagementParticipantDuplicateDto> listParticipants) {
    this.listParticipants = listParticipants;
  }

  public void setListRelatedDocument(List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument) {
    this.listRelatedDocument = listRelatedDocument;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setUrgent(Boolean urgent) {
    this.urgent = urgent;
  }


  /**
   * Emits one indented line per field, in the same order equals uses, and wraps them as "class
   * MISAWSFileManagementDocumentDuplicateDto { ... }". Nested values go through toIndentedString
   * so their own lines stay aligned.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementDocumentDuplicateDto {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    isOrderSign: ").append(toIndentedString(isOrderSign)).append("\n");
    sb.append("    documentTypeID: ").append(toIndentedString(documentTypeID)).append("\n");
    sb.append("    listCustomFieldValue: ").append(toIndentedString(listCustomFieldValue)).append("\n");
    sb.append("    listParticipants: ").append(toIndentedString(listParticipants)).append("\n");
    sb.append("    listFiles: ").append(toIndentedString(listFiles)).append("\n");
    sb.append("    listRelatedDocument: ").append(toIndentedString(listRelatedDocument)).append("\n");
    sb.append("    downloadIncomplete: ").append(toIndentedString(downloadIncomplete)).append("\n");
    sb.append("    important: ").append(toIndentedString(important)).append("\n");
    sb.append("    urgent: ").append(toIndentedString(urgent)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Chaining setter for the urgent flag; it accepts true, false or null and returns this.
   */
  public MISAWSFileManagementDocumentDuplicateDto urgent(Boolean urgent) {
    this.urgent = urgent;
    return this;
  }

}
