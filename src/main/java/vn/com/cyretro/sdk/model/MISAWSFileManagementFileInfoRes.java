/*
 * Holds one shared file as a name plus its content as a Base64 string. Gson decodes both fields
 * and callers read them only through getters. equals, hashCode and toString each cover both
 * fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * A file of a document with its content in Base64, as shared from the detail screen.
 */
public class MISAWSFileManagementFileInfoRes implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_FILE_NAME = "fileName";
  @SerializedName(SERIALIZED_NAME_FILE_NAME)
  private String fileName;

  public static final String SERIALIZED_NAME_FILE_VALUE = "fileValue";
  /**
   * Carries the whole file in one string, so its size grows with the file: Base64 turns every 3
   * bytes into 4 characters, so 3,000,000 bytes become 4,000,000 characters.
   */
  @SerializedName(SERIALIZED_NAME_FILE_VALUE)
  private String fileValue;

  public MISAWSFileManagementFileInfoRes() {
  }

  @javax.annotation.Nullable
  public String getFileName() {
    return fileName;
  }

  @javax.annotation.Nullable
  public String getFileValue() {
    return fileValue;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementFileInfoRes other = (MISAWSFileManagementFileInfoRes) o;
    // Comparing two files means comparing their full Base64 content, which takes time in step with
    // file size.
    return Objects.equals(this.fileName, other.fileName)
        && Objects.equals(this.fileValue, other.fileValue);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fileName, fileValue);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementFileInfoRes {\n");
    sb.append("    fileName: ").append(toIndentedString(fileName)).append("\n");
    // The full Base64 content goes into the text, so printing this object writes out the entire
    // file.
    sb.append("    fileValue: ").append(toIndentedString(fileValue)).append("\n");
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
