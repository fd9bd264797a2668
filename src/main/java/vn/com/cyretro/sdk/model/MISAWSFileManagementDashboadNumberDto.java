/*
 * Read-only counts for the home dashboard, filled by Gson from a response through the keys in the
 * SERIALIZED_NAME constants. It has no setters, so callers only read these values. Any key that is
 * missing or JSON null leaves its field null. For example, {"waitingMe":3} gives waitingMe 3 and
 * three null counts, and toString then prints "completed: null".
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Document counts shown on the home dashboard.
 */
public class MISAWSFileManagementDashboadNumberDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The constant's value is the JSON key Gson reads. The response must use exactly this spelling,
   * or the count stays null.
   */
  public static final String SERIALIZED_NAME_WAITING_ME = "waitingMe";
  @SerializedName(SERIALIZED_NAME_WAITING_ME)
  private Integer waitingMe;

  public static final String SERIALIZED_NAME_WAITING_OTHERS = "waitingOthers";
  @SerializedName(SERIALIZED_NAME_WAITING_OTHERS)
  private Integer waitingOthers;

  public static final String SERIALIZED_NAME_COMPLETED = "completed";
  @SerializedName(SERIALIZED_NAME_COMPLETED)
  private Integer completed;

  public static final String SERIALIZED_NAME_EXPIRING = "expiring";
  @SerializedName(SERIALIZED_NAME_EXPIRING)
  private Integer expiring;

  public MISAWSFileManagementDashboadNumberDto() {
  }

  /**
   * This returns null when the response lacked the key. Unboxing that null straight into an int
   * throws NullPointerException, so callers must check first.
   */
  @javax.annotation.Nullable
  public Integer getWaitingMe() {
    return waitingMe;
  }

  @javax.annotation.Nullable
  public Integer getWaitingOthers() {
    return waitingOthers;
  }

  @javax.annotation.Nullable
  public Integer getCompleted() {
    return completed;
  }

  @javax.annotation.Nullable
  public Integer getExpiring() {
    return expiring;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass keeps equals symmetric, because no subclass instance can be equal to this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementDashboadNumberDto other = (MISAWSFileManagementDashboadNumberDto) o;
    // Null counts compare equal to each other through Objects.equals, so two responses with the
    // same missing keys are equal.
    return Objects.equals(this.waitingMe, other.waitingMe)
        && Objects.equals(this.waitingOthers, other.waitingOthers)
        && Objects.equals(this.completed, other.completed)
        && Objects.equals(this.expiring, other.expiring);
  }

  @Override
  public int hashCode() {
    // The hash is built from the same four fields as equals, so objects that are equal always
    // share a hash code.
    return Objects.hash(waitingMe, waitingOthers, completed, expiring);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementDashboadNumberDto {\n");
    sb.append("    waitingMe: ").append(toIndentedString(waitingMe)).append("\n");
    sb.append("    waitingOthers: ").append(toIndentedString(waitingOthers)).append("\n");
    sb.append("    completed: ").append(toIndentedString(completed)).append("\n");
    sb.append("    expiring: ").append(toIndentedString(expiring)).append("\n");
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
