/*
 * Holds the request data for a document signing calculation as a mutable object whose fields are
 * read and written through Gson using the JSON keys in the public SERIALIZED_NAME_ constants.
 * Callers fill it either with void JavaBean setters or with fluent methods that return the same
 * instance, so calls can be chained. The three list fields start as null, and the add...Item
 * methods create the backing ArrayList on first use. equals and hashCode both cover all fourteen
 * data fields, and toString prints them as an indented multi-line block.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.openapitools.jackson.nullable.JsonNullable;

import unnamed.MiscUtilsKt;

/**
 * MISAWSSignCoreCalculateDocumnetReqV2
 */
public class MISAWSSignCoreCalculateDocumnetReqV2 implements Serializable {

  /**
   * The key strings are what Gson reads and writes, spelled exactly as written, so changing a
   * constant's value changes the JSON wire format while the Java field name has no effect on it.
   */
  public static final String SERIALIZED_NAME_ADRESS_SIGN = "adressSign";
  @SerializedName(SERIALIZED_NAME_ADRESS_SIGN)
  private String adressSign;

  public static final String SERIALIZED_NAME_CERTIFICATE = "certificate";
  @SerializedName(SERIALIZED_NAME_CERTIFICATE)
  private String certificate;

  public static final String SERIALIZED_NAME_CERT_ALIAS = "certAlias";
  @SerializedName(SERIALIZED_NAME_CERT_ALIAS)
  private String certAlias;

  public static final String SERIALIZED_NAME_CERT_NAME = "certName";
  @SerializedName(SERIALIZED_NAME_CERT_NAME)
  private String certName;

  public static final String SERIALIZED_NAME_DEVICE = "device";
  @SerializedName(SERIALIZED_NAME_DEVICE)
  private MISAWSSignCoreDevice device;

  public static final String SERIALIZED_NAME_DEVICE_ID = "deviceId";
  @SerializedName(SERIALIZED_NAME_DEVICE_ID)
  private String deviceId;

  public static final String SERIALIZED_NAME_DEVICE_REQUEST = "deviceRequest";
  @SerializedName(SERIALIZED_NAME_DEVICE_REQUEST)
  private Integer deviceRequest;

  public static final String SERIALIZED_NAME_LIST_FILE_TO_SIGN = "listFileToSign";
  /**
   * The list fields start as null rather than empty, so a request that never touched a list
   * differs from one holding an empty list, and getters return null until a list is set or an item
   * is added.
   */
  @SerializedName(SERIALIZED_NAME_LIST_FILE_TO_SIGN)
  private List<MISAWSSignCoreFilesToSign> listFileToSign = null;

  public static final String SERIALIZED_NAME_LISTDATA_SIGN_COMBINE = "listdataSignCombine";
  @SerializedName(SERIALIZED_NAME_LISTDATA_SIGN_COMBINE)
  private List<MISAWSSignCoreDataSignCombine> listdataSignCombine = null;

  public static final String SERIALIZED_NAME_LIST_SIGN_DOCUMENT_COMBINE_REMOTE = "listSignDocumentCombineRemote";
  @SerializedName(SERIALIZED_NAME_LIST_SIGN_DOCUMENT_COMBINE_REMOTE)
  private List<MISAWSSignCoreSignDocumentCombineRes> listSignDocumentCombineRemote = null;

  public static final String SERIALIZED_NAME_OPTION_TEXT = "optionText";
  @SerializedName(SERIALIZED_NAME_OPTION_TEXT)
  private Boolean optionText;

  public static final String SERIALIZED_NAME_SIGN_ON_DEVICE = "signOnDevice";
  @SerializedName(SERIALIZED_NAME_SIGN_ON_DEVICE)
  private Integer signOnDevice;

  public static final String SERIALIZED_NAME_SIGN_TYPE = "signType";
  @SerializedName(SERIALIZED_NAME_SIGN_TYPE)
  private Integer signType;

