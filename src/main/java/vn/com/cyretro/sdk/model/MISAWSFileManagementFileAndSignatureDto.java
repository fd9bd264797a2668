package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A file of an opened document with its signing positions.
 */
public class MISAWSFileManagementFileAndSignatureDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_LIST_POSITION_SIGNATURE = "listPositionSignature";
  @SerializedName(SERIALIZED_NAME_LIST_POSITION_SIGNATURE)
  private List<MISAWSFileManagementPositionSignatureDto> listPositionSignature = null;

  public MISAWSFileManagementFileAndSignatureDto() {
  }

  @javax.annotation.Nullable
  public List<MISAWSFileManagementPositionSignatureDto> getListPositionSignature() {
    return listPositionSignature;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementFileAndSignatureDto other = (MISAWSFileManagementFileAndSignatureDto) o;
    return Objects.equals(this.listPositionSignature, other.listPositionSignature);
  }

  @Override
  public int hashCode() {
    return Objects.hash(listPositionSignature);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementFileAndSignatureDto {\n");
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
