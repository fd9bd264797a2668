/*
 * Holds licence data read from JSON: a type code, an end date, the days left, and counts of files,
 * documents, users and accounts. All seven fields have getters and no setters, so Gson fills them
 * when it parses a response. equals, hashCode and toString all cover the seven fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * The tenant's licence: its type, end, days left, and the documents and users it allows and
 * uses.
 */
public class MISAWSSignCoreGetInfoLicenseRes implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Each code and count here is a boxed Integer, so a missing key gives null, and unboxing that
   * into an int throws NullPointerException.
   */
  public static final String SERIALIZED_NAME_LICENSE_TYPE = "licenseType";
  @SerializedName(SERIALIZED_NAME_LICENSE_TYPE)
  private Integer licenseType;

  /**
   * How endDate is parsed depends on the date settings of the Gson instance that reads the
   * response, not on anything in this class.
   */
  public static final String SERIALIZED_NAME_END_DATE = "endDate";
  @SerializedName(SERIALIZED_NAME_END_DATE)
  private Date endDate;

  public static final String SERIALIZED_NAME_DAY_AVAILABLE = "dayAvailable";
  @SerializedName(SERIALIZED_NAME_DAY_AVAILABLE)
  private Integer dayAvailable;

  public static final String SERIALIZED_NAME_QUANTITY_FILE = "quantityFile";
  @SerializedName(SERIALIZED_NAME_QUANTITY_FILE)
  private Integer quantityFile;

  public static final String SERIALIZED_NAME_DOCUMENT = "document";
  @SerializedName(SERIALIZED_NAME_DOCUMENT)
  private Integer document;

  public static final String SERIALIZED_NAME_QUANTITY_USER = "quantityUser";
  @SerializedName(SERIALIZED_NAME_QUANTITY_USER)
  private Integer quantityUser;

  public static final String SERIALIZED_NAME_ACCOUNT = "account";
  @SerializedName(SERIALIZED_NAME_ACCOUNT)
  private Integer account;

  public MISAWSSignCoreGetInfoLicenseRes() {
  }

  @javax.annotation.Nullable
  public Integer getLicenseType() {
    return licenseType;
  }

  /**
   * Returns the stored Date, which is mutable, so calling setTime on it changes this object's
   * state and its hash.
   */
  @javax.annotation.Nullable
  public Date getEndDate() {
    return endDate;
  }

  @javax.annotation.Nullable
  public Integer getDayAvailable() {
    return dayAvailable;
  }

  @javax.annotation.Nullable
  public Integer getQuantityFile() {
    return quantityFile;
  }

  @javax.annotation.Nullable
  public Integer getDocument() {
    return document;
  }

  @javax.annotation.Nullable
  public Integer getQuantityUser() {
    return quantityUser;
  }

  @javax.annotation.Nullable
  public Integer getAccount() {
    return account;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignCoreGetInfoLicenseRes other = (MISAWSSignCoreGetInfoLicenseRes) o;
    // Dates compare by their millisecond value through Date.equals, so two end dates parsed
    // separately are equal when they mark the same instant.
    return Objects.equals(this.licenseType, other.licenseType)
        && Objects.equals(this.endDate, other.endDate)
        && Objects.equals(this.dayAvailable, other.dayAvailable)
        && Objects.equals(this.quantityFile, other.quantityFile)
        && Objects.equals(this.document, other.document)
        && Objects.equals(this.quantityUser, other.quantityUser)
        && Objects.equals(this.account, other.account);
  }

  @Override
  public int hashCode() {
    // Seven fields hash together. With every one null the hash is 31 to the seventh power, which
    // overflows int and wraps to 1742810335.
    return Objects.hash(licenseType, endDate, dayAvailable, quantityFile, document, quantityUser, account);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignCoreGetInfoLicenseRes {\n");
    sb.append("    licenseType: ").append(toIndentedString(licenseType)).append("\n");
    // Date prints through Date.toString, which uses the JVM's default time zone, so the same
    // endDate can print differently on another machine.
    sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
    sb.append("    dayAvailable: ").append(toIndentedString(dayAvailable)).append("\n");
    sb.append("    quantityFile: ").append(toIndentedString(quantityFile)).append("\n");
    sb.append("    document: ").append(toIndentedString(document)).append("\n");
    sb.append("    quantityUser: ").append(toIndentedString(quantityUser)).append("\n");
    sb.append("    account: ").append(toIndentedString(account)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
