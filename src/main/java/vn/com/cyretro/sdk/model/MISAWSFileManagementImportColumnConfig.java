/*
 * Carries 25 nullable settings for one import column, each serialized by Gson under the key held
 * in its SERIALIZED_NAME_ constant. Every setting has three access paths that write or read the
 * same field: a chaining method that returns this, a getter and a void setter, and none of them
 * validates or transforms the value. equals, hashCode and toString each walk the 25 fields in
 * declaration order. A field added to the class must therefore be added to all three, or equality,
 * hashing and the printed form fall out of step. Instances share no state, and no call order is
 * required.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

/** Đối tượng model cấu hình import */
public class MISAWSFileManagementImportColumnConfig implements Serializable {
  /**
   * Fixed version number for Java serialization, so serialized configs stay readable while the
   * field layout remains compatible.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The key constants mirror the JSON names exactly, including case such as the capital D in
   * "importColumnConfigID"; each annotation reuses its constant, so changing a constant's value
   * changes the wire format.
   */
  public static final String SERIALIZED_NAME_IMPORT_COLUMN_CONFIG_I_D = "importColumnConfigID";
  /**
   * Boxed Integer, so a JSON document without this key leaves the field null rather than 0.
   */
  @SerializedName(SERIALIZED_NAME_IMPORT_COLUMN_CONFIG_I_D)
  private Integer importColumnConfigID;

  public static final String SERIALIZED_NAME_DATABASE_FIELD = "databaseField";
  @SerializedName(SERIALIZED_NAME_DATABASE_FIELD)
  private String databaseField;

  public static final String SERIALIZED_NAME_DISPLAY_FIELD = "displayField";
  @SerializedName(SERIALIZED_NAME_DISPLAY_FIELD)
  private String displayField;

  public static final String SERIALIZED_NAME_DATA_TYPE = "dataType";
  /**
   * Typed as MISAWSDomainSharedDataType, so Gson converts the JSON value through that type instead
   * of storing raw text.
   */
  @SerializedName(SERIALIZED_NAME_DATA_TYPE)
  private MISAWSDomainSharedDataType dataType;

  public static final String SERIALIZED_NAME_ENUM_NAME = "enumName";
  @SerializedName(SERIALIZED_NAME_ENUM_NAME)
  private String enumName;

  public static final String SERIALIZED_NAME_TABLE_NAME = "tableName";
  @SerializedName(SERIALIZED_NAME_TABLE_NAME)
  private String tableName;

  public static final String SERIALIZED_NAME_WHERE_CLAUSE = "whereClause";
  @SerializedName(SERIALIZED_NAME_WHERE_CLAUSE)
  private String whereClause;

  public static final String SERIALIZED_NAME_PROPERTY_I_D = "propertyID";
  @SerializedName(SERIALIZED_NAME_PROPERTY_I_D)
  private String propertyID;

  public static final String SERIALIZED_NAME_PROPERTY_NAME = "propertyName";
  @SerializedName(SERIALIZED_NAME_PROPERTY_NAME)
  private String propertyName;

  public static final String SERIALIZED_NAME_EXTRA_COLUMNS = "extraColumns";
  @SerializedName(SERIALIZED_NAME_EXTRA_COLUMNS)
  private String extraColumns;

  public static final String SERIALIZED_NAME_IS_REQUIRED = "isRequired";
  /**
   * Boxed Boolean rather than boolean, as are isValidate and isDuplicateCheck, so a missing key
   * leaves null, which callers must treat as distinct from false.
   */
  @SerializedName(SERIALIZED_NAME_IS_REQUIRED)
  private Boolean isRequired;

  public static final String SERIALIZED_NAME_IS_VALIDATE = "isValidate";
  @SerializedName(SERIALIZED_NAME_IS_VALIDATE)
  private Boolean isValidate;

  public static final String SERIALIZED_NAME_STRING_LENGTH = "stringLength";
  /**
   * Boxed, so an absent length stays null instead of 0; any non-null value is stored as given,
   * including zero or a negative number.
   */
  @SerializedName(SERIALIZED_NAME_STRING_LENGTH)
  private Integer stringLength;

  public static final String SERIALIZED_NAME_SUB_SYSTEM_CODE = "subSystemCode";
  @SerializedName(SERIALIZED_NAME_SUB_SYSTEM_CODE)
  private String subSystemCode;

  public static final String SERIALIZED_NAME_MAX_VALUE = "maxValue";
  /**
   * maxValue and minValue are stored independently as given; their ordering (for instance min 10.0
   * with max 5.0) is not compared anywhere in this class.
   */
  @SerializedName(SERIALIZED_NAME_MAX_VALUE)
  private Double maxValue;

