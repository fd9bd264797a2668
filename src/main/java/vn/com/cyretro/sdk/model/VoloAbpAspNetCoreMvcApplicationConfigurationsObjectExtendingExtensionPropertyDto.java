/*
 * Describes one extension property as a tree of parts: a type name and a simple type label, a
 * display name object, an api object, a ui object, a list of attribute objects, a settings map and
 * a default value of any type. Gson maps each field to its JSON key; the settings map lives in the
 * field _configuration but travels under the key configuration. Each field has a void setter and a
 * chaining method that returns this, and the list and map can also be grown one entry at a time.
 * equals, hashCode and toString cover all eight fields and descend into nested objects through
 * those objects' own methods.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

public class VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
        return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
    }

    private static <T> int hashCodeNullable(JsonNullable<T> a) {
        if (a == null) {
            return 1;
        }
        return a.isPresent() ? Arrays.deepHashCode(new Object[] {a.get()}) : 31;
    }

    /**
     * Indents continuation lines of nested output by four spaces; because api, ui and displayName
     * print their own multi-line blocks, each level of nesting adds four more spaces. A null value
     * prints as null.
     */
    private String toIndentedString(Object object) {
        return object == null ? "null" : object.toString().replace("\n", "\n    ");
    }

    /**
     * The chaining method and the field carry a leading underscore, while getConfiguration and
     * setConfiguration drop it and the JSON key is configuration; all of them touch the same map.
     */
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyDto _configuration(Map<String, Object> _configuration) {
        this._configuration = _configuration;
        return this;
    }

    /**
     * Creates an ArrayList when attributes is null, then appends, so items keep the order they
     * were added and a repeated item appears twice; two calls on a fresh object give a list of
     * size 2.
     */
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyDto addAttributesItem(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyAttributeDto attributesItem) {
        if (this.attributes == null) {
            this.attributes = new ArrayList<>();
        }

        this.attributes.add(attributesItem);
        return this;
    }

    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyDto api(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiDto api) {
        this.api = api;
        return this;
    }

    /**
     * Replaces the whole list with the caller's list object, and later addAttributesItem calls
     * append to that same object.
     */
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyDto attributes(List<VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyAttributeDto> attributes) {
        this.attributes = attributes;
        return this;
    }

    /**
     * Typed as Object, so whatever Gson builds for the JSON value under defaultValue is stored
     * unchanged, and equals defers to that value's own equals.
     */
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyDto defaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyDto displayName(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingLocalizableStringDto displayName) {
        this.displayName = displayName;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyDto t = (VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyDto) other;
        // Compares all eight fields with Objects.equals; for attributes that means List.equals,
        // which needs the same elements in the same order, and for api and ui it calls those
        // classes' equals.
        return (Objects.equals(this.type, t.type)) && (Objects.equals(this.typeSimple, t.typeSimple)) && (Objects.equals(this.displayName, t.displayName)) && (Objects.equals(this.api, t.api)) && (Objects.equals(this.ui, t.ui)) && (Objects.equals(this.attributes, t.attributes)) && (Objects.equals(this._configuration, t._configuration)) && (Objects.equals(this.defaultValue, t.defaultValue));
    }

    @Nullable
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiDto getApi() {
        return api;
    }

    @Nullable
    public List<VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyAttributeDto> getAttributes() {
        return attributes;
    }

    @Nullable
    public Map<String, Object> getConfiguration() {
        return _configuration;
    }

    @Nullable
    public Object getDefaultValue() {
        return defaultValue;
    }

    @Nullable
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingLocalizableStringDto getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getType() {
        return type;
    }

    @Nullable
    public String getTypeSimple() {
        return typeSimple;
    }

    @Nullable
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiDto getUi() {
        return ui;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals checks; a field added to equals must be added
        // here too, or equal objects could land in different hash buckets.
        return Objects.hash(type, typeSimple, displayName, api, ui, attributes, _configuration, defaultValue);
    }

    /**
     * Creates a HashMap on first use and then puts; on a fresh object, putConfigurationItem("k",
     * 1) followed by putConfigurationItem("k", 2) leaves the single entry k=2.
     */
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyDto putConfigurationItem(String key, Object configurationItem) {
        if (this._configuration == null) {
            this._configuration = new HashMap<>();
        }

        this._configuration.put(key, configurationItem);
        return this;
    }

    public void setApi(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiDto api) {
        this.api = api;
    }

    public void setAttributes(List<VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyAttributeDto> attributes) {
        this.attributes = attributes;
    }

    public void setConfiguration(Map<String, Object> _configuration) {
        this._configuration = _configuration;
    }

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setDisplayName(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingLocalizableStringDto displayName) {
        this.displayName = displayName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeSimple(String typeSimple) {
        this.typeSimple = typeSimple;
    }

    public void setUi(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiDto ui) {
        this.ui = ui;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("class VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyDto {\n");
        b.append("    type: ").append(toIndentedString(type)).append("\n");
        b.append("    typeSimple: ").append(toIndentedString(typeSimple)).append("\n");
        b.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
        b.append("    api: ").append(toIndentedString(api)).append("\n");
        b.append("    ui: ").append(toIndentedString(ui)).append("\n");
        b.append("    attributes: ").append(toIndentedString(attributes)).append("\n");
        // The label printed here is the field name _configuration, not the JSON key configuration.
        b.append("    _configuration: ").append(toIndentedString(_configuration)).append("\n");
        b.append("    defaultValue: ").append(toIndentedString(defaultValue)).append("\n");
        b.append("}");
        return b.toString();
    }

    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyDto type(String type) {
        this.type = type;
        return this;
    }

    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyDto typeSimple(String typeSimple) {
        this.typeSimple = typeSimple;
        return this;
    }

    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyDto ui(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiDto ui) {
        this.ui = ui;
        return this;
    }

    public static final String SERIALIZED_NAME_TYPE = "type";

    public static final String SERIALIZED_NAME_TYPE_SIMPLE = "typeSimple";

    public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";

    public static final String SERIALIZED_NAME_API = "api";

    public static final String SERIALIZED_NAME_UI = "ui";

    public static final String SERIALIZED_NAME_ATTRIBUTES = "attributes";

    /**
     * The JSON key has no underscore, unlike the Java field, so JSON configuration maps onto
     * _configuration.
     */
    public static final String SERIALIZED_NAME_CONFIGURATION = "configuration";

    public static final String SERIALIZED_NAME_DEFAULT_VALUE = "defaultValue";

    @SerializedName(SERIALIZED_NAME_TYPE)

    private String type;

    @SerializedName(SERIALIZED_NAME_TYPE_SIMPLE)

    private String typeSimple;

    @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)

    private VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingLocalizableStringDto displayName;

    @SerializedName(SERIALIZED_NAME_API)

    private VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiDto api;

    @SerializedName(SERIALIZED_NAME_UI)

    private VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiDto ui;

    @SerializedName(SERIALIZED_NAME_ATTRIBUTES)

    private List<VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyAttributeDto> attributes = null;

    /**
     * Starts null, so getConfiguration returns null until a map is set or a first item is put.
     */
    @SerializedName(SERIALIZED_NAME_CONFIGURATION)

    private Map<String, Object> _configuration = null;

    /**
     * Starts null, which is also what getDefaultValue returns until a value is set or read from
     * JSON.
     */
    @SerializedName(SERIALIZED_NAME_DEFAULT_VALUE)

    private Object defaultValue = null;


}
