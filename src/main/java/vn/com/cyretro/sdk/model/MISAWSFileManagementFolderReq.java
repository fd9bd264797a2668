/*
 * Describes a folder for Gson: a folder name, plus the parent's numeric ID and name, each mapped
 * to the JSON key in the SERIALIZED_NAME constant above it. Fields are set through chaining
 * methods that return this or through void setters, and read through nullable getters. equals and
 * hashCode use all three fields, and toString prints them in order.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

import unnamed.MiscUtilsKt;

/**
 * MISAWSFileManagementFolderReq
 */
public class MISAWSFileManagementFolderReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_FOLDER_NAME = "folderName";
  @SerializedName(SERIALIZED_NAME_FOLDER_NAME)
  private String folderName;

  public static final String SERIALIZED_NAME_PARENT_I_D = "parentID";
  /**
   * Boxed Integer, so an unset parent stays null, which is distinct from a parent ID of 0, both in
   * equals and in toString.
   */
  @SerializedName(SERIALIZED_NAME_PARENT_I_D)
  private Integer parentID;

  public static final String SERIALIZED_NAME_PARENT_NAME = "parentName";
  @SerializedName(SERIALIZED_NAME_PARENT_NAME)
  private String parentName;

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
   * Null gives "null". Otherwise each newline gains four trailing spaces, so multi-line text stays
   * indented under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Return true if this MISAWSFileManagementFolderReq object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality rather than instanceof means a subclass instance never equals an instance
    // of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementFolderReq mISAWSFileManagementFolderReq = (MISAWSFileManagementFolderReq) o;
    // Two folders are equal only when name, parent ID and parent name all match; two nulls count
    // as a match, while null and "" do not.
    return Objects.equals(this.folderName, mISAWSFileManagementFolderReq.folderName) &&
        Objects.equals(this.parentID, mISAWSFileManagementFolderReq.parentID) &&
        Objects.equals(this.parentName, mISAWSFileManagementFolderReq.parentName);
  }

  /**
   * folderName
   *
   * @return folderName
   */
  @Nullable
  public String getFolderName() {
    return folderName;
  }

  /**
   * parentID
   *
   * @return parentID
   */
  @Nullable
  public Integer getParentID() {
    return parentID;
  }

  /**
   * parentName
   *
   * @return parentName
   */
  @Nullable
  public String getParentName() {
    return parentName;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects hash alike.
    return Objects.hash(folderName, parentID, parentName);
  }

  public MISAWSFileManagementFolderReq folderName(String folderName) {
    this.folderName = folderName;
    return this;
  }

  public MISAWSFileManagementFolderReq parentID(Integer parentID) {
    this.parentID = parentID;
    return this;
  }

  public MISAWSFileManagementFolderReq parentName(String parentName) {
    this.parentName = parentName;
    return this;
  }

  public void setFolderName(String folderName) {
    this.folderName = folderName;
  }

  public void setParentID(Integer parentID) {
    this.parentID = parentID;
  }

  public void setParentName(String parentName) {
    this.parentName = parentName;
  }

  @Override
  public String toString() {
    // Each call writes a field's value, a newline and the next label, ending with the closing
    // brace.
    StringBuilder sb = MiscUtilsKt.newBuilderAppendTwo("class MISAWSFileManagementFolderReq {\n", "    folderName: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(folderName), "\n", "    parentID: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(parentID), "\n", "    parentName: ");
    return MiscUtilsKt.appendThreeStringsToString(sb, toIndentedString(parentName), "\n", "}");
  }

}
