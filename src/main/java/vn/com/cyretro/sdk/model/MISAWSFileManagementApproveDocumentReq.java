/*
 * Request body for approving one document. The caller fills it through setters, and the Gson from
 * JSON writes each field under the key held in the matching SERIALIZED_NAME constant. There are no
 * getters, so only Gson, equals, hashCode and toString read the fields back. equals and hashCode
 * both cover the same five fields, so two requests that are equal also hash alike.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

/**
 * Approval of one document by the current user.
 */
public class MISAWSFileManagementApproveDocumentReq implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The constant's value is the JSON key on the wire. Renaming the Java field alone leaves the key
   * unchanged, while editing this string changes what the server receives.
   */
  public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_ID)
  private UUID documentId;

  public static final String SERIALIZED_NAME_DEVICE = "device";
  @SerializedName(SERIALIZED_NAME_DEVICE)
  private MISAWSFileManagementDevice device;

  public static final String SERIALIZED_NAME_REASON_AGREE = "reasonAgree";
  @SerializedName(SERIALIZED_NAME_REASON_AGREE)
  private String reasonAgree;

  public static final String SERIALIZED_NAME_SIGN_ON_DEVICE = "signOnDevice";
  /**
   * The field is boxed, so an unset value stays null. The Gson built in JSON does not call
   * serializeNulls, so null fields are left out of the request body instead of being sent as null.
   */
  @SerializedName(SERIALIZED_NAME_SIGN_ON_DEVICE)
  private Integer signOnDevice;

  public static final String SERIALIZED_NAME_USER_ID = "userId";
  @SerializedName(SERIALIZED_NAME_USER_ID)
  private UUID userId;

  public MISAWSFileManagementApproveDocumentReq() {
  }

  public void setDocumentId(UUID documentId) {
    this.documentId = documentId;
  }

  public void setDevice(MISAWSFileManagementDevice device) {
    this.device = device;
  }

  public void setReasonAgree(String reasonAgree) {
    this.reasonAgree = reasonAgree;
  }

  public void setSignOnDevice(Integer signOnDevice) {
    this.signOnDevice = signOnDevice;
  }

  public void setUserId(UUID userId) {
    this.userId = userId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementApproveDocumentReq other = (MISAWSFileManagementApproveDocumentReq) o;
    // Objects.equals counts two nulls as equal, so two empty requests built with the no-argument
    // constructor compare equal.
    return Objects.equals(this.documentId, other.documentId)
        && Objects.equals(this.device, other.device)
        && Objects.equals(this.reasonAgree, other.reasonAgree)
        && Objects.equals(this.signOnDevice, other.signOnDevice)
        && Objects.equals(this.userId, other.userId);
  }

  @Override
  public int hashCode() {
    // hashCode hashes the same fields as equals, in the same order. A new field must be added to
    // both methods, or equal objects could hash differently.
    return Objects.hash(documentId, device, reasonAgree, signOnDevice, userId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementApproveDocumentReq {\n");
    sb.append("    documentId: ").append(toIndentedString(documentId)).append("\n");
    sb.append("    device: ").append(toIndentedString(device)).append("\n");
    sb.append("    reasonAgree: ").append(toIndentedString(reasonAgree)).append("\n");
    sb.append("    signOnDevice: ").append(toIndentedString(signOnDevice)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents every line but the first by four spaces, so nested objects print one level deeper.
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing, so a partly filled request can
    // still be logged.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
