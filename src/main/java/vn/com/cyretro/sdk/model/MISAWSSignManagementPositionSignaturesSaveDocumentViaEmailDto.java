/*
 * Carries the document id, files, declared participants and envelope details as one request body.
 * The class has setters only, so callers fill it and Gson writes it out. The JSON keys are given
 * as literals in the annotations rather than as SERIALIZED_NAME constants.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

/**
 * The coordinator's send (PositionSignatureApi.apiV1PositionsignaturesSignflowCoordinatePost): the
 * document that waits for coordination, the participants the coordinator declared, its files with
 * their boxes, and the envelope's mail.
 */
public class MISAWSSignManagementPositionSignaturesSaveDocumentViaEmailDto implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("documentId")
  private UUID documentId;

  /**
   * Both lists stay null until set; under Gson's default of skipping nulls, an unset list is
   * omitted from the body rather than sent as an empty array.
   */
  @SerializedName("listFile")
  private List<MISAWSSignManagementPositionSignaturesFileInfoReqViaEmail> listFile = null;

  @SerializedName("listDocumentParticipant")
  private List<MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq> listDocumentParticipant = null;

  @SerializedName("infoEnvelope")
  private MISAWSSignManagementEnvelopeInfoReq infoEnvelope;

  public void setDocumentId(UUID documentId) {
    this.documentId = documentId;
  }

  public void setListFile(List<MISAWSSignManagementPositionSignaturesFileInfoReqViaEmail> listFile) {
    this.listFile = listFile;
  }

  public void setListDocumentParticipant(List<MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq> listDocumentParticipant) {
    this.listDocumentParticipant = listDocumentParticipant;
  }

  public void setInfoEnvelope(MISAWSSignManagementEnvelopeInfoReq infoEnvelope) {
    this.infoEnvelope = infoEnvelope;
  }
}
