/*
 * Request-side record of an attachment: id, object id, name, original name, the owner's user id
 * and full name, each written under its JSON key. Only setters exist, so callers build the object
 * field by field before Gson serializes it. equals, hashCode and toString use all six fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

/**
 * A file attached to a signing position.
 */
public class MISAWSSignCoreFileAttachmentBySign implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_OBJECT_ID = "objectId";
  @SerializedName(SERIALIZED_NAME_OBJECT_ID)
  private String objectId;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_ORIGINAL_NAME = "originalName";
  @SerializedName(SERIALIZED_NAME_ORIGINAL_NAME)
  private String originalName;

  /**
   * userId is a java.util.UUID, not a String, so callers must pass a parsed UUID; Gson writes it
   * as its standard hyphenated text.
   */
  public static final String SERIALIZED_NAME_USER_ID = "userId";
  @SerializedName(SERIALIZED_NAME_USER_ID)
  private UUID userId;

  public static final String SERIALIZED_NAME_FULL_NAME = "fullName";
  @SerializedName(SERIALIZED_NAME_FULL_NAME)
  private String fullName;

  public MISAWSSignCoreFileAttachmentBySign() {
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setObjectId(String objectId) {
    this.objectId = objectId;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOriginalName(String originalName) {
    this.originalName = originalName;
  }

  /**
   * A null UUID is stored as is. By default Gson leaves null fields out of the JSON it writes,
   * unless serializeNulls is set on the Gson instance.
   */
  public void setUserId(UUID userId) {
    this.userId = userId;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignCoreFileAttachmentBySign other = (MISAWSSignCoreFileAttachmentBySign) o;
    return Objects.equals(this.id, other.id)
        && Objects.equals(this.objectId, other.objectId)
        && Objects.equals(this.name, other.name)
        && Objects.equals(this.originalName, other.originalName)
        && Objects.equals(this.userId, other.userId)
        && Objects.equals(this.fullName, other.fullName);
  }

  @Override
  public int hashCode() {
    // Objects.hash over six fields: when all six are null the result is 31 to the sixth power,
    // 887503681, because each null adds 0 after the multiply by 31.
    return Objects.hash(id, objectId, name, originalName, userId, fullName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignCoreFileAttachmentBySign {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    objectId: ").append(toIndentedString(objectId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    originalName: ").append(toIndentedString(originalName)).append("\n");
    // UUID prints through its own toString, so the output shows the hyphenated form.
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    fullName: ").append(toIndentedString(fullName)).append("\n");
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
