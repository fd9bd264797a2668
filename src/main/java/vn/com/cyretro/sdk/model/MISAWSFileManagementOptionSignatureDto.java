/*
 * Carries the display options of a signature as nullable wrapper values with a getter and setter
 * per field, so the same object can be built by code or filled by Gson from the JSON keys in the
 * SERIALIZED_NAME constants. equals, hashCode and toString each cover all six fields in
 * declaration order, so a field added here must be added to all three.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * What a signature shows besides its image: the bold name (type), the time, and
 * the texts.
 */
public class MISAWSFileManagementOptionSignatureDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * type and time are Boolean, not boolean: null means the key was absent, and unboxing such a
   * value, as in if (getType()), throws NullPointerException.
   */
  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private Boolean type;

  /**
   * The four text fields are stored as given; the setters neither trim nor check them, so null and
   * empty strings both pass through.
   */
  public static final String SERIALIZED_NAME_FULL_NAME = "fullName";
  @SerializedName(SERIALIZED_NAME_FULL_NAME)
  private String fullName;

  public static final String SERIALIZED_NAME_JOB_POSITION = "jobPosition";
  @SerializedName(SERIALIZED_NAME_JOB_POSITION)
  private String jobPosition;

  public static final String SERIALIZED_NAME_ORGANIZATION_UNIT = "organizationUnit";
  @SerializedName(SERIALIZED_NAME_ORGANIZATION_UNIT)
  private String organizationUnit;

  public static final String SERIALIZED_NAME_EMAIL = "email";
  @SerializedName(SERIALIZED_NAME_EMAIL)
  private String email;

  public static final String SERIALIZED_NAME_TIME = "time";
  @SerializedName(SERIALIZED_NAME_TIME)
  private Boolean time;

  public MISAWSFileManagementOptionSignatureDto() {
  }

  @javax.annotation.Nullable
  public Boolean getType() {
    return type;
  }

  public void setType(Boolean type) {
    this.type = type;
  }

  @javax.annotation.Nullable
  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  @javax.annotation.Nullable
  public String getJobPosition() {
    return jobPosition;
  }

  public void setJobPosition(String jobPosition) {
    this.jobPosition = jobPosition;
  }

  @javax.annotation.Nullable
  public String getOrganizationUnit() {
    return organizationUnit;
  }

  public void setOrganizationUnit(String organizationUnit) {
    this.organizationUnit = organizationUnit;
  }

  @javax.annotation.Nullable
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  @javax.annotation.Nullable
  public Boolean getTime() {
    return time;
  }

  public void setTime(Boolean time) {
    this.time = time;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementOptionSignatureDto other = (MISAWSFileManagementOptionSignatureDto) o;
    // Two objects are equal only when all six fields match; for example type TRUE against type
    // null makes them unequal even if every text agrees.
    return Objects.equals(this.type, other.type)
        && Objects.equals(this.fullName, other.fullName)
        && Objects.equals(this.jobPosition, other.jobPosition)
        && Objects.equals(this.organizationUnit, other.organizationUnit)
        && Objects.equals(this.email, other.email)
        && Objects.equals(this.time, other.time);
  }

  @Override
  public int hashCode() {
    // Built from the same six fields as equals, so equal objects hash alike; changing a field
    // through a setter after the object is put in a HashSet or used as a HashMap key leaves it
    // stored under its old hash.
    return Objects.hash(type, fullName, jobPosition, organizationUnit, email, time);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementOptionSignatureDto {\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    fullName: ").append(toIndentedString(fullName)).append("\n");
    sb.append("    jobPosition: ").append(toIndentedString(jobPosition)).append("\n");
    sb.append("    organizationUnit: ").append(toIndentedString(organizationUnit)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    time: ").append(toIndentedString(time)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents every line but the first by four spaces, so nested objects print one level deeper.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A single-line value such as an email comes back unchanged, since there is no line break to
    // replace.
    return o.toString().replace("\n", "\n    ");
  }
}
