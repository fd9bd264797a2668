/*
 * Carries a contact's new e-mail and full name for Gson to write out, with fluent setters that
 * return this for chaining.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The new name and e-mail of a participant (contact).
 */
public class MISAWSSignManagementUpdateParticipantDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_EMAIL = "email";
  @SerializedName(SERIALIZED_NAME_EMAIL)
  private String email;

  public static final String SERIALIZED_NAME_FULL_NAME = "fullName";
  @SerializedName(SERIALIZED_NAME_FULL_NAME)
  private String fullName;

  /**
   * Returning this lets a request be built in one expression, e.g. new
   * MISAWSSignManagementUpdateParticipantDto().email(e).fullName(n); a value never set stays null.
   */
  public MISAWSSignManagementUpdateParticipantDto email(String email) {
    this.email = email;
    return this;
  }

  public MISAWSSignManagementUpdateParticipantDto fullName(String fullName) {
    this.fullName = fullName;
    return this;
  }

  @javax.annotation.Nullable
  public String getEmail() {
    return email;
  }

  @javax.annotation.Nullable
  public String getFullName() {
    return fullName;
  }
}
