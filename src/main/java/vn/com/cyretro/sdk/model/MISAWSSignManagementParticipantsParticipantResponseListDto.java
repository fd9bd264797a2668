/*
 * One page of participants and a total, read from JSON by Gson; the class exposes getters only, so
 * its values come from deserialization.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's participants (contacts) and the total count that matches the filter.
 */
public class MISAWSSignManagementParticipantsParticipantResponseListDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_LIST_PARTICIPANT = "listParticipant";
  @SerializedName(SERIALIZED_NAME_LIST_PARTICIPANT)
  private List<MISAWSSignManagementParticipantDto> listParticipant = null;

  /**
   * Boxed, so a reply without the key gives null rather than 0; it is read separately from the
   * list and need not equal its size.
   */
  public static final String SERIALIZED_NAME_TOTAL = "total";
  @SerializedName(SERIALIZED_NAME_TOTAL)
  private Integer total;

  @javax.annotation.Nullable
  public List<MISAWSSignManagementParticipantDto> getListParticipant() {
    return listParticipant;
  }

  @javax.annotation.Nullable
  public Integer getTotal() {
    return total;
  }
}
