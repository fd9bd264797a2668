/*
 * Holds a server reply that Gson fills by reflection from the JSON keys named in the
 * SERIALIZED_NAME constants, and hands it out read-only through getters, since the class has no
 * setters. Equality, hashing and the printed form each walk the same three fields in the same
 * order, so a field added here must be added to all three.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * A document opened for signing: its id, the current user's participant and its files.
 */
public class MISAWSFileManagementOpenDocumentRes implements Serializable {
  /**
   * Fixed at 1 so that Java serialization uses this value instead of computing one from the class
   * shape, which lets streams stay readable across compatible field changes.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_PARTICIPANT_INFO_ID = "participantInfoId";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_INFO_ID)
  private UUID participantInfoId;

  /**
   * Stays null until the JSON carries listFile, so getListFile can return null rather than an
   * empty list and callers must check before iterating.
   */
  public static final String SERIALIZED_NAME_LIST_FILE = "listFile";
  @SerializedName(SERIALIZED_NAME_LIST_FILE)
  private List<MISAWSFileManagementFileAndSignatureDto> listFile = null;

  public MISAWSFileManagementOpenDocumentRes() {
  }

  @javax.annotation.Nullable
  public UUID getId() {
    return id;
  }

  @javax.annotation.Nullable
  public UUID getParticipantInfoId() {
    return participantInfoId;
  }

  @javax.annotation.Nullable
  public List<MISAWSFileManagementFileAndSignatureDto> getListFile() {
    return listFile;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementOpenDocumentRes other = (MISAWSFileManagementOpenDocumentRes) o;
    // Lists compare element by element in order, so a null list and an empty one make two replies
    // unequal.
    return Objects.equals(this.id, other.id)
        && Objects.equals(this.participantInfoId, other.participantInfoId)
        && Objects.equals(this.listFile, other.listFile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, participantInfoId, listFile);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementOpenDocumentRes {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    participantInfoId: ").append(toIndentedString(participantInfoId)).append("\n");
    sb.append("    listFile: ").append(toIndentedString(listFile)).append("\n");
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
    // For example "a\nb" becomes "a\n    b", which keeps a nested list's lines under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
