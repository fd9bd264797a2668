/*
 * Carries one file's object id, file name and signing positions as JSON. The class has no getters
 * or setters, so Gson reads and writes the private fields by reflection. Equality, hashing and the
 * printed form all cover the same three fields, so two requests compare equal exactly when their
 * values match.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A file of a document to save, filled from UploadFileRes through a JSON copy.
 */
public class MISAWSSignManagementFileInfoReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_OBJECT_ID = "objectId";
  @SerializedName(SERIALIZED_NAME_OBJECT_ID)
  private String objectId;

  public static final String SERIALIZED_NAME_FILE_NAME = "fileName";
  @SerializedName(SERIALIZED_NAME_FILE_NAME)
  private String fileName;

  /**
   * Starts as null rather than an empty list, so a missing key stays null and, under Gson's
   * default of skipping nulls, is left out again on output.
   */
  public static final String SERIALIZED_NAME_LIST_POSITION_SIGNATURE = "listPositionSignature";
  @SerializedName(SERIALIZED_NAME_LIST_POSITION_SIGNATURE)
  private List<MISAWSSignManagementPositionInfoReq> listPositionSignature = null;

  public MISAWSSignManagementFileInfoReq() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignManagementFileInfoReq other = (MISAWSSignManagementFileInfoReq) o;
    // List equality goes element by element and in order, so the same positions in another order
    // make the requests unequal.
    return Objects.equals(this.objectId, other.objectId)
        && Objects.equals(this.fileName, other.fileName)
        && Objects.equals(this.listPositionSignature, other.listPositionSignature);
  }

  @Override
  public int hashCode() {
    return Objects.hash(objectId, fileName, listPositionSignature);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignManagementFileInfoReq {\n");
    sb.append("    objectId: ").append(toIndentedString(objectId)).append("\n");
    sb.append("    fileName: ").append(toIndentedString(fileName)).append("\n");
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
