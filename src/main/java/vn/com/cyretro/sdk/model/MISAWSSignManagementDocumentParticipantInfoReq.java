/*
 * Describes one participant of a document to save: its UUID, integer role, priority and level, a
 * password and an integer password type, each sent by Gson under the key in its matching constant.
 * Five fields have plain setters, while typePassword is set only through a chained method that
 * returns this. There are no getters, so in this class the fields are read back only through
 * equals, hashCode and toString, each of which walks all six fields in declaration order.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

/**
 * A participant of a document to save.
 */
public class MISAWSSignManagementDocumentParticipantInfoReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_PARTICIPANT_ID = "participantId";
  /**
   * Gson writes a UUID in its standard hyphenated text form and parses that form back.
   */
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_ID)
  private UUID participantId;

  public static final String SERIALIZED_NAME_ROLE = "role";
  @SerializedName(SERIALIZED_NAME_ROLE)
  private Integer role;

  public static final String SERIALIZED_NAME_PRIORITY = "priority";
  /**
   * priority and level are boxed like role, so an unset value stays null rather than 0.
   */
  @SerializedName(SERIALIZED_NAME_PRIORITY)
  private Integer priority;

  public static final String SERIALIZED_NAME_LEVEL = "level";
  @SerializedName(SERIALIZED_NAME_LEVEL)
  private Integer level;

  public static final String SERIALIZED_NAME_PASSWORD = "password";
  @SerializedName(SERIALIZED_NAME_PASSWORD)
  private String password;

  public static final String SERIALIZED_NAME_TYPE_PASSWORD = "typePassword";
  @SerializedName(SERIALIZED_NAME_TYPE_PASSWORD)
  private Integer typePassword;

  public MISAWSSignManagementDocumentParticipantInfoReq() {
  }

  public void setParticipantId(UUID participantId) {
    this.participantId = participantId;
  }

  public void setRole(Integer role) {
    this.role = role;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public void setLevel(Integer level) {
    this.level = level;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  /**
   * The only way to set typePassword here; it returns this so it can follow construction in one
   * expression, e.g. new MISAWSSignManagementDocumentParticipantInfoReq().typePassword(t).
   */
  public MISAWSSignManagementDocumentParticipantInfoReq typePassword(Integer typePassword) {
    this.typePassword = typePassword;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignManagementDocumentParticipantInfoReq other = (MISAWSSignManagementDocumentParticipantInfoReq) o;
    // UUID equality compares the 128-bit value, so two ids parsed separately from the same text
    // match.
    return Objects.equals(this.participantId, other.participantId)
        && Objects.equals(this.role, other.role)
        && Objects.equals(this.priority, other.priority)
        && Objects.equals(this.level, other.level)
        && Objects.equals(this.password, other.password)
        && Objects.equals(this.typePassword, other.typePassword);
  }

  @Override
  public int hashCode() {
    // Built from the same six fields as equals so equal participants hash alike; null fields hash
    // as 0.
    return Objects.hash(participantId, role, priority, level, password, typePassword);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each field prints on its own line, with null fields printed as the word null.
    sb.append("class MISAWSSignManagementDocumentParticipantInfoReq {\n");
    sb.append("    participantId: ").append(toIndentedString(participantId)).append("\n");
    sb.append("    role: ").append(toIndentedString(role)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    level: ").append(toIndentedString(level)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    typePassword: ").append(toIndentedString(typePassword)).append("\n");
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
