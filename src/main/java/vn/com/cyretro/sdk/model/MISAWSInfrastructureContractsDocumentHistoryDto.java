package vn.com.cyretro.sdk.model;

import java.io.Serializable;

/**
 * One entry of a document's audit log; the history sheet reads these fields.
 */
public class MISAWSInfrastructureContractsDocumentHistoryDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public Integer action;
  public String description;
  public String userName;
  public String userEmail;
  public java.util.Date actionTime;
}
