/*
 * Carries a document's name, a sign-in-order flag, a sender avatar URL and an integer login
 * requirement, each serialized by Gson under the key in its matching constant. Each field has a
 * chained method that returns this, and requireLoginToSign also has a plain setter writing the
 * same field, so either form works. No getters exist, so in this class the fields are read back
 * only through equals, hashCode and toString, which use all four in declaration order.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The document part of a document to save.
 */
public class MISAWSSignManagementDocumentReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_IS_ORDER_SIGN = "isOrderSign";
  /**
   * Boxed Boolean, so null means not set and is kept apart from false.
   */
  @SerializedName(SERIALIZED_NAME_IS_ORDER_SIGN)
  private Boolean isOrderSign;

  public static final String SERIALIZED_NAME_URL_AVATAR_SENDER = "urlAvatarSender";
  @SerializedName(SERIALIZED_NAME_URL_AVATAR_SENDER)
  private String urlAvatarSender;

  public static final String SERIALIZED_NAME_REQUIRE_LOGIN_TO_SIGN = "requireLoginToSign";
  @SerializedName(SERIALIZED_NAME_REQUIRE_LOGIN_TO_SIGN)
  private Integer requireLoginToSign;

  public MISAWSSignManagementDocumentReq() {
  }

  /**
   * Returns this so a request reads as one expression, e.g. new
   * MISAWSSignManagementDocumentReq().name(n).isOrderSign(true).
   */
  public MISAWSSignManagementDocumentReq name(String name) {
    this.name = name;
    return this;
  }

  public MISAWSSignManagementDocumentReq isOrderSign(Boolean isOrderSign) {
    this.isOrderSign = isOrderSign;
    return this;
  }

  public MISAWSSignManagementDocumentReq urlAvatarSender(String urlAvatarSender) {
    this.urlAvatarSender = urlAvatarSender;
    return this;
  }

  /**
   * Same effect as setRequireLoginToSign below; whichever of the two runs last decides the value.
   */
  public MISAWSSignManagementDocumentReq requireLoginToSign(Integer requireLoginToSign) {
    this.requireLoginToSign = requireLoginToSign;
    return this;
  }

  public void setRequireLoginToSign(Integer requireLoginToSign) {
    this.requireLoginToSign = requireLoginToSign;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignManagementDocumentReq other = (MISAWSSignManagementDocumentReq) o;
    // All four fields go through Objects.equals, so fields that are null on both sides count as
    // equal.
    return Objects.equals(this.name, other.name)
        && Objects.equals(this.isOrderSign, other.isOrderSign)
        && Objects.equals(this.urlAvatarSender, other.urlAvatarSender)
        && Objects.equals(this.requireLoginToSign, other.requireLoginToSign);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal requests hash alike.
    return Objects.hash(name, isOrderSign, urlAvatarSender, requireLoginToSign);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignManagementDocumentReq {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    isOrderSign: ").append(toIndentedString(isOrderSign)).append("\n");
    sb.append("    urlAvatarSender: ").append(toIndentedString(urlAvatarSender)).append("\n");
    sb.append("    requireLoginToSign: ").append(toIndentedString(requireLoginToSign)).append("\n");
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
