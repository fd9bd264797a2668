/*
 * Holds a save-template request as a mutable data object: eight nullable values that Gson reads
 * and writes under the JSON keys kept in the SERIALIZED_NAME_ constants. Callers fill it through
 * chained methods that return this, or through plain setters. Both routes write the same fields,
 * so they can be mixed in any order. The three list fields start as null and are created on the
 * first matching add...Item call. equals, hashCode and toString all cover the same eight fields,
 * so a new field has to be added to all three to keep equal objects hashing alike.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * document save template request.
 */
public class MISAWSFileManagementSaveTemplateDocumentReq implements Serializable {
  public static final String SERIALIZED_NAME_DAY_SIGNING_DURATION = "daySigningDuration";
  @SerializedName(SERIALIZED_NAME_DAY_SIGNING_DURATION)
  private Integer daySigningDuration;

  public static final String SERIALIZED_NAME_DOCUMENT = "document";
  @SerializedName(SERIALIZED_NAME_DOCUMENT)
  private MISAWSFileManagementDocumentReq document;

  public static final String SERIALIZED_NAME_INFO_ENVELOPE = "infoEnvelope";
  @SerializedName(SERIALIZED_NAME_INFO_ENVELOPE)
  private MISAWSFileManagementEnvelopeInfoTemplateReq infoEnvelope;

  /**
   * The list fields start as null, not empty, so their getters return null until a list is set or
   * an item is added. Under equals, a null list and an empty list are different values.
   */
  public static final String SERIALIZED_NAME_LIST_DOCUMENT_PARTICIPANT = "listDocumentParticipant";
  @SerializedName(SERIALIZED_NAME_LIST_DOCUMENT_PARTICIPANT)
  private List<MISAWSFileManagementDocumentParticipantTemplateInfoReq> listDocumentParticipant = null;

  public static final String SERIALIZED_NAME_LIST_FILE = "listFile";
  @SerializedName(SERIALIZED_NAME_LIST_FILE)
  private List<MISAWSFileManagementFileInfoTemplateReq> listFile = null;

  public static final String SERIALIZED_NAME_LIST_RELATED_DOCUMENT = "listRelatedDocument";
  @SerializedName(SERIALIZED_NAME_LIST_RELATED_DOCUMENT)
  private List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument = null;

  public static final String SERIALIZED_NAME_OPTION_RE_SIGN_TIME = "optionReSignTime";
  @SerializedName(SERIALIZED_NAME_OPTION_RE_SIGN_TIME)
  private String optionReSignTime;

  public static final String SERIALIZED_NAME_TYPE_SAVE_SIGN = "typeSaveSign";
  @SerializedName(SERIALIZED_NAME_TYPE_SAVE_SIGN)
  private Integer typeSaveSign;

  /**
   * Pinned serialization version: Java serialization refuses a stream whose stored version
   * differs, so change it only when older serialized instances should no longer load.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Two wrappers are equal when they are the same reference, or when both hold a value and those
   * values are deeply equal, so arrays compare element by element.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Gives 1 for a null wrapper and 31 for an empty one. For a present value it gives 31 plus the
   * value's deep hash, because deepHashCode of a one-element array is 31*1 + element hash; a value
   * hashing to 5 gives 36.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Null prints as the word null. Otherwise each newline in the nested text gets four spaces after
   * it, so a nested object's multi-line output lines up under its field label: "a\nb" becomes "a\n
   * b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Creates the list lazily on the first call, so callers can append without setting a list first.
   * It appends to whatever list the field already holds, so a list handed in earlier through the
   * setter or the fluent method is changed in place and must support add.
   */
  public MISAWSFileManagementSaveTemplateDocumentReq addListDocumentParticipantItem(MISAWSFileManagementDocumentParticipantTemplateInfoReq listDocumentParticipantItem) {
    if (this.listDocumentParticipant == null) {
      this.listDocumentParticipant = new ArrayList<>();
    }
    this.listDocumentParticipant.add(listDocumentParticipantItem);
    return this;
  }

  /**
   * Same create-on-first-use and append as the participant list, here for the file list; returns
   * this so several files can be chained.
   */
  public MISAWSFileManagementSaveTemplateDocumentReq addListFileItem(MISAWSFileManagementFileInfoTemplateReq listFileItem) {
    if (this.listFile == null) {
      this.listFile = new ArrayList<>();
    }
    this.listFile.add(listFileItem);
    return this;
  }

