package vn.com.cyretro.sdk.model;

import java.io.Serializable;
import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * The certificates of the remote-signing account, each with its digital signatures (read by the app as its Certificate rows).
 */
public class MISAWSSignCoreGetCertiticateResDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_CERTIFICATES = "certificates";
  @SerializedName(SERIALIZED_NAME_CERTIFICATES)
  private List<Object> certificates;

  @javax.annotation.Nullable
  public List<Object> getCertificates() {
    return certificates;
  }

  public void setCertificates(List<Object> certificates) {
    this.certificates = certificates;
  }
}
