/*
 * Mutable data holder for a request that saves several documents at once, with sixteen optional
 * fields mapped to JSON by Gson. Each field is bound to its JSON key through its SERIALIZED_NAME
 * constant and has a fluent setter that returns this, a plain bean setter and a @Nullable getter.
 * Five fields are lists that stay null until a whole list is assigned or an add...Item call
 * creates an ArrayList on first use. No call order is required, and any field may stay null.
 * equals, hashCode and toString all walk the same sixteen fields, so a new field has to be added
 * to all three to keep them consistent.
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

public class MISAWSSignManagementParamSaveDocumentMultipleDto implements Serializable {
  /**
   * Fixed version number for Java serialization; writing an instance also needs every non-null
   * nested object to be Serializable, or ObjectOutputStream throws NotSerializableException.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_LIST_SAVE_DOCUMENT_REQ = "listSaveDocumentReq";
  @SerializedName(SERIALIZED_NAME_LIST_SAVE_DOCUMENT_REQ)
  private List<MISAWSSignManagementSaveDocumentReq> listSaveDocumentReq = null;

  /**
   * The JSON key is "documentID" with an upper-case ID; Gson matches keys by exact spelling, so
   * the casing must match the payload exactly or the field stays null on read.
   */
  public static final String SERIALIZED_NAME_DOCUMENT_I_D = "documentID";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_I_D)
  private UUID documentID;

  /**
   * Starts as null rather than an empty list; indices are kept in insertion order.
   */
  public static final String SERIALIZED_NAME_LIST_INDEX = "listIndex";
  @SerializedName(SERIALIZED_NAME_LIST_INDEX)
  private List<Integer> listIndex = null;

  public static final String SERIALIZED_NAME_DEVICE = "device";
  @SerializedName(SERIALIZED_NAME_DEVICE)
  private MISAWSSignManagementDevice device;

  /**
   * signingDuration and optionReSignTime are plain strings; nothing here parses or validates them,
   * so whatever text is set is sent unchanged.
   */
  public static final String SERIALIZED_NAME_SIGNING_DURATION = "signingDuration";
  @SerializedName(SERIALIZED_NAME_SIGNING_DURATION)
  private String signingDuration;

  public static final String SERIALIZED_NAME_OPTION_RE_SIGN_TIME = "optionReSignTime";
  @SerializedName(SERIALIZED_NAME_OPTION_RE_SIGN_TIME)
  private String optionReSignTime;

  /**
   * This flag and the other Boolean wrappers below have three states: null means never set, which
   * is distinct from false, and unboxing a null getter result into a boolean throws
   * NullPointerException.
   */
  public static final String SERIALIZED_NAME_IS_CHECK_HOUR = "isCheckHour";
  @SerializedName(SERIALIZED_NAME_IS_CHECK_HOUR)
  private Boolean isCheckHour;

  public static final String SERIALIZED_NAME_INFO_ENVELOPE = "infoEnvelope";
  @SerializedName(SERIALIZED_NAME_INFO_ENVELOPE)
  private MISAWSSignManagementEnvelopeInfoReq infoEnvelope;

  public static final String SERIALIZED_NAME_FILE_INFO_ADDITION_REQS = "fileInfoAdditionReqs";
  @SerializedName(SERIALIZED_NAME_FILE_INFO_ADDITION_REQS)
  private List<MISAWSSignManagementFileInfoReq> fileInfoAdditionReqs = null;

  /**
   * Unlike the UUID identifiers around it, folderID is an Integer, so its JSON value must be a
   * number.
   */
  public static final String SERIALIZED_NAME_FOLDER_I_D = "folderID";
  @SerializedName(SERIALIZED_NAME_FOLDER_I_D)
  private Integer folderID;

  public static final String SERIALIZED_NAME_DOCUMENT_TYPE_I_D = "documentTypeID";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_TYPE_I_D)
  private UUID documentTypeID;

  public static final String SERIALIZED_NAME_LIST_CUSTOM_FIELD_VALUE = "listCustomFieldValue";
  @SerializedName(SERIALIZED_NAME_LIST_CUSTOM_FIELD_VALUE)
  private List<MISAWSSignManagementCustomFieldValueDocumentTypeDto> listCustomFieldValue = null;

  public static final String SERIALIZED_NAME_LIST_RELATED_DOCUMENT = "listRelatedDocument";
  @SerializedName(SERIALIZED_NAME_LIST_RELATED_DOCUMENT)
  private List<MISAWSSignManagementRelatedDocumentDto> listRelatedDocument = null;

  public static final String SERIALIZED_NAME_DOWNLOAD_INCOMPLETE = "downloadIncomplete";
  @SerializedName(SERIALIZED_NAME_DOWNLOAD_INCOMPLETE)
  private Boolean downloadIncomplete;

  public static final String SERIALIZED_NAME_IMPORTANT = "important";
  @SerializedName(SERIALIZED_NAME_IMPORTANT)
  private Boolean important;

  public static final String SERIALIZED_NAME_URGENT = "urgent";
  @SerializedName(SERIALIZED_NAME_URGENT)
  private Boolean urgent;

  public MISAWSSignManagementParamSaveDocumentMultipleDto() {
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up here and in
   * equals, hashCode and toString; passing null clears the field.
   */
  public MISAWSSignManagementParamSaveDocumentMultipleDto listSaveDocumentReq(List<MISAWSSignManagementSaveDocumentReq> listSaveDocumentReq) {
    
    this.listSaveDocumentReq = listSaveDocumentReq;
    return this;
  }

  /**
   * Creates an ArrayList on the first call while the field is null, then appends. On a fresh
   * object, two calls give a two-element list in call order. If a list was set earlier through
   * listSaveDocumentReq(...), the item goes into that same caller-owned list, and an unmodifiable
   * one such as from List.of throws UnsupportedOperationException. Null items are accepted.
   */
  public MISAWSSignManagementParamSaveDocumentMultipleDto addListSaveDocumentReqItem(MISAWSSignManagementSaveDocumentReq listSaveDocumentReqItem) {
    if (this.listSaveDocumentReq == null) {
      this.listSaveDocumentReq = new ArrayList<>();
    }
    this.listSaveDocumentReq.add(listSaveDocumentReqItem);
    return this;
  }

  /**
   * Returns the live list or null, never an empty default, so callers that iterate must check for
   * null first.
   */
  @Nullable
  public List<MISAWSSignManagementSaveDocumentReq> getListSaveDocumentReq() {
    return listSaveDocumentReq;
  }

  /**
   * Same effect as the fluent listSaveDocumentReq(...), but returns void to follow the bean setter
   * convention.
   */
  public void setListSaveDocumentReq(List<MISAWSSignManagementSaveDocumentReq> listSaveDocumentReq) {
    this.listSaveDocumentReq = listSaveDocumentReq;
  }


  public MISAWSSignManagementParamSaveDocumentMultipleDto documentID(UUID documentID) {
    
    this.documentID = documentID;
    return this;
  }

  @Nullable
  public UUID getDocumentID() {
    return documentID;
  }

  public void setDocumentID(UUID documentID) {
    this.documentID = documentID;
  }


  public MISAWSSignManagementParamSaveDocumentMultipleDto listIndex(List<Integer> listIndex) {
    
    this.listIndex = listIndex;
    return this;
  }

  /**
   * addListIndexItem(3) then addListIndexItem(1) gives [3, 1]; nothing sorts or removes
   * duplicates, so a repeated index stays in the list twice.
   */
  public MISAWSSignManagementParamSaveDocumentMultipleDto addListIndexItem(Integer listIndexItem) {
    if (this.listIndex == null) {
      this.listIndex = new ArrayList<>();
    }
    this.listIndex.add(listIndexItem);
    return this;
  }

  @Nullable
  public List<Integer> getListIndex() {
    return listIndex;
  }

  public void setListIndex(List<Integer> listIndex) {
    this.listIndex = listIndex;
  }


  public MISAWSSignManagementParamSaveDocumentMultipleDto device(MISAWSSignManagementDevice device) {
    
    this.device = device;
    return this;
  }

  @Nullable
  public MISAWSSignManagementDevice getDevice() {
    return device;
  }

  public void setDevice(MISAWSSignManagementDevice device) {
    this.device = device;
  }


  public MISAWSSignManagementParamSaveDocumentMultipleDto signingDuration(String signingDuration) {
    
    this.signingDuration = signingDuration;
    return this;
  }

  @Nullable
  public String getSigningDuration() {
    return signingDuration;
  }

  public void setSigningDuration(String signingDuration) {
    this.signingDuration = signingDuration;
  }


  public MISAWSSignManagementParamSaveDocumentMultipleDto optionReSignTime(String optionReSignTime) {
    
    this.optionReSignTime = optionReSignTime;
    return this;
  }

  @Nullable
  public String getOptionReSignTime() {
    return optionReSignTime;
  }

  public void setOptionReSignTime(String optionReSignTime) {
    this.optionReSignTime = optionReSignTime;
  }


  public MISAWSSignManagementParamSaveDocumentMultipleDto isCheckHour(Boolean isCheckHour) {
    
    this.isCheckHour = isCheckHour;
    return this;
  }

  @Nullable
  public Boolean getIsCheckHour() {
    return isCheckHour;
  }

  public void setIsCheckHour(Boolean isCheckHour) {
    this.isCheckHour = isCheckHour;
  }


  public MISAWSSignManagementParamSaveDocumentMultipleDto infoEnvelope(MISAWSSignManagementEnvelopeInfoReq infoEnvelope) {
    
    this.infoEnvelope = infoEnvelope;
    return this;
  }

  @Nullable
  public MISAWSSignManagementEnvelopeInfoReq getInfoEnvelope() {
    return infoEnvelope;
  }

  public void setInfoEnvelope(MISAWSSignManagementEnvelopeInfoReq infoEnvelope) {
    this.infoEnvelope = infoEnvelope;
  }


  public MISAWSSignManagementParamSaveDocumentMultipleDto fileInfoAdditionReqs(List<MISAWSSignManagementFileInfoReq> fileInfoAdditionReqs) {
    
    this.fileInfoAdditionReqs = fileInfoAdditionReqs;
    return this;
  }

  /**
   * Same lazy creation as addListSaveDocumentReqItem; when the list came from a caller, appending
   * here also changes that caller's list.
   */
  public MISAWSSignManagementParamSaveDocumentMultipleDto addFileInfoAdditionReqsItem(MISAWSSignManagementFileInfoReq fileInfoAdditionReqsItem) {
    if (this.fileInfoAdditionReqs == null) {
      this.fileInfoAdditionReqs = new ArrayList<>();
    }
    this.fileInfoAdditionReqs.add(fileInfoAdditionReqsItem);
    return this;
  }

  @Nullable
  public List<MISAWSSignManagementFileInfoReq> getFileInfoAdditionReqs() {
    return fileInfoAdditionReqs;
  }

  public void setFileInfoAdditionReqs(List<MISAWSSignManagementFileInfoReq> fileInfoAdditionReqs) {
    this.fileInfoAdditionReqs = fileInfoAdditionReqs;
  }


  public MISAWSSignManagementParamSaveDocumentMultipleDto folderID(Integer folderID) {
    
    this.folderID = folderID;
    return this;
  }

  @Nullable
  public Integer getFolderID() {
    return folderID;
  }

  public void setFolderID(Integer folderID) {
    this.folderID = folderID;
  }


  public MISAWSSignManagementParamSaveDocumentMultipleDto documentTypeID(UUID documentTypeID) {
    
    this.documentTypeID = documentTypeID;
    return this;
  }

  @Nullable
  public UUID getDocumentTypeID() {
    return documentTypeID;
  }

  public void setDocumentTypeID(UUID documentTypeID) {
    this.documentTypeID = documentTypeID;
  }


  public MISAWSSignManagementParamSaveDocumentMultipleDto listCustomFieldValue(List<MISAWSSignManagementCustomFieldValueDocumentTypeDto> listCustomFieldValue) {
    
    this.listCustomFieldValue = listCustomFieldValue;
    return this;
  }

  /**
   * Creates the list on first use, then appends in call order.
   */
  public MISAWSSignManagementParamSaveDocumentMultipleDto addListCustomFieldValueItem(MISAWSSignManagementCustomFieldValueDocumentTypeDto listCustomFieldValueItem) {
    if (this.listCustomFieldValue == null) {
      this.listCustomFieldValue = new ArrayList<>();
    }
    this.listCustomFieldValue.add(listCustomFieldValueItem);
    return this;
  }

  @Nullable
  public List<MISAWSSignManagementCustomFieldValueDocumentTypeDto> getListCustomFieldValue() {
    return listCustomFieldValue;
  }

  public void setListCustomFieldValue(List<MISAWSSignManagementCustomFieldValueDocumentTypeDto> listCustomFieldValue) {
    this.listCustomFieldValue = listCustomFieldValue;
  }


  public MISAWSSignManagementParamSaveDocumentMultipleDto listRelatedDocument(List<MISAWSSignManagementRelatedDocumentDto> listRelatedDocument) {
    
    this.listRelatedDocument = listRelatedDocument;
    return this;
  }

  /**
   * Creates the list on first use, then appends in call order.
   */
  public MISAWSSignManagementParamSaveDocumentMultipleDto addListRelatedDocumentItem(MISAWSSignManagementRelatedDocumentDto listRelatedDocumentItem) {
    if (this.listRelatedDocument == null) {
      this.listRelatedDocument = new ArrayList<>();
    }
    this.listRelatedDocument.add(listRelatedDocumentItem);
    return this;
  }

  @Nullable
  public List<MISAWSSignManagementRelatedDocumentDto> getListRelatedDocument() {
    return listRelatedDocument;
  }

  public void setListRelatedDocument(List<MISAWSSignManagementRelatedDocumentDto> listRelatedDocument) {
    this.listRelatedDocument = listRelatedDocument;
  }


  public MISAWSSignManagementParamSaveDocumentMultipleDto downloadIncomplete(Boolean downloadIncomplete) {
    
    this.downloadIncomplete = downloadIncomplete;
    return this;
  }

  @Nullable
  public Boolean getDownloadIncomplete() {
    return downloadIncomplete;
  }

  public void setDownloadIncomplete(Boolean downloadIncomplete) {
    this.downloadIncomplete = downloadIncomplete;
  }


  public MISAWSSignManagementParamSaveDocumentMultipleDto important(Boolean important) {
    
    this.important = important;
    return this;
  }

  @Nullable
  public Boolean getImportant() {
    return important;
  }

  public void setImportant(Boolean important) {
    this.important = important;
  }


  public MISAWSSignManagementParamSaveDocumentMultipleDto urgent(Boolean urgent) {
    
    this.urgent = urgent;
    return this;
  }

  @Nullable
  public Boolean getUrgent() {
    return urgent;
  }

  public void setUrgent(Boolean urgent) {
    this.urgent = urgent;
  }


  /**
   * The getClass check means a subclass instance never equals a base instance, even with the same
   * field values. Lists are compared with List.equals, so order matters: listIndex [1, 2] and [2,
   * 1] are unequal, and so are a null list and an empty one.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignManagementParamSaveDocumentMultipleDto paramSaveDocumentMultipleDto = (MISAWSSignManagementParamSaveDocumentMultipleDto) o;
    return Objects.equals(this.listSaveDocumentReq, paramSaveDocumentMultipleDto.listSaveDocumentReq) &&
        Objects.equals(this.documentID, paramSaveDocumentMultipleDto.documentID) &&
        Objects.equals(this.listIndex, paramSaveDocumentMultipleDto.listIndex) &&
        Objects.equals(this.device, paramSaveDocumentMultipleDto.device) &&
        Objects.equals(this.signingDuration, paramSaveDocumentMultipleDto.signingDuration) &&
        Objects.equals(this.optionReSignTime, paramSaveDocumentMultipleDto.optionReSignTime) &&
        Objects.equals(this.isCheckHour, paramSaveDocumentMultipleDto.isCheckHour) &&
        Objects.equals(this.infoEnvelope, paramSaveDocumentMultipleDto.infoEnvelope) &&
        Objects.equals(this.fileInfoAdditionReqs, paramSaveDocumentMultipleDto.fileInfoAdditionReqs) &&
        Objects.equals(this.folderID, paramSaveDocumentMultipleDto.folderID) &&
        Objects.equals(this.documentTypeID, paramSaveDocumentMultipleDto.documentTypeID) &&
        Objects.equals(this.listCustomFieldValue, paramSaveDocumentMultipleDto.listCustomFieldValue) &&
        Objects.equals(this.listRelatedDocument, paramSaveDocumentMultipleDto.listRelatedDocument) &&
        Objects.equals(this.downloadIncomplete, paramSaveDocumentMultipleDto.downloadIncomplete) &&
        Objects.equals(this.important, paramSaveDocumentMultipleDto.important) &&
        Objects.equals(this.urgent, paramSaveDocumentMultipleDto.urgent);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Hashes the same sixteen fields that equals compares, so equal objects get equal hashes. Lists
   * are hashed by content and held by reference, so changing a list after the object is used as a
   * HashMap key or HashSet element changes the hash and the entry can no longer be found.
   */
  @Override
  public int hashCode() {
    return Objects.hash(listSaveDocumentReq, documentID, listIndex, device, signingDuration, optionReSignTime, isCheckHour, infoEnvelope, fileInfoAdditionReqs, folderID, documentTypeID, listCustomFieldValue, listRelatedDocument, downloadIncomplete, important, urgent);
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Writes one "name: value" line per field inside braces; values pass through toIndentedString,
   * so null fields print as "null" and nested multi-line output is shifted right.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignManagementParamSaveDocumentMultipleDto {\n");
    sb.append("    listSaveDocumentReq: ").append(toIndentedString(listSaveDocumentReq)).append("\n");
    sb.append("    documentID: ").append(toIndentedString(documentID)).append("\n");
    sb.append("    listIndex: ").append(toIndentedString(listIndex)).append("\n");
    sb.append("    device: ").append(toIndentedString(device)).append("\n");
    sb.append("    signingDuration: ").append(toIndentedString(signingDuration)).append("\n");
    sb.append("    optionReSignTime: ").append(toIndentedString(optionReSignTime)).append("\n");
    sb.append("    isCheckHour: ").append(toIndentedString(isCheckHour)).append("\n");
    sb.append("    infoEnvelope: ").append(toIndentedString(infoEnvelope)).append("\n");
    sb.append("    fileInfoAdditionReqs: ").append(toIndentedString(fileInfoAdditionReqs)).append("\n");
    sb.append("    folderID: ").append(toIndentedString(folderID)).append("\n");
    sb.append("    documentTypeID: ").append(toIndentedString(documentTypeID)).append("\n");
    sb.append("    listCustomFieldValue: ").append(toIndentedString(listCustomFieldValue)).append("\n");
    sb.append("    listRelatedDocument: ").append(toIndentedString(listRelatedDocument)).append("\n");
    sb.append("    downloadIncomplete: ").append(toIndentedString(downloadIncomplete)).append("\n");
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
    if (o == null) {
      return "null";
    }
    // For example, a nested value printing "class A {\n    x: 1\n}" becomes "class A {\n        x:
    // 1\n    }", so its inner lines sit one level deeper than the field line and its closing brace
    // lines up with the field name.
    return o.toString().replace("\n", "\n    ");
  }

}