  public static final String SERIALIZED_NAME_MIN_VALUE = "minValue";
  @SerializedName(SERIALIZED_NAME_MIN_VALUE)
  private Double minValue;

  public static final String SERIALIZED_NAME_IS_DUPLICATE_CHECK = "isDuplicateCheck";
  @SerializedName(SERIALIZED_NAME_IS_DUPLICATE_CHECK)
  private Boolean isDuplicateCheck;

  public static final String SERIALIZED_NAME_MAPPING_KEYWORD = "mappingKeyword";
  @SerializedName(SERIALIZED_NAME_MAPPING_KEYWORD)
  private String mappingKeyword;

  public static final String SERIALIZED_NAME_SORT_ORDER = "sortOrder";
  @SerializedName(SERIALIZED_NAME_SORT_ORDER)
  private Integer sortOrder;

  public static final String SERIALIZED_NAME_IS_SYSTEM = "isSystem";
  /**
   * An Integer rather than a Boolean, so JSON carries it as a number, and null, 0 and any other
   * value all stay distinct from one another.
   */
  @SerializedName(SERIALIZED_NAME_IS_SYSTEM)
  private Integer isSystem;

  public static final String SERIALIZED_NAME_WIDTH = "width";
  @SerializedName(SERIALIZED_NAME_WIDTH)
  private Integer width;

  public static final String SERIALIZED_NAME_CAPTION = "caption";
  @SerializedName(SERIALIZED_NAME_CAPTION)
  private String caption;

  public static final String SERIALIZED_NAME_CUSTOM_CONFIG = "customConfig";
  @SerializedName(SERIALIZED_NAME_CUSTOM_CONFIG)
  private String customConfig;

  public static final String SERIALIZED_NAME_TYPE_COLUMN = "typeColumn";
  /**
   * Typed as MISAWSDomainSharedTypeColumn, so Gson converts the JSON value through that type.
   */
  @SerializedName(SERIALIZED_NAME_TYPE_COLUMN)
  private MISAWSDomainSharedTypeColumn typeColumn;

  public static final String SERIALIZED_NAME_VALUE_TEMP = "valueTemp";
  @SerializedName(SERIALIZED_NAME_VALUE_TEMP)
  private String valueTemp;

  /**
   * No-argument constructor that leaves every field null; Gson or the caller fills the fields in
   * afterwards.
   */
  public MISAWSFileManagementImportColumnConfig() {}

  /**
   * Chaining form that returns this, so a config can be built in one expression, e.g. new
   * MISAWSFileManagementImportColumnConfig().databaseField(f).isRequired(true).stringLength(50).
   */
  public MISAWSFileManagementImportColumnConfig importColumnConfigID(Integer importColumnConfigID) {
    this.importColumnConfigID = importColumnConfigID;
    return this;
  }

  /**
   * ID của import
   *
   * @return importColumnConfigID
   */
  @Nullable
  public Integer getImportColumnConfigID() {
    return importColumnConfigID;
  }

  /**
   * Void setter that writes the same field as the chaining method above; both styles leave the
   * object in the same state.
   */
  public void setImportColumnConfigID(Integer importColumnConfigID) {
    this.importColumnConfigID = importColumnConfigID;
  }

  public MISAWSFileManagementImportColumnConfig databaseField(String databaseField) {
    this.databaseField = databaseField;
    return this;
  }

  /**
   * Tên trường dữ liệu trong CSDL
   *
   * @return databaseField
   */
  @Nullable
  public String getDatabaseField() {
    return databaseField;
  }

  public void setDatabaseField(String databaseField) {
    this.databaseField = databaseField;
  }

  public MISAWSFileManagementImportColumnConfig displayField(String displayField) {
    this.displayField = displayField;
    return this;
  }

  @Nullable
  public String getDisplayField() {
    return displayField;
  }

  public void setDisplayField(String displayField) {
    this.displayField = displayField;
  }

  public MISAWSFileManagementImportColumnConfig dataType(
      MISAWSDomainSharedDataType dataType) {
    this.dataType = dataType;
    return this;
  }

  /**
   * Kiểu dữ liệu
   *
   * @return dataType
   */
  @Nullable
  public MISAWSDomainSharedDataType getDataType() {
    return dataType;
  }

  public void setDataType(MISAWSDomainSharedDataType dataType) {
    this.dataType = dataType;
  }

  public MISAWSFileManagementImportColumnConfig enumName(String enumName) {
    this.enumName = enumName;
    return this;
  }

  @Nullable
  public String getEnumName() {
    return enumName;
  }

