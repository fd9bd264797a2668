/*
 * Carries a type label string and a free-form map of settings, read from and written to JSON under
 * the keys typeSimple and config. The map starts as null and is created only when putConfigItem
 * adds a first entry, while config and setConfig replace it outright with the caller's map.
 * Equality, hashing and the printed form all cover both fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

public class VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyAttributeDto implements Serializable {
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

    private String toIndentedString(Object object) {
        return object == null ? "null" : object.toString().replace("\n", "\n    ");
    }

    /**
     * Keeps the caller's map object itself, so changes made through either reference are seen by
     * the other, including entries added later by putConfigItem.
     */
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyAttributeDto config(Map<String, Object> config) {
        this.config = config;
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
        VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyAttributeDto t = (VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyAttributeDto) other;
        // Map equality compares entries, so two instances whose maps hold the same key-value pairs
        // are equal even when the maps are different objects or different Map classes.
        return (Objects.equals(this.typeSimple, t.typeSimple)) && (Objects.equals(this.config, t.config));
    }

    @Nullable
    public Map<String, Object> getConfig() {
        return config;
    }

    @Nullable
    public String getTypeSimple() {
        return typeSimple;
    }

    @Override
    public int hashCode() {
        return Objects.hash(typeSimple, config);
    }

    /**
     * Creates a HashMap on first use, so callers need not set a map before adding; with config
     * still null, putConfigItem("a", 1) leaves config as {a=1}. A repeated key overwrites the
     * earlier value, as Map.put does.
     */
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyAttributeDto putConfigItem(String key, Object configItem) {
        if (this.config == null) {
            this.config = new HashMap<>();
        }

        this.config.put(key, configItem);
        return this;
    }

    public void setConfig(Map<String, Object> config) {
        this.config = config;
    }

    public void setTypeSimple(String typeSimple) {
        this.typeSimple = typeSimple;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("class VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyAttributeDto {\n");
        b.append("    typeSimple: ").append(toIndentedString(typeSimple)).append("\n");
        b.append("    config: ").append(toIndentedString(config)).append("\n");
        b.append("}");
        return b.toString();
    }

    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyAttributeDto typeSimple(String typeSimple) {
        this.typeSimple = typeSimple;
        return this;
    }

    public static final String SERIALIZED_NAME_TYPE_SIMPLE = "typeSimple";

    public static final String SERIALIZED_NAME_CONFIG = "config";

    @SerializedName(SERIALIZED_NAME_TYPE_SIMPLE)

    private String typeSimple;

    /**
     * Stays null until a map is set or a first entry is put, so getConfig returns null, not an
     * empty map, for an object with no entries.
     */
    @SerializedName(SERIALIZED_NAME_CONFIG)

    private Map<String, Object> config = null;


}
