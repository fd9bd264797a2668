/*
 * Holds a participant id and a message text that Gson maps to JSON under the keys in the
 * constants. With no equals or hashCode, two instances compare by identity even when their values
 * match.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

/**
 * MISAWSSignManagementMessageEnvelope: a message for one participant of the envelope.
 */
public class MISAWSSignManagementMessageEnvelope implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_PARTICIPANT_ID = "participantId";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_ID)
  private UUID participantId;

  public static final String SERIALIZED_NAME_MESSAGE = "message";
  @SerializedName(SERIALIZED_NAME_MESSAGE)
  private String message;

  @javax.annotation.Nullable
  public UUID getParticipantId() {
    return participantId;
  }

  /**
   * Any UUID is accepted; a null one leaves the key out of Gson's default output.
   */
  public void setParticipantId(UUID participantId) {
    this.participantId = participantId;
  }

  @javax.annotation.Nullable
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