  public void setEnumName(String enumName) {
    this.enumName = enumName;
  }

  public MISAWSFileManagementImportColumnConfig tableName(String tableName) {
    this.tableName = tableName;
    return this;
  }

  @Nullable
  public String getTableName() {
    return tableName;
  }

  public void setTableName(String tableName) {
    this.tableName = tableName;
  }

  public MISAWSFileManagementImportColumnConfig whereClause(String whereClause) {
    this.whereClause = whereClause;
    return this;
  }

  @Nullable
  public String getWhereClause() {
    return whereClause;
  }

  public void setWhereClause(String whereClause) {
    this.whereClause = whereClause;
  }

  public MISAWSFileManagementImportColumnConfig propertyID(String propertyID) {
    this.propertyID = propertyID;
    return this;
  }

  @Nullable
  public String getPropertyID() {
    return propertyID;
  }

  public void setPropertyID(String propertyID) {
    this.propertyID = propertyID;
  }

  public MISAWSFileManagementImportColumnConfig propertyName(String propertyName) {
    this.propertyName = propertyName;
    return this;
  }

  @Nullable
  public String getPropertyName() {
    return propertyName;
  }

  public void setPropertyName(String propertyName) {
    this.propertyName = propertyName;
  }

  public MISAWSFileManagementImportColumnConfig extraColumns(String extraColumns) {
    this.extraColumns = extraColumns;
    return this;
  }

  @Nullable
  public String getExtraColumns() {
    return extraColumns;
  }

  public void setExtraColumns(String extraColumns) {
    this.extraColumns = extraColumns;
  }

  /**
   * Passing null resets the flag to unset, which is distinct from false.
   */
  public MISAWSFileManagementImportColumnConfig isRequired(Boolean isRequired) {
    this.isRequired = isRequired;
    return this;
  }

  /**
   * Trường có bắt buộc hay không
   *
   * @return isRequired
   */
  @Nullable
  public Boolean getIsRequired() {
    return isRequired;
  }

  /**
   * The getIsRequired and setIsRequired names follow the bean style for a boxed Boolean; Gson
   * serializes the field itself, so the JSON key stays "isRequired" whatever the accessors are
   * called.
   */
  public void setIsRequired(Boolean isRequired) {
    this.isRequired = isRequired;
  }

  public MISAWSFileManagementImportColumnConfig isValidate(Boolean isValidate) {
    this.isValidate = isValidate;
    return this;
  }

  /**
   * Có validate dữ liệu khi import hay không
   *
   * @return isValidate
   */
  @Nullable
  public Boolean getIsValidate() {
    return isValidate;
  }

  public void setIsValidate(Boolean isValidate) {
    this.isValidate = isValidate;
  }

  /**
   * The length is stored without any sign or range check, so zero or a negative number passes
   * through unchanged.
   */
  public MISAWSFileManagementImportColumnConfig stringLength(Integer stringLength) {
    this.stringLength = stringLength;
    return this;
  }

  /**
   * Độ dài tối đa của dữ liệu
   *
   * @return stringLength
   */
  @Nullable
  public Integer getStringLength() {
    return stringLength;
  }

  public void setStringLength(Integer stringLength) {
    this.stringLength = stringLength;
  }

  public MISAWSFileManagementImportColumnConfig subSystemCode(String subSystemCode) {
    this.subSystemCode = subSystemCode;
    return this;
  }

  /**
   * SubSystemCode. Mã subsystem
   *
   * @return subSystemCode
   */
  @Nullable
  public String getSubSystemCode() {
    return subSystemCode;
  }

  public void setSubSystemCode(String subSystemCode) {
    this.subSystemCode = subSystemCode;
  }

  /**
   * Stores the bound as given; NaN and infinities are accepted like any other Double.
   */
  public MISAWSFileManagementImportColumnConfig maxValue(Double maxValue) {
    this.maxValue = maxValue;
    return this;
  }

  /**
   * Max value
   *
   * @return maxValue
   */
  @Nullable
  public Double getMaxValue() {
    return maxValue;
  }

  public void setMaxValue(Double maxValue) {
    this.maxValue = maxValue;
  }

  public MISAWSFileManagementImportColumnConfig minValue(Double minValue) {
    this.minValue = minValue;
    return this;
  }

  /**
   * Min value
   *
   * @return minValue
   */
  @Nullable
  public Double getMinValue() {
    return minValue;
  }

  public void setMinValue(Double minValue) {
    this.minValue = minValue;
  }

  public MISAWSFileManagementImportColumnConfig isDuplicateCheck(Boolean isDuplicateCheck) {
    this.isDuplicateCheck = isDuplicateCheck;
    return this;
  }

