/*
 * Pairs a document identifier with a merge key string, plus its own id and a tenant id, as a
 * Gson-mapped bean. All four fields start null and are filled through chaining or void setters.
 * equals and hashCode both use all four fields, and toString prints each one on its own line.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSFileManagementDocumentMergeDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The three identifiers are UUIDs. equals compares them by value, and Gson's built-in adapter
   * reads and writes them as strings.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_DOCUMENT_I_D = "documentID";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_I_D)
  private UUID documentID;

  /**
   * mergeKey is stored as given, with no trimming or emptiness check, so equals treats an empty
   * string and null as different values.
   */
  public static final String SERIALIZED_NAME_MERGE_KEY = "mergeKey";
  @SerializedName(SERIALIZED_NAME_MERGE_KEY)
  private String mergeKey;

  public static final String SERIALIZED_NAME_TENANT_I_D = "tenantID";
  @SerializedName(SERIALIZED_NAME_TENANT_I_D)
  private UUID tenantID;

  public MISAWSFileManagementDocumentMergeDto() {
  }

  public MISAWSFileManagementDocumentMergeDto documentID(UUID documentID) {
    this.documentID = documentID;
    return this;
  }

  /**
   * Requires an exact class match, then compares all four fields with Objects.equals. Two
   * instances that differ only in tenantID are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementDocumentMergeDto _misaWSFileManagementDocumentMergeDto = (MISAWSFileManagementDocumentMergeDto) o;
    return Objects.equals(this.id, _misaWSFileManagementDocumentMergeDto.id) &&
        Objects.equals(this.documentID, _misaWSFileManagementDocumentMergeDto.documentID) &&
        Objects.equals(this.mergeKey, _misaWSFileManagementDocumentMergeDto.mergeKey) &&
        Objects.equals(this.tenantID, _misaWSFileManagementDocumentMergeDto.tenantID);
  }

  /**
   * Get documentID
   * @return documentID
   */
  @javax.annotation.Nullable
  public UUID getDocumentID() {
    return documentID;
  }

  /**
   * Get id
   * @return id
   */
  @javax.annotation.Nullable
  public UUID getId() {
    return id;
  }

  /**
   * Get mergeKey
   * @return mergeKey
   */
  @javax.annotation.Nullable
  public String getMergeKey() {
    return mergeKey;
  }

  /**
   * Get tenantID
   * @return tenantID
   */
  @javax.annotation.Nullable
  public UUID getTenantID() {
    return tenantID;
  }

  /**
   * Hashes the same four fields that equals compares, in declaration order, so equal instances
   * always hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, documentID, mergeKey, tenantID);
  }

  public MISAWSFileManagementDocumentMergeDto id(UUID id) {
    this.id = id;
    return this;
  }

  public MISAWSFileManagementDocumentMergeDto mergeKey(String mergeKey) {
    this.mergeKey = mergeKey;
    return this;
  }

  public void setDocumentID(UUID documentID) {
    this.documentID = documentID;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  public void setMergeKey(String mergeKey) {
    this.mergeKey = mergeKey;
  }

  public void setTenantID(UUID tenantID) {
    this.tenantID = tenantID;
  }

  public MISAWSFileManagementDocumentMergeDto tenantID(UUID tenantID) {
    this.tenantID = tenantID;
    return this;
  }

  /**
   * Prints the four fields as indented "name: value" lines inside braces, and prints null for any
   * field not yet set.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementDocumentMergeDto {\n");
    sb.append("    id: ").append(toIndentedString(this.id)).append("\n");
    sb.append("    documentID: ").append(toIndentedString(this.documentID)).append("\n");
    sb.append("    mergeKey: ").append(toIndentedString(this.mergeKey)).append("\n");
    sb.append("    tenantID: ").append(toIndentedString(this.tenantID)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * A UUID's text has no newline, so the replace step changes nothing for the three identifiers.
   * Only a mergeKey containing line breaks gets its later lines indented.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Returns true for the same holder, or for two present values that are deeply equal. Any absent
   * or null side gives false unless both are the same reference.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Gives 1 for a null holder, 31 for an absent value, and 31 plus the value's deep hash for a
   * present one, so a present null value also hashes to 31.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }
}
