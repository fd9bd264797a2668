/*
 * Carries the body of a save-document request: one document object, lists of files, participants,
 * custom field values and related items, an envelope object, a device object, and scalar values
 * such as strings, UUIDs, Booleans and Integers, each read and written by Gson under the JSON key
 * held in its paired constant. Every field starts null and is filled through plain setters,
 * through fluent methods that return this for chaining, or through the four add methods that
 * create their list on first use. equals and hashCode cover all seventeen fields, and toString
 * prints them one per line in declaration order.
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
 * Nothing here checks that any field is set before the object is sent; the fixed serialVersionUID
 * keeps Java serialization of stored instances working as long as the fields stay compatible.
 */
public class MISAWSSignManagementSaveDocumentReq implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Each constant is both public and used in its field's annotation, so the JSON key comes from
   * the string, not the Java field name.
   */
  public static final String SERIALIZED_NAME_DOCUMENT = "document";
  @SerializedName(SERIALIZED_NAME_DOCUMENT)
  private MISAWSSignManagementDocumentReq document;

  /**
   * Starts null, not empty; addListFileItem creates the list when first needed.
   */
  public static final String SERIALIZED_NAME_LIST_FILE = "listFile";
  @SerializedName(SERIALIZED_NAME_LIST_FILE)
  private List<MISAWSSignManagementFileInfoReq> listFile = null;

  public static final String SERIALIZED_NAME_LIST_DOCUMENT_PARTICIPANT = "listDocumentParticipant";
  @SerializedName(SERIALIZED_NAME_LIST_DOCUMENT_PARTICIPANT)
  private List<MISAWSSignManagementDocumentParticipantInfoReq> listDocumentParticipant = null;

  public static final String SERIALIZED_NAME_INFO_ENVELOPE = "infoEnvelope";
  @SerializedName(SERIALIZED_NAME_INFO_ENVELOPE)
  private MISAWSSignManagementEnvelopeInfoReq infoEnvelope;

  /**
   * Boxed, so an unset value stays null and can be told apart from 0.
   */
  public static final String SERIALIZED_NAME_TYPE_SAVE_SIGN = "typeSaveSign";
  @SerializedName(SERIALIZED_NAME_TYPE_SAVE_SIGN)
  private Integer typeSaveSign;

  public static final String SERIALIZED_NAME_DEVICE = "device";
  @SerializedName(SERIALIZED_NAME_DEVICE)
  private MISAWSSignManagementDevice device;

  /**
   * Both duration and re-sign values are kept as plain strings; this class does no parsing or
   * format check on them.
   */
  public static final String SERIALIZED_NAME_SIGNING_DURATION = "signingDuration";
  @SerializedName(SERIALIZED_NAME_SIGNING_DURATION)
  private String signingDuration;

  public static final String SERIALIZED_NAME_OPTION_RE_SIGN_TIME = "optionReSignTime";
  @SerializedName(SERIALIZED_NAME_OPTION_RE_SIGN_TIME)
  private String optionReSignTime;

  public static final String SERIALIZED_NAME_IS_CHECK_HOUR = "isCheckHour";
  @SerializedName(SERIALIZED_NAME_IS_CHECK_HOUR)
  private Boolean isCheckHour;

  /**
   * The constant name splits ID into I_D, but the JSON key is still the string "folderID".
   */
  public static final String SERIALIZED_NAME_FOLDER_I_D = "folderID";
  @SerializedName(SERIALIZED_NAME_FOLDER_I_D)
  private Integer folderID;

  /**
   * Held as UUID objects, so equals compares them by value, not by reference.
   */
  public static final String SERIALIZED_NAME_DOCUMENT_TYPE_I_D = "documentTypeID";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_TYPE_I_D)
  private UUID documentTypeID;

  public static final String SERIALIZED_NAME_DOCUMENT_SYNC_I_D = "documentSyncID";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_SYNC_I_D)
  private UUID documentSyncID;

  /**
   * The key strings listCusomFiledValue and listReatedItem are written exactly as they stand;
   * changing their spelling changes the JSON keys the request is sent with.
   */
  public static final String SERIALIZED_NAME_LIST_CUSOM_FILED_VALUE = "listCusomFiledValue";
  @SerializedName(SERIALIZED_NAME_LIST_CUSOM_FILED_VALUE)
  private List<MISAWSSignManagementCustomFieldValueDocumentTypeDto> listCusomFiledValue = null;

  public static final String SERIALIZED_NAME_LIST_REATED_ITEM = "listReatedItem";
  @SerializedName(SERIALIZED_NAME_LIST_REATED_ITEM)
  private List<MISAWSSignManagementRelatedDocumentDto> listReatedItem = null;

  /**
   * Each of these Boolean flags has three states, null, true or false, and equals treats null as
   * different from false.
   */
  public static final String SERIALIZED_NAME_DOWNLOAD_INCOMPLETE = "downloadIncomplete";
  @SerializedName(SERIALIZED_NAME_DOWNLOAD_INCOMPLETE)
  private Boolean downloadIncomplete;

  public static final String SERIALIZED_NAME_IMPORTANT = "important";
  @SerializedName(SERIALIZED_NAME_IMPORTANT)
  private Boolean important;

  public static final String SERIALIZED_NAME_URGENT = "urgent";
  @SerializedName(SERIALIZED_NAME_URGENT)
  private Boolean urgent;

  /**
   * Sets nothing; Gson and the setter or fluent methods fill the fields afterwards.
   */
  public MISAWSSignManagementSaveDocumentReq() {
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    return a == null ? 1 : (a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31);
  }

  /**
   * Turns null into "null" and indents each following line of a value's text by four spaces, so
   * nested objects line up inside this class's toString output.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Appends to the existing list if one is present; if the caller passed in an unmodifiable list
   * earlier, add throws UnsupportedOperationException from that list.
   */
  public MISAWSSignManagementSaveDocumentReq addListCusomFiledValueItem(MISAWSSignManagementCustomFieldValueDocumentTypeDto listCusomFiledValueItem) {
    if (this.listCusomFiledValue == null) {
      this.listCusomFiledValue = new ArrayList<>();
    }
    this.listCusomFiledValue.add(listCusomFiledValueItem);
    return this;
  }

  /**
   * Same lazy creation as the other add methods: null becomes a new ArrayList, then the item, even
   * a null one, is appended.
   */
  public MISAWSSignManagementSaveDocumentReq addListDocumentParticipantItem(MISAWSSignManagementDocumentParticipantInfoReq listDocumentParticipantItem) {
    if (this.listDocumentParticipant == null) {
      this.listDocumentParticipant = new ArrayList<>();
    }
    this.listDocumentParticipant.add(listDocumentParticipantItem);
    return this;
  }

  /**
   * Example: two calls on a new request leave listFile as a two-element ArrayList in call order,
   * and the returned this lets the calls chain.
   */
  public MISAWSSignManagementSaveDocumentReq addListFileItem(MISAWSSignManagementFileInfoReq listFileItem) {
    if (this.listFile == null) {
      this.listFile = new ArrayList<>();
    }
    this.listFile.add(listFileItem);
    return this;
  }

  /**
   * The name ends in ItemItem because the add method adds Item to the field name listReatedItem.
   */
  public MISAWSSignManagementSaveDocumentReq addListReatedItemItem(MISAWSSignManagementRelatedDocumentDto listReatedItemItem) {
    if (this.listReatedItem == null) {
      this.listReatedItem = new ArrayList<>();
    }
    this.listReatedItem.add(listReatedItemItem);
    return this;
  }

  /**
   * Get document
   * @return document
   */
  @javax.annotation.Nullable
  public MISAWSSignManagementDocumentReq getDocument() {
    // Getters hand back the stored reference; the Nullable annotation reflects that any field may
    // still be unset.
    return document;
  }

  public void setDocument(MISAWSSignManagementDocumentReq document) {
    this.document = document;
  }

  /**
   * Fluent variant of the setter: it stores the same value and returns this so several fields can
   * be set in one expression.
   */
  public MISAWSSignManagementSaveDocumentReq document(MISAWSSignManagementDocumentReq document) {
    this.document = document;
    return this;
  }

  /**
   * Get listFile
   * @return listFile
   */
  @javax.annotation.Nullable
  public List<MISAWSSignManagementFileInfoReq> getListFile() {
    // Returns the list itself, so callers that add to or clear it change this request too.
    return listFile;
  }

  public void setListFile(List<MISAWSSignManagementFileInfoReq> listFile) {
    this.listFile = listFile;
  }

  public MISAWSSignManagementSaveDocumentReq listFile(List<MISAWSSignManagementFileInfoReq> listFile) {
    this.listFile = listFile;
    return this;
  }

  /**
   * Get listDocumentParticipant
   * @return listDocumentParticipant
   */
  @javax.annotation.Nullable
  public List<MISAWSSignManagementDocumentParticipantInfoReq> getListDocumentParticipant() {
    return listDocumentParticipant;
  }

  public void setListDocumentParticipant(List<MISAWSSignManagementDocumentParticipantInfoReq> listDocumentParticipant) {
    this.listDocumentParticipant = listDocumentParticipant;
  }

  public MISAWSSignManagementSaveDocumentReq listDocumentParticipant(List<MISAWSSignManagementDocumentParticipantInfoReq> listDocumentParticipant) {
    this.listDocumentParticipant = listDocumentParticipant;
    return this;
  }

  /**
   * Get infoEnvelope
   * @return infoEnvelope
   */
  @javax.annotation.Nullable
  public MISAWSSignManagementEnvelopeInfoReq getInfoEnvelope() {
    return infoEnvelope;
  }

  public void setInfoEnvelope(MISAWSSignManagementEnvelopeInfoReq infoEnvelope) {
    this.infoEnvelope = infoEnvelope;
  }

  public MISAWSSignManagementSaveDocumentReq infoEnvelope(MISAWSSignManagementEnvelopeInfoReq infoEnvelope) {
    this.infoEnvelope = infoEnvelope;
    return this;
  }

  /**
   * Get typeSaveSign
   * @return typeSaveSign
   */
  @javax.annotation.Nullable
  public Integer getTypeSaveSign() {
    // Unboxing the result to int when it is null throws NullPointerException, so check for null
    // first.
    return typeSaveSign;
  }

  public void setTypeSaveSign(Integer typeSaveSign) {
    this.typeSaveSign = typeSaveSign;
  }

  public MISAWSSignManagementSaveDocumentReq typeSaveSign(Integer typeSaveSign) {
    this.typeSaveSign = typeSaveSign;
    return this;
  }

  /**
   * Get device
   * @return device
   */
  @javax.annotation.Nullable
  public MISAWSSignManagementDevice getDevice() {
    return device;
  }

  public void setDevice(MISAWSSignManagementDevice device) {
    this.device = device;
  }

  public MISAWSSignManagementSaveDocumentReq device(MISAWSSignManagementDevice device) {
    this.device = device;
    return this;
  }

  /**
   * Get signingDuration
   * @return signingDuration
   */
  @javax.annotation.Nullable
  public String getSigningDuration() {
    return signingDuration;
  }

  public void setSigningDuration(String signingDuration) {
    this.signingDuration = signingDuration;
  }

  public MISAWSSignManagementSaveDocumentReq signingDuration(String signingDuration) {
    this.signingDuration = signingDuration;
    return this;
  }

  /**
   * Get optionReSignTime
   * @return optionReSignTime
   */
  @javax.annotation.Nullable
  public String getOptionReSignTime() {
    return optionReSignTime;
  }

  public void setOptionReSignTime(String optionReSignTime) {
    this.optionReSignTime = optionReSignTime;
  }

  public MISAWSSignManagementSaveDocumentReq optionReSignTime(String optionReSignTime) {
    this.optionReSignTime = optionReSignTime;
    return this;
  }

  /**
   * Get isCheckHour
   * @return isCheckHour
   */
  @javax.annotation.Nullable
  public Boolean getIsCheckHour() {
    // Using this Boolean directly in a condition throws NullPointerException while the flag is
    // unset.
    return isCheckHour;
  }

  public void setIsCheckHour(Boolean isCheckHour) {
    this.isCheckHour = isCheckHour;
  }

  public MISAWSSignManagementSaveDocumentReq isCheckHour(Boolean isCheckHour) {
    this.isCheckHour = isCheckHour;
    return this;
  }

  /**
   * Get folderID
   * @return folderID
   */
  @javax.annotation.Nullable
  public Integer getFolderID() {
    return folderID;
  }

  public void setFolderID(Integer folderID) {
    this.folderID = folderID;
  }

  public MISAWSSignManagementSaveDocumentReq folderID(Integer folderID) {
    this.folderID = folderID;
    return this;
  }

  /**
   * Get documentTypeID
   * @return documentTypeID
   */
  @javax.annotation.Nullable
  public UUID getDocumentTypeID() {
    return documentTypeID;
  }

  public void setDocumentTypeID(UUID documentTypeID) {
    this.documentTypeID = documentTypeID;
  }

  public MISAWSSignManagementSaveDocumentReq documentTypeID(UUID documentTypeID) {
    this.documentTypeID = documentTypeID;
    return this;
  }

  /**
   * Get documentSyncID
   * @return documentSyncID
   */
  @javax.annotation.Nullable
  public UUID getDocumentSyncID() {
    return documentSyncID;
  }

  public void setDocumentSyncID(UUID documentSyncID) {
    this.documentSyncID = documentSyncID;
  }

  public MISAWSSignManagementSaveDocumentReq documentSyncID(UUID documentSyncID) {
    this.documentSyncID = documentSyncID;
    return this;
  }

  /**
   * Get listCusomFiledValue
   * @return listCusomFiledValue
   */
  @javax.annotation.Nullable
  public List<MISAWSSignManagementCustomFieldValueDocumentTypeDto> getListCusomFiledValue() {
    return listCusomFiledValue;
  }

  public void setListCusomFiledValue(List<MISAWSSignManagementCustomFieldValueDocumentTypeDto> listCusomFiledValue) {
    this.listCusomFiledValue = listCusomFiledValue;
  }

  public MISAWSSignManagementSaveDocumentReq listCusomFiledValue(List<MISAWSSignManagementCustomFieldValueDocumentTypeDto> listCusomFiledValue) {
    this.listCusomFiledValue = listCusomFiledValue;
    return this;
  }

  /**
   * Get listReatedItem
   * @return listReatedItem
   */
  @javax.annotation.Nullable
  public List<MISAWSSignManagementRelatedDocumentDto> getListReatedItem() {
    return listReatedItem;
  }

  public void setListReatedItem(List<MISAWSSignManagementRelatedDocumentDto> listReatedItem) {
    this.listReatedItem = listReatedItem;
  }

  public MISAWSSignManagementSaveDocumentReq listReatedItem(List<MISAWSSignManagementRelatedDocumentDto> listReatedItem) {
    this.listReatedItem = listReatedItem;
    return this;
  }

  /**
   * Get downloadIncomplete
   * @return downloadIncomplete
   */
  @javax.annotation.Nullable
  public Boolean getDownloadIncomplete() {
    return downloadIncomplete;
  }

  public void setDownloadIncomplete(Boolean downloadIncomplete) {
    this.downloadIncomplete = downloadIncomplete;
  }

  public MISAWSSignManagementSaveDocumentReq downloadIncomplete(Boolean downloadIncomplete) {
    this.downloadIncomplete = downloadIncomplete;
    return this;
  }

  /**
   * Get important
   * @return important
   */
  @javax.annotation.Nullable
  public Boolean getImportant() {
    return important;
  }

  public void setImportant(Boolean important) {
    this.important = important;
  }

  public MISAWSSignManagementSaveDocumentReq important(Boolean important) {
    this.important = important;
    return this;
  }

  /**
   * Get urgent
   * @return urgent
   */
  @javax.annotation.Nullable
  public Boolean getUrgent() {
    return urgent;
  }

  public void setUrgent(Boolean urgent) {
    this.urgent = urgent;
  }

  public MISAWSSignManagementSaveDocumentReq urgent(Boolean urgent) {
    this.urgent = urgent;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means a subclass instance is never equal to a plain
    // instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignManagementSaveDocumentReq misaWSSignManagementSaveDocumentReq = (MISAWSSignManagementSaveDocumentReq) o;
    // Compares all seventeen fields with Objects.equals and stops at the first mismatch; two nulls
    // match, and lists compare element by element in order. Example: a request with listFile set
    // to an empty list is not equal to one whose listFile is null.
    return Objects.equals(this.document, misaWSSignManagementSaveDocumentReq.document) &&
        Objects.equals(this.listFile, misaWSSignManagementSaveDocumentReq.listFile) &&
        Objects.equals(this.listDocumentParticipant, misaWSSignManagementSaveDocumentReq.listDocumentParticipant) &&
        Objects.equals(this.infoEnvelope, misaWSSignManagementSaveDocumentReq.infoEnvelope) &&
        Objects.equals(this.typeSaveSign, misaWSSignManagementSaveDocumentReq.typeSaveSign) &&
        Objects.equals(this.device, misaWSSignManagementSaveDocumentReq.device) &&
        Objects.equals(this.signingDuration, misaWSSignManagementSaveDocumentReq.signingDuration) &&
        Objects.equals(this.optionReSignTime, misaWSSignManagementSaveDocumentReq.optionReSignTime) &&
        Objects.equals(this.isCheckHour, misaWSSignManagementSaveDocumentReq.isCheckHour) &&
        Objects.equals(this.folderID, misaWSSignManagementSaveDocumentReq.folderID) &&
        Objects.equals(this.documentTypeID, misaWSSignManagementSaveDocumentReq.documentTypeID) &&
        Objects.equals(this.documentSyncID, misaWSSignManagementSaveDocumentReq.documentSyncID) &&
        Objects.equals(this.listCusomFiledValue, misaWSSignManagementSaveDocumentReq.listCusomFiledValue) &&
        Objects.equals(this.listReatedItem, misaWSSignManagementSaveDocumentReq.listReatedItem) &&
        Objects.equals(this.downloadIncomplete, misaWSSignManagementSaveDocumentReq.downloadIncomplete) &&
        Objects.equals(this.important, misaWSSignManagementSaveDocumentReq.important) &&
        Objects.equals(this.urgent, misaWSSignManagementSaveDocumentReq.urgent);
  }

  @Override
  public int hashCode() {
    // Hashes the same seventeen fields as equals, so equal requests get equal hash codes; a field
    // added to one method must also be added to the other.
    return Objects.hash(document, listFile, listDocumentParticipant, infoEnvelope, typeSaveSign, device, signingDuration, optionReSignTime, isCheckHour, folderID, documentTypeID, documentSyncID, listCusomFiledValue, listReatedItem, downloadIncomplete, important, urgent);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // One line per field follows in declaration order, each label indented four spaces, and nested
    // values go through toIndentedString to indent one level further.
    sb.append("class MISAWSSignManagementSaveDocumentReq {\n");
    sb.append("    document: ").append(toIndentedString(document)).append("\n");
    sb.append("    listFile: ").append(toIndentedString(listFile)).append("\n");
    sb.append("    listDocumentParticipant: ").append(toIndentedString(listDocumentParticipant)).append("\n");
    sb.append("    infoEnvelope: ").append(toIndentedString(infoEnvelope)).append("\n");
    sb.append("    typeSaveSign: ").append(toIndentedString(typeSaveSign)).append("\n");
    sb.append("    device: ").append(toIndentedString(device)).append("\n");
    sb.append("    signingDuration: ").append(toIndentedString(signingDuration)).append("\n");
    sb.append("    optionReSignTime: ").append(toIndentedString(optionReSignTime)).append("\n");
    sb.append("    isCheckHour: ").append(toIndentedString(isCheckHour)).append("\n");
    sb.append("    folderID: ").append(toIndentedString(folderID)).append("\n");
    sb.append("    documentTypeID: ").append(toIndentedString(documentTypeID)).append("\n");
    sb.append("    documentSyncID: ").append(toIndentedString(documentSyncID)).append("\n");
    sb.append("    listCusomFiledValue: ").append(toIndentedString(listCusomFiledValue)).append("\n");
    sb.append("    listReatedItem: ").append(toIndentedString(listReatedItem)).append("\n");
    sb.append("    downloadIncomplete: ").append(toIndentedString(downloadIncomplete)).append("\n");
    sb.append("    important: ").append(toIndentedString(important)).append("\n");
    sb.append("    urgent: ").append(toIndentedString(urgent)).append("\n");
    // The closing brace ends the text with no trailing newline.
    sb.append("}");
    return sb.toString();
  }

}
