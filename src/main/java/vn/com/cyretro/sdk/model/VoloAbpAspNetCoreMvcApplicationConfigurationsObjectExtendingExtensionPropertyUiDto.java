/*
 * Groups four optional nested settings objects stored under the JSON keys onTable, onCreateForm,
 * onEditForm and lookup. The create and edit slots share one form type, so the same kind of
 * object, or even one instance, can fill both. Apart from the four fields, the class holds void
 * setters, chaining methods that return this, and equality, hashing and printing over those same
 * fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.Nullable;

public class VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Adds four spaces after each line break of a nested object's text so its block prints
     * indented under its label; null prints as the word null.
     */
    private String toIndentedString(Object object) {
        return object == null ? "null" : object.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing exact runtime classes means an instance of a subclass never equals an instance
        // of this class.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiDto t = (VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiDto) other;
        // Each field is compared only with its counterpart, so an object with form A for create
        // and B for edit is not equal to one with B for create and A for edit, even though both
        // hold the same two forms.
        return (Objects.equals(this.onTable, t.onTable)) && (Objects.equals(this.onCreateForm, t.onCreateForm)) && (Objects.equals(this.onEditForm, t.onEditForm)) && (Objects.equals(this.lookup, t.lookup));
    }

    @Nullable
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiLookupDto getLookup() {
        return lookup;
    }

    @Nullable
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiFormDto getOnCreateForm() {
        return onCreateForm;
    }

    @Nullable
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiFormDto getOnEditForm() {
        return onEditForm;
    }

    @Nullable
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiTableDto getOnTable() {
        return onTable;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects always hash alike; keep the two
        // lists in step when fields change.
        return Objects.hash(onTable, onCreateForm, onEditForm, lookup);
    }

    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiDto lookup(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiLookupDto lookup) {
        this.lookup = lookup;
        return this;
    }

    /**
     * One instance may be stored both here and in onEditForm; both fields then refer to the same
     * object, and a change to it shows through both getters.
     */
    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiDto onCreateForm(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiFormDto onCreateForm) {
        this.onCreateForm = onCreateForm;
        return this;
    }

    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiDto onEditForm(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiFormDto onEditForm) {
        this.onEditForm = onEditForm;
        return this;
    }

    public VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiDto onTable(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiTableDto onTable) {
        this.onTable = onTable;
        return this;
    }

    public void setLookup(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiLookupDto lookup) {
        this.lookup = lookup;
    }

    public void setOnCreateForm(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiFormDto onCreateForm) {
        this.onCreateForm = onCreateForm;
    }

    public void setOnEditForm(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiFormDto onEditForm) {
        this.onEditForm = onEditForm;
    }

    public void setOnTable(VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiTableDto onTable) {
        this.onTable = onTable;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("class VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiDto {\n");
        // Fields print in the order onTable, onCreateForm, onEditForm, lookup, which differs from
        // the declaration order below; changing the order here alters only the text, not equality
        // or JSON.
        b.append("    onTable: ").append(toIndentedString(onTable)).append("\n");
        b.append("    onCreateForm: ").append(toIndentedString(onCreateForm)).append("\n");
        b.append("    onEditForm: ").append(toIndentedString(onEditForm)).append("\n");
        b.append("    lookup: ").append(toIndentedString(lookup)).append("\n");
        b.append("}");
        return b.toString();
    }

    public static final String SERIALIZED_NAME_ON_TABLE = "onTable";

    public static final String SERIALIZED_NAME_ON_CREATE_FORM = "onCreateForm";

    public static final String SERIALIZED_NAME_ON_EDIT_FORM = "onEditForm";

    public static final String SERIALIZED_NAME_LOOKUP = "lookup";

    /**
     * Gson matches fields by the annotation's key, not by declaration order, so these fields can
     * be listed in any order.
     */
    @SerializedName(SERIALIZED_NAME_LOOKUP)

    private VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiLookupDto lookup;

    @SerializedName(SERIALIZED_NAME_ON_CREATE_FORM)

    private VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiFormDto onCreateForm;

    @SerializedName(SERIALIZED_NAME_ON_EDIT_FORM)

    private VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiFormDto onEditForm;

    @SerializedName(SERIALIZED_NAME_ON_TABLE)

    private VoloAbpAspNetCoreMvcApplicationConfigurationsObjectExtendingExtensionPropertyUiTableDto onTable;


}
