/*
 * Holds a contact's id, e-mail and full name as mapped by Gson, with equals, hashCode and toString
 * built from all three values. Only the name has a setter, so id and e-mail come from
 * deserialization and code that builds one by hand can set only the name.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

/**
 * A participant (contact) of the user.
 */
public class MISAWSSignManagementParticipantDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_EMAIL = "email";
  @SerializedName(SERIALIZED_NAME_EMAIL)
  private String email;

  public static final String SERIALIZED_NAME_FULL_NAME = "fullName";
  @SerializedName(SERIALIZED_NAME_FULL_NAME)
  private String fullName;

  public MISAWSSignManagementParticipantDto() {
  }

  @javax.annotation.Nullable
  public UUID getId() {
    return id;
  }

  @javax.annotation.Nullable
  public String getEmail() {
    return email;
  }

  @javax.annotation.Nullable
  public String getFullName() {
    return fullName;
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
    MISAWSSignManagementParticipantDto other = (MISAWSSignManagementParticipantDto) o;
    // Two participants match only when id, e-mail and name all match. Each is compared with
    // Objects.equals, so nulls on both sides count as equal, and the e-mail comparison is
    // case-sensitive, as String.equals is.
    return Objects.equals(this.id, other.id)
        && Objects.equals(this.email, other.email)
        && Objects.equals(this.fullName, other.fullName);
  }

  @Override
  public int hashCode() {
    // Built from the same three fields as equals, so equal participants hash alike. Calling
    // setFullName on one already held in a HashSet or used as a HashMap key changes its hash, and
    // it can no longer be found there.
    return Objects.hash(id, email, fullName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignManagementParticipantDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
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
