/*
 * Holds one page of document-history entries together with a total count, exchanged as JSON
 * through Gson under the keys "documents" and "total". The list starts null and is created on the
 * first addDocumentsItem call, or it is replaced whole by documents or setDocuments. equals,
 * hashCode and toString all cover both fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSInfrastructureContractsAuditLogDataDto implements Serializable {

  private static final long serialVersionUID = 1L;
  public static final String SERIALIZED_NAME_DOCUMENTS = "documents";
  @SerializedName(SERIALIZED_NAME_DOCUMENTS)
  private List<MISAWSInfrastructureContractsDocumentHistoryDto> documents = null;

  public static final String SERIALIZED_NAME_TOTAL = "total";
  @SerializedName(SERIALIZED_NAME_TOTAL)
  private Integer total;

  public MISAWSInfrastructureContractsAuditLogDataDto() {
  }

  /**
   * Creates an ArrayList only on the first call. After that, items go into whatever list is held,
   * including one passed to documents(...), so the caller's list is changed in place.
   */
  public MISAWSInfrastructureContractsAuditLogDataDto addDocumentsItem(MISAWSInfrastructureContractsDocumentHistoryDto documentsItem) {
    if (this.documents == null) {
      this.documents = new ArrayList<>();
    }
    this.documents.add(documentsItem);
    return this;
  }

  public MISAWSInfrastructureContractsAuditLogDataDto documents(List<MISAWSInfrastructureContractsDocumentHistoryDto> documents) {
    this.documents = documents;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSInfrastructureContractsAuditLogDataDto misaWSInfrastructureContractsAuditLogDataDto = (MISAWSInfrastructureContractsAuditLogDataDto) o;
    // List equality compares elements pairwise in order, so the same entries in a different order
    // make two objects unequal.
    return Objects.equals(this.documents, misaWSInfrastructureContractsAuditLogDataDto.documents) &&
            Objects.equals(this.total, misaWSInfrastructureContractsAuditLogDataDto.total);
  }

  /**
   * Get documents
   *
   * @return documents
   **/
  public @Nullable List<MISAWSInfrastructureContractsDocumentHistoryDto> getDocuments() {
    return documents;
  }

  /**
   * Get total
   *
   * @return total
   **/
  public @Nullable Integer getTotal() {
    return total;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares; changing the held list changes the result.
    return Objects.hash(documents, total);
  }

  public void setDocuments(List<MISAWSInfrastructureContractsDocumentHistoryDto> documents) {
    this.documents = documents;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSInfrastructureContractsAuditLogDataDto {\n");
    sb.append("    documents: ").append(toIndentedString(documents)).append("\n");
    sb.append("    total: ").append(toIndentedString(total)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public MISAWSInfrastructureContractsAuditLogDataDto total(Integer total) {
    this.total = total;
    return this;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents continuation lines of nested values, such as the multi-line toString of each
    // document entry, by four spaces.
    return o.toString().replace("\n", "\n    ");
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
}
