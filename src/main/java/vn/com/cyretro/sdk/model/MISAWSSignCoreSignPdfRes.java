/*
 * Holds the fields of a PDF signing result (a success flag, an error code, one document id, a list
 * of document ids, a list of download codes and two boolean flags) so Gson can map them to and
 * from JSON under the keys in the SERIALIZED_NAME_ constants. Every field starts null. Callers
 * fill fields either through chained setters that return the same instance or through plain
 * setters, and the add...Item methods create a list the first time they are used. equals, hashCode
 * and toString all read the same seven fields, so a new field has to be added to each of them.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Response result model xử lý ký số file PDF
 */
public class MISAWSSignCoreSignPdfRes implements Serializable {

  /**
   * Fixed at 1 so serialized instances stay readable across compatible changes; changing it makes
   * older serialized instances fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_SUCCESS = "success";
  @SerializedName(SERIALIZED_NAME_SUCCESS)
  private Boolean success;

  /**
   * Starts null rather than empty, so a missing key and an empty array stay distinct, and equals
   * treats a null list and an empty list as different.
   */
  public static final String SERIALIZED_NAME_LIST_DOCUMENT_ID = "listDocumentId";
  @SerializedName(SERIALIZED_NAME_LIST_DOCUMENT_ID)
  private List<UUID> listDocumentId = null;