  @Nullable
  public Boolean getIsDuplicateCheck() {
    return isDuplicateCheck;
  }

  public void setIsDuplicateCheck(Boolean isDuplicateCheck) {
    this.isDuplicateCheck = isDuplicateCheck;
  }

  public MISAWSFileManagementImportColumnConfig mappingKeyword(String mappingKeyword) {
    this.mappingKeyword = mappingKeyword;
    return this;
  }

  @Nullable
  public String getMappingKeyword() {
    return mappingKeyword;
  }

  public void setMappingKeyword(String mappingKeyword) {
    this.mappingKeyword = mappingKeyword;
  }

  public MISAWSFileManagementImportColumnConfig sortOrder(Integer sortOrder) {
    this.sortOrder = sortOrder;
    return this;
  }

  @Nullable
  public Integer getSortOrder() {
    return sortOrder;
  }

  public void setSortOrder(Integer sortOrder) {
    this.sortOrder = sortOrder;
  }

  /**
   * Takes an Integer, not a boolean, so any number, or null, is stored as passed.
   */
  public MISAWSFileManagementImportColumnConfig isSystem(Integer isSystem) {
    this.isSystem = isSystem;
    return this;
  }

  @Nullable
  public Integer getIsSystem() {
    return isSystem;
  }

  public void setIsSystem(Integer isSystem) {
    this.isSystem = isSystem;
  }

  public MISAWSFileManagementImportColumnConfig width(Integer width) {
    this.width = width;
    return this;
  }

  /**
   * Width
   *
   * @return width
   */
  @Nullable
  public Integer getWidth() {
    return width;
  }

  public void setWidth(Integer width) {
    this.width = width;
  }

  public MISAWSFileManagementImportColumnConfig caption(String caption) {
    this.caption = caption;
    return this;
  }

