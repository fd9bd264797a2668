package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A file of a document to save as a draft (MISAWSFileManagementSaveDocumentReq), with the signing
 * positions placed on it; also a field type of MISAWSFileManagementSignMobileRes.
 */
public class MISAWSFileManagementFileInfoReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_OBJECT_ID = "objectId";
  @SerializedName(SERIALIZED_NAME_OBJECT_ID)
  private String objectId;

  public static final String SERIALIZED_NAME_FILE_NAME = "fileName";
  @SerializedName(SERIALIZED_NAME_FILE_NAME)
  private String fileName;

  public static final String SERIALIZED_NAME_LIST_POSITION_SIGNATURE = "listPositionSignature";
  @SerializedName(SERIALIZED_NAME_LIST_POSITION_SIGNATURE)
  private List<MISAWSFileManagementPositionInfoReq> listPositionSignature = null;
}
