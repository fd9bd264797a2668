/*
 * Models one participant row of a document as Gson decodes it from a list response: its id,
 * display name, linked user id, and three integer codes for role, action and read state. The class
 * offers only getters, so callers can only read it and Gson fills it by reflection. equals and
 * hashCode cover all six fields, so two rows match only when every value agrees.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

/**
 * A participant of a document in the document lists.
 */
public class MISAWSFileManagementDocumentParticipantOverviewDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_RELATION_USER_ID = "relationUserId";
  @SerializedName(SERIALIZED_NAME_RELATION_USER_ID)
  private UUID relationUserId;

  public static final String SERIALIZED_NAME_ROLE = "role";
  /**
   * role, action and isRead are boxed Integer codes, so a key missing from the JSON leaves null
   * rather than 0; compare them with equals or check for null before unboxing.
   */
  @SerializedName(SERIALIZED_NAME_ROLE)
  private Integer role;

  public static final String SERIALIZED_NAME_ACTION = "action";
  @SerializedName(SERIALIZED_NAME_ACTION)
  private Integer action;

  public static final String SERIALIZED_NAME_IS_READ = "isRead";
  /**
   * Expects a JSON number here; a true or false token would not decode into an Integer field.
   */
  @SerializedName(SERIALIZED_NAME_IS_READ)
  private Integer isRead;

  public MISAWSFileManagementDocumentParticipantOverviewDto() {
  }

  @javax.annotation.Nullable
  public UUID getId() {
    return id;
  }

  @javax.annotation.Nullable
  public String getName() {
    return name;
  }

  @javax.annotation.Nullable
  public UUID getRelationUserId() {
    return relationUserId;
  }

  @javax.annotation.Nullable
  public Integer getRole() {
    return role;
  }

  @javax.annotation.Nullable
  public Integer getAction() {
    return action;
  }

  @javax.annotation.Nullable
  public Integer getIsRead() {
    // Callers testing the read state must handle null as well as the numeric values.
    return isRead;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof keeps any subclass from matching, which keeps equals
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementDocumentParticipantOverviewDto other = (MISAWSFileManagementDocumentParticipantOverviewDto) o;
    return Objects.equals(this.id, other.id)
        && Objects.equals(this.name, other.name)
        && Objects.equals(this.relationUserId, other.relationUserId)
        && Objects.equals(this.role, other.role)
        && Objects.equals(this.action, other.action)
        && Objects.equals(this.isRead, other.isRead);
  }

  @Override
  public int hashCode() {
    // Nulls add 0 to the hash, so a row with every field null hashes to 31 to the sixth power,
    // 887503681.
    return Objects.hash(id, name, relationUserId, role, action, isRead);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementDocumentParticipantOverviewDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    relationUserId: ").append(toIndentedString(relationUserId)).append("\n");
    sb.append("    role: ").append(toIndentedString(role)).append("\n");
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    isRead: ").append(toIndentedString(isRead)).append("\n");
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
