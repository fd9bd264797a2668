/*
 * Builds the request body for cancelling documents. A caller sets the document ids, a reason and
 * the sending device, and Gson writes them under "docIds", "reason" and "device", with the device
 * nested as its own object. Each field has a getter and a setter, and equals, hashCode and
 * toString combine all three.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Cancels documents with a reason.
 */
public class MISAWSFileManagementDocumentVoidReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_DOC_IDS = "docIds";
  /**
   * Starts as null rather than an empty list, so a request built without setDocIds carries no ids.
   */
  @SerializedName(SERIALIZED_NAME_DOC_IDS)
  private List<UUID> docIds = null;

  public static final String SERIALIZED_NAME_REASON = "reason";
  @SerializedName(SERIALIZED_NAME_REASON)
  private String reason;

  public static final String SERIALIZED_NAME_DEVICE = "device";
  @SerializedName(SERIALIZED_NAME_DEVICE)
  private MISAWSFileManagementDevice device;

  public MISAWSFileManagementDocumentVoidReq() {
  }

  @javax.annotation.Nullable
  public List<UUID> getDocIds() {
    return docIds;
  }

  public void setDocIds(List<UUID> docIds) {
    // Stores the caller's list as is, so later changes to that list change this request too.
    this.docIds = docIds;
  }

  @javax.annotation.Nullable
  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  @javax.annotation.Nullable
  public MISAWSFileManagementDevice getDevice() {
    return device;
  }

  public void setDevice(MISAWSFileManagementDevice device) {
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
    MISAWSFileManagementDocumentVoidReq other = (MISAWSFileManagementDocumentVoidReq) o;
    // device is compared with MISAWSFileManagementDevice.equals, so two requests match only when
    // the nested name and OS also match.
    return Objects.equals(this.docIds, other.docIds)
        && Objects.equals(this.reason, other.reason)
        && Objects.equals(this.device, other.device);
  }

  @Override
  public int hashCode() {
    return Objects.hash(docIds, reason, device);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementDocumentVoidReq {\n");
    sb.append("    docIds: ").append(toIndentedString(docIds)).append("\n");
    sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
    // The device's own multi-line text is indented one level here by toIndentedString.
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