  public static final String SERIALIZED_NAME_SIGNATURE_ID = "signatureId";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_ID)
  private UUID signatureId;

  /**
   * Fixed at 1, so a Java-serialized instance still reads back after the class changes, provided
   * the field layout stays compatible.
   */
  private static final long serialVersionUID = 1L;
  public MISAWSSignCoreCalculateDocumnetReqV2() {
  }

  /**
   * The list is created lazily on the first add, so the first call on a fresh object turns null
   * into a one-element list. If the caller earlier passed a list to the setter, items go into that
   * same list object, and the call throws if that list rejects add.
   */
  public MISAWSSignCoreCalculateDocumnetReqV2 addListFileToSignItem(MISAWSSignCoreFilesToSign listFileToSignItem) {
    if (this.listFileToSign == null) {
      this.listFileToSign = new ArrayList<>();
    }
    this.listFileToSign.add(listFileToSignItem);
    return this;
  }

  /**
   * Follows the same lazy-create-then-append pattern as addListFileToSignItem, but for the list of
   * remote signing responses.
   */
  public MISAWSSignCoreCalculateDocumnetReqV2 addListSignDocumentCombineRemoteItem(MISAWSSignCoreSignDocumentCombineRes listSignDocumentCombineRemoteItem) {
    if (this.listSignDocumentCombineRemote == null) {
      this.listSignDocumentCombineRemote = new ArrayList<>();
    }
    this.listSignDocumentCombineRemote.add(listSignDocumentCombineRemoteItem);
    return this;
  }

  /**
   * Appends to listdataSignCombine and creates it on first use, so two calls on a fresh object
   * leave a two-element list in insertion order.
   */
  public MISAWSSignCoreCalculateDocumnetReqV2 addListdataSignCombineItem(MISAWSSignCoreDataSignCombine listdataSignCombineItem) {
    if (this.listdataSignCombine == null) {
      this.listdataSignCombine = new ArrayList<>();
    }
    this.listdataSignCombine.add(listdataSignCombineItem);
    return this;
  }

  /**
   * Each fluent method stores its argument exactly as setAdressSign does and then returns this, so
   * new MISAWSSignCoreCalculateDocumnetReqV2().deviceId("d1").signType(1) sets both fields on one
   * instance.
   */
  public MISAWSSignCoreCalculateDocumnetReqV2 adressSign(String adressSign) {
    this.adressSign = adressSign;
    return this;
  }

  public MISAWSSignCoreCalculateDocumnetReqV2 certAlias(String certAlias) {
    this.certAlias = certAlias;
    return this;
  }

  public MISAWSSignCoreCalculateDocumnetReqV2 certName(String certName) {
    this.certName = certName;
    return this;
  }

  public MISAWSSignCoreCalculateDocumnetReqV2 certificate(String certificate) {
    this.certificate = certificate;
    return this;
  }

  public MISAWSSignCoreCalculateDocumnetReqV2 device(MISAWSSignCoreDevice device) {
    this.device = device;
    return this;
  }

  public MISAWSSignCoreCalculateDocumnetReqV2 deviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  /**
   * Stores the Integer as given, so null clears the value and is later printed as "null" by
   * toString.
   */
  public MISAWSSignCoreCalculateDocumnetReqV2 deviceRequest(Integer deviceRequest) {
    this.deviceRequest = deviceRequest;
    return this;
  }

  /**
   * Adress sign
   * @return adressSign
  */
  @javax.annotation.Nullable
  public String getAdressSign() {
    return adressSign;
  }

  /**
   * Tên chữ kí số
   * @return certAlias
  */
  @javax.annotation.Nullable
  public String getCertAlias() {
    return certAlias;
  }

  /**
   * Tên chứng thư
   * @return certName
  */
  @javax.annotation.Nullable
  public String getCertName() {
    return certName;
  }

  /**
   * Chứng thư
   * @return certificate
  */
  @javax.annotation.Nullable
  public String getCertificate() {
    return certificate;
  }

  /**
   * Get device
   * @return device
  */
  @javax.annotation.Nullable
  public MISAWSSignCoreDevice getDevice() {
    return device;
  }

  /**
   * Mã thiết bị
   * @return deviceId
  */
  @javax.annotation.Nullable
  public String getDeviceId() {
    return deviceId;
  }

  /**
   * Device request
   * @return deviceRequest
  */
  @javax.annotation.Nullable
  public Integer getDeviceRequest() {
    return deviceRequest;
  }

  /**
   * Danh sách file cần kí
   * @return listFileToSign
  */
  @javax.annotation.Nullable
  public List<MISAWSSignCoreFilesToSign> getListFileToSign() {
    // Returns the stored list itself, not a copy, so adding to the returned list changes this
    // request and can change its equals and hashCode results.
    return listFileToSign;
  }

  /**
   * Danh sách phản hồi kí remote
   * @return listSignDocumentCombineRemote
  */
  @javax.annotation.Nullable
  public List<MISAWSSignCoreSignDocumentCombineRes> getListSignDocumentCombineRemote() {
    return listSignDocumentCombineRemote;
  }

  /**
   * Danh sách dữ liệu cần kí
   * @return listdataSignCombine
  */
  @javax.annotation.Nullable
  public List<MISAWSSignCoreDataSignCombine> getListdataSignCombine() {
    return listdataSignCombine;
  }

  /**
   * Option text
   * @return optionText
  */
  @javax.annotation.Nullable
  public Boolean getOptionText() {
    return optionText;
  }

  /**
   * Sign on device
   * @return signOnDevice
  */
  @javax.annotation.Nullable
  public Integer getSignOnDevice() {
    return signOnDevice;
  }

  /**
   * Loại kí
   * @return signType
  */
  @javax.annotation.Nullable
  public Integer getSignType() {
    return signType;
  }

  /**
   * Signature id
   * @return signatureId
  */
  @javax.annotation.Nullable
  public UUID getSignatureId() {
    // Holds a UUID object, so Gson must be able to convert it between JSON and UUID for this field
    // to round-trip.
    return signatureId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means an instance of a subclass is never
    // equal to an instance of this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignCoreCalculateDocumnetReqV2 misawsSignCoreCalculateDocumnetReqV2 = (MISAWSSignCoreCalculateDocumnetReqV2) o;
    // Each field pair goes through Objects.equals, so two nulls match and null never matches a
    // value. Lists match only when they have the same elements in the same order, so [a, b] and
    // [b, a] differ.
    return Objects.equals(this.listFileToSign, misawsSignCoreCalculateDocumnetReqV2.listFileToSign) &&
        Objects.equals(this.signatureId, misawsSignCoreCalculateDocumnetReqV2.signatureId) &&
        Objects.equals(this.optionText, misawsSignCoreCalculateDocumnetReqV2.optionText) &&
        Objects.equals(this.adressSign, misawsSignCoreCalculateDocumnetReqV2.adressSign) &&
        Objects.equals(this.signType, misawsSignCoreCalculateDocumnetReqV2.signType) &&
        Objects.equals(this.device, misawsSignCoreCalculateDocumnetReqV2.device) &&
        Objects.equals(this.listdataSignCombine, misawsSignCoreCalculateDocumnetReqV2.listdataSignCombine) &&
        Objects.equals(this.signOnDevice, misawsSignCoreCalculateDocumnetReqV2.signOnDevice) &&
        Objects.equals(this.listSignDocumentCombineRemote, misawsSignCoreCalculateDocumnetReqV2.listSignDocumentCombineRemote) &&
        Objects.equals(this.certificate, misawsSignCoreCalculateDocumnetReqV2.certificate) &&
        Objects.equals(this.certAlias, misawsSignCoreCalculateDocumnetReqV2.certAlias) &&
        Objects.equals(this.deviceId, misawsSignCoreCalculateDocumnetReqV2.deviceId) &&
        Objects.equals(this.deviceRequest, misawsSignCoreCalculateDocumnetReqV2.deviceRequest) &&
        Objects.equals(this.certName, misawsSignCoreCalculateDocumnetReqV2.certName);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares, which keeps equal objects at equal
    // hash codes. Changing any field after the object is placed in a HashSet or used as a HashMap
    // key changes its hash, so it can no longer be found there.
    return Objects.hash(listFileToSign, signatureId, optionText, adressSign, signType, device, listdataSignCombine, signOnDevice, listSignDocumentCombineRemote, certificate, certAlias, deviceId, deviceRequest, certName);
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Stores the caller's list reference without copying it, so later changes the caller makes to
   * that list show up in this request.
   */
  public MISAWSSignCoreCalculateDocumnetReqV2 listFileToSign(List<MISAWSSignCoreFilesToSign> listFileToSign) {
    this.listFileToSign = listFileToSign;
    return this;
  }

  public MISAWSSignCoreCalculateDocumnetReqV2 listSignDocumentCombineRemote(List<MISAWSSignCoreSignDocumentCombineRes> listSignDocumentCombineRemote) {
    this.listSignDocumentCombineRemote = listSignDocumentCombineRemote;
    return this;
  }

  public MISAWSSignCoreCalculateDocumnetReqV2 listdataSignCombine(List<MISAWSSignCoreDataSignCombine> listdataSignCombine) {
    this.listdataSignCombine = listdataSignCombine;
    return this;
  }

  public MISAWSSignCoreCalculateDocumnetReqV2 optionText(Boolean optionText) {
    this.optionText = optionText;
    return this;
  }

  /**
   * Adress sign
   * @param adressSign
   */
  public void setAdressSign(String adressSign) {
    this.adressSign = adressSign;
  }

  /**
   * Tên chữ kí số
   * @param certAlias
   */
  public void setCertAlias(String certAlias) {
    this.certAlias = certAlias;
  }

  /**
   * Tên chứng thư
   * @param certName
   */
  public void setCertName(String certName) {
    this.certName = certName;
  }

  /**
   * Chứng thư
   * @param certificate
   */
  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }

  /**
   * Get device
   * @param device
   */
  public void setDevice(MISAWSSignCoreDevice device) {
    this.device = device;
  }

  /**
   * Mã thiết bị
   * @param deviceId
   */
  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  /**
   * Device request
   * @param deviceRequest
   */
  public void setDeviceRequest(Integer deviceRequest) {
    this.deviceRequest = deviceRequest;
  }

  /**
   * Danh sách file cần kí
   * @param listFileToSign
   */
  public void setListFileToSign(List<MISAWSSignCoreFilesToSign> listFileToSign) {
    // Passing null here resets the list to its initial unset state, and the next
    // addListFileToSignItem call starts a new ArrayList.
    this.listFileToSign = listFileToSign;
  }

  /**
   * Danh sách phản hồi kí remote
   * @param listSignDocumentCombineRemote
   */
  public void setListSignDocumentCombineRemote(List<MISAWSSignCoreSignDocumentCombineRes> listSignDocumentCombineRemote) {
    this.listSignDocumentCombineRemote = listSignDocumentCombineRemote;
  }

  /**
   * Danh sách dữ liệu cần kí
   * @param listdataSignCombine
   */
  public void setListdataSignCombine(List<MISAWSSignCoreDataSignCombine> listdataSignCombine) {
    this.listdataSignCombine = listdataSignCombine;
  }

  /**
   * Option text
   * @param optionText
   */
  public void setOptionText(Boolean optionText) {
    this.optionText = optionText;
  }

  /**
   * Sign on device
   * @param signOnDevice
   */
  public void setSignOnDevice(Integer signOnDevice) {
    this.signOnDevice = signOnDevice;
  }

  /**
   * Loại kí
   * @param signType
   */
  public void setSignType(Integer signType) {
    this.signType = signType;
  }

  /**
   * Signature id
   * @param signatureId
   */
  public void setSignatureId(UUID signatureId) {
    this.signatureId = signatureId;
  }

  /**
   * signOnDevice, signType and deviceRequest are Integer values that are stored as given, and no
   * range is checked here.
   */
  public MISAWSSignCoreCalculateDocumnetReqV2 signOnDevice(Integer signOnDevice) {
    this.signOnDevice = signOnDevice;
    return this;
  }

  public MISAWSSignCoreCalculateDocumnetReqV2 signType(Integer signType) {
    this.signType = signType;
    return this;
  }

  public MISAWSSignCoreCalculateDocumnetReqV2 signatureId(UUID signatureId) {
    this.signatureId = signatureId;
    return this;
  }

  @Override
  public String toString() {
    // The output is built in a fixed field order that matches equals. Each call passes one field's
    // value, a newline, and then the label of the next field, so the final call ends the text with
    // the last value and a closing brace, for example "class ... {\n    listFileToSign: null\n
    // signatureId: null\n ... }".
    StringBuilder sb = MiscUtilsKt.newBuilderAppendTwo("class MISAWSSignCoreCalculateDocumnetReqV2 {\n", "    listFileToSign: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(listFileToSign), "\n", "    signatureId: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(signatureId), "\n", "    optionText: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(optionText), "\n", "    adressSign: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(adressSign), "\n", "    signType: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(signType), "\n", "    device: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(device), "\n", "    listdataSignCombine: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(listdataSignCombine), "\n", "    signOnDevice: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(signOnDevice), "\n", "    listSignDocumentCombineRemote: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(listSignDocumentCombineRemote), "\n", "    certificate: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(certificate), "\n", "    certAlias: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(certAlias), "\n", "    deviceId: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(deviceId), "\n", "    deviceRequest: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(deviceRequest), "\n", "    certName: ");
    return MiscUtilsKt.appendThreeStringsToString(sb, toIndentedString(certName), "\n", "}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field is printed as the text "null" rather than raising an error, so toString works
    // on a freshly constructed object.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a nested value's text, so a value printing as "class X
    // {\n    a: 1\n}" appears as "class X {\n        a: 1\n    }" and nests one level under its
    // label.
    return o.toString().replace("\n", "\n    ");
  }

  
}
