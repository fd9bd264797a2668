/*
 * Gathers the data for one signed-file request: identifiers, a data string, numeric codes, a
 * last-position flag, a device and three lists. Gson writes each field under the JSON key held in
 * its SERIALIZED_NAME constant. Fields are filled through setters or through chained methods that
 * return this, and the three list fields also have add methods that create their list on first
 * use. Every field takes part in equals, hashCode and toString, in declaration order.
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

public class MISAWSFileManagementAddFileSignedReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_FILE_ID = "fileId";

  @SerializedName(SERIALIZED_NAME_FILE_ID)
  private String fileId;
  public static final String SERIALIZED_NAME_FILE_NAME = "fileName";
  @SerializedName(SERIALIZED_NAME_FILE_NAME)
  private String fileName;
  public static final String SERIALIZED_NAME_DATA = "data";
  @SerializedName(SERIALIZED_NAME_DATA)
  private String data;
  public static final String SERIALIZED_NAME_TYPE_SIGN = "typeSign";
  /**
   * Boxed so it can stay null when unset instead of defaulting to 0; equals then treats null and 0
   * as different values.
   */
  @SerializedName(SERIALIZED_NAME_TYPE_SIGN)
  private Integer typeSign;
  public static final String SERIALIZED_NAME_IS_LAST_POSITION = "isLastPosition";
  /**
   * A boxed Boolean has three states: true, false, and null when never set.
   */
  @SerializedName(SERIALIZED_NAME_IS_LAST_POSITION)
  private Boolean isLastPosition;
  public static final String SERIALIZED_NAME_LIST_POSITION_ID = "listPositionId";
  /**
   * Null until set or until addListPositionIdItem runs. The same holds for listPositionSignature
   * and files, so an unset list and an empty list are unequal and print differently (null versus
   * []).
   */
  @SerializedName(SERIALIZED_NAME_LIST_POSITION_ID)
  private List<String> listPositionId = null;
  public static final String SERIALIZED_NAME_SIGNATURE_ID = "signatureId";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_ID)
  private String signatureId;
  public static final String SERIALIZED_NAME_SIGN_ON_DEVICE = "signOnDevice";
  /**
   * Boxed like typeSign, so null means no value was given.
   */
  @SerializedName(SERIALIZED_NAME_SIGN_ON_DEVICE)
  private Integer signOnDevice;
  public static final String SERIALIZED_NAME_DEVICE = "device";

  @SerializedName(SERIALIZED_NAME_DEVICE)
  private MISAWSFileManagementDevice device;
  public static final String SERIALIZED_NAME_LIST_POSITION_SIGNATURE = "listPositionSignature";

  @SerializedName(SERIALIZED_NAME_LIST_POSITION_SIGNATURE)
  private List<MISAWSFileManagementSignUpdatePositionSignatureDto> listPositionSignature = null;
  public static final String SERIALIZED_NAME_FILES = "files";

  @SerializedName(SERIALIZED_NAME_FILES)
  private List<MISAWSFileManagementFileAttachmentBySign> files = null;

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Indents nested text for toString. A device whose own text is "class X {\n    a: 1\n}" prints
   * with each continuation line shifted four more spaces, so it stays under the "device:" label. A
   * null field becomes the text null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates the ArrayList only when files is still null, then appends. A list handed in earlier
   * through files or setFiles is appended to directly, so it must be modifiable.
   */
  public MISAWSFileManagementAddFileSignedReq addFilesItem(MISAWSFileManagementFileAttachmentBySign filesItem) {
    if (this.files == null) {
      this.files = new ArrayList<>();
    }
    this.files.add(filesItem);
    return this;
  }

  /**
   * ArrayList.add accepts duplicates and null, so the same id added twice appears twice, and ids
   * keep the order of the calls.
   */
  public MISAWSFileManagementAddFileSignedReq addListPositionIdItem(String listPositionIdItem) {
    if (this.listPositionId == null) {
      this.listPositionId = new ArrayList<>();
    }
    this.listPositionId.add(listPositionIdItem);
    return this;
  }

  /**
   * Follows the same lazy pattern as the other add methods. Items land in call order, which
   * matters because equals compares lists position by position.
   */
  public MISAWSFileManagementAddFileSignedReq addListPositionSignatureItem(MISAWSFileManagementSignUpdatePositionSignatureDto listPositionSignatureItem) {
    if (this.listPositionSignature == null) {
      this.listPositionSignature = new ArrayList<>();
    }
    this.listPositionSignature.add(listPositionSignatureItem);
    return this;
  }

  public MISAWSFileManagementAddFileSignedReq data(String data) {
    this.data = data;
    return this;
  }

  public MISAWSFileManagementAddFileSignedReq device(MISAWSFileManagementDevice device) {
    this.device = device;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementAddFileSignedReq misaWSFileManagementAddFileSignedReq = (MISAWSFileManagementAddFileSignedReq) o;
    // All eleven fields must match. Lists compare element by element in order, so the same
    // position ids in a different order make two requests unequal.
    return Objects.equals(this.fileId, misaWSFileManagementAddFileSignedReq.fileId) &&
        Objects.equals(this.fileName, misaWSFileManagementAddFileSignedReq.fileName) &&
        Objects.equals(this.data, misaWSFileManagementAddFileSignedReq.data) &&
        Objects.equals(this.typeSign, misaWSFileManagementAddFileSignedReq.typeSign) &&
        Objects.equals(this.isLastPosition, misaWSFileManagementAddFileSignedReq.isLastPosition) &&
        Objects.equals(this.listPositionId, misaWSFileManagementAddFileSignedReq.listPositionId) &&
        Objects.equals(this.signatureId, misaWSFileManagementAddFileSignedReq.signatureId) &&
        Objects.equals(this.signOnDevice, misaWSFileManagementAddFileSignedReq.signOnDevice) &&
        Objects.equals(this.device, misaWSFileManagementAddFileSignedReq.device) &&
        Objects.equals(this.listPositionSignature, misaWSFileManagementAddFileSignedReq.listPositionSignature) &&
        Objects.equals(this.files, misaWSFileManagementAddFileSignedReq.files);
  }

  public MISAWSFileManagementAddFileSignedReq fileId(String fileId) {
    this.fileId = fileId;
    return this;
  }

  public MISAWSFileManagementAddFileSignedReq fileName(String fileName) {
    this.fileName = fileName;
    return this;
  }

  public MISAWSFileManagementAddFileSignedReq files(List<MISAWSFileManagementFileAttachmentBySign> files) {
    this.files = files;
    return this;
  }

  @javax.annotation.Nullable
  public String getData() {
    return data;
  }

  @javax.annotation.Nullable
  public MISAWSFileManagementDevice getDevice() {
    return device;
  }

  @javax.annotation.Nullable
  public String getFileId() {
    return fileId;
  }

  @javax.annotation.Nullable
  public String getFileName() {
    return fileName;
  }

  /**
   * Returns the stored list itself, not a copy, so changes made through it change this request and
   * its hashCode.
   */
  @javax.annotation.Nullable
  public List<MISAWSFileManagementFileAttachmentBySign> getFiles() {
    return files;
  }

  @javax.annotation.Nullable
  public Boolean getIsLastPosition() {
    return isLastPosition;
  }

  @javax.annotation.Nullable
  public List<String> getListPositionId() {
    return listPositionId;
  }

  @javax.annotation.Nullable
  public List<MISAWSFileManagementSignUpdatePositionSignatureDto> getListPositionSignature() {
    return listPositionSignature;
  }

  @javax.annotation.Nullable
  public Integer getSignOnDevice() {
    return signOnDevice;
  }

  @javax.annotation.Nullable
  public String getSignatureId() {
    return signatureId;
  }

  @javax.annotation.Nullable
  public Integer getTypeSign() {
    return typeSign;
  }

  @Override
  public int hashCode() {
    // Covers the same eleven fields as equals, so equal requests hash alike. Mutating a list after
    // the request is used as a hash key changes its hash.
    return Objects.hash(fileId, fileName, data, typeSign, isLastPosition, listPositionId, signatureId, signOnDevice, device, listPositionSignature, files);
  }

  public MISAWSFileManagementAddFileSignedReq isLastPosition(Boolean isLastPosition) {
    this.isLastPosition = isLastPosition;
    return this;
  }

  /**
   * Replaces the whole list and drops any items added before. Passing null returns the field to
   * its unset state, and the next addListPositionIdItem starts a new list.
   */
  public MISAWSFileManagementAddFileSignedReq listPositionId(List<String> listPositionId) {
    this.listPositionId = listPositionId;
    return this;
  }

  public MISAWSFileManagementAddFileSignedReq listPositionSignature(List<MISAWSFileManagementSignUpdatePositionSignatureDto> listPositionSignature) {
    this.listPositionSignature = listPositionSignature;
    return this;
  }

  public void setData(String data) {
    this.data = data;
  }

  public void setDevice(MISAWSFileManagementDevice device) {
    this.device = device;
  }

  public void setFileId(String fileId) {
    this.fileId = fileId;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public void setFiles(List<MISAWSFileManagementFileAttachmentBySign> files) {
    this.files = files;
  }

  public void setIsLastPosition(Boolean isLastPosition) {
    this.isLastPosition = isLastPosition;
  }

  public void setListPositionId(List<String> listPositionId) {
    this.listPositionId = listPositionId;
  }

  public void setListPositionSignature(List<MISAWSFileManagementSignUpdatePositionSignatureDto> listPositionSignature) {
    this.listPositionSignature = listPositionSignature;
  }

  public void setSignOnDevice(Integer signOnDevice) {
    this.signOnDevice = signOnDevice;
  }

  public void setSignatureId(String signatureId) {
    this.signatureId = signatureId;
  }

  public void setTypeSign(Integer typeSign) {
    this.typeSign = typeSign;
  }

  public MISAWSFileManagementAddFileSignedReq signOnDevice(Integer signOnDevice) {
    this.signOnDevice = signOnDevice;
    return this;
  }

  public MISAWSFileManagementAddFileSignedReq signatureId(String signatureId) {
    this.signatureId = signatureId;
    return this;
  }

  @Override
  public String toString() {
    // Every field, including data, is passed in full with no truncation. Each field's indented
    // text is followed by a newline and the next label, in the same order as the declarations.
    StringBuilder sb = MiscUtilsKt.newBuilderAppendTwo("class MISAWSFileManagementAddFileSignedReq {\n", "    fileId: ");
    MiscUtilsKt.appendThreeStrings(sb, this.toIndentedString(this.fileId), "\n", "    fileName: ");
    MiscUtilsKt.appendThreeStrings(sb, this.toIndentedString(this.fileName), "\n", "    data: ");
    MiscUtilsKt.appendThreeStrings(sb, this.toIndentedString(this.data), "\n", "    typeSign: ");
    MiscUtilsKt.appendThreeStrings(sb, this.toIndentedString(this.typeSign), "\n", "    isLastPosition: ");
    MiscUtilsKt.appendThreeStrings(sb, this.toIndentedString(this.isLastPosition), "\n", "    listPositionId: ");
    MiscUtilsKt.appendThreeStrings(sb, this.toIndentedString(this.listPositionId), "\n", "    signatureId: ");
    MiscUtilsKt.appendThreeStrings(sb, this.toIndentedString(this.signatureId), "\n", "    signOnDevice: ");
    MiscUtilsKt.appendThreeStrings(sb, this.toIndentedString(this.signOnDevice), "\n", "    device: ");
    MiscUtilsKt.appendThreeStrings(sb, this.toIndentedString(this.device), "\n", "    listPositionSignature: ");
    MiscUtilsKt.appendThreeStrings(sb, this.toIndentedString(this.listPositionSignature), "\n", "    files: ");
    return MiscUtilsKt.appendThreeStringsToString(sb, this.toIndentedString(this.files), "\n", "}");
  }

  public MISAWSFileManagementAddFileSignedReq typeSign(Integer typeSign) {
    this.typeSign = typeSign;
    return this;
  }
}