  /**
   * Same lazy creation and append for the related-document list; once this ArrayList exists, a
   * null item is stored as an entry.
   */
  public MISAWSFileManagementSaveTemplateDocumentReq addListRelatedDocumentItem(MISAWSFileManagementRelatedDocumentDto listRelatedDocumentItem) {
    if (this.listRelatedDocument == null) {
      this.listRelatedDocument = new ArrayList<>();
    }
    this.listRelatedDocument.add(listRelatedDocumentItem);
    return this;
  }

   /**
   * Day signing duration.
   * @return daySigningDuration
  **/
  @javax.annotation.Nullable
  public Integer getDaySigningDuration() {
    return daySigningDuration;
  }


   /**
   * Take document information.
   * @return document
  **/
  @javax.annotation.Nullable
  public MISAWSFileManagementDocumentReq getDocument() {
    return document;
  }


   /**
   * envelope info.
   * @return infoEnvelope
  **/
  @javax.annotation.Nullable
  public MISAWSFileManagementEnvelopeInfoTemplateReq getInfoEnvelope() {
    return infoEnvelope;
  }


   /**
   * List of document participants.
   * @return listDocumentParticipant
  **/
  @javax.annotation.Nullable
  public List<MISAWSFileManagementDocumentParticipantTemplateInfoReq> getListDocumentParticipant() {
    // Returns the stored list itself rather than a copy, so changes made by the caller alter this
    // request and its equals and hashCode results.
    return listDocumentParticipant;
  }


   /**
   * List of files.
   * @return listFile
  **/
  @javax.annotation.Nullable
  public List<MISAWSFileManagementFileInfoTemplateReq> getListFile() {
    return listFile;
  }


   /**
   * ListRelatedDocument.
   * @return listRelatedDocument
  **/
  @javax.annotation.Nullable
  public List<MISAWSFileManagementRelatedDocumentDto> getListRelatedDocument() {
    return listRelatedDocument;
  }


   /**
   * optionReSignTime.
   * @return optionReSignTime
  **/
  @javax.annotation.Nullable
  public String getOptionReSignTime() {
    return optionReSignTime;
  }


   /**
   * Type of save sign.
   * @return typeSaveSign
  **/
  @javax.annotation.Nullable
  public Integer getTypeSaveSign() {
    return typeSaveSign;
  }




  /**
   * The fluent methods assign exactly as the matching setters do but return this, so a whole
   * request can be built in one chained expression.
   */
  public MISAWSFileManagementSaveTemplateDocumentReq daySigningDuration(Integer daySigningDuration) {
    this.daySigningDuration = daySigningDuration;
    return this;
  }

  public MISAWSFileManagementSaveTemplateDocumentReq document(MISAWSFileManagementDocumentReq document) {
    this.document = document;
    return this;
  }

  public MISAWSFileManagementSaveTemplateDocumentReq infoEnvelope(MISAWSFileManagementEnvelopeInfoTemplateReq infoEnvelope) {
    this.infoEnvelope = infoEnvelope;
    return this;
  }

  /**
   * Stores the given reference as is. Passing null clears the list, and a later
   * addListDocumentParticipantItem call then starts a fresh ArrayList.
   */
  public MISAWSFileManagementSaveTemplateDocumentReq listDocumentParticipant(List<MISAWSFileManagementDocumentParticipantTemplateInfoReq> listDocumentParticipant) {
    this.listDocumentParticipant = listDocumentParticipant;
    return this;
  }

  public MISAWSFileManagementSaveTemplateDocumentReq listFile(List<MISAWSFileManagementFileInfoTemplateReq> listFile) {
    this.listFile = listFile;
    return this;
  }

  public MISAWSFileManagementSaveTemplateDocumentReq listRelatedDocument(List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument) {
    this.listRelatedDocument = listRelatedDocument;
    return this;
  }

  public MISAWSFileManagementSaveTemplateDocumentReq optionReSignTime(String optionReSignTime) {
    this.optionReSignTime = optionReSignTime;
    return this;
  }

