/*
 * Holds a mail's title and content, an expiry Date and a list of message entries, each serialized
 * by Gson under the key in its matching constant. Values go in only through setters that return
 * void, and in this class they come back out only through equals, hashCode and toString. The list
 * starts as null, and its setter keeps the caller's list, not a copy.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * The mail that goes with a document to save.
 */
public class MISAWSSignManagementEnvelopeInfoReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_TITLE = "title";
  @SerializedName(SERIALIZED_NAME_TITLE)
  private String title;

  public static final String SERIALIZED_NAME_CONTENT = "content";
  @SerializedName(SERIALIZED_NAME_CONTENT)
  private String content;

  public static final String SERIALIZED_NAME_EXPIRED_DATE = "expiredDate";
  /**
   * Gson's text form for this Date comes from the settings of the Gson instance; nothing in this
   * class fixes a format.
   */
  @SerializedName(SERIALIZED_NAME_EXPIRED_DATE)
  private Date expiredDate;

  public static final String SERIALIZED_NAME_LIST_MESSAGE = "listMessage";
  /**
   * Null until setListMessage is called, which keeps an unset list apart from an empty one.
   */
  @SerializedName(SERIALIZED_NAME_LIST_MESSAGE)
  private List<MISAWSSignManagementMessageEnvelope> listMessage = null;

  public MISAWSSignManagementEnvelopeInfoReq() {
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setContent(String content) {
    this.content = content;
  }

  /**
   * Keeps the same Date object, and Date is mutable, so changing the caller's Date afterwards
   * changes this request too.
   */
  public void setExpiredDate(Date expiredDate) {
    this.expiredDate = expiredDate;
  }

  public void setListMessage(List<MISAWSSignManagementMessageEnvelope> listMessage) {
    this.listMessage = listMessage;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignManagementEnvelopeInfoReq other = (MISAWSSignManagementEnvelopeInfoReq) o;
    // Date equality compares milliseconds since the epoch, so two dates equal to the millisecond
    // match.
    return Objects.equals(this.title, other.title)
        && Objects.equals(this.content, other.content)
        && Objects.equals(this.expiredDate, other.expiredDate)
        && Objects.equals(this.listMessage, other.listMessage);
  }

  @Override
  public int hashCode() {
    // Same four fields as equals, so equal envelopes hash alike.
    return Objects.hash(title, content, expiredDate, listMessage);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignManagementEnvelopeInfoReq {\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    // Date prints through its own toString, which uses the JVM's default time zone.
    sb.append("    expiredDate: ").append(toIndentedString(expiredDate)).append("\n");
    sb.append("    listMessage: ").append(toIndentedString(listMessage)).append("\n");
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
