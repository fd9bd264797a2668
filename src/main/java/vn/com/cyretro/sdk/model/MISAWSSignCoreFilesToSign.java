/*
 * Describes one file to sign: its file id, a signature id, two lists of position ids and a list of
 * position-signature objects, each mapped to a JSON key. Callers fill it through setters and read
 * back the file id and the lists through getters; signatureId can be set but not read here. The
 * lists are held by reference, so whoever sets or reads one shares it with this object.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A file to sign with the positions to sign on it.
 */
public class MISAWSSignCoreFilesToSign implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_FILE_ID = "fileId";
  @SerializedName(SERIALIZED_NAME_FILE_ID)
  private String fileId;

  public static final String SERIALIZED_NAME_SIGNATURE_ID = "signatureId";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_ID)
  private String signatureId;

  public static final String SERIALIZED_NAME_LIST_POSITION_ID = "listPositionId";
  /**
   * Both position-id lists start as null rather than empty, and Gson leaves them null when the key
   * is missing, so readers must check for null before iterating.
   */
  @SerializedName(SERIALIZED_NAME_LIST_POSITION_ID)
  private List<String> listPositionId = null;

  public static final String SERIALIZED_NAME_LIST_POSITION_ID_ALL = "listPositionIdAll";
  @SerializedName(SERIALIZED_NAME_LIST_POSITION_ID_ALL)
  private List<String> listPositionIdAll = null;

  public static final String SERIALIZED_NAME_LIST_POSITION_SIGNATURE = "listPositionSignature";
  @SerializedName(SERIALIZED_NAME_LIST_POSITION_SIGNATURE)
  private List<MISAWSSignCoreSignUpdatePositionSignatureDto> listPositionSignature = null;

  public MISAWSSignCoreFilesToSign() {
  }

  @javax.annotation.Nullable
  public String getFileId() {
    return fileId;
  }

  public void setFileId(String fileId) {
    this.fileId = fileId;
  }

  public void setSignatureId(String signatureId) {
    this.signatureId = signatureId;
  }

  /**
   * Returns the stored list itself, so adding to it or clearing it changes what this object
   * serializes and how it compares.
   */
  @javax.annotation.Nullable
  public List<String> getListPositionId() {
    return listPositionId;
  }

  /**
   * Keeps the caller's list without copying it, so later changes the caller makes to that list
   * show up here too.
   */
  public void setListPositionId(List<String> listPositionId) {
    this.listPositionId = listPositionId;
  }

  @javax.annotation.Nullable
  public List<String> getListPositionIdAll() {
    return listPositionIdAll;
  }

  public void setListPositionIdAll(List<String> listPositionIdAll) {
    this.listPositionIdAll = listPositionIdAll;
  }

  @javax.annotation.Nullable
  public List<MISAWSSignCoreSignUpdatePositionSignatureDto> getListPositionSignature() {
    return listPositionSignature;
  }

  public void setListPositionSignature(List<MISAWSSignCoreSignUpdatePositionSignatureDto> listPositionSignature) {
    this.listPositionSignature = listPositionSignature;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignCoreFilesToSign other = (MISAWSSignCoreFilesToSign) o;
    // Lists compare element by element in order: ["a","b"] and ["b","a"] are unequal, and so are
    // an empty list and null.
    return Objects.equals(this.fileId, other.fileId)
        && Objects.equals(this.signatureId, other.signatureId)
        && Objects.equals(this.listPositionId, other.listPositionId)
        && Objects.equals(this.listPositionIdAll, other.listPositionIdAll)
        && Objects.equals(this.listPositionSignature, other.listPositionSignature);
  }

  @Override
  public int hashCode() {
    // The hash covers the contents of the lists too, so changing a list held here changes the
    // hash.
    return Objects.hash(fileId, signatureId, listPositionId, listPositionIdAll, listPositionSignature);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignCoreFilesToSign {\n");
    sb.append("    fileId: ").append(toIndentedString(fileId)).append("\n");
    sb.append("    signatureId: ").append(toIndentedString(signatureId)).append("\n");
    sb.append("    listPositionId: ").append(toIndentedString(listPositionId)).append("\n");
    sb.append("    listPositionIdAll: ").append(toIndentedString(listPositionIdAll)).append("\n");
    // Position-signature entries print through their own toString, and toIndentedString indents
    // them one level deeper.
    sb.append("    listPositionSignature: ").append(toIndentedString(listPositionSignature)).append("\n");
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
