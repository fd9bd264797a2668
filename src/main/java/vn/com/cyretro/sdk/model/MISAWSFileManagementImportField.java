/*
 * Describes one importable field as an index plus a display caption, mapped to JSON by Gson
 * through the keys in the SERIALIZED_NAME constants. Values are set through chained fluent methods
 * or setters, and both fields together drive equality, hashing and printing.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSFileManagementImportField implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Neither value is checked when set; the index may be null, negative or any int.
   */
  public static final String SERIALIZED_NAME_IMPORT_FIELD_INDEX = "importFieldIndex";
  @SerializedName(SERIALIZED_NAME_IMPORT_FIELD_INDEX)
  private Integer importFieldIndex;

  public static final String SERIALIZED_NAME_IMPORT_FIELD_CAPTION = "importFieldCaption";
  @SerializedName(SERIALIZED_NAME_IMPORT_FIELD_CAPTION)
  private String importFieldCaption;


  /**
   * Same JsonNullable comparison as in the other models: identical references, or two present
   * values that are deeply equal.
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

    /**
     * A null value prints as null, and nested newlines gain four spaces so multi-line values stay
     * aligned.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }



  public MISAWSFileManagementImportField importFieldCaption(String importFieldCaption) {
    
    this.importFieldCaption = importFieldCaption;
    return this;
  }

   /**
  * Get importFieldCaption
  * @return importFieldCaption
  */
  @javax.annotation.Nullable
  public String getImportFieldCaption() {
    return importFieldCaption;
  }

  public void setImportFieldCaption(String importFieldCaption) {
    this.importFieldCaption = importFieldCaption;
  }


  public MISAWSFileManagementImportField importFieldIndex(Integer importFieldIndex) {
    
    this.importFieldIndex = importFieldIndex;
    return this;
  }

   /**
  * Get importFieldIndex
  * @return importFieldIndex
  */
  @javax.annotation.Nullable
  public Integer getImportFieldIndex() {
    return importFieldIndex;
  }

  public void setImportFieldIndex(Integer importFieldIndex) {
    this.importFieldIndex = importFieldIndex;
  }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MISAWSFileManagementImportField misawSFileManagementImportField = (MISAWSFileManagementImportField) o;
        // Equal only for exactly the same class with matching index and caption; a null caption on
        // both sides counts as matching.
        return Objects.equals(this.importFieldIndex, misawSFileManagementImportField.importFieldIndex) &&
                Objects.equals(this.importFieldCaption, misawSFileManagementImportField.importFieldCaption);
    }

    @Override
    public int hashCode() {
        // Agrees with equals. With index 3 and a null caption, Objects.hash gives (31·1+3)·31+0 =
        // 1054.
        return Objects.hash(importFieldIndex, importFieldCaption);
    }

    @Override
    public String toString() {
        // Prints both fields on their own indented lines inside a class header and closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class MISAWSFileManagementImportField {\n");
        sb.append("    importFieldIndex: ").append(toIndentedString(importFieldIndex)).append("\n");
        sb.append("    importFieldCaption: ").append(toIndentedString(importFieldCaption)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
