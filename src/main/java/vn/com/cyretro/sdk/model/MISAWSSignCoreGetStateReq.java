/*
 * Request body that carries a single transaction id under the JSON key "transactionId"; the caller
 * sets it, and Gson writes it out.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Asks for the state of a remote signing transaction.
 */
public class MISAWSSignCoreGetStateReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_TRANSACTION_ID = "transactionId";
  @SerializedName(SERIALIZED_NAME_TRANSACTION_ID)
  private String transactionId;

  public MISAWSSignCoreGetStateReq() {
  }

  /**
   * The id is stored without checks, so an empty value goes to the server as is. A null one is
   * left out unless the Gson instance serializes nulls.
   */
  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignCoreGetStateReq other = (MISAWSSignCoreGetStateReq) o;
    return Objects.equals(this.transactionId, other.transactionId);
  }

  @Override
  public int hashCode() {
    // With transactionId null the hash is 31; otherwise it is 31 plus the string's own hash.
    return Objects.hash(transactionId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignCoreGetStateReq {\n");
    sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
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
