/*
 * Holds a file id, an object id and a list of position entries for one file of a saved document,
 * each mapped by Gson to the key in its matching constant. All three fields have a nullable getter
 * and a setter. The list getter and setter hand over the list object itself, so code holding it
 * can change this object's contents without calling a setter. equals, hashCode and toString read
 * all three fields in declaration order.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A file of a saved document with the ids of its positions.
 */
public class MISAWSSignManagementFileInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Both ids are plain strings, and nothing in this class checks their format or that they are
   * non-empty.
   */
  public static final String SERIALIZED_NAME_FILE_ID = "fileId";
  @SerializedName(SERIALIZED_NAME_FILE_ID)
  private String fileId;

  public static final String SERIALIZED_NAME_OBJECT_ID = "objectId";
  @SerializedName(SERIALIZED_NAME_OBJECT_ID)
  private String objectId;

  public static final String SERIALIZED_NAME_LIST_POSITION_SIGN_FLOW = "listPositionSignFlow";
  /**
   * Null until set or read from JSON; a JSON empty array gives an empty list rather than null.
   */
  @SerializedName(SERIALIZED_NAME_LIST_POSITION_SIGN_FLOW)
  private List<MISAWSSignManagementPositionSignFlow> listPositionSignFlow = null;

  public MISAWSSignManagementFileInfo() {
  }

  @javax.annotation.Nullable
  public String getFileId() {
    return fileId;
  }

  public void setFileId(String fileId) {
    this.fileId = fileId;
  }

  @javax.annotation.Nullable
  public String getObjectId() {
    return objectId;
  }

  public void setObjectId(String objectId) {
    this.objectId = objectId;
  }

  /**
   * May return null, so check before iterating.
   */
  @javax.annotation.Nullable
  public List<MISAWSSignManagementPositionSignFlow> getListPositionSignFlow() {
    return listPositionSignFlow;
  }

  public void setListPositionSignFlow(List<MISAWSSignManagementPositionSignFlow> listPositionSignFlow) {
    this.listPositionSignFlow = listPositionSignFlow;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignManagementFileInfo other = (MISAWSSignManagementFileInfo) o;
    // The lists must hold equal elements in the same order; the same positions in another order
    // make two files unequal.
    return Objects.equals(this.fileId, other.fileId)
        && Objects.equals(this.objectId, other.objectId)
        && Objects.equals(this.listPositionSignFlow, other.listPositionSignFlow);
  }

  @Override
  public int hashCode() {
    // Same three fields as equals, keeping equal files on equal hashes.
    return Objects.hash(fileId, objectId, listPositionSignFlow);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignManagementFileInfo {\n");
    sb.append("    fileId: ").append(toIndentedString(fileId)).append("\n");
    sb.append("    objectId: ").append(toIndentedString(objectId)).append("\n");
    // Each list element prints through its own toString, and the list's lines are indented one
    // level.
    sb.append("    listPositionSignFlow: ").append(toIndentedString(listPositionSignFlow)).append("\n");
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
