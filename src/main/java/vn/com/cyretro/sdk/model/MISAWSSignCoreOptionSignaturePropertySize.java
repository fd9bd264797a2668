/*
 * Holds a nullable width and height that Gson reads from and writes to JSON under the keys held in
 * the two constants. Values go in through chained calls that return the same instance or through
 * plain setters. equals, hashCode and toString read both fields in the same order, so two
 * instances whose widths and heights are equal, or both null, compare equal and hash alike.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Size of a part of a signature.
 */
public class MISAWSSignCoreOptionSignaturePropertySize implements Serializable {
  /**
   * Java serialization checks this number on read, so changing it stops earlier serialized
   * instances from loading.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Public so callers can name the JSON key without a literal; changing the value changes the key
   * Gson reads and writes.
   */
  public static final String SERIALIZED_NAME_WIDTH = "width";
  @SerializedName(SERIALIZED_NAME_WIDTH)
  private Integer width;

  public static final String SERIALIZED_NAME_HEIGHT = "height";
  @SerializedName(SERIALIZED_NAME_HEIGHT)
  private Integer height;

  public MISAWSSignCoreOptionSignaturePropertySize() {
  }

  /**
   * Returns this so calls chain, e.g. new
   * MISAWSSignCoreOptionSignaturePropertySize().width(w).height(h); setWidth does the same but
   * cannot be used inside an expression.
   */
  public MISAWSSignCoreOptionSignaturePropertySize width(Integer width) {
    this.width = width;
    return this;
  }

  /**
   * Null when nothing was set or the JSON had no width; unboxing it straight into an int throws
   * NullPointerException.
   */
  @javax.annotation.Nullable
  public Integer getWidth() {
    return width;
  }

  public void setWidth(Integer width) {
    this.width = width;
  }

  public MISAWSSignCoreOptionSignaturePropertySize height(Integer height) {
    this.height = height;
    return this;
  }

  @javax.annotation.Nullable
  public Integer getHeight() {
    return height;
  }

  public void setHeight(Integer height) {
    this.height = height;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means a subclass instance never equals a plain one, which
    // keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSSignCoreOptionSignaturePropertySize other = (MISAWSSignCoreOptionSignaturePropertySize) o;
    return Objects.equals(this.width, other.width)
        && Objects.equals(this.height, other.height);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so equal instances hash alike; a null field adds 0 to
    // the hash.
    return Objects.hash(width, height);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSSignCoreOptionSignaturePropertySize {\n");
    sb.append("    width: ").append(toIndentedString(width)).append("\n");
    sb.append("    height: ").append(toIndentedString(height)).append("\n");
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
