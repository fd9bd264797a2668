/*
 * Describes one signing box: page, x and y, width, height, signature type, participant id,
 * priority and whether a digital signature is required. Gson maps each of these to a JSON key
 * through the SERIALIZED_NAME constants. Every field has a getter and a setter, and equals,
 * hashCode and toString all cover the nine fields in the same order. A subclass inherits the
 * fields and keys unchanged, so its JSON looks the same, but equality still tells the two classes
 * apart.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

/**
 * A signing position of a document to save. PositionSignature extends it and takes these
 * fields from here.
 */
public class MISAWSSignManagementPositionInfoReq implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Every numeric field is an Integer rather than an int, so an unset value stays null and, under
   * Gson's default, is left out of the JSON instead of being sent as 0.
   */
  public static final String SERIALIZED_NAME_PAGE = "page";
  @SerializedName(SERIALIZED_NAME_PAGE)
  private Integer page;

  /**
   * No range check is made here; negative, zero or oversized coordinates are stored and sent as
   * given.
   */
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

  public static final String SERIALIZED_NAME_TYPE_SIGNATURE = "typeSignature";
  @SerializedName(SERIALIZED_NAME_TYPE_SIGNATURE)
  private Integer typeSignature;

  /**
   * Gson writes a UUID as its canonical hyphenated string and parses it back from one.
   */
  public static final String SERIALIZED_NAME_PARTICIPANT_INFO_ID = "participantInfoId";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_INFO_ID)
  private UUID participantInfoId;

  public static final String SERIALIZED_NAME_PRIORITY = "priority";
  @SerializedName(SERIALIZED_NAME_PRIORITY)
  private Integer priority;

  /**
   * Because the field name begins with "is", the getter is getIsRequiredDigitalSignature rather
   * than isRequiredDigitalSignature; the JSON key keeps the full field name.
   */
  public static final String SERIALIZED_NAME_IS_REQUIRED_DIGITAL_SIGNATURE = "isRequiredDigitalSignature";
  @SerializedName(SERIALIZED_NAME_IS_REQUIRED_DIGITAL_SIGNATURE)
  private Boolean isRequiredDigitalSignature;

  public MISAWSSignManagementPositionInfoReq() {
  }

  @javax.annotation.Nullable
  public Integer getPage() {
    return page;
  }

  public void setPage(Integer page) {
    this.page = page;
  }

  @javax.annotation.Nullable
  public Integer getPositionX() {
    return positionX;
  }

  public void setPositionX(Integer positionX) {
    this.positionX = positionX;
  }

  @javax.annotation.Nullable
  public Integer getPositionY() {
    return positionY;
  }

  public void setPositionY(Integer positionY) {
    this.positionY = positionY;
  }

  @javax.annotation.Nullable
  public Integer getWidth() {
    return width;
  }

  public void setWidth(Integer width) {
    this.width = width;
  }

  @javax.annotation.Nullable
  public Integer getHeight() {
    return height;
  }

  public void setHeight(Integer height) {
    this.height = height;
  }

  @javax.annotation.Nullable
  public Integer getTypeSignature() {
    return typeSignature;
  }

  public void setTypeSignature(Integer typeSignature) {
    this.typeSignature = typeSignature;
  }

  @javax.annotation.Nullable
  public UUID getParticipantInfoId() {
    return participantInfoId;
  }

  public void setParticipantInfoId(UUID participantInfoId) {
    this.participantInfoId = participantInfoId;
  }

  @javax.annotation.Nullable
  public Integer getPriority() {
    return priority;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  @javax.annotation.Nullable
  public Boolean getIsRequiredDigitalSignature() {
    return isRequiredDigitalSignature;
  }

  public void setIsRequiredDigitalSignature(Boolean isRequiredDigitalSignature) {
    this.isRequiredDigitalSignature = isRequiredDigitalSignature;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass instead of instanceof means a
    // MISAWSSignManagementPositionSignaturesPositionInfoReqViaEmail never equals a base instance
    // holding the same nine values, and the check stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignManagementPositionInfoReq other = (MISAWSSignManagementPositionInfoReq) o;
    // Each field is compared with Objects.equals, which treats two nulls as equal; Integer values
    // compare by value, not by boxed identity.
    return Objects.equals(this.page, other.page)
        && Objects.equals(this.positionX, other.positionX)
        && Objects.equals(this.positionY, other.positionY)
        && Objects.equals(this.width, other.width)
        && Objects.equals(this.height, other.height)
        && Objects.equals(this.typeSignature, other.typeSignature)
        && Objects.equals(this.participantInfoId, other.participantInfoId)
        && Objects.equals(this.priority, other.priority)
        && Objects.equals(this.isRequiredDigitalSignature, other.isRequiredDigitalSignature);
  }

  @Override
  public int hashCode() {
    // Objects.hash takes the same fields as equals. Adding a field to one without the other breaks
    // the equals/hashCode contract that hash-based collections rely on.
    return Objects.hash(page, positionX, positionY, width, height, typeSignature, participantInfoId, priority, isRequiredDigitalSignature);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignManagementPositionInfoReq {\n");
    // Each line reads "    name: value", e.g. a page of 2 prints "    page: 2" and an unset width
    // prints "    width: null".
    sb.append("    page: ").append(toIndentedString(page)).append("\n");
    sb.append("    positionX: ").append(toIndentedString(positionX)).append("\n");
    sb.append("    positionY: ").append(toIndentedString(positionY)).append("\n");
    sb.append("    width: ").append(toIndentedString(width)).append("\n");
    sb.append("    height: ").append(toIndentedString(height)).append("\n");
    sb.append("    typeSignature: ").append(toIndentedString(typeSignature)).append("\n");
    sb.append("    participantInfoId: ").append(toIndentedString(participantInfoId)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    isRequiredDigitalSignature: ").append(toIndentedString(isRequiredDigitalSignature)).append("\n");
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
