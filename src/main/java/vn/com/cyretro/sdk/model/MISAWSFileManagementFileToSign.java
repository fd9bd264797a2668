/*
 * Holds one file-to-sign entry as a Gson-mapped model: a file UUID, a signature UUID, two lists of
 * position UUIDs and a list of position-signature objects. Each field's JSON key comes from the
 * SERIALIZED_NAME constant just above it. Values are set either through fluent methods that return
 * this, so calls can chain, or through void setters. The add...Item methods create their list on
 * the first add. equals and hashCode both cover the same five fields, and toString prints every
 * field, indenting nested multi-line values.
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

import unnamed.MiscUtilsKt;

/**
 * MISAWSFileManagementFileToSign
 */
public class MISAWSFileManagementFileToSign implements Serializable {
  /**
   * Explicit version ID for Java serialization, so the stream identity of this class does not rest
   * on a compiler-computed value.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The annotation reads this constant, so the public name and the JSON key cannot drift apart.
   */
  public static final String SERIALIZED_NAME_FILE_ID = "fileId";
  @SerializedName(SERIALIZED_NAME_FILE_ID)
  private UUID fileId;

  /**
   * The list starts as null, not empty: the getter returns null until a list is set or an item is
   * added, and toString prints "null" for it.
   */
  public static final String SERIALIZED_NAME_LIST_POSITION_ID = "listPositionId";
  @SerializedName(SERIALIZED_NAME_LIST_POSITION_ID)
  private List<UUID> listPositionId = null;

  public static final String SERIALIZED_NAME_LIST_POSITION_ID_ALL = "listPositionIdAll";
  @SerializedName(SERIALIZED_NAME_LIST_POSITION_ID_ALL)
  private List<UUID> listPositionIdAll = null;

  public static final String SERIALIZED_NAME_SIGNATURE_ID = "signatureId";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_ID)
  private UUID signatureId;

  public static final String SERIALIZED_NAME_LIST_POSITION_SIGNATURE = "listPositionSignature";
  @SerializedName(SERIALIZED_NAME_LIST_POSITION_SIGNATURE)
  private List<MISAWSFileManagementPositionSignature> listPositionSignature = null;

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
   * Null gives the literal "null". Otherwise every newline in the value's text gains four spaces
   * after it, so a nested model's lines sit under its field label; for example "a\nb" becomes "a\n
   * b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * The list is created on the first add, so adding to a fresh object does not throw. If a list
   * was passed in earlier, items are appended to that same caller-owned object, which throws if
   * that list is immutable. Null and duplicate items are kept as given.
   */
  public MISAWSFileManagementFileToSign addListPositionIdAllItem(UUID listPositionIdAllItem) {
    if (this.listPositionIdAll == null) {
      this.listPositionIdAll = new ArrayList<>();
    }
    this.listPositionIdAll.add(listPositionIdAllItem);
    return this;
  }

  public MISAWSFileManagementFileToSign addListPositionIdItem(UUID listPositionIdItem) {
    if (this.listPositionId == null) {
      this.listPositionId = new ArrayList<>();
    }
    this.listPositionId.add(listPositionIdItem);
    return this;
  }

  public MISAWSFileManagementFileToSign addListPositionSignatureItem(MISAWSFileManagementPositionSignature listPositionSignatureItem) {
    if (this.listPositionSignature == null) {
      this.listPositionSignature = new ArrayList<>();
    }
    this.listPositionSignature.add(listPositionSignatureItem);
    return this;
  }

  /**
   * Return true if this MISAWSFileManagementFileToSign object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality rather than instanceof means an instance of a subclass never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementFileToSign mISAWSFileManagementFileToSign = (MISAWSFileManagementFileToSign) o;
    // Objects.equals counts two nulls as equal, so a null list and an empty list differ: a fresh
    // object is not equal to one whose listPositionId was set to an empty list.
    return Objects.equals(this.fileId, mISAWSFileManagementFileToSign.fileId) &&
        Objects.equals(this.listPositionId, mISAWSFileManagementFileToSign.listPositionId) &&
        Objects.equals(this.listPositionIdAll, mISAWSFileManagementFileToSign.listPositionIdAll) &&
        Objects.equals(this.signatureId, mISAWSFileManagementFileToSign.signatureId) &&
        Objects.equals(this.listPositionSignature, mISAWSFileManagementFileToSign.listPositionSignature);
  }

  public MISAWSFileManagementFileToSign fileId(UUID fileId) {
    this.fileId = fileId;
    return this;
  }

  /**
   * fileId
   *
   * @return fileId
   */
  @Nullable
  public UUID getFileId() {
    return fileId;
  }

  /**
   * listPositionId
   *
   * @return listPositionId
   */
  @Nullable
  public List<UUID> getListPositionId() {
    return listPositionId;
  }

  /**
   * listPositionIdAll
   *
   * @return listPositionIdAll
   */
  @Nullable
  public List<UUID> getListPositionIdAll() {
    return listPositionIdAll;
  }

  /**
   * listPositionSignature
   *
   * @return listPositionSignature
   */
  @Nullable
  public List<MISAWSFileManagementPositionSignature> getListPositionSignature() {
    return listPositionSignature;
  }

  /**
   * signatureId
   *
   * @return signatureId
   */
  @Nullable
  public UUID getSignatureId() {
    return signatureId;
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects hash alike. List hashes
    // depend on their contents, so adding items after the object is stored in a hash set changes
    // its hash.
    return Objects.hash(fileId, listPositionId, listPositionIdAll, signatureId, listPositionSignature);
  }

  /**
   * Stores the given reference without copying it, so later changes the caller makes to the list
   * show through getListPositionId.
   */
  public MISAWSFileManagementFileToSign listPositionId(List<UUID> listPositionId) {
    this.listPositionId = listPositionId;
    return this;
  }

  public MISAWSFileManagementFileToSign listPositionIdAll(List<UUID> listPositionIdAll) {
    this.listPositionIdAll = listPositionIdAll;
    return this;
  }

  public MISAWSFileManagementFileToSign listPositionSignature(List<MISAWSFileManagementPositionSignature> listPositionSignature) {
    this.listPositionSignature = listPositionSignature;
    return this;
  }

  public void setFileId(UUID fileId) {
    this.fileId = fileId;
  }

  public void setListPositionId(List<UUID> listPositionId) {
    this.listPositionId = listPositionId;
  }

  public void setListPositionIdAll(List<UUID> listPositionIdAll) {
    this.listPositionIdAll = listPositionIdAll;
  }

  public void setListPositionSignature(List<MISAWSFileManagementPositionSignature> listPositionSignature) {
    this.listPositionSignature = listPositionSignature;
  }

  public void setSignatureId(UUID signatureId) {
    this.signatureId = signatureId;
  }

  public MISAWSFileManagementFileToSign signatureId(UUID signatureId) {
    this.signatureId = signatureId;
    return this;
  }

  @Override
  public String toString() {
    // Each call passes a field's indented value, a newline, and then the next field's label, so
    // every label is already written before its value arrives.
    StringBuilder sb = MiscUtilsKt.newBuilderAppendTwo("class MISAWSFileManagementFileToSign {\n", "    fileId: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(fileId), "\n", "    listPositionId: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(listPositionId), "\n", "    listPositionIdAll: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(listPositionIdAll), "\n", "    signatureId: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(signatureId), "\n", "    listPositionSignature: ");
    // The last field's value is followed by the closing brace, and this call yields the finished
    // text.
    return MiscUtilsKt.appendThreeStringsToString(sb, toIndentedString(listPositionSignature), "\n", "}");
  }

}