  public void setDaySigningDuration(Integer daySigningDuration) {
    this.daySigningDuration = daySigningDuration;
  }

  public void setDocument(MISAWSFileManagementDocumentReq document) {
    this.document = document;
  }

  public void setInfoEnvelope(MISAWSFileManagementEnvelopeInfoTemplateReq infoEnvelope) {
    this.infoEnvelope = infoEnvelope;
  }

  public void setListDocumentParticipant(List<MISAWSFileManagementDocumentParticipantTemplateInfoReq> listDocumentParticipant) {
    this.listDocumentParticipant = listDocumentParticipant;
  }

  public void setListFile(List<MISAWSFileManagementFileInfoTemplateReq> listFile) {
    this.listFile = listFile;
  }

  public void setListRelatedDocument(List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument) {
    this.listRelatedDocument = listRelatedDocument;
  }

  public void setOptionReSignTime(String optionReSignTime) {
    this.optionReSignTime = optionReSignTime;
  }

  public void setTypeSaveSign(Integer typeSaveSign) {
    this.typeSaveSign = typeSaveSign;
  }

  /**
   * Fluent form of setTypeSaveSign. It writes the same field, so the value from whichever call
   * runs last is kept.
   */
  public MISAWSFileManagementSaveTemplateDocumentReq typeSaveSign(Integer typeSaveSign) {
    this.typeSaveSign = typeSaveSign;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // A shortcut for the same reference; it also makes an object equal to itself even when its
    // fields hold values whose equals is not reflexive.
    if (this == o) {
      return true;
    }
    // getClass is compared exactly, so an instance never equals an instance of a subclass, even
    // when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementSaveTemplateDocumentReq misAwsFileManagementSaveTemplateDocumentReq = (MISAWSFileManagementSaveTemplateDocumentReq) o;
    // Every one of the eight fields must match under Objects.equals. Two nulls match, lists match
    // only with equal elements in the same order, and nested request objects are compared by their
    // own equals.
    return Objects.equals(this.document, misAwsFileManagementSaveTemplateDocumentReq.document) &&
        Objects.equals(this.listFile, misAwsFileManagementSaveTemplateDocumentReq.listFile) &&
        Objects.equals(this.listDocumentParticipant, misAwsFileManagementSaveTemplateDocumentReq.listDocumentParticipant) &&
        Objects.equals(this.infoEnvelope, misAwsFileManagementSaveTemplateDocumentReq.infoEnvelope) &&
        Objects.equals(this.typeSaveSign, misAwsFileManagementSaveTemplateDocumentReq.typeSaveSign) &&
        Objects.equals(this.daySigningDuration, misAwsFileManagementSaveTemplateDocumentReq.daySigningDuration) &&
        Objects.equals(this.listRelatedDocument, misAwsFileManagementSaveTemplateDocumentReq.listRelatedDocument) &&
        Objects.equals(this.optionReSignTime, misAwsFileManagementSaveTemplateDocumentReq.optionReSignTime);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal requests hash equally.
    // Objects.hash folds left to right as 31*acc + field hash, with null counting as 0, so
    // reordering the arguments changes every hash value.
    return Objects.hash(document, listFile, listDocumentParticipant, infoEnvelope, typeSaveSign, daySigningDuration, listRelatedDocument, optionReSignTime);
  }

  @Override
  public String toString() {
    // Emits one four-space-indented line per field, in the same order as equals. Each value goes
    // through toIndentedString, so nested objects and lists keep their indentation.
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementSaveTemplateDocumentReq {\n");
    sb.append("    document: ").append(toIndentedString(document)).append("\n");
    sb.append("    listFile: ").append(toIndentedString(listFile)).append("\n");
    sb.append("    listDocumentParticipant: ").append(toIndentedString(listDocumentParticipant)).append("\n");
    sb.append("    infoEnvelope: ").append(toIndentedString(infoEnvelope)).append("\n");
    sb.append("    typeSaveSign: ").append(toIndentedString(typeSaveSign)).append("\n");
    sb.append("    daySigningDuration: ").append(toIndentedString(daySigningDuration)).append("\n");
    sb.append("    listRelatedDocument: ").append(toIndentedString(listRelatedDocument)).append("\n");
    sb.append("    optionReSignTime: ").append(toIndentedString(optionReSignTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}
