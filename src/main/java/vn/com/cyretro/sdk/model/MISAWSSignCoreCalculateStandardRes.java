/*
 * Holds the response to a signing calculation, with a list of per-document results, device
 * details, two error codes, an authorization timeout and a transaction id, all mapped to JSON keys
 * through the SERIALIZED_NAME_ constants. Values arrive through setters or chained fluent methods
 * that return the same instance. calculateRes starts as null and is created on the first
 * addCalculateResItem call. equals, hashCode and toString all use the same six fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

import unnamed.MiscUtilsKt;

/**
 * MISAWSSignCoreCalculateStandardRes
 */
public class MISAWSSignCoreCalculateStandardRes implements Serializable {

  public static final String SERIALIZED_NAME_CALCULATE_RES = "calculateRes";
  @SerializedName(SERIALIZED_NAME_CALCULATE_RES)
  private List<MISAWSSignCoreCalculateDocumentRes> calculateRes = null;

  public static final String SERIALIZED_NAME_DEVICE_INFO = "deviceInfo";
  @SerializedName(SERIALIZED_NAME_DEVICE_INFO)
  private MISAWSSignCoreDeviceRes deviceInfo;

  public static final String SERIALIZED_NAME_ERROR_CODE = "errorCode";
  @SerializedName(SERIALIZED_NAME_ERROR_CODE)
  private String errorCode;

  public static final String SERIALIZED_NAME_ERROR_CODE_VALIDATE_SIGN = "errorCodeValidateSign";
  @SerializedName(SERIALIZED_NAME_ERROR_CODE_VALIDATE_SIGN)
  private Integer errorCodeValidateSign;

  public static final String SERIALIZED_NAME_SIGNING_AUTHORIZE_TIMEOUT = "signingAuthorizeTimeout";
  @SerializedName(SERIALIZED_NAME_SIGNING_AUTHORIZE_TIMEOUT)
  private Integer signingAuthorizeTimeout;

  public static final String SERIALIZED_NAME_TRANSACTION_ID = "transactionId";
  @SerializedName(SERIALIZED_NAME_TRANSACTION_ID)
  private String transactionId;

  /**
   * Fixed at 1, so Java-serialized instances stay readable as long as the field layout stays
   * compatible.
   */
  private static final long serialVersionUID = 1L;
  public MISAWSSignCoreCalculateStandardRes() {
  }

  /**
   * Creates an ArrayList the first time it is called on a null list and then appends, so calling
   * it twice on a new object gives a two-element list in call order. If setCalculateRes put in a
   * list that rejects add, this call throws.
   */
  public MISAWSSignCoreCalculateStandardRes addCalculateResItem(MISAWSSignCoreCalculateDocumentRes calculateResItem) {
    if (this.calculateRes == null) {
      this.calculateRes = new ArrayList<>();
    }
    this.calculateRes.add(calculateResItem);
    return this;
  }

  /**
   * Danh sách kí phản hồi
   * @return calculateRes
  */
  @javax.annotation.Nullable
  public List<MISAWSSignCoreCalculateDocumentRes> getCalculateRes() {
    // Returns the stored list itself, so changes made through the returned reference alter this
    // response's equals and hashCode results.
    return calculateRes;
  }

  /**
   * Get deviceInfo
   * @return deviceInfo
  */
  @javax.annotation.Nullable
  public MISAWSSignCoreDeviceRes getDeviceInfo() {
    return deviceInfo;
  }

  /**
   * Mã lỗi
   * @return errorCode
  */
  @javax.annotation.Nullable
  public String getErrorCode() {
    return errorCode;
  }

  /**
   * Mã lỗi validate chữ kí
   * @return errorCodeValidateSign
  */
  @javax.annotation.Nullable
  public Integer getErrorCodeValidateSign() {
    // errorCodeValidateSign is an Integer and errorCode is a String, so the two codes are compared
    // and hashed as different types and are never matched against each other.
    return errorCodeValidateSign;
  }

  /**
   * Thời gian chờ ủy quyền kí
   * @return signingAuthorizeTimeout
  */
  @javax.annotation.Nullable
  public Integer getSigningAuthorizeTimeout() {
    return signingAuthorizeTimeout;
  }

