/*
 * A serializable data holder with eighteen nullable fields. Gson maps each field to and from a
 * JSON key through its @SerializedName annotation. Each field can be set three ways: a chainable
 * method that returns this, a void setter, or, for the related-document list, an item-adding
 * method that creates the list on first use. equals and hashCode both cover every field, and
 * toString prints one field per line with nested values indented.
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

public class MISAWSFileManagementSaveDocumentDraftBatch implements Serializable {
  /**
   * Java serialization of an instance only succeeds if the non-null draft type and
   * related-document objects it holds are serializable too; changing this number makes previously
   * serialized forms fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * These public name constants repeat the literal in the annotation below rather than being
   * referenced by it, so renaming a JSON key means editing both or they drift apart.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  /**
   * Gson reads and writes this field under the annotation's name, so the Java field name can
   * change without altering the wire format.
   */
  @SerializedName(value = "id")
  private UUID id;

  public static final String SERIALIZED_NAME_TYPE_DRAFT = "typeDraft";
  @SerializedName(value = "typeDraft")
  private MISAWSDomainSharedDraftType typeDraft;

  /**
   * Carried as one plain string; nothing in this class parses or checks its content.
   */
  public static final String SERIALIZED_NAME_FILES_UPLOAD = "filesUpload";
  @SerializedName(value = "filesUpload")
  private String filesUpload;

  public static final String SERIALIZED_NAME_INDEX_SHEET_IMPORT = "indexSheetImport";
  /**
   * Boxed Integer rather than int, so a key missing from the JSON stays null instead of becoming
   * 0.
   */
  @SerializedName(value = "indexSheetImport")
  private Integer indexSheetImport;

  public static final String SERIALIZED_NAME_START_LINE = "startLine";
  /**
   * No check ties startLine to endLine; a start after the end is stored as given.
   */
  @SerializedName(value = "startLine")
  private Integer startLine;

  public static final String SERIALIZED_NAME_END_LINE = "endLine";
  @SerializedName(value = "endLine")
  private Integer endLine;

  public static final String SERIALIZED_NAME_BATCH_NAME = "batchName";
  @SerializedName(value = "batchName")
  private String batchName;

  public static final String SERIALIZED_NAME_INDEX_TITLE = "indexTitle";
  @SerializedName(value = "indexTitle")
  private Integer indexTitle;

  /**
   * The constant name splits "ID" into "I_D", but the key Gson uses is still the annotation
   * literal "folderID".
   */
  public static final String SERIALIZED_NAME_FOLDER_I_D = "folderID";
  @SerializedName(value = "folderID")
  private Integer folderID;

  public static final String SERIALIZED_NAME_FILE_IMPORT = "fileImport";
  @SerializedName(value = "fileImport")
  private String fileImport;

  public static final String SERIALIZED_NAME_MERGE_DATA_FIELD = "mergeDataField";
  @SerializedName(value = "mergeDataField")
  private String mergeDataField;

  public static final String SERIALIZED_NAME_LIST_DOCUMENT_BATCH = "listDocumentBatch";
  @SerializedName(value = "listDocumentBatch")
  private String listDocumentBatch;

  public static final String SERIALIZED_NAME_DRAFT_ENVELOPE = "draftEnvelope";
  @SerializedName(value = "draftEnvelope")
  private String draftEnvelope;

  public static final String SERIALIZED_NAME_TEMPLATE_INFO = "templateInfo";
  @SerializedName(value = "templateInfo")
  private String templateInfo;

  public static final String SERIALIZED_NAME_TEMPLATE_ID = "templateId";
  @SerializedName(value = "templateId")
  private UUID templateId;

  public static final String SERIALIZED_NAME_SHEET_INFO = "sheetInfo";
  @SerializedName(value = "sheetInfo")
  private String sheetInfo;

  public static final String SERIALIZED_NAME_DOCUMENT_TYPE_ID = "documentTypeId";
  @SerializedName(value = "documentTypeId")
  private UUID documentTypeId;

  public static final String SERIALIZED_NAME_LIST_RELATED_DOCUMENT = "listRelatedDocument";
  /**
   * Starts as null rather than an empty list, so it stays null until a setter or
   * addListRelatedDocumentItem supplies a list.
   */
  @SerializedName(value = "listRelatedDocument")
  private List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument = null;


  /**
   * Fluent form of setId: returning this lets calls chain, e.g. new
   * MISAWSFileManagementSaveDocumentDraftBatch().id(u).batchName("b") sets two fields in one
   * expression.
   */
  public MISAWSFileManagementSaveDocumentDraftBatch id(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * No constructor or initializer fills any field, so this getter and every other getter return
   * null until a value is set or deserialized.
   */
  @Nullable
  public UUID getId()  {
    return id;
  }


  public void setId(UUID id) {
    this.id = id;
  }


  public MISAWSFileManagementSaveDocumentDraftBatch typeDraft(MISAWSDomainSharedDraftType typeDraft) {
    this.typeDraft = typeDraft;
    return this;
  }

  @Nullable
  public MISAWSDomainSharedDraftType getTypeDraft()  {
    return typeDraft;
  }


  public void setTypeDraft(MISAWSDomainSharedDraftType typeDraft) {
    this.typeDraft = typeDraft;
  }


  public MISAWSFileManagementSaveDocumentDraftBatch filesUpload(String filesUpload) {
    this.filesUpload = filesUpload;
    return this;
  }

  @Nullable
  public String getFilesUpload()  {
    return filesUpload;
  }


  public void setFilesUpload(String filesUpload) {
    this.filesUpload = filesUpload;
  }


  public MISAWSFileManagementSaveDocumentDraftBatch indexSheetImport(Integer indexSheetImport) {
    this.indexSheetImport = indexSheetImport;
    return this;
  }

  @Nullable
  public Integer getIndexSheetImport()  {
    return indexSheetImport;
  }


  public void setIndexSheetImport(Integer indexSheetImport) {
    this.indexSheetImport = indexSheetImport;
  }


  public MISAWSFileManagementSaveDocumentDraftBatch startLine(Integer startLine) {
    this.startLine = startLine;
    return this;
  }

  @Nullable
  public Integer getStartLine()  {
    return startLine;
  }


  public void setStartLine(Integer startLine) {
    this.startLine = startLine;
  }


  public MISAWSFileManagementSaveDocumentDraftBatch endLine(Integer endLine) {
    this.endLine = endLine;
    return this;
  }

  @Nullable
  public Integer getEndLine()  {
    return endLine;
  }


  public void setEndLine(Integer endLine) {
    this.endLine = endLine;
  }


  public MISAWSFileManagementSaveDocumentDraftBatch batchName(String batchName) {
    this.batchName = batchName;
    return this;
  }

  @Nullable
  public String getBatchName()  {
    return batchName;
  }


  public void setBatchName(String batchName) {
    this.batchName = batchName;
  }


  public MISAWSFileManagementSaveDocumentDraftBatch indexTitle(Integer indexTitle) {
    this.indexTitle = indexTitle;
    return this;
  }

  @Nullable
  public Integer getIndexTitle()  {
    return indexTitle;
  }


  public void setIndexTitle(Integer indexTitle) {
    this.indexTitle = indexTitle;
  }


  public MISAWSFileManagementSaveDocumentDraftBatch folderID(Integer folderID) {
    this.folderID = folderID;
    return this;
  }

  @Nullable
  public Integer getFolderID()  {
    return folderID;
  }


  public void setFolderID(Integer folderID) {
    this.folderID = folderID;
  }


  public MISAWSFileManagementSaveDocumentDraftBatch fileImport(String fileImport) {
    this.fileImport = fileImport;
    return this;
  }

  @Nullable
  public String getFileImport()  {
    return fileImport;
  }


  public void setFileImport(String fileImport) {
    this.fileImport = fileImport;
  }


  public MISAWSFileManagementSaveDocumentDraftBatch mergeDataField(String mergeDataField) {
    this.mergeDataField = mergeDataField;
    return this;
  }

  @Nullable
  public String getMergeDataField()  {
    return mergeDataField;
  }


  public void setMergeDataField(String mergeDataField) {
    // Like the other setters, this stores the argument directly; a null clears the field and
    // leaves the JSON key to Gson's null handling.
    this.mergeDataField = mergeDataField;
  }


  /**
   * Despite the name, this is a single String, not a collection; a caller holding a list must
   * encode it before setting it.
   */
  public MISAWSFileManagementSaveDocumentDraftBatch listDocumentBatch(String listDocumentBatch) {
    this.listDocumentBatch = listDocumentBatch;
    return this;
  }

  @Nullable
  public String getListDocumentBatch()  {
    return listDocumentBatch;
  }


  public void setListDocumentBatch(String listDocumentBatch) {
    this.listDocumentBatch = listDocumentBatch;
  }


  public MISAWSFileManagementSaveDocumentDraftBatch draftEnvelope(String draftEnvelope) {
    this.draftEnvelope = draftEnvelope;
    return this;
  }

  @Nullable
  public String getDraftEnvelope()  {
    return draftEnvelope;
  }


  public void setDraftEnvelope(String draftEnvelope) {
    this.draftEnvelope = draftEnvelope;
  }


  public MISAWSFileManagementSaveDocumentDraftBatch templateInfo(String templateInfo) {
    this.templateInfo = templateInfo;
    return this;
  }

  @Nullable
  public String getTemplateInfo()  {
    return templateInfo;
  }


  public void setTemplateInfo(String templateInfo) {
    this.templateInfo = templateInfo;
  }


  public MISAWSFileManagementSaveDocumentDraftBatch templateId(UUID templateId) {
    this.templateId = templateId;
    return this;
  }

  @Nullable
  public UUID getTemplateId()  {
    return templateId;
  }


  public void setTemplateId(UUID templateId) {
    this.templateId = templateId;
  }


  public MISAWSFileManagementSaveDocumentDraftBatch sheetInfo(String sheetInfo) {
    this.sheetInfo = sheetInfo;
    return this;
  }

  @Nullable
  public String getSheetInfo()  {
    return sheetInfo;
  }


  public void setSheetInfo(String sheetInfo) {
    this.sheetInfo = sheetInfo;
  }


  public MISAWSFileManagementSaveDocumentDraftBatch documentTypeId(UUID documentTypeId) {
    this.documentTypeId = documentTypeId;
    return this;
  }

  @Nullable
  public UUID getDocumentTypeId()  {
    return documentTypeId;
  }


  public void setDocumentTypeId(UUID documentTypeId) {
    this.documentTypeId = documentTypeId;
  }


  /**
   * Keeps the caller's list reference itself, so later changes the caller makes to that list show
   * up in this object.
   */
  public MISAWSFileManagementSaveDocumentDraftBatch listRelatedDocument(List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument) {
    this.listRelatedDocument = listRelatedDocument;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null, then appends; if the field already holds a
   * list that rejects add, such as an unmodifiable one, the List contract makes this throw
   * instead.
   */
  public MISAWSFileManagementSaveDocumentDraftBatch addListRelatedDocumentItem(MISAWSFileManagementRelatedDocumentDto listRelatedDocumentItem) {
    if (this.listRelatedDocument == null) {
      this.listRelatedDocument = new ArrayList<>();
    }
    this.listRelatedDocument.add(listRelatedDocumentItem);
    return this;
  }

   /**
   * Get listRelatedDocument
   * @return listRelatedDocument
  **/
  @Nullable
  public List<MISAWSFileManagementRelatedDocumentDto> getListRelatedDocument()  {
    // Returns the stored list itself, so adding or removing through it changes this object and its
    // equals and hashCode results.
    return listRelatedDocument;
  }


  public void setListRelatedDocument(List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument) {
    this.listRelatedDocument = listRelatedDocument;
  }


  /**
   * Requires the exact same runtime class, so an instance of a subclass never equals an instance
   * of this class even when all fields match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementSaveDocumentDraftBatch misAwsFileManagementSaveDocumentDraftBatch = (MISAWSFileManagementSaveDocumentDraftBatch) o;
    // Every field takes part through Objects.equals, so two nulls match but null and an empty list
    // do not: an object whose list was never set differs from one given new ArrayList<>(). Lists
    // compare element by element in order.
    return Objects.equals(this.id, misAwsFileManagementSaveDocumentDraftBatch.id) &&
        Objects.equals(this.typeDraft, misAwsFileManagementSaveDocumentDraftBatch.typeDraft) &&
        Objects.equals(this.filesUpload, misAwsFileManagementSaveDocumentDraftBatch.filesUpload) &&
        Objects.equals(this.indexSheetImport, misAwsFileManagementSaveDocumentDraftBatch.indexSheetImport) &&
        Objects.equals(this.startLine, misAwsFileManagementSaveDocumentDraftBatch.startLine) &&
        Objects.equals(this.endLine, misAwsFileManagementSaveDocumentDraftBatch.endLine) &&
        Objects.equals(this.batchName, misAwsFileManagementSaveDocumentDraftBatch.batchName) &&
        Objects.equals(this.indexTitle, misAwsFileManagementSaveDocumentDraftBatch.indexTitle) &&
        Objects.equals(this.folderID, misAwsFileManagementSaveDocumentDraftBatch.folderID) &&
        Objects.equals(this.fileImport, misAwsFileManagementSaveDocumentDraftBatch.fileImport) &&
        Objects.equals(this.mergeDataField, misAwsFileManagementSaveDocumentDraftBatch.mergeDataField) &&
        Objects.equals(this.listDocumentBatch, misAwsFileManagementSaveDocumentDraftBatch.listDocumentBatch) &&
        Objects.equals(this.draftEnvelope, misAwsFileManagementSaveDocumentDraftBatch.draftEnvelope) &&
        Objects.equals(this.templateInfo, misAwsFileManagementSaveDocumentDraftBatch.templateInfo) &&
        Objects.equals(this.templateId, misAwsFileManagementSaveDocumentDraftBatch.templateId) &&
        Objects.equals(this.sheetInfo, misAwsFileManagementSaveDocumentDraftBatch.sheetInfo) &&
        Objects.equals(this.documentTypeId, misAwsFileManagementSaveDocumentDraftBatch.documentTypeId) &&
        Objects.equals(this.listRelatedDocument, misAwsFileManagementSaveDocumentDraftBatch.listRelatedDocument);
  }

  /**
   * True for the same reference, including both null; otherwise only when both wrappers are
   * present and their values are deep-equal, so array values compare by content.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares; a field added to one of the two methods must be
    // added to the other, or equal objects could get different hashes.
    return Objects.hash(id, typeDraft, filesUpload, indexSheetImport, startLine, endLine, batchName, indexTitle, folderID, fileImport, mergeDataField, listDocumentBatch, draftEnvelope, templateInfo, templateId, sheetInfo, documentTypeId, listRelatedDocument);
  }

  /**
   * A null wrapper hashes to 1 and an absent one to 31. A present value goes through a one-element
   * array, whose deep hash is 31 + h for a value hash h, e.g. 31 + 7 = 38.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }


  @Override
  public String toString() {
    // Builds a block with a header line, one "name: value" line per field, and a closing brace;
    // nested values pass through toIndentedString so their own lines stay inside the block.
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementSaveDocumentDraftBatch {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    typeDraft: ").append(toIndentedString(typeDraft)).append("\n");
    sb.append("    filesUpload: ").append(toIndentedString(filesUpload)).append("\n");
    sb.append("    indexSheetImport: ").append(toIndentedString(indexSheetImport)).append("\n");
    sb.append("    startLine: ").append(toIndentedString(startLine)).append("\n");
    sb.append("    endLine: ").append(toIndentedString(endLine)).append("\n");
    sb.append("    batchName: ").append(toIndentedString(batchName)).append("\n");
    sb.append("    indexTitle: ").append(toIndentedString(indexTitle)).append("\n");
    sb.append("    folderID: ").append(toIndentedString(folderID)).append("\n");
    sb.append("    fileImport: ").append(toIndentedString(fileImport)).append("\n");
    sb.append("    mergeDataField: ").append(toIndentedString(mergeDataField)).append("\n");
    sb.append("    listDocumentBatch: ").append(toIndentedString(listDocumentBatch)).append("\n");
    sb.append("    draftEnvelope: ").append(toIndentedString(draftEnvelope)).append("\n");
    sb.append("    templateInfo: ").append(toIndentedString(templateInfo)).append("\n");
    sb.append("    templateId: ").append(toIndentedString(templateId)).append("\n");
    sb.append("    sheetInfo: ").append(toIndentedString(sheetInfo)).append("\n");
    sb.append("    documentTypeId: ").append(toIndentedString(documentTypeId)).append("\n");
    sb.append("    listRelatedDocument: ").append(toIndentedString(listRelatedDocument)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text "null" rather than throwing from o.toString().
    if (o == null) {
      return "null";
    }
    // The first line gets no indent because it follows the field label on the same line; for
    // example "a\nb" becomes "a\n    b", so the second line sits under the nested object's field
    // lines.
    return o.toString().replace("\n", "\n    ");
  }
}
