package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The body of DocumentsApi's draft route: a document with its files (and their signing positions),
 * participants and mail. AddFilePresenter fills it from the wizard's MISAWSSignManagementSaveDocumentReq
 * through a JSON copy, so the fields carry the same JSON names.
 */
public class MISAWSFileManagementSaveDocumentReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_DOCUMENT = "document";
  @SerializedName(SERIALIZED_NAME_DOCUMENT)
  private MISAWSFileManagementDocumentReq document;

  public static final String SERIALIZED_NAME_LIST_FILE = "listFile";
  @SerializedName(SERIALIZED_NAME_LIST_FILE)
  private List<MISAWSFileManagementFileInfoReq> listFile = null;

  public static final String SERIALIZED_NAME_LIST_DOCUMENT_PARTICIPANT = "listDocumentParticipant";
  @SerializedName(SERIALIZED_NAME_LIST_DOCUMENT_PARTICIPANT)
  private List<MISAWSFileManagementDocumentParticipantInfoReq> listDocumentParticipant = null;

  public static final String SERIALIZED_NAME_INFO_ENVELOPE = "infoEnvelope";
  @SerializedName(SERIALIZED_NAME_INFO_ENVELOPE)
  private MISAWSFileManagementEnvelopeInfoReq infoEnvelope;
}
