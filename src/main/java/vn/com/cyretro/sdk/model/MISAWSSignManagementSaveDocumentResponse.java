/*
 * Holds the document id and file list of a save reply as Gson reads them, with getters, setters,
 * and equals, hashCode and toString over both fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A saved document with its files and the ids given to their positions.
 */
public class MISAWSSignManagementSaveDocumentResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The id is kept as a String, not a UUID, so Gson copies it exactly as the server sends it, and
   * equality is plain case-sensitive string equality.
   */
  public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_ID)
  private String documentId;

  /**
   * Null when the reply has no fileInfos key; an empty array gives an empty list.
   */
  public static final String SERIALIZED_NAME_FILE_INFOS = "fileInfos";
  @SerializedName(SERIALIZED_NAME_FILE_INFOS)
  private List<MISAWSSignManagementFileInfo> fileInfos = null;

  public MISAWSSignManagementSaveDocumentResponse() {
  }

  @javax.annotation.Nullable
  public String getDocumentId() {
    return documentId;
  }

  public void setDocumentId(String documentId) {
    this.documentId = documentId;
  }

  @javax.annotation.Nullable
  public List<MISAWSSignManagementFileInfo> getFileInfos() {
    return fileInfos;
  }

  public void setFileInfos(List<MISAWSSignManagementFileInfo> fileInfos) {
    this.fileInfos = fileInfos;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignManagementSaveDocumentResponse other = (MISAWSSignManagementSaveDocumentResponse) o;
    // Both the id and the list must match; the list comparison is ordered, so the same files in
    // another order make the responses unequal.
    return Objects.equals(this.documentId, other.documentId)
        && Objects.equals(this.fileInfos, other.fileInfos);
  }

  @Override
  public int hashCode() {
    return Objects.hash(documentId, fileInfos);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignManagementSaveDocumentResponse {\n");
    sb.append("    documentId: ").append(toIndentedString(documentId)).append("\n");
    // Each file's own toString is indented four more spaces, so its lines sit under the fileInfos
    // label.
    sb.append("    fileInfos: ").append(toIndentedString(fileInfos)).append("\n");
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
