/*
 * Reads the list of participants the server reports as created; equals, hashCode and toString all
 * rest on that one list.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Answer to creating participants: those created.
 */
public class MISAWSSignManagementParticipantsResponsePostParticipentDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Stays null when the reply lacks the key, while an explicit empty array gives an empty list, so
   * callers must check for null before iterating.
   */
  public static final String SERIALIZED_NAME_LIST_SUCCESS = "listSuccess";
  @SerializedName(SERIALIZED_NAME_LIST_SUCCESS)
  private List<MISAWSSignManagementParticipantDto> listSuccess = null;

  public MISAWSSignManagementParticipantsResponsePostParticipentDto() {
  }

  @javax.annotation.Nullable
  public List<MISAWSSignManagementParticipantDto> getListSuccess() {
    return listSuccess;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignManagementParticipantsResponsePostParticipentDto other = (MISAWSSignManagementParticipantsResponsePostParticipentDto) o;
    // Delegates to List.equals, which compares in order using each participant's own equals.
    return Objects.equals(this.listSuccess, other.listSuccess);
  }

  @Override
  public int hashCode() {
    return Objects.hash(listSuccess);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignManagementParticipantsResponsePostParticipentDto {\n");
    // Nested lines move four spaces deeper, e.g. "[class P {\n    id: 1\n}]" prints as "[class P
    // {\n        id: 1\n    }]".
    sb.append("    listSuccess: ").append(toIndentedString(listSuccess)).append("\n");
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
