package vn.com.cyretro.sdk.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of a signature upload: the id of the new signature.
 */
public class MISAWSFileManagementUploadSignatureResV2 implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_SIGNATURE_ID = "signatureId";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_ID)
  private String signatureId;

  @javax.annotation.Nullable
  public String getSignatureId() {
    return signatureId;
  }

  public void setSignatureId(String signatureId) {
    this.signatureId = signatureId;
  }
}