  /**
   * Mã giao dịch
   * @return transactionId
  */
  @javax.annotation.Nullable
  public String getTransactionId() {
    return transactionId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because getClass() must match exactly, a subclass instance never equals an instance of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignCoreCalculateStandardRes misawsSignCoreCalculateStandardRes = (MISAWSSignCoreCalculateStandardRes) o;
    // Uses null-tolerant Objects.equals on each of the six fields. The list comparison is element
    // by element and order-sensitive, so the same results in a different order make two responses
    // unequal.
    return Objects.equals(this.calculateRes, misawsSignCoreCalculateStandardRes.calculateRes) &&
        Objects.equals(this.transactionId, misawsSignCoreCalculateStandardRes.transactionId) &&
        Objects.equals(this.signingAuthorizeTimeout, misawsSignCoreCalculateStandardRes.signingAuthorizeTimeout) &&
        Objects.equals(this.errorCode, misawsSignCoreCalculateStandardRes.errorCode) &&
        Objects.equals(this.errorCodeValidateSign, misawsSignCoreCalculateStandardRes.errorCodeValidateSign) &&
        Objects.equals(this.deviceInfo, misawsSignCoreCalculateStandardRes.deviceInfo);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal responses hash equally, but changing a field
    // after the object is put into a hash-based collection moves it to a different bucket.
    return Objects.hash(calculateRes, transactionId, signingAuthorizeTimeout, errorCode, errorCodeValidateSign, deviceInfo);
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Danh sách kí phản hồi
   * @param calculateRes
   */
  public void setCalculateRes(List<MISAWSSignCoreCalculateDocumentRes> calculateRes) {
    this.calculateRes = calculateRes;
  }

  /**
   * Get deviceInfo
   * @param deviceInfo
   */
  public void setDeviceInfo(MISAWSSignCoreDeviceRes deviceInfo) {
    this.deviceInfo = deviceInfo;
  }

  /**
   * Mã lỗi
   * @param errorCode
   */
  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  /**
   * Mã lỗi validate chữ kí
   * @param errorCodeValidateSign
   */
  public void setErrorCodeValidateSign(Integer errorCodeValidateSign) {
    this.errorCodeValidateSign = errorCodeValidateSign;
  }

  /**
   * Thời gian chờ ủy quyền kí
   * @param signingAuthorizeTimeout
   */
  public void setSigningAuthorizeTimeout(Integer signingAuthorizeTimeout) {
    this.signingAuthorizeTimeout = signingAuthorizeTimeout;
  }

  /**
   * Mã giao dịch
   * @param transactionId
   */
  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public MISAWSSignCoreCalculateStandardRes signingAuthorizeTimeout(Integer signingAuthorizeTimeout) {
    this.signingAuthorizeTimeout = signingAuthorizeTimeout;
    return this;
  }

  /**
   * Stores the given list reference without copying, so the caller and this object share one list.
   */
  public MISAWSSignCoreCalculateStandardRes calculateRes(List<MISAWSSignCoreCalculateDocumentRes> calculateRes) {
    this.calculateRes = calculateRes;
    return this;
  }

  public MISAWSSignCoreCalculateStandardRes deviceInfo(MISAWSSignCoreDeviceRes deviceInfo) {
    this.deviceInfo = deviceInfo;
    return this;
  }

  public MISAWSSignCoreCalculateStandardRes errorCode(String errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  public MISAWSSignCoreCalculateStandardRes errorCodeValidateSign(Integer errorCodeValidateSign) {
    this.errorCodeValidateSign = errorCodeValidateSign;
    return this;
  }

  public MISAWSSignCoreCalculateStandardRes transactionId(String transactionId) {
    this.transactionId = transactionId;
    return this;
  }

  @Override
  public String toString() {
    // Prints the fields in the same order as equals, each value passed with a trailing newline and
    // the next label, so an empty response shows every field as "null" before the closing brace.
    StringBuilder sb = MiscUtilsKt.newBuilderAppendTwo("class MISAWSSignCoreCalculateStandardRes {\n", "    calculateRes: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(calculateRes), "\n", "    transactionId: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(transactionId), "\n", "    signingAuthorizeTimeout: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(signingAuthorizeTimeout), "\n", "    errorCode: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(errorCode), "\n", "    errorCodeValidateSign: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(errorCodeValidateSign), "\n", "    deviceInfo: ");
    return MiscUtilsKt.appendThreeStringsToString(sb, toIndentedString(deviceInfo), "\n", "}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns "null" for a missing value, so toString never fails on unset fields.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline in a nested value's text, so multi-line values such as
    // deviceInfo stay indented under their label.
    return o.toString().replace("\n", "\n    ");
  }

 
}
