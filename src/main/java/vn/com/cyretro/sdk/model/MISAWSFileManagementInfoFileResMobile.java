/*
 * Pairs a file identifier with a string value for one file entry, as a bean that Gson fills from
 * or writes to JSON using the keys in the SERIALIZED_NAME constants. It is built through chained
 * fluent methods or setters, and equality, hashing and printing all use both fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSFileManagementInfoFileResMobile implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_FILE_ID = "fileId";
  @SerializedName(SERIALIZED_NAME_FILE_ID)
  private UUID fileId;

  /**
   * Stored as given, with no length or format check; toString prints it in full, so a large value
   * produces equally large text.
   */
  public static final String SERIALIZED_NAME_FILE_VALUE = "fileValue";
  @SerializedName(SERIALIZED_NAME_FILE_VALUE)
  private String fileValue;


  /**
   * Identical references count as equal; otherwise both wrappers must be non-null, present and
   * hold deeply equal values.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * A null wrapper hashes to 1, an empty one to 31, and a present value to 31 plus its own hash.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }



  /**
   * Assigns and returns this so the id and value can be set in one chained expression.
   */
  public MISAWSFileManagementInfoFileResMobile fileId(UUID fileId) {
    
    this.fileId = fileId;
    return this;
  }

   /**
  * Get fileId
  * @return fileId
  */
  @javax.annotation.Nullable
  public UUID getFileId() {
    return fileId;
  }

  public void setFileId(UUID fileId) {
    this.fileId = fileId;
  }


  public MISAWSFileManagementInfoFileResMobile fileValue(String fileValue) {
    
    this.fileValue = fileValue;
    return this;
  }

   /**
  * Get fileValue
  * @return fileValue
  */
  @javax.annotation.Nullable
  public String getFileValue() {
    return fileValue;
  }

  public void setFileValue(String fileValue) {
    this.fileValue = fileValue;
  }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MISAWSFileManagementInfoFileResMobile misawSFileManagementInfoFileResMobile = (MISAWSFileManagementInfoFileResMobile) o;
        // Equal only for exactly the same class with equal ids and equal values; two nulls match.
        return Objects.equals(this.fileId, misawSFileManagementInfoFileResMobile.fileId) &&
                Objects.equals(this.fileValue, misawSFileManagementInfoFileResMobile.fileValue);
    }

    @Override
    public int hashCode() {
        // Consistent with equals; with both fields null the result is (31·1+0)·31+0 = 961.
        return Objects.hash(fileId, fileValue);
    }

    @Override
    public String toString() {
        // One indented line per field; a null prints as the text null rather than throwing.
        StringBuilder sb = new StringBuilder();
        sb.append("class MISAWSFileManagementInfoFileResMobile {\n");
        sb.append("    fileId: ").append(toIndentedString(fileId)).append("\n");
        sb.append("    fileValue: ").append(toIndentedString(fileValue)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
