/*
 * Carries one location string mapped to the JSON key "location", with a getter and a setter.
 */
package vn.com.cyretro.sdk.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

/**
 * MISAWSSignCoreLocationRes
 */
public class MISAWSSignCoreLocationRes implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_LOCATION = "location";
  @SerializedName(SERIALIZED_NAME_LOCATION)
  private String location;

  /**
   * The class does not override equals or hashCode, so two instances are equal only when they are
   * the same object.
   */
  @javax.annotation.Nullable
  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }
}
