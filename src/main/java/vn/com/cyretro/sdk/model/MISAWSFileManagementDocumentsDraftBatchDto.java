/*
 * A data holder for one draft batch of documents that Gson maps to and from JSON, with each
 * field's JSON key taken from the public constant just above it. Each of the twenty fields has
 * three accessors: a getter, a void setter, and a fluent setter that returns this so calls can be
 * chained. The related-document list also has an add method that creates the list on first use.
 * equals, hashCode and toString all walk the same twenty fields in the same order, so the three
 * stay consistent with each other. The class is Serializable with a fixed version id.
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

public class MISAWSFileManagementDocumentsDraftBatchDto implements Serializable {
  /**
   * Java serialization compares this id when reading an object back; changing it makes instances
   * written under the old id fail to deserialize, while leaving it at 1 lets changed field layouts
   * still load.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each SERIALIZED_NAME constant is the exact JSON key for the field under it, and the annotation
   * reads that constant. Renaming the Java field therefore keeps the wire name, while editing the
   * constant's string changes the key Gson reads and writes.
   */
  public static final String SERIALIZED_NAME_BATCH_NAME = "batchName";
  @SerializedName(SERIALIZED_NAME_BATCH_NAME)
  private String batchName;

  public static final String SERIALIZED_NAME_CREATED_DATE = "createdDate";
  @SerializedName(SERIALIZED_NAME_CREATED_DATE)
  private Date createdDate;

  public static final String SERIALIZED_NAME_DOCUMENT_TYPE_ID = "documentTypeId";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_TYPE_ID)
  private UUID documentTypeId;

  public static final String SERIALIZED_NAME_DRAFT_ENVELOPE = "draftEnvelope";
  @SerializedName(SERIALIZED_NAME_DRAFT_ENVELOPE)
  private String draftEnvelope;

  public static final String SERIALIZED_NAME_END_LINE = "endLine";
  @SerializedName(SERIALIZED_NAME_END_LINE)
  private Integer endLine;

  public static final String SERIALIZED_NAME_FILES_UPLOAD = "filesUpload";
  @SerializedName(SERIALIZED_NAME_FILES_UPLOAD)
  private String filesUpload;

  public static final String SERIALIZED_NAME_FILE_IMPORT = "fileImport";
  @SerializedName(SERIALIZED_NAME_FILE_IMPORT)
  private String fileImport;

  /**
   * The wire key is spelled "folderID" with an uppercase ID, unlike keys such as "tenantId" or
   * "documentTypeId". Gson matches keys by exact case, so incoming JSON must use this spelling or
   * the field stays null.
   */
  public static final String SERIALIZED_NAME_FOLDER_I_D = "folderID";
  @SerializedName(SERIALIZED_NAME_FOLDER_I_D)
  private Integer folderID;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_INDEX_SHEET_IMPORT = "indexSheetImport";
  @SerializedName(SERIALIZED_NAME_INDEX_SHEET_IMPORT)
  private Integer indexSheetImport;

  public static final String SERIALIZED_NAME_INDEX_TITLE = "indexTitle";
  @SerializedName(SERIALIZED_NAME_INDEX_TITLE)
  private Integer indexTitle;

  public static final String SERIALIZED_NAME_LIST_DOCUMENT_BATCH = "listDocumentBatch";
  @SerializedName(SERIALIZED_NAME_LIST_DOCUMENT_BATCH)
  private String listDocumentBatch;

  public static final String SERIALIZED_NAME_LIST_RELATED_DOCUMENT = "listRelatedDocument";
  @SerializedName(SERIALIZED_NAME_LIST_RELATED_DOCUMENT)
  private List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument = null;

  public static final String SERIALIZED_NAME_MERGE_DATA_FIELD = "mergeDataField";
  @SerializedName(SERIALIZED_NAME_MERGE_DATA_FIELD)
  private String mergeDataField;

  public static final String SERIALIZED_NAME_OWNER_I_D = "ownerID";
  @SerializedName(SERIALIZED_NAME_OWNER_I_D)
  private UUID ownerID;

  public static final String SERIALIZED_NAME_SHEET_INFO = "sheetInfo";
  @SerializedName(SERIALIZED_NAME_SHEET_INFO)
  private String sheetInfo;

  /**
   * startLine and endLine are boxed so that null can mean unset. No code here checks that
   * startLine is at most endLine or that either is non-negative; the values are stored exactly as
   * given.
   */
  public static final String SERIALIZED_NAME_START_LINE = "startLine";
  @SerializedName(SERIALIZED_NAME_START_LINE)
  private Integer startLine;

  public static final String SERIALIZED_NAME_TEMPLATE_INFO = "templateInfo";
  @SerializedName(SERIALIZED_NAME_TEMPLATE_INFO)
  private String templateInfo;

  public static final String SERIALIZED_NAME_TENANT_ID = "tenantId";
  @SerializedName(SERIALIZED_NAME_TENANT_ID)
  private UUID tenantId;

  public static final String SERIALIZED_NAME_TYPE_DRAFT = "typeDraft";
  @SerializedName(SERIALIZED_NAME_TYPE_DRAFT)
  private Integer typeDraft;

  /**
   * Leaves every field null, including the list. Gson uses a no-argument constructor like this one
   * when it is present, so deserialized objects start from this state before keys are applied.
   */
  public MISAWSFileManagementDocumentsDraftBatchDto() {}

  /**
   * Appends one item and returns this for chaining. Null items and duplicates are appended as
   * given. If the list was supplied through setListRelatedDocument, the item goes into that
   * caller-owned list object, and the call throws if that list does not support add.
   */
  public MISAWSFileManagementDocumentsDraftBatchDto addListRelatedDocumentItem(
      MISAWSFileManagementRelatedDocumentDto listRelatedDocumentItem) {
    // Creating the list lazily is what lets the first add work on a fresh object, whose list is
    // null; without this check that first call would throw NullPointerException.
    if (this.listRelatedDocument == null) {
      this.listRelatedDocument = new ArrayList<>();
    }
    this.listRelatedDocument.add(listRelatedDocumentItem);
    return this;
  }
  /**
  * Get batchName
  * @return batchName
  */
  @javax.annotation.Nullable
  
  public String getBatchName() {
    return batchName;
  }


  public void setBatchName(String batchName) {
    this.batchName = batchName;
  }

  /**
   * Has the same effect as setBatchName but returns this, so a builder-style chain such as new
   * MISAWSFileManagementDocumentsDraftBatchDto().batchName("x").startLine(1) fills several fields
   * in one expression. Every other field follows the same fluent pattern.
   */
  public MISAWSFileManagementDocumentsDraftBatchDto batchName(String batchName) {
    
    this.batchName = batchName;
    return this;
  }

  /**
  * Get createdDate
  * @return createdDate
  */
  @javax.annotation.Nullable
  
  public Date getCreatedDate() {
    // Returns the stored Date object itself. Date is mutable, so a caller that changes the
    // returned value also changes this object's state, including its equals and hashCode results.
    return createdDate;
  }


  public void setCreatedDate(Date createdDate) {
    this.createdDate = createdDate;
  }

  public MISAWSFileManagementDocumentsDraftBatchDto createdDate(Date createdDate) {
    
    this.createdDate = createdDate;
    return this;
  }

  /**
  * Get documentTypeId
  * @return documentTypeId
  */
  @javax.annotation.Nullable
  
  public UUID getDocumentTypeId() {
    return documentTypeId;
  }


  public void setDocumentTypeId(UUID documentTypeId) {
    this.documentTypeId = documentTypeId;
  }

  public MISAWSFileManagementDocumentsDraftBatchDto documentTypeId(UUID documentTypeId) {
    
    this.documentTypeId = documentTypeId;
    return this;
  }

  /**
  * draftEnvelope
  * @return draftEnvelope
  */
  @javax.annotation.Nullable
  
  public String getDraftEnvelope() {
    return draftEnvelope;
  }


  public void setDraftEnvelope(String draftEnvelope) {
    this.draftEnvelope = draftEnvelope;
  }

  public MISAWSFileManagementDocumentsDraftBatchDto draftEnvelope(String draftEnvelope) {
    
    this.draftEnvelope = draftEnvelope;
    return this;
  }

  /**
  * Get endLine
  * @return endLine
  */
  @javax.annotation.Nullable
  
  public Integer getEndLine() {
    return endLine;
  }


  public void setEndLine(Integer endLine) {
    this.endLine = endLine;
  }

  public MISAWSFileManagementDocumentsDraftBatchDto endLine(Integer endLine) {
    
    this.endLine = endLine;
    return this;
  }

  /**
  * Get filesUpload
  * @return filesUpload
  */
  @javax.annotation.Nullable
  
  public String getFilesUpload() {
    return filesUpload;
  }


  public void setFilesUpload(String filesUpload) {
    this.filesUpload = filesUpload;
  }

  public MISAWSFileManagementDocumentsDraftBatchDto filesUpload(String filesUpload) {
    
    this.filesUpload = filesUpload;
    return this;
  }

  /**
  * fileImport
  * @return fileImport
  */
  @javax.annotation.Nullable
  
  public String getFileImport() {
    return fileImport;
  }


  public void setFileImport(String fileImport) {
    this.fileImport = fileImport;
  }

  public MISAWSFileManagementDocumentsDraftBatchDto fileImport(String fileImport) {
    
    this.fileImport = fileImport;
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

  public MISAWSFileManagementDocumentsDraftBatchDto folderID(Integer folderID) {
    
    this.folderID = folderID;
    return this;
  }

  /**
  * Id
  * @return id
  */
  @javax.annotation.Nullable
  
  public UUID getId() {
    return id;
  }


  public void setId(UUID id) {
    this.id = id;
  }

  public MISAWSFileManagementDocumentsDraftBatchDto id(UUID id) {
    
    this.id = id;
    return this;
  }

  /**
  * Get indexSheetImport
  * @return indexSheetImport
  */
  @javax.annotation.Nullable
  
  public Integer getIndexSheetImport() {
    return indexSheetImport;
  }


  public void setIndexSheetImport(Integer indexSheetImport) {
    this.indexSheetImport = indexSheetImport;
  }

  public MISAWSFileManagementDocumentsDraftBatchDto indexSheetImport(Integer indexSheetImport) {
    
    this.indexSheetImport = indexSheetImport;
    return this;
  }

  /**
  * Get indexTitle
  * @return indexTitle
  */
  @javax.annotation.Nullable
  
  public Integer getIndexTitle() {
    return indexTitle;
  }


  public void setIndexTitle(Integer indexTitle) {
    this.indexTitle = indexTitle;
  }

  public MISAWSFileManagementDocumentsDraftBatchDto indexTitle(Integer indexTitle) {
    
    this.indexTitle = indexTitle;
    return this;
  }

  /**
  * listDocumentBatch
  * @return listDocumentBatch
  */
  @javax.annotation.Nullable
  
  public String getListDocumentBatch() {
    return listDocumentBatch;
  }


  public void setListDocumentBatch(String listDocumentBatch) {
    this.listDocumentBatch = listDocumentBatch;
  }

  public MISAWSFileManagementDocumentsDraftBatchDto listDocumentBatch(String listDocumentBatch) {
    
    this.listDocumentBatch = listDocumentBatch;
    return this;
  }

  /**
  * Get listRelatedDocument
  * @return listRelatedDocument
  */
  @javax.annotation.Nullable
  
  public List<MISAWSFileManagementRelatedDocumentDto> getListRelatedDocument() {
    // Returns the live list, not a copy, and may return null. Changes made through the returned
    // list show up in this object.
    return listRelatedDocument;
  }


  /**
   * Stores the given reference as-is, so the caller and this object share one list. Passing null
   * clears the field back to its initial state.
   */
  public void setListRelatedDocument(List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument) {
    this.listRelatedDocument = listRelatedDocument;
  }

  public MISAWSFileManagementDocumentsDraftBatchDto listRelatedDocument(List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument) {
    
    this.listRelatedDocument = listRelatedDocument;
    return this;
  }

  /**
  * mergeDataField
  * @return mergeDataField
  */
  @javax.annotation.Nullable
  
  public String getMergeDataField() {
    return mergeDataField;
  }


  public void setMergeDataField(String mergeDataField) {
    this.mergeDataField = mergeDataField;
  }

  public MISAWSFileManagementDocumentsDraftBatchDto mergeDataField(String mergeDataField) {
    
    this.mergeDataField = mergeDataField;
    return this;
  }

  /**
  * Get ownerID
  * @return ownerID
  */
  @javax.annotation.Nullable
  
  public UUID getOwnerID() {
    return ownerID;
  }


  public void setOwnerID(UUID ownerID) {
    this.ownerID = ownerID;
  }

  public MISAWSFileManagementDocumentsDraftBatchDto ownerID(UUID ownerID) {
    
    this.ownerID = ownerID;
    return this;
  }

  /**
  * Get sheetInfo
  * @return sheetInfo
  */
  @javax.annotation.Nullable
  
  public String getSheetInfo() {
    return sheetInfo;
  }


  public void setSheetInfo(String sheetInfo) {
    this.sheetInfo = sheetInfo;
  }

  public MISAWSFileManagementDocumentsDraftBatchDto sheetInfo(String sheetInfo) {
    
    this.sheetInfo = sheetInfo;
    return this;
  }

  /**
  * Get startLine
  * @return startLine
  */
  @javax.annotation.Nullable
  
  public Integer getStartLine() {
    return startLine;
  }


  public void setStartLine(Integer startLine) {
    this.startLine = startLine;
  }

  public MISAWSFileManagementDocumentsDraftBatchDto startLine(Integer startLine) {
    
    this.startLine = startLine;
    return this;
  }

  /**
  * Get templateInfo
  * @return templateInfo
  */
  @javax.annotation.Nullable
  
  public String getTemplateInfo() {
    return templateInfo;
  }


  public void setTemplateInfo(String templateInfo) {
    this.templateInfo = templateInfo;
  }

  public MISAWSFileManagementDocumentsDraftBatchDto templateInfo(String templateInfo) {
    
    this.templateInfo = templateInfo;
    return this;
  }

  /**
  * Get tenantId
  * @return tenantId
  */
  @javax.annotation.Nullable
  
  public UUID getTenantId() {
    return tenantId;
  }


  public void setTenantId(UUID tenantId) {
    this.tenantId = tenantId;
  }

  public MISAWSFileManagementDocumentsDraftBatchDto tenantId(UUID tenantId) {
    
    this.tenantId = tenantId;
    return this;
  }

  /**
  * Get typeDraft
  * @return typeDraft
  */
  @javax.annotation.Nullable
  
  public Integer getTypeDraft() {
    return typeDraft;
  }


  public void setTypeDraft(Integer typeDraft) {
    this.typeDraft = typeDraft;
  }

  public MISAWSFileManagementDocumentsDraftBatchDto typeDraft(Integer typeDraft) {
    
    this.typeDraft = typeDraft;
    return this;
  }



  /**
   * Two objects are equal only when they have the same runtime class and all twenty fields match
   * under Objects.equals, so a pair of nulls counts as matching. The list compares element by
   * element in order through its elements' equals, and Date compares by millisecond value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The null test must come before getClass, which would otherwise throw on null. The
    // exact-class test means an instance of a subclass is never equal to an instance of this
    // class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementDocumentsDraftBatchDto misawsFileManagementDocumentsDraftBatchDto = (MISAWSFileManagementDocumentsDraftBatchDto) o;
    return Objects.equals(this.id, misawsFileManagementDocumentsDraftBatchDto.id) &&
        Objects.equals(this.typeDraft, misawsFileManagementDocumentsDraftBatchDto.typeDraft) &&
        Objects.equals(this.batchName, misawsFileManagementDocumentsDraftBatchDto.batchName) &&
        Objects.equals(this.filesUpload, misawsFileManagementDocumentsDraftBatchDto.filesUpload) &&
        Objects.equals(this.indexSheetImport, misawsFileManagementDocumentsDraftBatchDto.indexSheetImport) &&
        Objects.equals(this.indexTitle, misawsFileManagementDocumentsDraftBatchDto.indexTitle) &&
        Objects.equals(this.folderID, misawsFileManagementDocumentsDraftBatchDto.folderID) &&
        Objects.equals(this.fileImport, misawsFileManagementDocumentsDraftBatchDto.fileImport) &&
        Objects.equals(this.mergeDataField, misawsFileManagementDocumentsDraftBatchDto.mergeDataField) &&
        Objects.equals(this.listDocumentBatch, misawsFileManagementDocumentsDraftBatchDto.listDocumentBatch) &&
        Objects.equals(this.draftEnvelope, misawsFileManagementDocumentsDraftBatchDto.draftEnvelope) &&
        Objects.equals(this.templateInfo, misawsFileManagementDocumentsDraftBatchDto.templateInfo) &&
        Objects.equals(this.tenantId, misawsFileManagementDocumentsDraftBatchDto.tenantId) &&
        Objects.equals(this.ownerID, misawsFileManagementDocumentsDraftBatchDto.ownerID) &&
        Objects.equals(this.createdDate, misawsFileManagementDocumentsDraftBatchDto.createdDate) &&
        Objects.equals(this.sheetInfo, misawsFileManagementDocumentsDraftBatchDto.sheetInfo) &&
        Objects.equals(this.documentTypeId, misawsFileManagementDocumentsDraftBatchDto.documentTypeId) &&
        Objects.equals(this.listRelatedDocument, misawsFileManagementDocumentsDraftBatchDto.listRelatedDocument) &&
        Objects.equals(this.startLine, misawsFileManagementDocumentsDraftBatchDto.startLine) &&
        Objects.equals(this.endLine, misawsFileManagementDocumentsDraftBatchDto.endLine);
  }

  /**
   * Returns true if both arguments are the same reference, including both null. Otherwise it
   * returns true only if both wrappers are non-null, both hold a value, and the values are deeply
   * equal. Two distinct wrappers that both hold no value therefore return false.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Hashes the same twenty fields that equals compares, which keeps equal objects on equal hashes.
   * Changing any field after the object is placed in a HashSet or used as a HashMap key moves its
   * hash, and later lookups then miss it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, typeDraft, batchName, filesUpload, indexSheetImport, indexTitle, folderID, fileImport, mergeDataField, listDocumentBatch, draftEnvelope, templateInfo, tenantId, ownerID, createdDate, sheetInfo, documentTypeId, listRelatedDocument, startLine, endLine);
  }

  /**
   * Maps a null wrapper to 1 and a wrapper with no value to 31. A present value is hashed through
   * a one-element array: Arrays.deepHashCode starts at 1 and computes 31 * 1 + the element hash,
   * so a value whose hash is 5 gives 36. Nested arrays are hashed by content.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }


  /**
   * Prints one "name: value" line per field, in the same order as equals, wrapped in a class
   * header and a closing brace. A null field prints as the word null, and multi-line values are
   * indented so they stay inside the block.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementDocumentsDraftBatchDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    typeDraft: ").append(toIndentedString(typeDraft)).append("\n");
    sb.append("    batchName: ").append(toIndentedString(batchName)).append("\n");
    sb.append("    filesUpload: ").append(toIndentedString(filesUpload)).append("\n");
    sb.append("    indexSheetImport: ").append(toIndentedString(indexSheetImport)).append("\n");
    sb.append("    indexTitle: ").append(toIndentedString(indexTitle)).append("\n");
    sb.append("    folderID: ").append(toIndentedString(folderID)).append("\n");
    sb.append("    fileImport: ").append(toIndentedString(fileImport)).append("\n");
    sb.append("    mergeDataField: ").append(toIndentedString(mergeDataField)).append("\n");
    sb.append("    listDocumentBatch: ").append(toIndentedString(listDocumentBatch)).append("\n");
    sb.append("    draftEnvelope: ").append(toIndentedString(draftEnvelope)).append("\n");
    sb.append("    templateInfo: ").append(toIndentedString(templateInfo)).append("\n");
    sb.append("    tenantId: ").append(toIndentedString(tenantId)).append("\n");
    sb.append("    ownerID: ").append(toIndentedString(ownerID)).append("\n");
    sb.append("    createdDate: ").append(toIndentedString(createdDate)).append("\n");
    sb.append("    sheetInfo: ").append(toIndentedString(sheetInfo)).append("\n");
    sb.append("    documentTypeId: ").append(toIndentedString(documentTypeId)).append("\n");
    sb.append("    listRelatedDocument: ").append(toIndentedString(listRelatedDocument)).append("\n");
    sb.append("    startLine: ").append(toIndentedString(startLine)).append("\n");
    sb.append("    endLine: ").append(toIndentedString(endLine)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
