/*
 * Holds one document record as a mutable bean that Gson reads and writes, using the JSON keys
 * given in the SERIALIZED_NAME constants. Values go in through either the chaining methods, which
 * assign and return this, or the void setters. They come out through getters marked @Nullable,
 * because no field has a default value. The two list fields start null and are created on the
 * first add…Item call. equals, hashCode and toString all walk the same twelve fields, so a new
 * field must be added to all three to keep them in step.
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

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * MISAWSFileManagementDocumentDto
 */
public class MISAWSFileManagementDocumentDto implements Serializable {

  /**
   * Fixed version stamp for Java serialization; changing it makes streams written with the old
   * value fail to read back with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each SERIALIZED_NAME constant is both the Gson key for the field under it and a public name
   * other code can use. Renaming the Java field leaves the JSON key unchanged, but editing the
   * constant changes the wire format.
   */
  public static final String SERIALIZED_NAME_APP_CODE = "appCode";
  @SerializedName(SERIALIZED_NAME_APP_CODE)
  private String appCode;

  public static final String SERIALIZED_NAME_APP_NAME = "appName";
  @SerializedName(SERIALIZED_NAME_APP_NAME)
  private String appName;

  public static final String SERIALIZED_NAME_APP_SUB_SYSTEM = "appSubSystem";
  @SerializedName(SERIALIZED_NAME_APP_SUB_SYSTEM)
  private String appSubSystem;

  /**
   * Dates are java.util.Date, which is mutable. The setter and getter store and hand out the same
   * instance, so changing that instance elsewhere changes this record and its hash.
   */
  public static final String SERIALIZED_NAME_CREATION_TIME = "creationTime";
  @SerializedName(SERIALIZED_NAME_CREATION_TIME)
  private Date creationTime;

  public static final String SERIALIZED_NAME_EXPIRED_DATE = "expiredDate";
  @SerializedName(SERIALIZED_NAME_EXPIRED_DATE)
  private Date expiredDate;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_IS_ORDER_SIGN = "isOrderSign";
  @SerializedName(SERIALIZED_NAME_IS_ORDER_SIGN)
  private Boolean isOrderSign;

  public static final String SERIALIZED_NAME_LAST_MODIFICATION_TIME = "lastModificationTime";
  @SerializedName(SERIALIZED_NAME_LAST_MODIFICATION_TIME)
  private Date lastModificationTime;

  /**
   * Starts null rather than empty, so equals treats a record that never got custom fields
   * differently from one holding an empty list.
   */
  public static final String SERIALIZED_NAME_LIST_CUSTOM_FIELD_VALUE = "listCustomFieldValue";
  @SerializedName(SERIALIZED_NAME_LIST_CUSTOM_FIELD_VALUE)
  private List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomFieldValue = null;

  public static final String SERIALIZED_NAME_LIST_RELATED_DOCUMENT = "listRelatedDocument";
  @SerializedName(SERIALIZED_NAME_LIST_RELATED_DOCUMENT)
  private List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument = null;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_TEMPLATE_TYPE = "templateType";
  @SerializedName(SERIALIZED_NAME_TEMPLATE_TYPE)
  private MISAWSDomainSharedTemplateType templateType;


  /**
   * True when both arguments are the same reference (two nulls included). Otherwise it is true
   * only when both are non-null, both hold a value, and Objects.deepEquals finds the values equal,
   * which also compares arrays element by element. A present value against an absent one gives
   * false.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Returns 1 for a null wrapper and 31 for an absent value. Otherwise it returns
   * Arrays.deepHashCode of a one-element array, which is 31 plus the value's deep hash: a present
   * Integer 5 gives 31*1+5 = 36.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Turns null into the text null and indents every line after the first by four spaces, so a
   * nested object's multi-line text lines up under its field label. For example, "a\nb" becomes
   * "a\n    b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Leaves every field null; Gson uses a no-argument constructor when one exists and then fills
   * the fields it finds in the JSON.
   */
  public MISAWSFileManagementDocumentDto() {
  }

