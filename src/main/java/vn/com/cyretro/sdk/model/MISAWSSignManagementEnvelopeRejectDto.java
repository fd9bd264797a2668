/*
 * Describes a rejection: the document and participant UUIDs, the reason text, an integer reject
 * type and the device it comes from, each serialized by Gson under the key in its matching
 * constant. The four scalar fields have nullable getters and setters, while device can only be
 * written, through setDevice. equals, hashCode and toString walk all five fields, and the nested
 * device is compared and printed through its own equals and toString.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

/**
 * Rejects a document: who rejects, why, and what is rejected (signing, approval or
 * coordination).
 */
public class MISAWSSignManagementEnvelopeRejectDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_ID)
  private UUID documentId;

  public static final String SERIALIZED_NAME_PARTICIPANT_ID = "participantId";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_ID)
  private UUID participantId;

  public static final String SERIALIZED_NAME_REJECT_CONTENT = "rejectContent";
  @SerializedName(SERIALIZED_NAME_REJECT_CONTENT)
  private String rejectContent;

  public static final String SERIALIZED_NAME_TYPE_REJECT = "typeReject";
  /**
   * Boxed, so null means no type was given rather than 0.
   */
  @SerializedName(SERIALIZED_NAME_TYPE_REJECT)
  private Integer typeReject;

  public static final String SERIALIZED_NAME_DEVICE = "device";
  /**
   * Nested object, which Gson writes as a JSON object under device holding the device's own two
   * keys.
   */
  @SerializedName(SERIALIZED_NAME_DEVICE)
  private MISAWSSignManagementDevice device;

  public MISAWSSignManagementEnvelopeRejectDto() {
  }

  /**
   * Null when not set or absent from the JSON.
   */
  @javax.annotation.Nullable
  public UUID getDocumentId() {
    return documentId;
  }

  public void setDocumentId(UUID documentId) {
    this.documentId = documentId;
  }

  @javax.annotation.Nullable
  public UUID getParticipantId() {
    return participantId;
  }

  public void setParticipantId(UUID participantId) {
    this.participantId = participantId;
  }

  @javax.annotation.Nullable
  public String getRejectContent() {
    return rejectContent;
  }

  public void setRejectContent(String rejectContent) {
    this.rejectContent = rejectContent;
  }

  /**
   * Null when unset, and unboxing a null result into an int throws NullPointerException.
   */
  @javax.annotation.Nullable
  public Integer getTypeReject() {
    return typeReject;
  }

  public void setTypeReject(Integer typeReject) {
    this.typeReject = typeReject;
  }

  /**
   * Has no matching getter; it keeps the given device object itself rather than a copy.
   */
  public void setDevice(MISAWSSignManagementDevice device) {
    this.device = device;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignManagementEnvelopeRejectDto other = (MISAWSSignManagementEnvelopeRejectDto) o;
    // device compares through MISAWSSignManagementDevice.equals, which checks name and OS, so two
    // rejections from equal devices can still be equal.
    return Objects.equals(this.documentId, other.documentId)
        && Objects.equals(this.participantId, other.participantId)
        && Objects.equals(this.rejectContent, other.rejectContent)
        && Objects.equals(this.typeReject, other.typeReject)
        && Objects.equals(this.device, other.device);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals so equal rejections hash alike; the device adds its own
    // hash from its two fields.
    return Objects.hash(documentId, participantId, rejectContent, typeReject, device);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignManagementEnvelopeRejectDto {\n");
    sb.append("    documentId: ").append(toIndentedString(documentId)).append("\n");
    sb.append("    participantId: ").append(toIndentedString(participantId)).append("\n");
    sb.append("    rejectContent: ").append(toIndentedString(rejectContent)).append("\n");
    sb.append("    typeReject: ").append(toIndentedString(typeReject)).append("\n");
    // The device's multi-line text is indented by toIndentedString so its fields sit under this
    // line.
    sb.append("    device: ").append(toIndentedString(device)).append("\n");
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
