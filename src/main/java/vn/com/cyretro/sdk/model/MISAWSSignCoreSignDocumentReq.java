/*
 * Carries the body of a remote signing call: a list of calculation results, a list of signature
 * strings, a digital-signing flag, a nested electronic-signing request and the device. Gson maps
 * each field to the JSON key in its matching constant. Every field is written only through a
 * setter that returns void, so a request is built by calling them one by one before it is sent.
 * There are no getters, so the fields are read back here only by equals, hashCode and toString,
 * which walk all five in declaration order.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Signs documents with a remote certificate: the hashes computed before, the confirmed
 * signatures, and the electronic part when there is one.
 */
public class MISAWSSignCoreSignDocumentReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_CALCULATE_RES = "calculateRes";
  /**
   * Starts as null, not an empty list, and stays null until setCalculateRes is called; two unset
   * requests still compare equal through Objects.equals.
   */
  @SerializedName(SERIALIZED_NAME_CALCULATE_RES)
  private List<MISAWSSignCoreCalculateDocumentRes> calculateRes = null;

  public static final String SERIALIZED_NAME_SIGNATURES = "signatures";
  /**
   * Like calculateRes, null until setSignatures is called.
   */
  @SerializedName(SERIALIZED_NAME_SIGNATURES)
  private List<String> signatures = null;

  public static final String SERIALIZED_NAME_DIGITAL_SIGN_REQ = "digitalSignReq";
  /**
   * Boxed, so it holds three states: true, false and unset (null).
   */
  @SerializedName(SERIALIZED_NAME_DIGITAL_SIGN_REQ)
  private Boolean digitalSignReq;

  public static final String SERIALIZED_NAME_ELECTRONIC_SIGN_REQ = "electronicSignReq";
  /**
   * Nested request; toString prints it through toIndentedString so its own lines sit one level
   * deeper.
   */
  @SerializedName(SERIALIZED_NAME_ELECTRONIC_SIGN_REQ)
  private MISAWSSignCoreSignPdfReq electronicSignReq;

  public static final String SERIALIZED_NAME_DEVICE = "device";
  @SerializedName(SERIALIZED_NAME_DEVICE)
  private MISAWSSignCoreDevice device;

  public MISAWSSignCoreSignDocumentReq() {
  }

  /**
   * Keeps the caller's list object, not a copy, so later changes to that list show up in this
   * request, in equals and in hashCode.
   */
  public void setCalculateRes(List<MISAWSSignCoreCalculateDocumentRes> calculateRes) {
    this.calculateRes = calculateRes;
  }

  public void setSignatures(List<String> signatures) {
    this.signatures = signatures;
  }

  public void setDigitalSignReq(Boolean digitalSignReq) {
    this.digitalSignReq = digitalSignReq;
  }

  public void setElectronicSignReq(MISAWSSignCoreSignPdfReq electronicSignReq) {
    this.electronicSignReq = electronicSignReq;
  }

  public void setDevice(MISAWSSignCoreDevice device) {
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
    MISAWSSignCoreSignDocumentReq other = (MISAWSSignCoreSignDocumentReq) o;
    // List equality goes element by element in order, so the same results in a different order
    // make two requests unequal.
    return Objects.equals(this.calculateRes, other.calculateRes)
        && Objects.equals(this.signatures, other.signatures)
        && Objects.equals(this.digitalSignReq, other.digitalSignReq)
        && Objects.equals(this.electronicSignReq, other.electronicSignReq)
        && Objects.equals(this.device, other.device);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals so equal requests hash alike; null fields are allowed.
    return Objects.hash(calculateRes, signatures, digitalSignReq, electronicSignReq, device);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each field prints on its own line under the class name, and a null field prints as the word
    // null.
    sb.append("class MISAWSSignCoreSignDocumentReq {\n");
    sb.append("    calculateRes: ").append(toIndentedString(calculateRes)).append("\n");
    sb.append("    signatures: ").append(toIndentedString(signatures)).append("\n");
    sb.append("    digitalSignReq: ").append(toIndentedString(digitalSignReq)).append("\n");
    sb.append("    electronicSignReq: ").append(toIndentedString(electronicSignReq)).append("\n");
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
