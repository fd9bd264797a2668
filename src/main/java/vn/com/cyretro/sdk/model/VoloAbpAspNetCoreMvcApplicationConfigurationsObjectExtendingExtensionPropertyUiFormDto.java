package vn.com.cyretro.sdk.model;

import java.io.Serializable;

/**
 * Named only as a field type of VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiDto; no caller reads or fills its fields.
 */
public class VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiFormDto implements Serializable {
  private static final long serialVersionUID = 1L;
}
