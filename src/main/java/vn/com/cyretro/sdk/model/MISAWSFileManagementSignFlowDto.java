/*
 * Holds one sign-flow record as a Gson-mapped, Serializable data object with eleven nullable
 * fields. These are three UUIDs, creation and modification Dates, an ordering flag, a sort order,
 * a type code, a condition string, a state-field object and a list of participants. Callers fill
 * it through chained methods or setters that write the same fields, and only the participant list
 * is created lazily, on the first addListSignFlowParticipantItem call. equals, hashCode and
 * toString all use the eleven fields in one fixed order, so a new field must be added to all
 * three.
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

/**
 * MISAWSFileManagementSignFlowDto
 */
public class MISAWSFileManagementSignFlowDto implements Serializable {
  public static final String SERIALIZED_NAME_CONDITION = "condition";
  @SerializedName(SERIALIZED_NAME_CONDITION)
  private String condition;

  /**
   * How JSON text becomes a Date here depends on the Gson instance doing the parsing, not on this
   * class.
   */
  public static final String SERIALIZED_NAME_CREATION_TIME = "creationTime";
  @SerializedName(SERIALIZED_NAME_CREATION_TIME)
  private Date creationTime;

  public static final String SERIALIZED_NAME_DOCUMENT_TYPE_ID = "documentTypeId";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_TYPE_ID)
  private UUID documentTypeId;

  /**
   * id takes part in equals like every other field, so two records with the same id but different
   * times, lists or state are not equal.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  /**
   * Boxed, so it can be unset. Unboxing getIsOrderSign() into a primitive boolean throws
   * NullPointerException when the value is null.
   */
  public static final String SERIALIZED_NAME_IS_ORDER_SIGN = "isOrderSign";
  @SerializedName(SERIALIZED_NAME_IS_ORDER_SIGN)
  private Boolean isOrderSign;

  public static final String SERIALIZED_NAME_LAST_MODIFICATION_TIME = "lastModificationTime";
  @SerializedName(SERIALIZED_NAME_LAST_MODIFICATION_TIME)
  private Date lastModificationTime;

  /**
   * Starts as null, so getListSignFlowParticipant() returns null until a list is set or an item is
   * added.
   */
  public static final String SERIALIZED_NAME_LIST_SIGN_FLOW_PARTICIPANT = "listSignFlowParticipant";
  @SerializedName(SERIALIZED_NAME_LIST_SIGN_FLOW_PARTICIPANT)
  private List<MISAWSFileManagementSignFlowParticipantDto> listSignFlowParticipant = null;

  public static final String SERIALIZED_NAME_SORT_ORDER = "sortOrder";
  @SerializedName(SERIALIZED_NAME_SORT_ORDER)
  private Integer sortOrder;

  public static final String SERIALIZED_NAME_STATE_FIELD = "stateField";
  @SerializedName(SERIALIZED_NAME_STATE_FIELD)
  private MISAWSDomainSharedStateField stateField;

  public static final String SERIALIZED_NAME_TENANT_I_D = "tenantID";
  @SerializedName(SERIALIZED_NAME_TENANT_I_D)
  private UUID tenantID;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private Integer type;

  private static final long serialVersionUID = 1L;

  /**
   * Equal when both wrappers are the same reference, or when both are present with deeply equal
   * values.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Null gives 1 and an empty wrapper 31. A present value gives 31 plus its deep hash; a value
   * hashing to 9 gives 40.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Indents every line after the first by four spaces, so a nested participant list or state
   * object prints under its label; null prints as null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Creates an ArrayList on the first call and then appends. A list handed in earlier through the
   * setter or the fluent method is added to in place, so it must support add.
   */
  public MISAWSFileManagementSignFlowDto addListSignFlowParticipantItem(MISAWSFileManagementSignFlowParticipantDto listSignFlowParticipantItem) {
    if (this.listSignFlowParticipant == null) {
      this.listSignFlowParticipant = new ArrayList<>();
    }
    this.listSignFlowParticipant.add(listSignFlowParticipantItem);
    return this;
  }

  public MISAWSFileManagementSignFlowDto condition(String condition) {
    this.condition = condition;
    return this;
  }

   /**
   * Get condition.
   * @return condition
  **/
  @javax.annotation.Nullable
  public String getCondition() {
    return condition;
  }


   /**
   * Gets the creation time.
   * @return creationTime
  **/
  @javax.annotation.Nullable
  public Date getCreationTime() {
    // Returns the stored Date instance itself. Date is mutable, so changing the returned object
    // changes this record and its hash.
    return creationTime;
  }


   /**
   * DocumentTypeId.
   * @return documentTypeId
  **/
  @javax.annotation.Nullable
  public UUID getDocumentTypeId() {
    return documentTypeId;
  }


   /**
   * Gets the identifier.
   * @return id
  **/
  @javax.annotation.Nullable
  public UUID getId() {
    return id;
  }


   /**
   * IsOrderSign.
   * @return isOrderSign
  **/
  @javax.annotation.Nullable
  public Boolean getIsOrderSign() {
    return isOrderSign;
  }


   /**
   * Gets the last modification time.
   * @return lastModificationTime
  **/
  @javax.annotation.Nullable
  public Date getLastModificationTime() {
    return lastModificationTime;
  }


   /**
   * Get listSignFlowParticipant.
   * @return listSignFlowParticipant
  **/
  @javax.annotation.Nullable
  public List<MISAWSFileManagementSignFlowParticipantDto> getListSignFlowParticipant() {
    // Returns the live list, not a copy; caller edits change this record's equals and hashCode
    // results.
    return listSignFlowParticipant;
  }


   /**
   * Get sortOrder.
   * @return sortOrder
  **/
  @javax.annotation.Nullable
  public Integer getSortOrder() {
    return sortOrder;
  }


   /**
   * Gets the state field.
   * @return stateField
  **/
  @javax.annotation.Nullable
  public MISAWSDomainSharedStateField getStateField() {
    return stateField;
  }


   /**
   * Gets TenantID.
   * @return tenantID
  **/
  @javax.annotation.Nullable
  public UUID getTenantID() {
    return tenantID;
  }


   /**
   * Get type.
   * @return type
  **/
  @javax.annotation.Nullable
  public Integer getType() {
    return type;
  }



  public MISAWSFileManagementSignFlowDto creationTime(Date creationTime) {
    this.creationTime = creationTime;
    return this;
  }

  public MISAWSFileManagementSignFlowDto documentTypeId(UUID documentTypeId) {
    this.documentTypeId = documentTypeId;
    return this;
  }

  public MISAWSFileManagementSignFlowDto id(UUID id) {
    this.id = id;
    return this;
  }

  public MISAWSFileManagementSignFlowDto isOrderSign(Boolean isOrderSign) {
    this.isOrderSign = isOrderSign;
    return this;
  }

  public MISAWSFileManagementSignFlowDto lastModificationTime(Date lastModificationTime) {
    this.lastModificationTime = lastModificationTime;
    return this;
  }

  /**
   * Stores the given reference as is; null clears the list, and the next add call starts a fresh
   * ArrayList.
   */
  public MISAWSFileManagementSignFlowDto listSignFlowParticipant(List<MISAWSFileManagementSignFlowParticipantDto> listSignFlowParticipant) {
    this.listSignFlowParticipant = listSignFlowParticipant;
    return this;
  }

  public MISAWSFileManagementSignFlowDto sortOrder(Integer sortOrder) {
    this.sortOrder = sortOrder;
    return this;
  }

  /**
   * The state object is kept by reference, so later changes to it show through this record.
   */
  public MISAWSFileManagementSignFlowDto stateField(MISAWSDomainSharedStateField stateField) {
    this.stateField = stateField;
    return this;
  }

  public MISAWSFileManagementSignFlowDto tenantID(UUID tenantID) {
    this.tenantID = tenantID;
    return this;
  }

  public void setCondition(String condition) {
    this.condition = condition;
  }

  public void setCreationTime(Date creationTime) {
    this.creationTime = creationTime;
  }

  public void setDocumentTypeId(UUID documentTypeId) {
    this.documentTypeId = documentTypeId;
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

  public void setListSignFlowParticipant(List<MISAWSFileManagementSignFlowParticipantDto> listSignFlowParticipant) {
    this.listSignFlowParticipant = listSignFlowParticipant;
  }

  public void setSortOrder(Integer sortOrder) {
    this.sortOrder = sortOrder;
  }

  public void setStateField(MISAWSDomainSharedStateField stateField) {
    this.stateField = stateField;
  }

  public void setTenantID(UUID tenantID) {
    this.tenantID = tenantID;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  /**
   * Fluent form of setType; it writes the same field, so whichever call runs last wins.
   */
  public MISAWSFileManagementSignFlowDto type(Integer type) {
    this.type = type;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared exactly, so a subclass instance never equals this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementSignFlowDto misAwsFileManagementSignFlowDto = (MISAWSFileManagementSignFlowDto) o;
    // All eleven fields must match under Objects.equals. The participant list matches only with
    // equal elements in the same order, and stateField is compared by its own equals.
    return Objects.equals(this.id, misAwsFileManagementSignFlowDto.id) &&
        Objects.equals(this.documentTypeId, misAwsFileManagementSignFlowDto.documentTypeId) &&
        Objects.equals(this.condition, misAwsFileManagementSignFlowDto.condition) &&
        Objects.equals(this.type, misAwsFileManagementSignFlowDto.type) &&
        Objects.equals(this.creationTime, misAwsFileManagementSignFlowDto.creationTime) &&
        Objects.equals(this.lastModificationTime, misAwsFileManagementSignFlowDto.lastModificationTime) &&
        Objects.equals(this.stateField, misAwsFileManagementSignFlowDto.stateField) &&
        Objects.equals(this.tenantID, misAwsFileManagementSignFlowDto.tenantID) &&
        Objects.equals(this.isOrderSign, misAwsFileManagementSignFlowDto.isOrderSign) &&
        Objects.equals(this.listSignFlowParticipant, misAwsFileManagementSignFlowDto.listSignFlowParticipant) &&
        Objects.equals(this.sortOrder, misAwsFileManagementSignFlowDto.sortOrder);
  }

  @Override
  public int hashCode() {
    // Uses the same eleven fields in the same order as equals, so equal records hash alike. A
    // single differing field changes the result, because Objects.hash folds each field as 31*acc +
    // its hash: Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237.
    return Objects.hash(id, documentTypeId, condition, type, creationTime, lastModificationTime, stateField, tenantID, isOrderSign, listSignFlowParticipant, sortOrder);
  }

  @Override
  public String toString() {
    // One indented line per field, in equals order, with each value passed through
    // toIndentedString so nested multi-line values stay aligned.
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementSignFlowDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    documentTypeId: ").append(toIndentedString(documentTypeId)).append("\n");
    sb.append("    condition: ").append(toIndentedString(condition)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
    sb.append("    lastModificationTime: ").append(toIndentedString(lastModificationTime)).append("\n");
    sb.append("    stateField: ").append(toIndentedString(stateField)).append("\n");
    sb.append("    tenantID: ").append(toIndentedString(tenantID)).append("\n");
    sb.append("    isOrderSign: ").append(toIndentedString(isOrderSign)).append("\n");
    sb.append("    listSignFlowParticipant: ").append(toIndentedString(listSignFlowParticipant)).append("\n");
    sb.append("    sortOrder: ").append(toIndentedString(sortOrder)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}
