/*
 * Holds the result of a remote-signing connection check read from JSON: a status flag plus a user
 * id and an email, each mapped by its serialized name. The class has only getters, so the values
 * come from Gson deserialization. equals, hashCode and toString all use the same three fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Whether the user is connected to remote signing, and as whom.
 */
public class MISAWSSignCoreConnectRSCheckConnectDTO implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  private Boolean status;

  public static final String SERIALIZED_NAME_USER_ID = "userId";
  @SerializedName(SERIALIZED_NAME_USER_ID)
  private String userId;

  public static final String SERIALIZED_NAME_EMAIL = "email";
  @SerializedName(SERIALIZED_NAME_EMAIL)
  private String email;

  public MISAWSSignCoreConnectRSCheckConnectDTO() {
  }

  /**
   * Boxed Boolean: null means the key was absent or null, which is not the same as false, and
   * unboxing null into a boolean throws NullPointerException.
   */
  @javax.annotation.Nullable
  public Boolean getStatus() {
    return status;
  }

  @javax.annotation.Nullable
  public String getUserId() {
    return userId;
  }

  @javax.annotation.Nullable
  public String getEmail() {
    return email;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignCoreConnectRSCheckConnectDTO other = (MISAWSSignCoreConnectRSCheckConnectDTO) o;
    // Fields compare through Objects.equals, so two instances whose fields are all null are equal.
    // A subclass instance never is, because of the getClass check above.
    return Objects.equals(this.status, other.status)
        && Objects.equals(this.userId, other.userId)
        && Objects.equals(this.email, other.email);
  }

  @Override
  public int hashCode() {
    return Objects.hash(status, userId, email);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignCoreConnectRSCheckConnectDTO {\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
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