  /**
   * Caption
   *
   * @return caption
   */
  @Nullable
  public String getCaption() {
    return caption;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  /**
   * Kept as an opaque String; this class never parses its contents.
   */
  public MISAWSFileManagementImportColumnConfig customConfig(String customConfig) {
    this.customConfig = customConfig;
    return this;
  }

  @Nullable
  public String getCustomConfig() {
    return customConfig;
  }

  public void setCustomConfig(String customConfig) {
    this.customConfig = customConfig;
  }

  public MISAWSFileManagementImportColumnConfig typeColumn(
      MISAWSDomainSharedTypeColumn typeColumn) {
    this.typeColumn = typeColumn;
    return this;
  }

  @Nullable
  public MISAWSDomainSharedTypeColumn getTypeColumn() {
    return typeColumn;
  }

  public void setTypeColumn(MISAWSDomainSharedTypeColumn typeColumn) {
    this.typeColumn = typeColumn;
  }

  /**
   * Plain String with no conversion; equals, hashCode and toString include it like every other
   * field.
   */
  public MISAWSFileManagementImportColumnConfig valueTemp(String valueTemp) {
    this.valueTemp = valueTemp;
    return this;
  }

  @Nullable
  public String getValueTemp() {
    return valueTemp;
  }

  public void setValueTemp(String valueTemp) {
    this.valueTemp = valueTemp;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes instead of using instanceof keeps equals symmetric, because a
    // subclass instance never equals a base-class instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementImportColumnConfig misawsfileManagementImportColumnConfig = (MISAWSFileManagementImportColumnConfig) o;
    // Compares field by field in declaration order and stops at the first mismatch. Objects.equals
    // treats two nulls as equal, and for the Double bounds it uses Double.equals, so NaN equals
    // NaN while 0.0 and -0.0 count as different.
    return Objects.equals(this.importColumnConfigID, misawsfileManagementImportColumnConfig.importColumnConfigID)
        && Objects.equals(this.databaseField, misawsfileManagementImportColumnConfig.databaseField)
        && Objects.equals(this.displayField, misawsfileManagementImportColumnConfig.displayField)
        && Objects.equals(this.dataType, misawsfileManagementImportColumnConfig.dataType)
        && Objects.equals(this.enumName, misawsfileManagementImportColumnConfig.enumName)
        && Objects.equals(this.tableName, misawsfileManagementImportColumnConfig.tableName)
        && Objects.equals(this.whereClause, misawsfileManagementImportColumnConfig.whereClause)
        && Objects.equals(this.propertyID, misawsfileManagementImportColumnConfig.propertyID)
        && Objects.equals(this.propertyName, misawsfileManagementImportColumnConfig.propertyName)
        && Objects.equals(this.extraColumns, misawsfileManagementImportColumnConfig.extraColumns)
        && Objects.equals(this.isRequired, misawsfileManagementImportColumnConfig.isRequired)
        && Objects.equals(this.isValidate, misawsfileManagementImportColumnConfig.isValidate)
        && Objects.equals(this.stringLength, misawsfileManagementImportColumnConfig.stringLength)
        && Objects.equals(this.subSystemCode, misawsfileManagementImportColumnConfig.subSystemCode)
        && Objects.equals(this.maxValue, misawsfileManagementImportColumnConfig.maxValue)
        && Objects.equals(this.minValue, misawsfileManagementImportColumnConfig.minValue)
        && Objects.equals(this.isDuplicateCheck, misawsfileManagementImportColumnConfig.isDuplicateCheck)
        && Objects.equals(this.mappingKeyword, misawsfileManagementImportColumnConfig.mappingKeyword)
        && Objects.equals(this.sortOrder, misawsfileManagementImportColumnConfig.sortOrder)
        && Objects.equals(this.isSystem, misawsfileManagementImportColumnConfig.isSystem)
        && Objects.equals(this.width, misawsfileManagementImportColumnConfig.width)
        && Objects.equals(this.caption, misawsfileManagementImportColumnConfig.caption)
        && Objects.equals(this.customConfig, misawsfileManagementImportColumnConfig.customConfig)
        && Objects.equals(this.typeColumn, misawsfileManagementImportColumnConfig.typeColumn)
        && Objects.equals(this.valueTemp, misawsfileManagementImportColumnConfig.valueTemp);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  @Override
  public int hashCode() {
    // Hashes the same 25 fields that equals compares, so equal configs always hash alike.
    // Objects.hash puts them into an array in this order, so the order affects the result and must
    // stay in step with equals.
    return Objects.hash(importColumnConfigID, databaseField, displayField, dataType, enumName, tableName, whereClause, propertyID, propertyName, extraColumns, isRequired, isValidate, stringLength, subSystemCode, maxValue, minValue, isDuplicateCheck, mappingKeyword, sortOrder, isSystem, width, caption, customConfig, typeColumn, valueTemp);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints a class-name header, then one four-space-indented line per field, then a closing
    // brace; e.g. a config with only caption set prints its caption text and null for the other 24
    // fields.
    sb.append("class MISAWSFileManagementImportColumnConfig {\n");
    sb.append("    importColumnConfigID: ").append(toIndentedString(importColumnConfigID)).append("\n");
    sb.append("    databaseField: ").append(toIndentedString(databaseField)).append("\n");
    sb.append("    displayField: ").append(toIndentedString(displayField)).append("\n");
    sb.append("    dataType: ").append(toIndentedString(dataType)).append("\n");
    sb.append("    enumName: ").append(toIndentedString(enumName)).append("\n");
    sb.append("    tableName: ").append(toIndentedString(tableName)).append("\n");
    sb.append("    whereClause: ").append(toIndentedString(whereClause)).append("\n");
    sb.append("    propertyID: ").append(toIndentedString(propertyID)).append("\n");
    sb.append("    propertyName: ").append(toIndentedString(propertyName)).append("\n");
    sb.append("    extraColumns: ").append(toIndentedString(extraColumns)).append("\n");
    sb.append("    isRequired: ").append(toIndentedString(isRequired)).append("\n");
    sb.append("    isValidate: ").append(toIndentedString(isValidate)).append("\n");
    sb.append("    stringLength: ").append(toIndentedString(stringLength)).append("\n");
    sb.append("    subSystemCode: ").append(toIndentedString(subSystemCode)).append("\n");
    sb.append("    maxValue: ").append(toIndentedString(maxValue)).append("\n");
    sb.append("    minValue: ").append(toIndentedString(minValue)).append("\n");
    sb.append("    isDuplicateCheck: ").append(toIndentedString(isDuplicateCheck)).append("\n");
    sb.append("    mappingKeyword: ").append(toIndentedString(mappingKeyword)).append("\n");
    sb.append("    sortOrder: ").append(toIndentedString(sortOrder)).append("\n");
    sb.append("    isSystem: ").append(toIndentedString(isSystem)).append("\n");
    sb.append("    width: ").append(toIndentedString(width)).append("\n");
    sb.append("    caption: ").append(toIndentedString(caption)).append("\n");
    sb.append("    customConfig: ").append(toIndentedString(customConfig)).append("\n");
    sb.append("    typeColumn: ").append(toIndentedString(typeColumn)).append("\n");
    sb.append("    valueTemp: ").append(toIndentedString(valueTemp)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each embedded newline so a nested multi-line value, such as a
    // whereClause that spans lines, stays indented under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