  public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_ID)
  private UUID documentId;

  public static final String SERIALIZED_NAME_ERROR_CODE = "errorCode";
  @SerializedName(SERIALIZED_NAME_ERROR_CODE)
  private Integer errorCode;

  public static final String SERIALIZED_NAME_LIST_DOWNLOAD_CODE = "listDownloadCode";
  @SerializedName(SERIALIZED_NAME_LIST_DOWNLOAD_CODE)
  private List<String> listDownloadCode = null;

  public static final String SERIALIZED_NAME_FLAG_ATTEND_SIGN = "flagAttendSign";
  @SerializedName(SERIALIZED_NAME_FLAG_ATTEND_SIGN)
  private Boolean flagAttendSign;

  public static final String SERIALIZED_NAME_FLAG_ATTEND_APPROVE = "flagAttendApprove";
  @SerializedName(SERIALIZED_NAME_FLAG_ATTEND_APPROVE)
  private Boolean flagAttendApprove;


  public MISAWSSignCoreSignPdfRes() {
  }

  public MISAWSSignCoreSignPdfRes success(Boolean success) {
    
    this.success = success;
    return this;
  }

   /**
   * Get success
   * @return success
  **/
  @Nullable
  public Boolean getSuccess() {
    return success;
  }


  public void setSuccess(Boolean success) {
    this.success = success;
  }


  /**
   * Stores the caller's list reference as it is, so later changes to that list show through this
   * object, and a following addListDocumentIdItem appends to the caller's list.
   */
  public MISAWSSignCoreSignPdfRes listDocumentId(List<UUID> listDocumentId) {
    
    this.listDocumentId = listDocumentId;
    return this;
  }

  /**
   * Creates an ArrayList only while the field is still null, then appends, so two calls on a fresh
   * object give a list of size 2. If the field already holds an unmodifiable list, such as one
   * from List.of, add throws UnsupportedOperationException.
   */
  public MISAWSSignCoreSignPdfRes addListDocumentIdItem(UUID listDocumentIdItem) {
    if (this.listDocumentId == null) {
      this.listDocumentId = new ArrayList<>();
    }
    this.listDocumentId.add(listDocumentIdItem);
    return this;
  }

   /**
   * Get listDocumentId
   * @return listDocumentId
  **/
  @Nullable
  public List<UUID> getListDocumentId() {
    return listDocumentId;
  }


  public void setListDocumentId(List<UUID> listDocumentId) {
    this.listDocumentId = listDocumentId;
  }


  public MISAWSSignCoreSignPdfRes documentId(UUID documentId) {
    
    this.documentId = documentId;
    return this;
  }

   /**
   * Get documentId
   * @return documentId
  **/
  @Nullable
  public UUID getDocumentId() {
    return documentId;
  }


  public void setDocumentId(UUID documentId) {
    this.documentId = documentId;
  }


  public MISAWSSignCoreSignPdfRes errorCode(Integer errorCode) {
    
    this.errorCode = errorCode;
    return this;
  }

   /**
   * Get errorCode
   * @return errorCode
  **/
  @Nullable
  public Integer getErrorCode() {
    return errorCode;
  }


  public void setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
  }


  public MISAWSSignCoreSignPdfRes listDownloadCode(List<String> listDownloadCode) {
    
    this.listDownloadCode = listDownloadCode;
    return this;
  }

  public MISAWSSignCoreSignPdfRes addListDownloadCodeItem(String listDownloadCodeItem) {
    if (this.listDownloadCode == null) {
      this.listDownloadCode = new ArrayList<>();
    }
    this.listDownloadCode.add(listDownloadCodeItem);
    return this;
  }

   /**
   * Get listDownloadCode
   * @return listDownloadCode
  **/
  @Nullable
  public List<String> getListDownloadCode() {
    return listDownloadCode;
  }


  public void setListDownloadCode(List<String> listDownloadCode) {
    this.listDownloadCode = listDownloadCode;
  }


  public MISAWSSignCoreSignPdfRes flagAttendSign(Boolean flagAttendSign) {
    
    this.flagAttendSign = flagAttendSign;
    return this;
  }

   /**
   * Get flagAttendSign
   * @return flagAttendSign
  **/
  @Nullable
  public Boolean getFlagAttendSign() {
    return flagAttendSign;
  }


  public void setFlagAttendSign(Boolean flagAttendSign) {
    this.flagAttendSign = flagAttendSign;
  }


  public MISAWSSignCoreSignPdfRes flagAttendApprove(Boolean flagAttendApprove) {
    
    this.flagAttendApprove = flagAttendApprove;
    return this;
  }

   /**
   * Get flagAttendApprove
   * @return flagAttendApprove
  **/
  @Nullable
  public Boolean getFlagAttendApprove() {
    return flagAttendApprove;
  }


  public void setFlagAttendApprove(Boolean flagAttendApprove) {
    this.flagAttendApprove = flagAttendApprove;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass never equals an instance of
    // this class and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignCoreSignPdfRes misAWSSignCoreSignPdfRes = (MISAWSSignCoreSignPdfRes) o;
    // Objects.equals counts two null fields as equal; lists compare element by element in order,
    // so [a, b] and [b, a] differ.
    return Objects.equals(this.success, misAWSSignCoreSignPdfRes.success) &&
            Objects.equals(this.listDocumentId, misAWSSignCoreSignPdfRes.listDocumentId) &&
            Objects.equals(this.documentId, misAWSSignCoreSignPdfRes.documentId) &&
            Objects.equals(this.errorCode, misAWSSignCoreSignPdfRes.errorCode) &&
            Objects.equals(this.listDownloadCode, misAWSSignCoreSignPdfRes.listDownloadCode) &&
            Objects.equals(this.flagAttendSign, misAWSSignCoreSignPdfRes.flagAttendSign) &&
            Objects.equals(this.flagAttendApprove, misAWSSignCoreSignPdfRes.flagAttendApprove);
  }

  /**
   * True when both references are the same, including both null, or when both wrap a present value
   * that Objects.deepEquals matches; two distinct wrappers that are both absent give false.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public int hashCode() {
    return Objects.hash(success, listDocumentId, documentId, errorCode, listDownloadCode, flagAttendSign, flagAttendApprove);
  }

  /**
   * A null wrapper gives 1 and an absent value gives 31. Otherwise the result is
   * Arrays.deepHashCode of a one-element array, which is 31 plus the value's hash, so a value
   * hashing to 5 gives 36.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignCoreSignPdfRes {\n");
    sb.append("    success: ").append(toIndentedString(success)).append("\n");
    sb.append("    listDocumentId: ").append(toIndentedString(listDocumentId)).append("\n");
    sb.append("    documentId: ").append(toIndentedString(documentId)).append("\n");
    sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
    sb.append("    listDownloadCode: ").append(toIndentedString(listDownloadCode)).append("\n");
    sb.append("    flagAttendSign: ").append(toIndentedString(flagAttendSign)).append("\n");
    sb.append("    flagAttendApprove: ").append(toIndentedString(flagAttendApprove)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline in the value's text, so "a\nb" becomes "a\n    b" and a
    // nested model's lines sit one level deeper. A null value prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
