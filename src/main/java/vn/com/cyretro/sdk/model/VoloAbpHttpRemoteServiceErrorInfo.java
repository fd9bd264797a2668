package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * The "error" object of a failed answer: a code that the screens compare with the WeSign codes, a
 * message, and data such as the count of failed OTP tries (a JSON number, so a Double).
 */
public class VoloAbpHttpRemoteServiceErrorInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_CODE = "code";
  @SerializedName(SERIALIZED_NAME_CODE)
  private String code;

  public static final String SERIALIZED_NAME_MESSAGE = "message";
  @SerializedName(SERIALIZED_NAME_MESSAGE)
  private String message;

  public static final String SERIALIZED_NAME_DATA = "data";
  @SerializedName(SERIALIZED_NAME_DATA)
  private Map<String, Object> data;

  public VoloAbpHttpRemoteServiceErrorInfo() {
  }

  @javax.annotation.Nullable
  public String getCode() {
    return code;
  }

  @javax.annotation.Nullable
  public String getMessage() {
    return message;
  }

  @javax.annotation.Nullable
  public Map<String, Object> getData() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VoloAbpHttpRemoteServiceErrorInfo other = (VoloAbpHttpRemoteServiceErrorInfo) o;
    return Objects.equals(this.code, other.code)
        && Objects.equals(this.message, other.message)
        && Objects.equals(this.data, other.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(code, message, data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VoloAbpHttpRemoteServiceErrorInfo {\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
