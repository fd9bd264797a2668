/*
 * Names one file for bulk digital signing by its document id and file id, and carries the
 * positions to sign on it as MISAWSFileManagementListPosition entries. Gson fills all three fields
 * and callers read them through getters; nothing here sets them. equals, hashCode and toString use
 * all three.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * A file to sign digitally in a bulk signing, with its positions.
 */
public class MISAWSFileManagementFileDigitalSign implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_ID)
  private UUID documentId;

  public static final String SERIALIZED_NAME_FILE_ID = "fileId";
  @SerializedName(SERIALIZED_NAME_FILE_ID)
  private UUID fileId;

  public static final String SERIALIZED_NAME_LIST_POSITION = "listPosition";
  /**
   * Null until decoded from JSON; an empty array yields an empty list, so callers must tell the
   * two apart.
   */
  @SerializedName(SERIALIZED_NAME_LIST_POSITION)
  private List<MISAWSFileManagementListPosition> listPosition = null;

  public MISAWSFileManagementFileDigitalSign() {
  }

  @javax.annotation.Nullable
  public UUID getDocumentId() {
    return documentId;
  }

  @javax.annotation.Nullable
  public UUID getFileId() {
    return fileId;
  }

  @javax.annotation.Nullable
  public List<MISAWSFileManagementListPosition> getListPosition() {
    // Returns the held list, not a copy.
    return listPosition;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementFileDigitalSign other = (MISAWSFileManagementFileDigitalSign) o;
    // The lists are compared element by element with MISAWSFileManagementListPosition.equals,
    // which checks all ten position fields, so one changed coordinate makes the files unequal.
    return Objects.equals(this.documentId, other.documentId)
        && Objects.equals(this.fileId, other.fileId)
        && Objects.equals(this.listPosition, other.listPosition);
  }

  @Override
  public int hashCode() {
    return Objects.hash(documentId, fileId, listPosition);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementFileDigitalSign {\n");
    sb.append("    documentId: ").append(toIndentedString(documentId)).append("\n");
    sb.append("    fileId: ").append(toIndentedString(fileId)).append("\n");
    // Each position prints its fields on separate lines, and toIndentedString pushes them one
    // level deeper.
    sb.append("    listPosition: ").append(toIndentedString(listPosition)).append("\n");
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
