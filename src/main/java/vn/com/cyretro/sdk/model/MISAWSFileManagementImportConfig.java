/*
 * Holds the settings for one import request as a mutable bean that Gson maps to and from JSON,
 * using the key held in each SERIALIZED_NAME constant. Because of this, renaming a Java field
 * leaves the wire name unchanged, while editing a constant changes it. Values arrive through
 * chained fluent methods, plain setters, or the add and put item helpers, which create a
 * collection only on first use. Nothing here validates ranges or relations between fields. equals,
 * hashCode and toString each cover all sixteen data fields and must be kept in step when a field
 * is added.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Java serialization of an instance succeeds only if every value held in param, customParam,
 * oldDataUpdate and the list elements is itself serializable, since the declared types do not
 * enforce it.
 */
public class MISAWSFileManagementImportConfig implements Serializable {
  /**
   * Explicit stream version for Java serialization; bytes written under a different value fail to
   * load with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each SERIALIZED_NAME constant is the JSON key Gson reads and writes for the field annotated
   * just below it, so the string, not the Java field name, must match the JSON key.
   */
  public static final String SERIALIZED_NAME_SHEET_INDEX = "sheetIndex";
  @SerializedName(SERIALIZED_NAME_SHEET_INDEX)
  private Integer sheetIndex;

  public static final String SERIALIZED_NAME_HEADER_INDEX = "headerIndex";
  @SerializedName(SERIALIZED_NAME_HEADER_INDEX)
  private Integer headerIndex;

  /**
   * startLine and endLine are stored as given; nothing here keeps start at or below end, or either
   * of them non-negative.
   */
  public static final String SERIALIZED_NAME_START_LINE = "startLine";
  @SerializedName(SERIALIZED_NAME_START_LINE)
  private Integer startLine;

  public static final String SERIALIZED_NAME_END_LINE = "endLine";
  @SerializedName(SERIALIZED_NAME_END_LINE)
  private Integer endLine;

