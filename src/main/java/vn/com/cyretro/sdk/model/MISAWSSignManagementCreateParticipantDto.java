/*
 * Holds a participant's email, full name and an integer type, each mapped by Gson to the JSON key
 * in its matching constant. Every field has a nullable getter and a plain setter that returns
 * void. equals, hashCode and toString read the same three fields in the same order.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * A participant to create. SignerReq extends it and takes these fields from here.
 */
public class MISAWSSignManagementCreateParticipantDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_EMAIL = "email";
  @SerializedName(SERIALIZED_NAME_EMAIL)
  private String email;

  public static final String SERIALIZED_NAME_FULL_NAME = "fullName";
  @SerializedName(SERIALIZED_NAME_FULL_NAME)
  private String fullName;

  public static final String SERIALIZED_NAME_TYPE = "type";
  /**
   * Integer rather than int, so an absent type stays null instead of becoming 0.
   */
  @SerializedName(SERIALIZED_NAME_TYPE)
  private Integer type;

  public MISAWSSignManagementCreateParticipantDto() {
  }

  @javax.annotation.Nullable
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  @javax.annotation.Nullable
  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  /**
   * Null when unset; unboxing the result into an int throws NullPointerException.
   */
  @javax.annotation.Nullable
  public Integer getType() {
    return type;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because of the getClass check, this method returns false when a subclass instance is
    // compared with a plain one, even if all three values match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignManagementCreateParticipantDto other = (MISAWSSignManagementCreateParticipantDto) o;
    return Objects.equals(this.email, other.email)
        && Objects.equals(this.fullName, other.fullName)
        && Objects.equals(this.type, other.type);
  }

  @Override
  public int hashCode() {
    // Same fields as equals, so equal participants hash alike.
    return Objects.hash(email, fullName, type);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignManagementCreateParticipantDto {\n");
    // email and fullName are printed as they are, so logging the object writes both out.
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    fullName: ").append(toIndentedString(fullName)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
