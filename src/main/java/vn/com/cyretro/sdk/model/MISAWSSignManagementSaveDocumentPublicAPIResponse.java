/*
 * Holds the result of a save-document call: a document id string and a list of file info objects,
 * which Gson reads and writes under the JSON keys fileInfos and documentId. Callers fill it either
 * with plain setters or with the fluent methods that return this so calls chain, and
 * addFileInfosItem creates the list on first use. equals, hashCode and toString all cover both
 * fields, and lists compare element by element in order.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSSignManagementSaveDocumentPublicAPIResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The constant is both public and used in the annotation, so renaming the Java field leaves the
   * JSON key unchanged.
   */
  public static final String SERIALIZED_NAME_FILE_INFOS = "fileInfos";
  @SerializedName(SERIALIZED_NAME_FILE_INFOS)
  private List<MISAWSSignManagementFileInfoPublicAPI> fileInfos = null;

  public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_ID)
  private String documentId;

  public MISAWSSignManagementSaveDocumentPublicAPIResponse() {
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    return a == null ? 1 : (a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31);
  }

  /**
   * Pushes every line after the first four spaces to the right so a nested object's multi-line
   * text stays under its label; null gives the text "null" instead of throwing. Example: "a\nb"
   * becomes "a\n    b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * The list is created only while fileInfos is still null, so a response with no items keeps null
   * rather than an empty list; a list set earlier through the setter is reused and grows in place.
   */
  public MISAWSSignManagementSaveDocumentPublicAPIResponse addFileInfosItem(MISAWSSignManagementFileInfoPublicAPI fileInfosItem) {
    if (this.fileInfos == null) {
      this.fileInfos = new ArrayList<>();
    }
    this.fileInfos.add(fileInfosItem);
    return this;
  }

  /**
   * Get fileInfos
   * @return fileInfos
   */
  @javax.annotation.Nullable
  public List<MISAWSSignManagementFileInfoPublicAPI> getFileInfos() {
    // Returns the stored list itself, so changes made through it also change this object's equals
    // and hashCode results.
    return fileInfos;
  }

  public void setFileInfos(List<MISAWSSignManagementFileInfoPublicAPI> fileInfos) {
    this.fileInfos = fileInfos;
  }

  public MISAWSSignManagementSaveDocumentPublicAPIResponse fileInfos(List<MISAWSSignManagementFileInfoPublicAPI> fileInfos) {
    this.fileInfos = fileInfos;
    return this;
  }

  /**
   * Get documentId
   * @return documentId
   */
  @javax.annotation.Nullable
  public String getDocumentId() {
    return documentId;
  }

  public void setDocumentId(String documentId) {
    this.documentId = documentId;
  }

  public MISAWSSignManagementSaveDocumentPublicAPIResponse documentId(String documentId) {
    this.documentId = documentId;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass never equals a plain instance, even with
    // the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignManagementSaveDocumentPublicAPIResponse misaWSSignManagementSaveDocumentPublicAPIResponse = (MISAWSSignManagementSaveDocumentPublicAPIResponse) o;
    return Objects.equals(this.fileInfos, misaWSSignManagementSaveDocumentPublicAPIResponse.fileInfos) &&
        Objects.equals(this.documentId, misaWSSignManagementSaveDocumentPublicAPIResponse.documentId);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects get equal hash codes; a
    // null field adds 0.
    return Objects.hash(fileInfos, documentId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignManagementSaveDocumentPublicAPIResponse {\n");
    sb.append("    fileInfos: ").append(toIndentedString(fileInfos)).append("\n");
    sb.append("    documentId: ").append(toIndentedString(documentId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}
