/*
 * Represents one file of an opened document: its id, name, URL, storage object id, the participant
 * it belongs to, a signature type code, and the signing positions placed on it. Gson decodes the
 * positions list, which has only a getter, while callers can set and read the other six fields.
 * equals and hashCode span all seven fields, but toString prints only the position list.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * A file of an opened document with its signing positions.
 */
public class MISAWSFileManagementFileAndSignatureDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_LIST_POSITION_SIGNATURE = "listPositionSignature";
  /**
   * Null when the JSON omits the key; getListPositionSignature hands back this same list, and no
   * setter replaces it.
   */
  @SerializedName(SERIALIZED_NAME_LIST_POSITION_SIGNATURE)
  private List<MISAWSFileManagementPositionSignatureDto> listPositionSignature = null;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_FILE_NAME = "fileName";
  @SerializedName(SERIALIZED_NAME_FILE_NAME)
  private String fileName;

  public static final String SERIALIZED_NAME_FILE_URL = "fileUrl";
  @SerializedName(SERIALIZED_NAME_FILE_URL)
  private String fileUrl;

  public static final String SERIALIZED_NAME_OBJECT_ID = "objectId";
  /**
   * objectId is a String while id and participantInfoId are UUIDs, so decoding does not parse or
   * check it as a UUID.
   */
  @SerializedName(SERIALIZED_NAME_OBJECT_ID)
  private String objectId;

  public static final String SERIALIZED_NAME_PARTICIPANT_INFO_ID = "participantInfoId";
  @SerializedName(SERIALIZED_NAME_PARTICIPANT_INFO_ID)
  private UUID participantInfoId;

  public static final String SERIALIZED_NAME_TYPE_SIGNATURE = "typeSignature";
  /**
   * A boxed Integer: a missing key leaves null, and unboxing that null into an int would throw
   * NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_TYPE_SIGNATURE)
  private Integer typeSignature;

  public MISAWSFileManagementFileAndSignatureDto() {
  }

  @javax.annotation.Nullable
  public List<MISAWSFileManagementPositionSignatureDto> getListPositionSignature() {
    return listPositionSignature;
  }

  @javax.annotation.Nullable
  public UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  @javax.annotation.Nullable
  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  @javax.annotation.Nullable
  public String getFileUrl() {
    return fileUrl;
  }

  public void setFileUrl(String fileUrl) {
    this.fileUrl = fileUrl;
  }

  @javax.annotation.Nullable
  public String getObjectId() {
    return objectId;
  }

  public void setObjectId(String objectId) {
    this.objectId = objectId;
  }

  @javax.annotation.Nullable
  public UUID getParticipantInfoId() {
    return participantInfoId;
  }

  public void setParticipantInfoId(UUID participantInfoId) {
    this.participantInfoId = participantInfoId;
  }

  @javax.annotation.Nullable
  public Integer getTypeSignature() {
    return typeSignature;
  }

  public void setTypeSignature(Integer typeSignature) {
    this.typeSignature = typeSignature;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementFileAndSignatureDto other = (MISAWSFileManagementFileAndSignatureDto) o;
    // Every field takes part, including the nested positions, where List.equals compares the
    // elements one by one in order using their own equals.
    return Objects.equals(this.listPositionSignature, other.listPositionSignature)
        && Objects.equals(this.id, other.id)
        && Objects.equals(this.fileName, other.fileName)
        && Objects.equals(this.fileUrl, other.fileUrl)
        && Objects.equals(this.objectId, other.objectId)
        && Objects.equals(this.participantInfoId, other.participantInfoId)
        && Objects.equals(this.typeSignature, other.typeSignature);
  }

  @Override
  public int hashCode() {
    // Uses the same field set as equals, so equal objects hash equally.
    return Objects.hash(listPositionSignature, id, fileName, fileUrl, objectId, participantInfoId, typeSignature);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementFileAndSignatureDto {\n");
    // Only the positions list is printed; id, fileName, fileUrl, objectId, participantInfoId and
    // typeSignature take part in equals and hashCode but not in this text, so logs of this object
    // will not show them.
    sb.append("    listPositionSignature: ").append(toIndentedString(listPositionSignature)).append("\n");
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