  /**
   * Creates the list on first use so a record can be built item by item. Later calls append to
   * whatever list is stored, including one passed to listCustomFieldValue or
   * setListCustomFieldValue. That list is shared with the caller and must support add.
   */
  public MISAWSFileManagementDocumentDto addListCustomFieldValueItem(MISAWSFileManagementCustomFieldValueDocumentTypeDto listCustomFieldValueItem) {
    if (this.listCustomFieldValue == null) {
      this.listCustomFieldValue = new ArrayList<>();
    }
    this.listCustomFieldValue.add(listCustomFieldValueItem);
    return this;
  }

  /**
   * Same lazy creation as addListCustomFieldValueItem, for the related-document list; null items
   * are appended as given.
   */
  public MISAWSFileManagementDocumentDto addListRelatedDocumentItem(MISAWSFileManagementRelatedDocumentDto listRelatedDocumentItem) {
    if (this.listRelatedDocument == null) {
      this.listRelatedDocument = new ArrayList<>();
    }
    this.listRelatedDocument.add(listRelatedDocumentItem);
    return this;
  }

  /**
   * Chaining form of setAppCode: it assigns the value and returns this, so calls such as
   * .appCode(a).appName(b).name(c) can be strung together. Null is accepted and clears the field.
   */
  public MISAWSFileManagementDocumentDto appCode(String appCode) {
    this.appCode = appCode;
    return this;
  }

  public MISAWSFileManagementDocumentDto appName(String appName) {
    this.appName = appName;
    return this;
  }

  public MISAWSFileManagementDocumentDto appSubSystem(String appSubSystem) {
    this.appSubSystem = appSubSystem;
    return this;
  }

  public MISAWSFileManagementDocumentDto creationTime(Date creationTime) {
    this.creationTime = creationTime;
    return this;
  }

  /**
   * Requires the exact same class, not instanceof, so a subclass instance never equals a plain
   * one. Each field is checked with Objects.equals: two nulls match, Dates match on the same
   * millisecond, and lists match only with the same size and equal elements in the same order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementDocumentDto misAWSFileManagementDocumentDto = (MISAWSFileManagementDocumentDto) o;
    return Objects.equals(this.id, misAWSFileManagementDocumentDto.id) &&
        Objects.equals(this.name, misAWSFileManagementDocumentDto.name) &&
        Objects.equals(this.creationTime, misAWSFileManagementDocumentDto.creationTime) &&
        Objects.equals(this.lastModificationTime, misAWSFileManagementDocumentDto.lastModificationTime) &&
        Objects.equals(this.isOrderSign, misAWSFileManagementDocumentDto.isOrderSign) &&
        Objects.equals(this.expiredDate, misAWSFileManagementDocumentDto.expiredDate) &&
        Objects.equals(this.templateType, misAWSFileManagementDocumentDto.templateType) &&
        Objects.equals(this.appCode, misAWSFileManagementDocumentDto.appCode) &&
        Objects.equals(this.appName, misAWSFileManagementDocumentDto.appName) &&
        Objects.equals(this.appSubSystem, misAWSFileManagementDocumentDto.appSubSystem) &&
        Objects.equals(this.listCustomFieldValue, misAWSFileManagementDocumentDto.listCustomFieldValue) &&
        Objects.equals(this.listRelatedDocument, misAWSFileManagementDocumentDto.listRelatedDocument);
  }

  public MISAWSFileManagementDocumentDto expiredDate(Date expiredDate) {
    this.expiredDate = expiredDate;
    return this;
  }

   /**
   * Get appCode
   * @return appCode
  **/
  @Nullable
  public String getAppCode() {
    return appCode;
  }

   /**
   * Get appName
   * @return appName
  **/
  @Nullable
  public String getAppName() {
    return appName;
  }

   /**
   * Get appSubSystem
   * @return appSubSystem
  **/
  @Nullable
  public String getAppSubSystem() {
    return appSubSystem;
  }

   /**
   * Get creationTime
   * @return creationTime
  **/
  @Nullable
  public Date getCreationTime() {
    return creationTime;
  }

   /**
   * Get expiredDate
   * @return expiredDate
  **/
  @Nullable
  public Date getExpiredDate() {
    return expiredDate;
  }

