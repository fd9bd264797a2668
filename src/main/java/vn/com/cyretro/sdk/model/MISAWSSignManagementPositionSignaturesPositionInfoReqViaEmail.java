package vn.com.cyretro.sdk.model;

/**
 * A box of the coordinator's send, in a file of MISAWSSignManagementPositionSignaturesFileInfoReqViaEmail:
 * the same position as a saved document's (page, place, size, signature type, participant).
 */
public class MISAWSSignManagementPositionSignaturesPositionInfoReqViaEmail extends MISAWSSignManagementPositionInfoReq {
  private static final long serialVersionUID = 1L;
}
