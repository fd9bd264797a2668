/*
 * Holds a JSON id and an integer type as a Gson-mapped data object, with fluent and void setters
 * for both fields. equals and hashCode use exactly these two fields, and toString prints them one
 * per line.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * MISAWSFileManagementGetSignatureDataDto
 */

public class MISAWSFileManagementGetSignatureDataDto implements Serializable {

  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ID = "id";
  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  /**
   * Integer, so null means the type key was absent. No range check is made on it.
   */
  @SerializedName(SERIALIZED_NAME_TYPE)
  private Integer type;

  public MISAWSFileManagementGetSignatureDataDto() {
  }

  public MISAWSFileManagementGetSignatureDataDto id(String id) {
    
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
   **/
  @javax.annotation.Nullable

  public String getId() {
    return id;
  }


  public void setId(String id) {
    this.id = id;
  }


  public MISAWSFileManagementGetSignatureDataDto type(Integer type) {
    
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
   **/
  @javax.annotation.Nullable

  public Integer getType() {
    return type;
  }


  public void setType(Integer type) {
    this.type = type;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
     if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementGetSignatureDataDto misAWSFileManagementGetSignatureDataDto = (MISAWSFileManagementGetSignatureDataDto) o;
    // Both fields must match under null-safe Objects.equals. Two instances with every field null
    // are equal.
    return Objects.equals(this.id, misAWSFileManagementGetSignatureDataDto.id) &&
        Objects.equals(this.type, misAWSFileManagementGetSignatureDataDto.type);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public int hashCode() {
    // Objects.hash starts at 1 and applies 31 * running + element hash. For example, id null and
    // type 2 give 31 * (31 * 1 + 0) + 2 = 963.
    return Objects.hash(id, type);
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    // A present value hashes as 31 + its deep hash, an absent value as 31.
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementGetSignatureDataDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Shifts embedded line breaks by four spaces to keep nested output aligned.
    return o.toString().replace("\n", "\n    ");
  }
}