   /**
   * Get id
   * @return id
  **/
  @Nullable
  public UUID getId() {
    return id;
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
   * Get lastModificationTime
   * @return lastModificationTime
  **/
  @Nullable
  public Date getLastModificationTime() {
    return lastModificationTime;
  }

   /**
   * Get listCustomFieldValue
   * @return listCustomFieldValue
  **/
  @Nullable
  public List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> getListCustomFieldValue() {
    // Returns the stored list itself, or null if none was ever set or added. Changes made through
    // the returned list change this record and its hash.
    return listCustomFieldValue;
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
   * Get templateType
   * @return templateType
  **/
  @Nullable
  public MISAWSDomainSharedTemplateType getTemplateType() {
    return templateType;
  }

  /**
   * Hashes the same twelve fields that equals compares, so equal records give equal hashes. Every
   * field is mutable, so changing one while the object is a HashMap key or HashSet member leaves
   * it under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, name, creationTime, lastModificationTime, isOrderSign, expiredDate, templateType, appCode, appName, appSubSystem, listCustomFieldValue, listRelatedDocument);
  }

  public MISAWSFileManagementDocumentDto id(UUID id) {
    this.id = id;
    return this;
  }

  public MISAWSFileManagementDocumentDto isOrderSign(Boolean isOrderSign) {
    this.isOrderSign = isOrderSign;
    return this;
  }

  public MISAWSFileManagementDocumentDto lastModificationTime(Date lastModificationTime) {
    this.lastModificationTime = lastModificationTime;
    return this;
  }

  /**
   * Stores the caller's list reference without copying it; passing null drops any items added
   * earlier.
   */
  public MISAWSFileManagementDocumentDto listCustomFieldValue(List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomFieldValue) {
    this.listCustomFieldValue = listCustomFieldValue;
    return this;
  }

  public MISAWSFileManagementDocumentDto listRelatedDocument(List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument) {
    this.listRelatedDocument = listRelatedDocument;
    return this;
  }

  public MISAWSFileManagementDocumentDto name(String name) {
    this.name = name;
    return this;
  }

  /**
   * The void setters make the same assignment as the chaining method of the same name, only
   * without returning this.
   */
  public void setAppCode(String appCode) {
    this.appCode = appCode;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public void setAppSubSystem(String appSubSystem) {
    this.appSubSystem = appSubSystem;
  }

  public void setCreationTime(Date creationTime) {
    this.creationTime = creationTime;
  }

  public void setExpiredDate(Date expiredDate) {
    this.expiredDate = expiredDate;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  public void setIsOrderSign(Boolean isOrderSign) {
    this.isOrderSign = isOrderSign;
  }

  public void setLastModificationTime(Date lastModificationTime) {
    this.lastModificationTime = lastModificationTime;
  }

  public void setListCustomFieldValue(List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomFieldValue) {
    this.listCustomFieldValue = listCustomFieldValue;
  }

  public void setListRelatedDocument(List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument) {
    this.listRelatedDocument = listRelatedDocument;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setTemplateType(MISAWSDomainSharedTemplateType templateType) {
    this.templateType = templateType;
  }

  public MISAWSFileManagementDocumentDto templateType(MISAWSDomainSharedTemplateType templateType) {
    this.templateType = templateType;
    return this;
  }


  /**
   * Prints one labelled line per field, in the same order as equals, each value passed through
   * toIndentedString. Nested DTOs and multi-line values are therefore indented inside the braces,
   * and an unset field shows as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementDocumentDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
    sb.append("    lastModificationTime: ").append(toIndentedString(lastModificationTime)).append("\n");
    sb.append("    isOrderSign: ").append(toIndentedString(isOrderSign)).append("\n");
    sb.append("    expiredDate: ").append(toIndentedString(expiredDate)).append("\n");
    sb.append("    templateType: ").append(toIndentedString(templateType)).append("\n");
    sb.append("    appCode: ").append(toIndentedString(appCode)).append("\n");
    sb.append("    appName: ").append(toIndentedString(appName)).append("\n");
    sb.append("    appSubSystem: ").append(toIndentedString(appSubSystem)).append("\n");
    sb.append("    listCustomFieldValue: ").append(toIndentedString(listCustomFieldValue)).append("\n");
    sb.append("    listRelatedDocument: ").append(toIndentedString(listRelatedDocument)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}