  public static final String SERIALIZED_NAME_DOCUMENT_I_D = "documentID";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_I_D)
  private UUID documentID;

  public static final String SERIALIZED_NAME_COLUMN_MAPPINGS = "columnMappings";
  /**
   * Collection fields start null rather than empty, so Gson's default null handling leaves an
   * untouched list out of the JSON, and the getter returns null until something is set or added.
   */
  @SerializedName(SERIALIZED_NAME_COLUMN_MAPPINGS)
  private List<MISAWSFileManagementColumnMapping> columnMappings = null;

  public static final String SERIALIZED_NAME_ENTITY_TYPE_NAME = "entityTypeName";
  @SerializedName(SERIALIZED_NAME_ENTITY_TYPE_NAME)
  private String entityTypeName;

  public static final String SERIALIZED_NAME_PARAM = "param";
  /**
   * Declared as Object, so after Gson parses JSON into it the value is a plain tree of maps,
   * lists, strings, numbers and booleans rather than a typed model; under Gson's default number
   * handling a whole number such as 5 reads back as the double 5.0.
   */
  @SerializedName(SERIALIZED_NAME_PARAM)
  private Object param = null;

  public static final String SERIALIZED_NAME_FILE_NAME = "fileName";
  @SerializedName(SERIALIZED_NAME_FILE_NAME)
  private String fileName;

  public static final String SERIALIZED_NAME_APPLICATION_CODE = "applicationCode";
  @SerializedName(SERIALIZED_NAME_APPLICATION_CODE)
  private String applicationCode;

  public static final String SERIALIZED_NAME_CUSTOM_PARAM = "customParam";
  /**
   * Keys are JSON property names and values are as untyped as param, so nested objects come back
   * as maps.
   */
  @SerializedName(SERIALIZED_NAME_CUSTOM_PARAM)
  private Map<String, Object> customParam = null;

  public static final String SERIALIZED_NAME_CUSTOM_IMPORT_COLUMN_CONFIGS = "customImportColumnConfigs";
  @SerializedName(SERIALIZED_NAME_CUSTOM_IMPORT_COLUMN_CONFIGS)
  private List<MISAWSFileManagementImportColumnConfig> customImportColumnConfigs = null;

  public static final String SERIALIZED_NAME_SKIP_OVERWRITE_EXISTED_DATA = "skipOverwriteExistedData";
  /**
   * Boolean wrappers rather than primitives let an unset value stay null, distinct from false, and
   * be left out of the JSON.
   */
  @SerializedName(SERIALIZED_NAME_SKIP_OVERWRITE_EXISTED_DATA)
  private Boolean skipOverwriteExistedData;

  public static final String SERIALIZED_NAME_IS_WRITE_LOG = "isWriteLog";
  @SerializedName(SERIALIZED_NAME_IS_WRITE_LOG)
  private Boolean isWriteLog;

  public static final String SERIALIZED_NAME_OLD_DATA_UPDATE = "oldDataUpdate";
  /**
   * Elements are untyped in the same way as param, so each parsed element is a map, list or
   * scalar.
   */
  @SerializedName(SERIALIZED_NAME_OLD_DATA_UPDATE)
  private List<Object> oldDataUpdate = null;

  public static final String SERIALIZED_NAME_TYPE_IMPORT = "typeImport";
  @SerializedName(SERIALIZED_NAME_TYPE_IMPORT)
  private MISAWSDomainSharedTypeImport typeImport;


  /**
   * Treats the same reference, including two nulls, as equal; otherwise both wrappers must be
   * non-null and hold a value, and those values are compared with Objects.deepEquals, so arrays
   * match element by element. Two distinct wrappers that are both empty give false.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * A null wrapper hashes to 1 and an empty one to 31. A present value goes through
   * Arrays.deepHashCode of a one-element array, which works out to 31 plus the value's own hash,
   * so a value hashing to 7 yields 38.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

    /**
     * Renders one field for toString: null becomes the text null, and each newline in a value's
     * own text is followed by four extra spaces. This keeps a nested model's multi-line output
     * aligned under its field name; for example, the text class X {\n    a: 1\n} comes back with
     * its inner line at eight spaces and its closing brace at four.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


  /**
   * Appends one mapping and returns this for chaining, creating an ArrayList first if the field is
   * null so callers need not initialise it. If the list was set from outside, the item goes into
   * that same list object, and a list that does not support add makes this call throw
   * UnsupportedOperationException. The lazily created ArrayList keeps a null item as an element.
   */
  public MISAWSFileManagementImportConfig addColumnMappingsItem(MISAWSFileManagementColumnMapping columnMappingsItem) {
    
    if (this.columnMappings == null) {
      this.columnMappings = new ArrayList<>();
    }
        
    this.columnMappings.add(columnMappingsItem);
    return this;
  }

  /**
   * Same lazy create-then-append pattern as addColumnMappingsItem, for the custom column configs.
   */
  public MISAWSFileManagementImportConfig addCustomImportColumnConfigsItem(MISAWSFileManagementImportColumnConfig customImportColumnConfigsItem) {
    
    if (this.customImportColumnConfigs == null) {
      this.customImportColumnConfigs = new ArrayList<>();
    }
        
    this.customImportColumnConfigs.add(customImportColumnConfigsItem);
    return this;
  }

  /**
   * Same lazy create-then-append pattern, for the untyped oldDataUpdate entries.
   */
  public MISAWSFileManagementImportConfig addOldDataUpdateItem(Object oldDataUpdateItem) {
    
    if (this.oldDataUpdate == null) {
      this.oldDataUpdate = new ArrayList<>();
    }
        
    this.oldDataUpdate.add(oldDataUpdateItem);
    return this;
  }

  /**
   * Fluent counterpart of the setter: it assigns and returns this so several settings can be
   * chained in one expression; each fluent method below follows the same pattern.
   */
  public MISAWSFileManagementImportConfig applicationCode(String applicationCode) {
    
    this.applicationCode = applicationCode;
    return this;
  }

   /**
  * Get applicationCode
  * @return applicationCode
  */
  @javax.annotation.Nullable
  public String getApplicationCode() {
    return applicationCode;
  }

  public void setApplicationCode(String applicationCode) {
    this.applicationCode = applicationCode;
  }


  /**
   * Stores the caller's list reference itself, not a copy, so later changes made through either
   * the caller's list or addColumnMappingsItem show up on both sides; passing null returns the
   * field to its unset state.
   */
  public MISAWSFileManagementImportConfig columnMappings(List<MISAWSFileManagementColumnMapping> columnMappings) {
    
    this.columnMappings = columnMappings;
    return this;
  }

   /**
  * Get columnMappings
  * @return columnMappings
  */
  @javax.annotation.Nullable
  public List<MISAWSFileManagementColumnMapping> getColumnMappings() {
    // Returns the stored list itself, so mutating it changes this object and therefore its equals
    // and hashCode results, which matters if the config is used as a key in a hashed collection.
    return columnMappings;
  }

  public void setColumnMappings(List<MISAWSFileManagementColumnMapping> columnMappings) {
    this.columnMappings = columnMappings;
  }


  public MISAWSFileManagementImportConfig customImportColumnConfigs(List<MISAWSFileManagementImportColumnConfig> customImportColumnConfigs) {
    
    this.customImportColumnConfigs = customImportColumnConfigs;
    return this;
  }

   /**
  * Get customImportColumnConfigs
  * @return customImportColumnConfigs
  */
  @javax.annotation.Nullable
  public List<MISAWSFileManagementImportColumnConfig> getCustomImportColumnConfigs() {
    return customImportColumnConfigs;
  }

  public void setCustomImportColumnConfigs(List<MISAWSFileManagementImportColumnConfig> customImportColumnConfigs) {
    this.customImportColumnConfigs = customImportColumnConfigs;
  }


  public MISAWSFileManagementImportConfig customParam(Map<String, Object> customParam) {
    
    this.customParam = customParam;
    return this;
  }

  /**
   * Creates a HashMap on first use, then puts the entry. A repeated key replaces the earlier
   * value, and the lazily created map accepts a null key or value. Since HashMap has no fixed
   * iteration order, the key order Gson writes for this map is not fixed either.
   */
  public MISAWSFileManagementImportConfig putCustomParamItem(String key, Object customParamItem) {
    if (this.customParam == null) {
      this.customParam = new HashMap<>();
    }
    this.customParam.put(key, customParamItem);
    return this;
  }

   /**
  * Get customParam
  * @return customParam
  */
  @javax.annotation.Nullable
  public Map<String, Object> getCustomParam() {
    return customParam;
  }

  public void setCustomParam(Map<String, Object> customParam) {
    this.customParam = customParam;
  }


  public MISAWSFileManagementImportConfig documentID(UUID documentID) {
    
    this.documentID = documentID;
    return this;
  }

   /**
  * Get documentID
  * @return documentID
  */
  @javax.annotation.Nullable
  public UUID getDocumentID() {
    return documentID;
  }

  public void setDocumentID(UUID documentID) {
    this.documentID = documentID;
  }


  public MISAWSFileManagementImportConfig endLine(Integer endLine) {
    
    this.endLine = endLine;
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


  public MISAWSFileManagementImportConfig entityTypeName(String entityTypeName) {
    
    this.entityTypeName = entityTypeName;
    return this;
  }

   /**
  * Get entityTypeName
  * @return entityTypeName
  */
  @javax.annotation.Nullable
  public String getEntityTypeName() {
    return entityTypeName;
  }

  public void setEntityTypeName(String entityTypeName) {
    this.entityTypeName = entityTypeName;
  }


  public MISAWSFileManagementImportConfig fileName(String fileName) {
    
    this.fileName = fileName;
    return this;
  }

   /**
  * Get fileName
  * @return fileName
  */
  @javax.annotation.Nullable
  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }


  public MISAWSFileManagementImportConfig headerIndex(Integer headerIndex) {
    
    this.headerIndex = headerIndex;
    return this;
  }

   /**
  * Get headerIndex
  * @return headerIndex
  */
  @javax.annotation.Nullable
  public Integer getHeaderIndex() {
    return headerIndex;
  }

  public void setHeaderIndex(Integer headerIndex) {
    this.headerIndex = headerIndex;
  }


  public MISAWSFileManagementImportConfig isWriteLog(Boolean isWriteLog) {
    
    this.isWriteLog = isWriteLog;
    return this;
  }

   /**
  * Get isWriteLog
  * @return isWriteLog
  */
  @javax.annotation.Nullable
  public Boolean getIsWriteLog() {
    return isWriteLog;
  }

  public void setIsWriteLog(Boolean isWriteLog) {
    this.isWriteLog = isWriteLog;
  }


  public MISAWSFileManagementImportConfig oldDataUpdate(List<Object> oldDataUpdate) {
    
    this.oldDataUpdate = oldDataUpdate;
    return this;
  }

   /**
  * Get oldDataUpdate
  * @return oldDataUpdate
  */
  @javax.annotation.Nullable
  public List<Object> getOldDataUpdate() {
    return oldDataUpdate;
  }

  public void setOldDataUpdate(List<Object> oldDataUpdate) {
    this.oldDataUpdate = oldDataUpdate;
  }


  public MISAWSFileManagementImportConfig param(Object param) {
    
    this.param = param;
    return this;
  }

   /**
  * Get param
  * @return param
  */
  @javax.annotation.Nullable
  public Object getParam() {
    return param;
  }

  public void setParam(Object param) {
    this.param = param;
  }


  public MISAWSFileManagementImportConfig sheetIndex(Integer sheetIndex) {
    
    this.sheetIndex = sheetIndex;
    return this;
  }

   /**
  * Get sheetIndex
  * @return sheetIndex
  */
  @javax.annotation.Nullable
  public Integer getSheetIndex() {
    return sheetIndex;
  }

  public void setSheetIndex(Integer sheetIndex) {
    this.sheetIndex = sheetIndex;
  }


  public MISAWSFileManagementImportConfig skipOverwriteExistedData(Boolean skipOverwriteExistedData) {
    
    this.skipOverwriteExistedData = skipOverwriteExistedData;
    return this;
  }

   /**
  * Get skipOverwriteExistedData
  * @return skipOverwriteExistedData
  */
  @javax.annotation.Nullable
  public Boolean getSkipOverwriteExistedData() {
    return skipOverwriteExistedData;
  }

  public void setSkipOverwriteExistedData(Boolean skipOverwriteExistedData) {
    this.skipOverwriteExistedData = skipOverwriteExistedData;
  }


  public MISAWSFileManagementImportConfig startLine(Integer startLine) {
    
    this.startLine = startLine;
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


  public MISAWSFileManagementImportConfig typeImport(MISAWSDomainSharedTypeImport typeImport) {
    
    this.typeImport = typeImport;
    return this;
  }

   /**
  * Get typeImport
  * @return typeImport
  */
  @javax.annotation.Nullable
  public MISAWSDomainSharedTypeImport getTypeImport() {
    return typeImport;
  }

  public void setTypeImport(MISAWSDomainSharedTypeImport typeImport) {
    this.typeImport = typeImport;
  }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MISAWSFileManagementImportConfig misawSFileManagementImportConfig = (MISAWSFileManagementImportConfig) o;
        // Equal only when the runtime classes match exactly, so a subclass instance never equals a
        // plain one, and every field matches under Objects.equals, where two nulls count as equal.
        // Lists compare element by element in order, the map compares entries regardless of order,
        // and param relies on its own equals.
        return Objects.equals(this.sheetIndex, misawSFileManagementImportConfig.sheetIndex) &&
                Objects.equals(this.headerIndex, misawSFileManagementImportConfig.headerIndex) &&
                Objects.equals(this.startLine, misawSFileManagementImportConfig.startLine) &&
                Objects.equals(this.endLine, misawSFileManagementImportConfig.endLine) &&
                Objects.equals(this.documentID, misawSFileManagementImportConfig.documentID) &&
                Objects.equals(this.columnMappings, misawSFileManagementImportConfig.columnMappings) &&
                Objects.equals(this.entityTypeName, misawSFileManagementImportConfig.entityTypeName) &&
                Objects.equals(this.param, misawSFileManagementImportConfig.param) &&
                Objects.equals(this.fileName, misawSFileManagementImportConfig.fileName) &&
                Objects.equals(this.applicationCode, misawSFileManagementImportConfig.applicationCode) &&
                Objects.equals(this.customParam, misawSFileManagementImportConfig.customParam) &&
                Objects.equals(this.customImportColumnConfigs, misawSFileManagementImportConfig.customImportColumnConfigs) &&
                Objects.equals(this.skipOverwriteExistedData, misawSFileManagementImportConfig.skipOverwriteExistedData) &&
                Objects.equals(this.isWriteLog, misawSFileManagementImportConfig.isWriteLog) &&
                Objects.equals(this.oldDataUpdate, misawSFileManagementImportConfig.oldDataUpdate) &&
                Objects.equals(this.typeImport, misawSFileManagementImportConfig.typeImport);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields that equals compares, so equal configs hash alike.
        // Objects.hash starts from 1 and, for each field, multiplies by 31 and adds that field's
        // hash, with null adding 0; an all-null config therefore hashes to 31 to the sixteenth
        // power, wrapped in int arithmetic.
        return Objects.hash(sheetIndex, headerIndex, startLine, endLine, documentID, columnMappings, entityTypeName, param, fileName, applicationCode, customParam, customImportColumnConfigs, skipOverwriteExistedData, isWriteLog, oldDataUpdate, typeImport);
    }

    @Override
    public String toString() {
        // Builds one line per field, indented four spaces, in the same field order as equals.
        // Nested models and collections go through toIndentedString, so their own line breaks stay
        // aligned beneath the field name.
        StringBuilder sb = new StringBuilder();
        sb.append("class MISAWSFileManagementImportConfig {\n");
        sb.append("    sheetIndex: ").append(toIndentedString(sheetIndex)).append("\n");
        sb.append("    headerIndex: ").append(toIndentedString(headerIndex)).append("\n");
        sb.append("    startLine: ").append(toIndentedString(startLine)).append("\n");
        sb.append("    endLine: ").append(toIndentedString(endLine)).append("\n");
        sb.append("    documentID: ").append(toIndentedString(documentID)).append("\n");
        sb.append("    columnMappings: ").append(toIndentedString(columnMappings)).append("\n");
        sb.append("    entityTypeName: ").append(toIndentedString(entityTypeName)).append("\n");
        sb.append("    param: ").append(toIndentedString(param)).append("\n");
        sb.append("    fileName: ").append(toIndentedString(fileName)).append("\n");
        sb.append("    applicationCode: ").append(toIndentedString(applicationCode)).append("\n");
        sb.append("    customParam: ").append(toIndentedString(customParam)).append("\n");
        sb.append("    customImportColumnConfigs: ").append(toIndentedString(customImportColumnConfigs)).append("\n");
        sb.append("    skipOverwriteExistedData: ").append(toIndentedString(skipOverwriteExistedData)).append("\n");
        sb.append("    isWriteLog: ").append(toIndentedString(isWriteLog)).append("\n");
        sb.append("    oldDataUpdate: ").append(toIndentedString(oldDataUpdate)).append("\n");
        sb.append("    typeImport: ").append(toIndentedString(typeImport)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
