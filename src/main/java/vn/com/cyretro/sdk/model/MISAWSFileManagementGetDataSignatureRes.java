/*
 * Holds one signature record with an id, two signature data strings and a default flag, which Gson
 * maps to and from JSON by the @SerializedName keys, and it is marked Serializable. Every field
 * has a getter and a void setter, and all but flashDataSignature... also have a same-named method
 * that returns this for chaining; flashDataSignature has one too, so all four do. No value is
 * validated, and equals, hashCode and toString read all four fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

import unnamed.MiscUtilsKt;

public class MISAWSFileManagementGetDataSignatureRes implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String SERIALIZED_NAME_SIGNATURE_ID = "signatureId";
    @SerializedName("signatureId")
    private String signatureId;
    public static final String SERIALIZED_NAME_FLASH_DATA_SIGNATURE = "flashDataSignature";
    @SerializedName("flashDataSignature")
    private String flashDataSignature;
    public static final String SERIALIZED_NAME_MAIN_DATA_SIGNATURE = "mainDataSignature";
    @SerializedName("mainDataSignature")
    private String mainDataSignature;
    /**
     * A boxed Boolean, so an absent or null JSON value stays null and is not read as false.
     */
    public static final String SERIALIZED_NAME_IS_DEFAULT = "isDefault";
    @SerializedName("isDefault")
    private Boolean isDefault;

    private static <T> boolean equalsNullable(JsonNullable<T> jsonNullable, JsonNullable<T> jsonNullable2) {
        if (jsonNullable != jsonNullable2) {
            return jsonNullable != null && jsonNullable2 != null && jsonNullable.isPresent() && jsonNullable2.isPresent() && Objects.deepEquals(jsonNullable.get(), jsonNullable2.get());
        }
        return true;
    }

    private static <T> int hashCodeNullable(JsonNullable<T> jsonNullable) {
        if (jsonNullable == null) {
            return 1;
        }
        return jsonNullable.isPresent() ? Arrays.deepHashCode(new Object[]{jsonNullable.get()}) : 31;
    }

    /**
     * Turns null into the text "null" and indents continuation lines by four spaces; for example
     * "x\ny" becomes "x\n    y".
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals an instance of this
        // class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MISAWSFileManagementGetDataSignatureRes other = (MISAWSFileManagementGetDataSignatureRes) obj;
        // Compares all four fields with Objects.equals, in a different order from their
        // declarations; the order affects only which comparison fails first, not the result.
        return Objects.equals(this.flashDataSignature, other.flashDataSignature) && Objects.equals(this.mainDataSignature, other.mainDataSignature) && Objects.equals(this.signatureId, other.signatureId) && Objects.equals(this.isDefault, other.isDefault);
    }

    public MISAWSFileManagementGetDataSignatureRes flashDataSignature(String str) {
        this.flashDataSignature = str;
        return this;
    }

    @Nullable
    public String getFlashDataSignature() {
        return this.flashDataSignature;
    }

    @Nullable
    public Boolean getIsDefault() {
        return this.isDefault;
    }

    @Nullable
    public String getMainDataSignature() {
        return this.mainDataSignature;
    }

    @Nullable
    public String getSignatureId() {
        return this.signatureId;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals uses, so equal objects share a hash; changing a field
        // after storing the object in a hash-based collection prevents it from being found.
        return Objects.hash(this.flashDataSignature, this.mainDataSignature, this.signatureId, this.isDefault);
    }

    public MISAWSFileManagementGetDataSignatureRes isDefault(Boolean bool) {
        this.isDefault = bool;
        return this;
    }

    public MISAWSFileManagementGetDataSignatureRes mainDataSignature(String str) {
        this.mainDataSignature = str;
        return this;
    }

    /**
     * Writes the same field as flashDataSignature(String) but returns nothing.
     */
    public void setFlashDataSignature(String str) {
        this.flashDataSignature = str;
    }

    public void setIsDefault(Boolean bool) {
        this.isDefault = bool;
    }

    public void setMainDataSignature(String str) {
        this.mainDataSignature = str;
    }

    public void setSignatureId(String str) {
        this.signatureId = str;
    }

    public MISAWSFileManagementGetDataSignatureRes signatureId(String str) {
        this.signatureId = str;
        return this;
    }

    @Override
    public String toString() {
        // The fields appear in the output as flashDataSignature, mainDataSignature, signatureId,
        // isDefault, which differs from the order they are declared in; each call passes one
        // value, a newline and the next label.
        StringBuilder builderAppendTwo = MiscUtilsKt.newBuilderAppendTwo("class MISAWSFileManagementGetDataSignatureRes {\n", "    flashDataSignature: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.flashDataSignature), "\n", "    mainDataSignature: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.mainDataSignature), "\n", "    signatureId: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.signatureId), "\n", "    isDefault: ");
        // The final call passes isDefault, a newline and the closing brace, and its result is the
        // string returned.
        return MiscUtilsKt.appendThreeStringsToString(builderAppendTwo, toIndentedString(this.isDefault), "\n", "}");
    }
}
