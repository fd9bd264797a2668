/*
 * Holds a document identifier and a password string, which Gson reads and writes under the JSON
 * keys "documentId" and "passWord". Each field can be set through a chaining method that returns
 * the same object or through a plain setter. equals, hashCode and toString all work on exactly
 * these two fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

/** Model đối tượng kiểm tra file có cần mật khẩu không */
public class MISAWSFileManagementHasPassWord implements Serializable {
  /**
   * Fixed version number for Java serialization, so stored instances keep deserializing while the
   * field layout stays compatible.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Public JSON key; the annotation below reuses it, so the wire name and the constant always
   * match.
   */
  public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_ID)
  private UUID documentId;

  public static final String SERIALIZED_NAME_PASS_WORD = "passWord";
  @SerializedName(SERIALIZED_NAME_PASS_WORD)
  private String passWord;

  public MISAWSFileManagementHasPassWord() {}

  /**
   * Returns this so calls chain, e.g. new
   * MISAWSFileManagementHasPassWord().documentId(id).passWord(p).
   */
  public MISAWSFileManagementHasPassWord documentId(UUID documentId) {
    this.documentId = documentId;
    return this;
  }

  /**
   * Mã file
   *
   * @return documentId
   */
  @Nullable
  public UUID getDocumentId() {
    return documentId;
  }

  public void setDocumentId(UUID documentId) {
    this.documentId = documentId;
  }

  public MISAWSFileManagementHasPassWord passWord(String passWord) {
    this.passWord = passWord;
    return this;
  }

  /**
   * password
   *
   * @return passWord
   */
  @Nullable
  public String getPassWord() {
    return passWord;
  }

  public void setPassWord(String passWord) {
    this.passWord = passWord;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes instead of using instanceof keeps equals symmetric, because a
    // subclass instance never equals a base-class instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementHasPassWord misawsfileManagementHasPassWord = (MISAWSFileManagementHasPassWord) o;
    return Objects.equals(this.documentId, misawsfileManagementHasPassWord.documentId)
        && Objects.equals(this.passWord, misawsfileManagementHasPassWord.passWord);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects hash alike; with both
    // fields null the result is 31*(31*1+0)+0 = 961.
    return Objects.hash(documentId, passWord);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementHasPassWord {\n");
    sb.append("    documentId: ").append(toIndentedString(documentId)).append("\n");
    sb.append("    passWord: ").append(toIndentedString(passWord)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each embedded newline so a multi-line value lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
