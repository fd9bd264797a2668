/*
 * Holds three optional nested settings objects that Gson reads from and writes to the JSON keys
 * onGet, onCreate and onUpdate, matched through the SerializedName annotations on the private
 * fields. Each field can be set by a void setter or by a same-named method that returns this for
 * chaining, and both write the same field. equals, hashCode and toString all read the same three
 * fields, so a new field has to be added to all three to keep equal objects hashing alike.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.Nullable;

public class VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Pads every line break in a nested value's text with four spaces, so a child's multi-line
     * toString sits one level under this object's; for example "class A {\n    x: 1\n}" becomes
     * "class A {\n        x: 1\n    }". A null value prints as the word null.
     */
    private String toIndentedString(Object object) {
        return object == null ? "null" : object.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing runtime classes instead of using instanceof means an instance of a subclass is
        // never equal to an instance of this class, which keeps equals symmetric.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiDto t = (VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiDto) other;
        // Objects.equals treats two nulls as equal, so two fresh instances with nothing set
        // compare equal.
        return (Objects.equals(this.onGet, t.onGet)) && (Objects.equals(this.onCreate, t.onCreate)) && (Objects.equals(this.onUpdate, t.onUpdate));
    }

    @Nullable
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiCreateDto getOnCreate() {
        return onCreate;
    }

    @Nullable
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiGetDto getOnGet() {
        return onGet;
    }

    @Nullable
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiUpdateDto getOnUpdate() {
        return onUpdate;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects always get equal
        // hash codes.
        return Objects.hash(onGet, onCreate, onUpdate);
    }

    /**
     * Stores the given reference as is and returns this, so calls chain as new
     * X().onGet(g).onCreate(c); passing null clears the field.
     */
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiDto onCreate(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiCreateDto onCreate) {
        this.onCreate = onCreate;
        return this;
    }

    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiDto onGet(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiGetDto onGet) {
        this.onGet = onGet;
        return this;
    }

    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiDto onUpdate(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiUpdateDto onUpdate) {
        this.onUpdate = onUpdate;
        return this;
    }

    public void setOnCreate(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiCreateDto onCreate) {
        this.onCreate = onCreate;
    }

    public void setOnGet(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiGetDto onGet) {
        this.onGet = onGet;
    }

    public void setOnUpdate(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiUpdateDto onUpdate) {
        this.onUpdate = onUpdate;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("class VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiDto {\n");
        b.append("    onGet: ").append(toIndentedString(onGet)).append("\n");
        b.append("    onCreate: ").append(toIndentedString(onCreate)).append("\n");
        b.append("    onUpdate: ").append(toIndentedString(onUpdate)).append("\n");
        b.append("}");
        return b.toString();
    }

    /**
     * These constants give other code the JSON keys without repeating the string literals.
     */
    public static final String SERIALIZED_NAME_ON_GET = "onGet";

    public static final String SERIALIZED_NAME_ON_CREATE = "onCreate";

    public static final String SERIALIZED_NAME_ON_UPDATE = "onUpdate";

    /**
     * Gson reads and writes this field under the JSON key onCreate, whatever the field's position
     * among the declarations.
     */
    @SerializedName(SERIALIZED_NAME_ON_CREATE)

    private VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiCreateDto onCreate;

    @SerializedName(SERIALIZED_NAME_ON_GET)

    private VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiGetDto onGet;

    @SerializedName(SERIALIZED_NAME_ON_UPDATE)

    private VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyApiUpdateDto onUpdate;


}
