/*
 * Pairs a position id with a digital-signature flag as mapped by Gson, and compares, hashes and
 * prints by both. The flag can be set but has no getter, so outside code sees it only through
 * equals, toString or the serialized JSON.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

/**
 * The id given to a position of a saved document.
 */
public class MISAWSSignManagementPositionSignFlow implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_POSITION_ID = "positionId";
  @SerializedName(SERIALIZED_NAME_POSITION_ID)
  private UUID positionId;

  /**
   * Its JSON key is isRequiredDigital, not the isRequiredDigitalSignature key used by
   * MISAWSSignManagementPositionInfoReq, so Gson does not match one to the other by name.
   */
  public static final String SERIALIZED_NAME_IS_REQUIRED_DIGITAL = "isRequiredDigital";
  @SerializedName(SERIALIZED_NAME_IS_REQUIRED_DIGITAL)
  private Boolean isRequiredDigital;

  public MISAWSSignManagementPositionSignFlow() {
  }

  @javax.annotation.Nullable
  public UUID getPositionId() {
    return positionId;
  }

  public void setPositionId(UUID positionId) {
    this.positionId = positionId;
  }

  public void setIsRequiredDigital(Boolean isRequiredDigital) {
    this.isRequiredDigital = isRequiredDigital;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignManagementPositionSignFlow other = (MISAWSSignManagementPositionSignFlow) o;
    // Both fields must match, each compared null-safely through Objects.equals; a null flag
    // differs from false.
    return Objects.equals(this.positionId, other.positionId)
        && Objects.equals(this.isRequiredDigital, other.isRequiredDigital);
  }

  @Override
  public int hashCode() {
    return Objects.hash(positionId, isRequiredDigital);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignManagementPositionSignFlow {\n");
    sb.append("    positionId: ").append(toIndentedString(positionId)).append("\n");
    // A Boolean prints as true, false or null, so an unset flag shows as "isRequiredDigital:
    // null".
    sb.append("    isRequiredDigital: ").append(toIndentedString(isRequiredDigital)).append("\n");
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
