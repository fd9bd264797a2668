/*
 * Holds one placement of a signature on a page of a file as ten nullable fields that have no
 * getters or setters, so Gson writes and reads them by reflection under the SERIALIZED_NAME keys.
 * Beyond serialization the class offers only equals, hashCode and toString, each over all ten
 * fields in declaration order.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

/**
 * A signing position of a file to sign. Its fields reach PositionSignature through a JSON
 * copy.
 */
public class MISAWSFileManagementPositionSignature implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_FILE_INFO_ID = "fileInfoId";
  @SerializedName(SERIALIZED_NAME_FILE_INFO_ID)
  private UUID fileInfoId;

  /**
   * page, the coordinates and the size are Integer, so each may be null when the JSON omits it;
   * code that unboxes them must check first.
   */
  public static final String SERIALIZED_NAME_PAGE = "page";
  @SerializedName(SERIALIZED_NAME_PAGE)
  private Integer page;

  public static final String SERIALIZED_NAME_POSITION_X = "positionX";
  @SerializedName(SERIALIZED_NAME_POSITION_X)
  private Integer positionX;

  public static final String SERIALIZED_NAME_POSITION_Y = "positionY";
  @SerializedName(SERIALIZED_NAME_POSITION_Y)
  private Integer positionY;

  public static final String SERIALIZED_NAME_WIDTH = "width";
  @SerializedName(SERIALIZED_NAME_WIDTH)
  private Integer width;

  public static final String SERIALIZED_NAME_HEIGHT = "height";
  @SerializedName(SERIALIZED_NAME_HEIGHT)
  private Integer height;

  /**
   * typeSignature is a plain number with no check or enum here, so any int the JSON carries, or
   * null, is kept as it is.
   */
  public static final String SERIALIZED_NAME_TYPE_SIGNATURE = "typeSignature";
  @SerializedName(SERIALIZED_NAME_TYPE_SIGNATURE)
  private Integer typeSignature;

  public static final String SERIALIZED_NAME_IS_REQUIRED_DIGITAL_SIGNATURE = "isRequiredDigitalSignature";
  @SerializedName(SERIALIZED_NAME_IS_REQUIRED_DIGITAL_SIGNATURE)
  private Boolean isRequiredDigitalSignature;

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  private Integer status;

  /**
   * Gson can create an instance through this constructor before filling its fields; all ten start
   * as null.
   */
  public MISAWSFileManagementPositionSignature() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementPositionSignature other = (MISAWSFileManagementPositionSignature) o;
    // Positions are equal only when all ten fields match, status included; two with the same id
    // but a different status are unequal.
    return Objects.equals(this.id, other.id)
        && Objects.equals(this.fileInfoId, other.fileInfoId)
        && Objects.equals(this.page, other.page)
        && Objects.equals(this.positionX, other.positionX)
        && Objects.equals(this.positionY, other.positionY)
        && Objects.equals(this.width, other.width)
        && Objects.equals(this.height, other.height)
        && Objects.equals(this.typeSignature, other.typeSignature)
        && Objects.equals(this.isRequiredDigitalSignature, other.isRequiredDigitalSignature)
        && Objects.equals(this.status, other.status);
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes the ten values into an array; equal objects hash alike because both
    // methods use the same fields.
    return Objects.hash(id, fileInfoId, page, positionX, positionY, width, height, typeSignature, isRequiredDigitalSignature, status);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints all ten fields, one per line, in declaration order; a null coordinate shows as null.
    sb.append("class MISAWSFileManagementPositionSignature {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    fileInfoId: ").append(toIndentedString(fileInfoId)).append("\n");
    sb.append("    page: ").append(toIndentedString(page)).append("\n");
    sb.append("    positionX: ").append(toIndentedString(positionX)).append("\n");
    sb.append("    positionY: ").append(toIndentedString(positionY)).append("\n");
    sb.append("    width: ").append(toIndentedString(width)).append("\n");
    sb.append("    height: ").append(toIndentedString(height)).append("\n");
    sb.append("    typeSignature: ").append(toIndentedString(typeSignature)).append("\n");
    sb.append("    isRequiredDigitalSignature: ").append(toIndentedString(isRequiredDigitalSignature)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
    // For example a nested value whose text is "x\n}" prints as "x\n    }" under this one.
    return o.toString().replace("\n", "\n    ");
  }
}
