package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The mail of a document to save as a draft (MISAWSFileManagementSaveDocumentReq); also a field
 * type of MISAWSFileManagementSignMobileRes.
 */
public class MISAWSFileManagementEnvelopeInfoReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_TITLE = "title";
  @SerializedName(SERIALIZED_NAME_TITLE)
  private String title;

  public static final String SERIALIZED_NAME_CONTENT = "content";
  @SerializedName(SERIALIZED_NAME_CONTENT)
  private String content;
}
