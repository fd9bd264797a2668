/*
 * Builds a request body fluently: addDocIdsItem appends one document id at a time and dpIds sets
 * the whole participant list, each returning this so calls can chain. Gson writes the two lists
 * under the keys docIds and dpIds.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Sends the invitation of documents again; dpIds narrows it to some participants.
 */
public class MISAWSFileManagementResendInviteDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_DOC_IDS = "docIds";
  @SerializedName(SERIALIZED_NAME_DOC_IDS)
  private List<UUID> docIds = null;

  public static final String SERIALIZED_NAME_DP_IDS = "dpIds";
  @SerializedName(SERIALIZED_NAME_DP_IDS)
  private List<UUID> dpIds = null;

  public MISAWSFileManagementResendInviteDto() {
  }

  /**
   * Creates the list on the first call, so docIds stays null until an id is added; duplicate and
   * null ids are appended as given.
   */
  public MISAWSFileManagementResendInviteDto addDocIdsItem(UUID docIdsItem) {
    if (this.docIds == null) {
      this.docIds = new ArrayList<>();
    }
    this.docIds.add(docIdsItem);
    return this;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list change this request.
   */
  public MISAWSFileManagementResendInviteDto dpIds(List<UUID> dpIds) {
    this.dpIds = dpIds;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementResendInviteDto other = (MISAWSFileManagementResendInviteDto) o;
    // A null list and an empty one are unequal here.
    return Objects.equals(this.docIds, other.docIds)
        && Objects.equals(this.dpIds, other.dpIds);
  }

  @Override
  public int hashCode() {
    return Objects.hash(docIds, dpIds);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementResendInviteDto {\n");
    sb.append("    docIds: ").append(toIndentedString(docIds)).append("\n");
    sb.append("    dpIds: ").append(toIndentedString(dpIds)).append("\n");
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
