/*
 * Mutable data holder mapped to JSON by Gson, with four optional fields: two Integer codes, status
 * and stateDelete, and two UUID identifiers. Each field has a fluent setter returning this, a bean
 * setter and a @Nullable getter, and equals, hashCode and toString cover all four fields in the
 * same order.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSSignManagementParamUpdateStatusMarkDocument implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * status and stateDelete are raw Integer codes; no range or allowed values are checked here, so
   * any number, or null, goes to JSON unchanged.
   */
  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  private Integer status;

  /**
   * The key "envelopeId" uses a lower-case "Id", unlike "documentID" in the batch save type; Gson
   * matches keys exactly, so the casing must stay as the payload spells it.
   */
  public static final String SERIALIZED_NAME_ENVELOPE_ID = "envelopeId";
  @SerializedName(SERIALIZED_NAME_ENVELOPE_ID)
  private UUID envelopeId;

  public static final String SERIALIZED_NAME_MARK_CONTENT_DOCUMENT_ID = "markContentDocumentId";
  @SerializedName(SERIALIZED_NAME_MARK_CONTENT_DOCUMENT_ID)
  private UUID markContentDocumentId;

  public static final String SERIALIZED_NAME_STATE_DELETE = "stateDelete";
  @SerializedName(SERIALIZED_NAME_STATE_DELETE)
  private Integer stateDelete;

  public MISAWSSignManagementParamUpdateStatusMarkDocument() {
  }

  /**
   * Returns this so setters can be chained, for example new
   * MISAWSSignManagementParamUpdateStatusMarkDocument().status(1).stateDelete(0) fills two fields
   * in one expression.
   */
  public MISAWSSignManagementParamUpdateStatusMarkDocument status(Integer status) {
    
    this.status = status;
    return this;
  }

  @Nullable
  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }


  public MISAWSSignManagementParamUpdateStatusMarkDocument envelopeId(UUID envelopeId) {
    
    this.envelopeId = envelopeId;
    return this;
  }

  @Nullable
  public UUID getEnvelopeId() {
    return envelopeId;
  }

  public void setEnvelopeId(UUID envelopeId) {
    this.envelopeId = envelopeId;
  }


  public MISAWSSignManagementParamUpdateStatusMarkDocument markContentDocumentId(UUID markContentDocumentId) {
    
    this.markContentDocumentId = markContentDocumentId;
    return this;
  }

  @Nullable
  public UUID getMarkContentDocumentId() {
    return markContentDocumentId;
  }

  public void setMarkContentDocumentId(UUID markContentDocumentId) {
    this.markContentDocumentId = markContentDocumentId;
  }


  public MISAWSSignManagementParamUpdateStatusMarkDocument stateDelete(Integer stateDelete) {
    
    this.stateDelete = stateDelete;
    return this;
  }

  @Nullable
  public Integer getStateDelete() {
    return stateDelete;
  }

  public void setStateDelete(Integer stateDelete) {
    this.stateDelete = stateDelete;
  }


  /**
   * Two instances are equal only when they are of the exact same class and all four fields match
   * through Objects.equals, where two nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignManagementParamUpdateStatusMarkDocument paramUpdateStatusMarkDocument = (MISAWSSignManagementParamUpdateStatusMarkDocument) o;
    return Objects.equals(this.status, paramUpdateStatusMarkDocument.status) &&
        Objects.equals(this.envelopeId, paramUpdateStatusMarkDocument.envelopeId) &&
        Objects.equals(this.markContentDocumentId, paramUpdateStatusMarkDocument.markContentDocumentId) &&
        Objects.equals(this.stateDelete, paramUpdateStatusMarkDocument.stateDelete);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Uses the same four fields as equals, so equal objects hash alike; changing a field while the
   * object is a HashMap key leaves the entry unreachable.
   */
  @Override
  public int hashCode() {
    return Objects.hash(status, envelopeId, markContentDocumentId, stateDelete);
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignManagementParamUpdateStatusMarkDocument {\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    envelopeId: ").append(toIndentedString(envelopeId)).append("\n");
    sb.append("    markContentDocumentId: ").append(toIndentedString(markContentDocumentId)).append("\n");
    sb.append("    stateDelete: ").append(toIndentedString(stateDelete)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text "null" for unset fields, so toString works on a freshly built object.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
