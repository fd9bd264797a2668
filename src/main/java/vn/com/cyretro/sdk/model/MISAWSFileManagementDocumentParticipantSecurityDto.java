package vn.com.cyretro.sdk.model;

import java.io.Serializable;
import java.util.UUID;

/**
 * How the current user's copy of a document is protected: its password type, and where its OTP
 * goes. The bulk-action review screen reads it as GroupDocumentResponse.
 */
public class MISAWSFileManagementDocumentParticipantSecurityDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public UUID id;
  public UUID documentId;
  public Integer typeLanguage;
  public Integer typePassword;
  public String passWord;
  public String phoneNumber;
  public String emailOTP;
}
