/*
 * Bundles a documentId, a device, signature and text options, two integer sign codes and a list of
 * files into one mutable bean that Gson maps to and from JSON under the SERIALIZED_NAME_* keys.
 * Each property has a chaining method returning this plus a getter and a void setter over the same
 * field. listFileToSign starts null, and addListFileToSignItem creates it on first use. equals,
 * hashCode and toString all cover the same eight fields.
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

public class MISAWSFileManagementDocumentSignMulti implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_DEVICE = "device";
  @SerializedName(SERIALIZED_NAME_DEVICE)
  private MISAWSFileManagementDeviceSign device;

  public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_ID)
  private UUID documentId;

  public static final String SERIALIZED_NAME_LIST_DATA_SIGN_COMBINE = "listDataSignCombine";
  /**
   * listDataSignCombine is typed Object, so any structure can be stored. When Gson reads JSON into
   * an Object field, it produces its own generic maps, lists, strings, numbers or booleans, so
   * code reading this field must check the runtime type before casting.
   */
  @SerializedName(SERIALIZED_NAME_LIST_DATA_SIGN_COMBINE)
  private Object listDataSignCombine = null;

  public static final String SERIALIZED_NAME_LIST_FILE_TO_SIGN = "listFileToSign";
  /**
   * listFileToSign starts null rather than empty, so getListFileToSign returns null until a list
   * is set or an item is added.
   */
  @SerializedName(SERIALIZED_NAME_LIST_FILE_TO_SIGN)
  private List<MISAWSFileManagementFileToSign> listFileToSign = null;

  public static final String SERIALIZED_NAME_OPTION_SIGNATURE = "optionSignature";
  @SerializedName(SERIALIZED_NAME_OPTION_SIGNATURE)
  private MISAWSFileManagementOptionSignature optionSignature;

  public static final String SERIALIZED_NAME_OPTION_TEXT = "optionText";
  @SerializedName(SERIALIZED_NAME_OPTION_TEXT)
  private Boolean optionText;

  public static final String SERIALIZED_NAME_SIGN_ON_DEVICE = "signOnDevice";
  /**
   * signOnDevice and signType are plain Integers with no range check here; whatever value is set,
   * including null, is sent as given.
   */
  @SerializedName(SERIALIZED_NAME_SIGN_ON_DEVICE)
  private Integer signOnDevice;

  public static final String SERIALIZED_NAME_SIGN_TYPE = "signType";
  @SerializedName(SERIALIZED_NAME_SIGN_TYPE)
  private Integer signType;

  public MISAWSFileManagementDocumentSignMulti() { 
  }

  /**
   * Stores the caller's list object, not a copy, so later changes to that list are visible here
   * and affect equals and hashCode.
   */
  public MISAWSFileManagementDocumentSignMulti listFileToSign(List<MISAWSFileManagementFileToSign> listFileToSign) {
    this.listFileToSign = listFileToSign;
    return this;
  }

  /**
   * Creates an ArrayList only while the field is null. Otherwise it appends to the existing list
   * in place, which changes a caller-supplied list and throws UnsupportedOperationException if
   * that list is unmodifiable.
   */
  public MISAWSFileManagementDocumentSignMulti addListFileToSignItem(MISAWSFileManagementFileToSign listFileToSignItem) {
    if (this.listFileToSign == null) {
      this.listFileToSign = new ArrayList<>();
    }
    this.listFileToSign.add(listFileToSignItem);
    return this;
  }

   /**
   * Get listFileToSign
   * @return listFileToSign
  **/
  @javax.annotation.Nullable
  public List<MISAWSFileManagementFileToSign> getListFileToSign() {
    // Returns the live list, so changes made through it alter this object.
    return listFileToSign;
  }


  public MISAWSFileManagementDocumentSignMulti device(MISAWSFileManagementDeviceSign device) {
    this.device = device;
    return this;
  }

   /**
   * Get device
   * @return device
  **/
  @javax.annotation.Nullable
  public MISAWSFileManagementDeviceSign getDevice() {
    return device;
  }


  public void setDevice(MISAWSFileManagementDeviceSign device) {
    this.device = device;
  }


  public MISAWSFileManagementDocumentSignMulti documentId(UUID documentId) {
    this.documentId = documentId;
    return this;
  }

   /**
   * Get documentId
   * @return documentId
  **/
  @javax.annotation.Nullable
  public UUID getDocumentId() {
    return documentId;
  }


  public void setDocumentId(UUID documentId) {
    this.documentId = documentId;
  }


  public MISAWSFileManagementDocumentSignMulti listDataSignCombine(Object listDataSignCombine) {
    this.listDataSignCombine = listDataSignCombine;
    return this;
  }

   /**
   * Get listDataSignCombine
   * @return listDataSignCombine
  **/
  @javax.annotation.Nullable
  public Object getListDataSignCombine() {
    return listDataSignCombine;
  }


  public void setListDataSignCombine(Object listDataSignCombine) {
    this.listDataSignCombine = listDataSignCombine;
  }


  public void setListFileToSign(List<MISAWSFileManagementFileToSign> listFileToSign) {
    this.listFileToSign = listFileToSign;
  }


  public MISAWSFileManagementDocumentSignMulti optionSignature(MISAWSFileManagementOptionSignature optionSignature) {
    this.optionSignature = optionSignature;
    return this;
  }

   /**
   * Get optionSignature
   * @return optionSignature
  **/
  @javax.annotation.Nullable
  public MISAWSFileManagementOptionSignature getOptionSignature() {
    return optionSignature;
  }


  public void setOptionSignature(MISAWSFileManagementOptionSignature optionSignature) {
    this.optionSignature = optionSignature;
  }


  public MISAWSFileManagementDocumentSignMulti optionText(Boolean optionText) {
    this.optionText = optionText;
    return this;
  }

   /**
   * Get optionText
   * @return optionText
  **/
  @javax.annotation.Nullable
  public Boolean getOptionText() {
    return optionText;
  }


  public void setOptionText(Boolean optionText) {
    this.optionText = optionText;
  }


  public MISAWSFileManagementDocumentSignMulti signOnDevice(Integer signOnDevice) {
    this.signOnDevice = signOnDevice;
    return this;
  }

   /**
   * Get signOnDevice
   * @return signOnDevice
  **/
  @javax.annotation.Nullable
  public Integer getSignOnDevice() {
    return signOnDevice;
  }


  public void setSignOnDevice(Integer signOnDevice) {
    this.signOnDevice = signOnDevice;
  }


  public MISAWSFileManagementDocumentSignMulti signType(Integer signType) {
    this.signType = signType;
    return this;
  }

   /**
   * Get signType
   * @return signType
  **/
  @javax.annotation.Nullable
  public Integer getSignType() {
    return signType;
  }


  public void setSignType(Integer signType) {
    this.signType = signType;
  }







  /**
   * Equal only for the exact same runtime class with all eight fields matching under
   * Objects.equals, where two nulls match and listFileToSign compares element by element in order.
   * listDataSignCombine uses its runtime type's equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MISAWSFileManagementDocumentSignMulti misawsFileManagementDocumentSignMulti = (MISAWSFileManagementDocumentSignMulti) o;
    return Objects.equals(this.documentId, misawsFileManagementDocumentSignMulti.documentId) &&
        Objects.equals(this.device, misawsFileManagementDocumentSignMulti.device) &&
        Objects.equals(this.listDataSignCombine, misawsFileManagementDocumentSignMulti.listDataSignCombine) &&
        Objects.equals(this.listFileToSign, misawsFileManagementDocumentSignMulti.listFileToSign) &&
        Objects.equals(this.optionSignature, misawsFileManagementDocumentSignMulti.optionSignature) &&
        Objects.equals(this.optionText, misawsFileManagementDocumentSignMulti.optionText) &&
        Objects.equals(this.signOnDevice, misawsFileManagementDocumentSignMulti.signOnDevice) &&
        Objects.equals(this.signType, misawsFileManagementDocumentSignMulti.signType);
  }

  /**
   * True for the same reference, including two nulls; otherwise true only if both wrappers hold
   * present values that Objects.deepEquals finds equal.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Uses the same eight fields in the same order as equals, so equal objects share a hash.
   * Mutating any field or list changes the hash, so an instance must not be modified while it sits
   * in a hash-based collection.
   */
  @Override
  public int hashCode() {
    return Objects.hash(documentId, device, listDataSignCombine, listFileToSign, optionSignature, optionText, signOnDevice, signType);
  }

  /**
   * Returns 1 for a null wrapper, 31 for one with no value, and 31 + hash(value) for a present
   * value, via the one-element array passed to deepHashCode.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }


  /**
   * Prints the class header, then one indented "name: value" line per field in equals order. Each
   * value goes through toIndentedString so that multi-line nested output stays indented under its
   * field.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementDocumentSignMulti {\n");
    sb.append("    documentId: ").append(toIndentedString(documentId)).append("\n");
    sb.append("    device: ").append(toIndentedString(device)).append("\n");
    sb.append("    listDataSignCombine: ").append(toIndentedString(listDataSignCombine)).append("\n");
    sb.append("    listFileToSign: ").append(toIndentedString(listFileToSign)).append("\n");
    sb.append("    optionSignature: ").append(toIndentedString(optionSignature)).append("\n");
    sb.append("    optionText: ").append(toIndentedString(optionText)).append("\n");
    sb.append("    signOnDevice: ").append(toIndentedString(signOnDevice)).append("\n");
    sb.append("    signType: ").append(toIndentedString(signType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null rather than failing on o.toString().
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
