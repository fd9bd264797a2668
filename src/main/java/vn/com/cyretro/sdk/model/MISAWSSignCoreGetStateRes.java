/*
 * Response that gives a transaction's status as a string and a list of signature strings. Gson
 * fills both from JSON, callers read them through getters, and the class has no setters.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * State of a remote signing transaction, compared with the VerifyPedingRequsetStatus values.
 */
public class MISAWSSignCoreGetStateRes implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  private String status;

  public static final String SERIALIZED_NAME_SIGNATURES = "signatures";
  @SerializedName(SERIALIZED_NAME_SIGNATURES)
  private List<String> signatures = null;

  public MISAWSSignCoreGetStateRes() {
  }

  /**
   * Status is a free-form string, so any check against it must match the server's text exactly,
   * case included; null means the key was absent.
   */
  @javax.annotation.Nullable
  public String getStatus() {
    return status;
  }

  /**
   * Null rather than empty when the response has no "signatures" key; the list returned is the
   * stored one.
   */
  @javax.annotation.Nullable
  public List<String> getSignatures() {
    return signatures;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignCoreGetStateRes other = (MISAWSSignCoreGetStateRes) o;
    // Order matters: the same signatures in a different order make two responses unequal.
    return Objects.equals(this.status, other.status) &&
        Objects.equals(this.signatures, other.signatures);
  }

  @Override
  public int hashCode() {
    return Objects.hash(status, signatures);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignCoreGetStateRes {\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    signatures: ").append(toIndentedString(signatures)).append("\n");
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
