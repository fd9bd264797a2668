/*
 * Holds the answer to a remote signing call: a list of document UUIDs that Gson fills from the
 * JSON key listDocumentId. There is a getter but no setter, so the list is filled only when Gson
 * sets the field by reflection during parsing and is otherwise null. equals, hashCode and toString
 * all read that single list.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Answer to a remote signing: the documents signed.
 */
public class MISAWSSignCoreSignDocumentRes implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_LIST_DOCUMENT_ID = "listDocumentId";
  /**
   * Left null when the response has no such key, so callers must check before iterating.
   */
  @SerializedName(SERIALIZED_NAME_LIST_DOCUMENT_ID)
  private List<UUID> listDocumentId = null;

  public MISAWSSignCoreSignDocumentRes() {
  }

  /**
   * Returns the stored list itself, so changes made through it alter this object.
   */
  @javax.annotation.Nullable
  public List<UUID> getListDocumentId() {
    return listDocumentId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignCoreSignDocumentRes other = (MISAWSSignCoreSignDocumentRes) o;
    // Two responses are equal when both lists are null or both hold equal UUIDs in the same order.
    return Objects.equals(this.listDocumentId, other.listDocumentId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(listDocumentId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignCoreSignDocumentRes {\n");
    sb.append("    listDocumentId: ").append(toIndentedString(listDocumentId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents every line but the first by four spaces, so nested objects print one level deeper.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
