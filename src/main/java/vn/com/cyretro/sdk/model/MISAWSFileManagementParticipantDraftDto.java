/*
 * Describes one participant as Gson reads it from JSON: seven nullable fields filled by reflection
 * under the SERIALIZED_NAME keys and read through getters. With no setters, the class offers no
 * way to change an instance once it is read. equals, hashCode and toString each use all seven
 * fields in the same order.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

/**
 * A participant of a draft.
 */
public class MISAWSFileManagementParticipantDraftDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_EMAIL = "email";
  @SerializedName(SERIALIZED_NAME_EMAIL)
  private String email;

  /**
   * role and priority are Integer, so a missing key leaves null; comparing with == against an int
   * literal or unboxing into int then throws NullPointerException.
   */
  public static final String SERIALIZED_NAME_ROLE = "role";
  @SerializedName(SERIALIZED_NAME_ROLE)
  private Integer role;

  public static final String SERIALIZED_NAME_PRIORITY = "priority";
  @SerializedName(SERIALIZED_NAME_PRIORITY)
  private Integer priority;

  public static final String SERIALIZED_NAME_PASSWORD = "password";
  @SerializedName(SERIALIZED_NAME_PASSWORD)
  private String password;

  public static final String SERIALIZED_NAME_MESSAGE = "message";
  @SerializedName(SERIALIZED_NAME_MESSAGE)
  private String message;

  /**
   * Gson can create instances through this no-argument constructor; every field stays null until
   * deserialization sets it.
   */
  public MISAWSFileManagementParticipantDraftDto() {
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
  public String getEmail() {
    return email;
  }

  @javax.annotation.Nullable
  public Integer getRole() {
    return role;
  }

  @javax.annotation.Nullable
  public Integer getPriority() {
    return priority;
  }

  @javax.annotation.Nullable
  public String getPassword() {
    return password;
  }

  @javax.annotation.Nullable
  public String getMessage() {
    return message;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementParticipantDraftDto other = (MISAWSFileManagementParticipantDraftDto) o;
    // id is compared like any other field, so two participants with the same id but a different
    // message are unequal.
    return Objects.equals(this.id, other.id)
        && Objects.equals(this.name, other.name)
        && Objects.equals(this.email, other.email)
        && Objects.equals(this.role, other.role)
        && Objects.equals(this.priority, other.priority)
        && Objects.equals(this.password, other.password)
        && Objects.equals(this.message, other.message);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals, so equal objects give equal hashes; for example two
    // all-null instances are equal and hash alike.
    return Objects.hash(id, name, email, role, priority, password, message);
  }

  @Override
  public String toString() {
    // Prints every field on its own line, with a null field shown as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementParticipantDraftDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    role: ").append(toIndentedString(role)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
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
    // A value without line breaks is returned as its plain toString.
    return o.toString().replace("\n", "\n    ");
  }
}
