/*
 * Mutable data holder for a validation result, mapped to JSON by Gson, with a Boolean success flag
 * and a list of failure entries. The list stays null until a whole list is set or
 * addFailedListItem creates an ArrayList on first use. equals, hashCode and toString cover both
 * fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSSignManagementParticipantCoordinatorValidateRes implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * A Boolean wrapper, so an absent flag stays null rather than false; check for null before
   * unboxing.
   */
  public static final String SERIALIZED_NAME_IS_SUCCESS = "isSuccess";
  @SerializedName(SERIALIZED_NAME_IS_SUCCESS)
  private Boolean isSuccess;

  public static final String SERIALIZED_NAME_FAILED_LIST = "failedList";
  @SerializedName(SERIALIZED_NAME_FAILED_LIST)
  private List<MISAWSSignManagementFailedEmails> failedList = null;

  public MISAWSSignManagementParticipantCoordinatorValidateRes() {
  }

  public MISAWSSignManagementParticipantCoordinatorValidateRes isSuccess(Boolean isSuccess) {
    
    this.isSuccess = isSuccess;
    return this;
  }

  @Nullable
  public Boolean getIsSuccess() {
    return isSuccess;
  }

  public void setIsSuccess(Boolean isSuccess) {
    this.isSuccess = isSuccess;
  }


  /**
   * Keeps the given list reference rather than a copy, so the caller's later changes to that list
   * are seen here.
   */
  public MISAWSSignManagementParticipantCoordinatorValidateRes failedList(List<MISAWSSignManagementFailedEmails> failedList) {
    
    this.failedList = failedList;
    return this;
  }

  /**
   * Creates the list on first use, then appends: on a fresh object, addFailedListItem(a) then
   * addFailedListItem(b) gives [a, b]. Appending to an unmodifiable list set through
   * failedList(...) throws UnsupportedOperationException.
   */
  public MISAWSSignManagementParticipantCoordinatorValidateRes addFailedListItem(MISAWSSignManagementFailedEmails failedListItem) {
    if (this.failedList == null) {
      this.failedList = new ArrayList<>();
    }
    this.failedList.add(failedListItem);
    return this;
  }

  /**
   * Returns null when no list was ever assigned, which is distinct from an empty list that was set
   * explicitly.
   */
  @Nullable
  public List<MISAWSSignManagementFailedEmails> getFailedList() {
    return failedList;
  }

  public void setFailedList(List<MISAWSSignManagementFailedEmails> failedList) {
    this.failedList = failedList;
  }


  /**
   * failedList is compared with List.equals, which checks order, and a null list is not equal to
   * an empty one.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignManagementParticipantCoordinatorValidateRes participantCoordinatorValidateRes = (MISAWSSignManagementParticipantCoordinatorValidateRes) o;
    return Objects.equals(this.isSuccess, participantCoordinatorValidateRes.isSuccess) &&
        Objects.equals(this.failedList, participantCoordinatorValidateRes.failedList);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public int hashCode() {
    return Objects.hash(isSuccess, failedList);
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignManagementParticipantCoordinatorValidateRes {\n");
    sb.append("    isSuccess: ").append(toIndentedString(isSuccess)).append("\n");
    sb.append("    failedList: ").append(toIndentedString(failedList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
