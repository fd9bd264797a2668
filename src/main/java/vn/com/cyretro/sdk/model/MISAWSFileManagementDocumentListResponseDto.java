/*
 * Carries one page of document listing results as a Gson-mapped bean: total is a count held as
 * given, and data is the list of overview entries. Both are null until set. Values arrive through
 * addDataItem, which creates the list on first use, or through the chaining and void setters.
 * equals, hashCode and toString all read both fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSFileManagementDocumentListResponseDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * total is stored as sent, and nothing here ties it to the size of data, so the two can
   * disagree.
   */
  public static final String SERIALIZED_NAME_TOTAL = "total";
  @SerializedName(SERIALIZED_NAME_TOTAL)
  private Integer total;

  public static final String SERIALIZED_NAME_DATA = "data";
  @SerializedName(SERIALIZED_NAME_DATA)
  private List<MISAWSFileManagementDocumentOverviewResponseDto> data = null;

  public MISAWSFileManagementDocumentListResponseDto() {
  }

  /**
   * Creates an ArrayList on the first call and appends to it. If data(...) or setData set the list
   * earlier, that caller's list receives the item instead, so it must support add.
   */
  public MISAWSFileManagementDocumentListResponseDto addDataItem(MISAWSFileManagementDocumentOverviewResponseDto dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<>();
    }
    this.data.add(dataItem);
    return this;
  }

  public MISAWSFileManagementDocumentListResponseDto data(List<MISAWSFileManagementDocumentOverviewResponseDto> data) {
    this.data = data;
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
    MISAWSFileManagementDocumentListResponseDto _misaWSFileManagementDocumentListResponseDto = (MISAWSFileManagementDocumentListResponseDto) o;
    // Requires an exact class match, then compares total and data with Objects.equals. data
    // compares item by item in order, and a null list is not equal to an empty one.
    return Objects.equals(this.total, _misaWSFileManagementDocumentListResponseDto.total) &&
        Objects.equals(this.data, _misaWSFileManagementDocumentListResponseDto.data);
  }

  /**
   * Get data
   * @return data
   */
  @javax.annotation.Nullable
  public List<MISAWSFileManagementDocumentOverviewResponseDto> getData() {
    return data;
  }

  /**
   * Get total
   * @return total
   */
  @javax.annotation.Nullable
  public Integer getTotal() {
    return total;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal responses hash alike.
    return Objects.hash(total, data);
  }

  /**
   * Stores the given list reference without copying, so later changes to that list show through
   * getData.
   */
  public void setData(List<MISAWSFileManagementDocumentOverviewResponseDto> data) {
    this.data = data;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }

  /**
   * Prints total and data on their own indented lines. Each entry's own multi-line toString is
   * pushed four spaces further in by toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementDocumentListResponseDto {\n");
    sb.append("    total: ").append(toIndentedString(this.total)).append("\n");
    sb.append("    data: ").append(toIndentedString(this.data)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public MISAWSFileManagementDocumentListResponseDto total(Integer total) {
    this.total = total;
    return this;
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Same JsonNullable comparison as in the filter request: true for the same holder, or for two
   * present values that are deeply equal.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Gives 1 for a null holder, 31 for an absent value, and 31 plus the value's deep hash for a
   * present one.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }
}
