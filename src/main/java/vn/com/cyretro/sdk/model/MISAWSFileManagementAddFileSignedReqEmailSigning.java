/*
 * Wraps several MISAWSFileManagementAddFileSignedReq objects in objReq, together with user details
 * and a list of MISAWSFileManagementAttachmentInfoDto attachments. Gson writes each field under
 * the key in its SERIALIZED_NAME constant. Because the nested requests keep their own fields,
 * equals, hashCode and toString here reach into each of them through the list's own methods. Both
 * lists start null and are created by their add methods on first use; the other fields are set by
 * setters or by chained methods returning this.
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

public class MISAWSFileManagementAddFileSignedReqEmailSigning implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_OBJ_REQ = "objReq";

  @SerializedName(SERIALIZED_NAME_OBJ_REQ)
  private List<MISAWSFileManagementAddFileSignedReq> objReq = null;
  public static final String SERIALIZED_NAME_USER_ID = "userId";
  @SerializedName(SERIALIZED_NAME_USER_ID)
  private String userId;
  public static final String SERIALIZED_NAME_USER_EMAIL = "userEmail";
  @SerializedName(SERIALIZED_NAME_USER_EMAIL)
  private String userEmail;
  public static final String SERIALIZED_NAME_PHONE_NUMBER = "phoneNumber";
  @SerializedName(SERIALIZED_NAME_PHONE_NUMBER)
  private String phoneNumber;
  public static final String SERIALIZED_NAME_USER_NAME = "userName";
  @SerializedName(SERIALIZED_NAME_USER_NAME)
  private String userName;
  public static final String SERIALIZED_NAME_FILES = "files";

  @SerializedName(SERIALIZED_NAME_FILES)
  private List<MISAWSFileManagementAttachmentInfoDto> files = null;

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
   * Matters most for objReq. A one-item list prints as "[class
   * MISAWSFileManagementAddFileSignedReq {\n    fileId: ..."; this turns each "\n    " into "\n
   * " so the nested fields sit one level deeper than the "objReq:" label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public MISAWSFileManagementAddFileSignedReqEmailSigning addFilesItem(MISAWSFileManagementAttachmentInfoDto filesItem) {
    if (this.files == null) {
      this.files = new ArrayList<>();
    }
    this.files.add(filesItem);
    return this;
  }

  /**
   * Appends to the list in call order, creating it on the first call. Adding the same request
   * object twice stores two references to one object, so later changes to it show in both places.
   */
  public MISAWSFileManagementAddFileSignedReqEmailSigning addObjReqItem(MISAWSFileManagementAddFileSignedReq objReqItem) {
    if (this.objReq == null) {
      this.objReq = new ArrayList<>();
    }
    this.objReq.add(objReqItem);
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
    MISAWSFileManagementAddFileSignedReqEmailSigning misaWSFileManagementAddFileSignedReqEmailSigning = (MISAWSFileManagementAddFileSignedReqEmailSigning) o;
    // List.equals calls each nested request's equals, so two wrappers match only when every nested
    // request matches field by field and at the same position, and when the user fields and
    // attachments match too.
    return Objects.equals(this.objReq, misaWSFileManagementAddFileSignedReqEmailSigning.objReq) &&
        Objects.equals(this.userId, misaWSFileManagementAddFileSignedReqEmailSigning.userId) &&
        Objects.equals(this.userEmail, misaWSFileManagementAddFileSignedReqEmailSigning.userEmail) &&
        Objects.equals(this.phoneNumber, misaWSFileManagementAddFileSignedReqEmailSigning.phoneNumber) &&
        Objects.equals(this.userName, misaWSFileManagementAddFileSignedReqEmailSigning.userName) &&
        Objects.equals(this.files, misaWSFileManagementAddFileSignedReqEmailSigning.files);
  }

  public MISAWSFileManagementAddFileSignedReqEmailSigning files(List<MISAWSFileManagementAttachmentInfoDto> files) {
    this.files = files;
    return this;
  }

  @javax.annotation.Nullable
  public List<MISAWSFileManagementAttachmentInfoDto> getFiles() {
    return files;
  }

  @javax.annotation.Nullable
  public List<MISAWSFileManagementAddFileSignedReq> getObjReq() {
    return objReq;
  }

  @javax.annotation.Nullable
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @javax.annotation.Nullable
  public String getUserEmail() {
    return userEmail;
  }

  @javax.annotation.Nullable
  public String getUserId() {
    return userId;
  }

  @javax.annotation.Nullable
  public String getUserName() {
    return userName;
  }

  @Override
  public int hashCode() {
    // Objects.hash walks into each nested request's hashCode. Changing a nested request after this
    // wrapper is placed in a HashSet or used as a HashMap key changes the hash it would be found
    // under.
    return Objects.hash(objReq, userId, userEmail, phoneNumber, userName, files);
  }

  public MISAWSFileManagementAddFileSignedReqEmailSigning objReq(List<MISAWSFileManagementAddFileSignedReq> objReq) {
    this.objReq = objReq;
    return this;
  }

  public MISAWSFileManagementAddFileSignedReqEmailSigning phoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
    return this;
  }

  public void setFiles(List<MISAWSFileManagementAttachmentInfoDto> files) {
    this.files = files;
  }

  /**
   * Stores the given list without copying it, so later changes to that list show up here and in
   * equals and hashCode.
   */
  public void setObjReq(List<MISAWSFileManagementAddFileSignedReq> objReq) {
    this.objReq = objReq;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setUserEmail(String userEmail) {
    this.userEmail = userEmail;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  @Override
  public String toString() {
    // Passes each field's indented text with a newline and the next label, in declaration order.
    // Nested requests in objReq print their full field lists inside the list brackets.
    StringBuilder sb = MiscUtilsKt.newBuilderAppendTwo("class MISAWSFileManagementAddFileSignedReqEmailSigning {\n", "    objReq: ");
    MiscUtilsKt.appendThreeStrings(sb, this.toIndentedString(this.objReq), "\n", "    userId: ");
    MiscUtilsKt.appendThreeStrings(sb, this.toIndentedString(this.userId), "\n", "    userEmail: ");
    MiscUtilsKt.appendThreeStrings(sb, this.toIndentedString(this.userEmail), "\n", "    phoneNumber: ");
    MiscUtilsKt.appendThreeStrings(sb, this.toIndentedString(this.phoneNumber), "\n", "    userName: ");
    MiscUtilsKt.appendThreeStrings(sb, this.toIndentedString(this.userName), "\n", "    files: ");
    return MiscUtilsKt.appendThreeStringsToString(sb, this.toIndentedString(this.files), "\n", "}");
  }

  public MISAWSFileManagementAddFileSignedReqEmailSigning userEmail(String userEmail) {
    this.userEmail = userEmail;
    return this;
  }

  public MISAWSFileManagementAddFileSignedReqEmailSigning userId(String userId) {
    this.userId = userId;
    return this;
  }

  public MISAWSFileManagementAddFileSignedReqEmailSigning userName(String userName) {
    this.userName = userName;
    return this;
  }
}
