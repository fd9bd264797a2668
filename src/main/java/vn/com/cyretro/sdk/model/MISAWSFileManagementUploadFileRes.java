/*
 * Holds the stored name, the URL and the object id of a file as three nullable strings with
 * getters and setters, filled by Gson under the SERIALIZED_NAME keys or set by code. equals,
 * hashCode and toString each use all three fields, so a field added here must join all three.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * A file stored by the upload endpoint. UploadFileRes extends it and takes these fields
 * from here.
 */
public class MISAWSFileManagementUploadFileRes implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_FILE_NAME = "fileName";
  @SerializedName(SERIALIZED_NAME_FILE_NAME)
  private String fileName;

  public static final String SERIALIZED_NAME_FILE_URL = "fileUrl";
  @SerializedName(SERIALIZED_NAME_FILE_URL)
  private String fileUrl;

  /**
   * objectId is a String, not a UUID as the id fields of the other models are, so it is kept
   * exactly as the server sends it, with no format check.
   */
  public static final String SERIALIZED_NAME_OBJECT_ID = "objectId";
  @SerializedName(SERIALIZED_NAME_OBJECT_ID)
  private String objectId;

  public MISAWSFileManagementUploadFileRes() {
  }

  @javax.annotation.Nullable
  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  @javax.annotation.Nullable
  public String getFileUrl() {
    return fileUrl;
  }

  public void setFileUrl(String fileUrl) {
    this.fileUrl = fileUrl;
  }

  @javax.annotation.Nullable
  public String getObjectId() {
    return objectId;
  }

  public void setObjectId(String objectId) {
    this.objectId = objectId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means an instance of any subclass never equals a plain
    // MISAWSFileManagementUploadFileRes, even when all three fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementUploadFileRes other = (MISAWSFileManagementUploadFileRes) o;
    return Objects.equals(this.fileName, other.fileName)
        && Objects.equals(this.fileUrl, other.fileUrl)
        && Objects.equals(this.objectId, other.objectId);
  }

  @Override
  public int hashCode() {
    // Matches equals by hashing the same three fields; changing one through a setter changes the
    // hash.
    return Objects.hash(fileName, fileUrl, objectId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementUploadFileRes {\n");
    sb.append("    fileName: ").append(toIndentedString(fileName)).append("\n");
    sb.append("    fileUrl: ").append(toIndentedString(fileUrl)).append("\n");
    sb.append("    objectId: ").append(toIndentedString(objectId)).append("\n");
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
