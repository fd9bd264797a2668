/*
 * Bundles the import settings with a list of document requests into one request body that Gson
 * maps by the keys in the SERIALIZED_NAME constants. The list can be set whole or grown one item
 * at a time. equals, hashCode and toString descend into the nested config, so two params match
 * only when their configs match field by field and their lists match in order.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSFileManagementImportParam implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_IMPORT_CONFIG = "importConfig";
  @SerializedName(SERIALIZED_NAME_IMPORT_CONFIG)
  private MISAWSFileManagementImportConfig importConfig;

  /**
   * Starts null, so with Gson's default null handling the documentReqs key is absent from the JSON
   * until a list is set or an item is added.
   */
  public static final String SERIALIZED_NAME_DOCUMENT_REQS = "documentReqs";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_REQS)
  private List<MISAWSFileManagementDocumentReq> documentReqs = null;


  /**
   * Identical references count as equal; otherwise both wrappers must hold values that are deeply
   * equal.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * A null wrapper hashes to 1, an empty one to 31, and a present value to 31 plus its hash.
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
   * Creates an ArrayList on first use, then appends and returns this; a list set from outside is
   * appended to in place, and one that does not support add makes this throw.
   */
  public MISAWSFileManagementImportParam addDocumentReqsItem(MISAWSFileManagementDocumentReq documentReqsItem) {
    
    if (this.documentReqs == null) {
      this.documentReqs = new ArrayList<>();
    }
        
    this.documentReqs.add(documentReqsItem);
    return this;
  }

  /**
   * Keeps the caller's list reference rather than a copy, so later edits through either side are
   * shared.
   */
  public MISAWSFileManagementImportParam documentReqs(List<MISAWSFileManagementDocumentReq> documentReqs) {
    
    this.documentReqs = documentReqs;
    return this;
  }

   /**
  * Get documentReqs
  * @return documentReqs
  */
  @javax.annotation.Nullable
  public List<MISAWSFileManagementDocumentReq> getDocumentReqs() {
    return documentReqs;
  }

  public void setDocumentReqs(List<MISAWSFileManagementDocumentReq> documentReqs) {
    this.documentReqs = documentReqs;
  }


  /**
   * Keeps a reference to the given config, so changes made to it afterwards show up here,
   * including in equals and hashCode.
   */
  public MISAWSFileManagementImportParam importConfig(MISAWSFileManagementImportConfig importConfig) {
    
    this.importConfig = importConfig;
    return this;
  }

   /**
  * Get importConfig
  * @return importConfig
  */
  @javax.annotation.Nullable
  public MISAWSFileManagementImportConfig getImportConfig() {
    return importConfig;
  }

  public void setImportConfig(MISAWSFileManagementImportConfig importConfig) {
    this.importConfig = importConfig;
  }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MISAWSFileManagementImportParam misawSFileManagementImportParam = (MISAWSFileManagementImportParam) o;
        // Both comparisons delegate to the nested types' own equals, so a config difference in any
        // of its sixteen fields makes two params unequal.
        return Objects.equals(this.importConfig, misawSFileManagementImportParam.importConfig) &&
                Objects.equals(this.documentReqs, misawSFileManagementImportParam.documentReqs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(importConfig, documentReqs);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MISAWSFileManagementImportParam {\n");
        // The config's multi-line text passes through toIndentedString, so its field lines sit at
        // eight spaces and its closing brace at four, under this object's importConfig line.
        sb.append("    importConfig: ").append(toIndentedString(importConfig)).append("\n");
        sb.append("    documentReqs: ").append(toIndentedString(documentReqs)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
