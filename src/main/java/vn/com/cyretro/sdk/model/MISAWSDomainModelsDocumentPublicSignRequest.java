/*
 * Carries an id, name, status, sync document id, app code and app sub-system for a document as a
 * Gson-mapped bean, each field bound to the JSON key in its SERIALIZED_NAME constant. Values are
 * set through void setters or chainable fluent methods that assign the same field and return this,
 * and read back through @Nullable getters with no defaults or checks. equals, hashCode and
 * toString all cover the six fields in the same order, so a new field must be added to each of
 * them.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

import unnamed.MiscUtilsKt;

public class MISAWSDomainModelsDocumentPublicSignRequest implements Serializable {

    /**
     * Changing one of these strings changes the JSON key its field is read from and written to.
     */
    public static final String SERIALIZED_NAME_APP_CODE = "appCode";
    public static final String SERIALIZED_NAME_APP_SUB_SYSTEM = "appSubSystem";
    public static final String SERIALIZED_NAME_ID = "id";
    public static final String SERIALIZED_NAME_NAME = "name";
    public static final String SERIALIZED_NAME_STATUS = "status";
    public static final String SERIALIZED_NAME_SYNC_DOCUMENT_I_D = "syncDocumentID";

    /**
     * Kept at 1 so serialized instances stay readable across recompiles of this class; changing it
     * breaks reading older ones.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName(SERIALIZED_NAME_ID)
    private UUID id;

    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    @SerializedName(SERIALIZED_NAME_STATUS)
    private Integer status;

    @SerializedName(SERIALIZED_NAME_SYNC_DOCUMENT_I_D)
    private UUID syncDocumentID;

    @SerializedName(SERIALIZED_NAME_APP_CODE)
    private String appCode;

    @SerializedName(SERIALIZED_NAME_APP_SUB_SYSTEM)
    private String appSubSystem;

    /**
     * Equal when both are the same reference, or both are present with deeply equal contents; an
     * absent wrapper never equals a present one.
     */
    private static <T> boolean equalsNullable(JsonNullable<T> nullable, JsonNullable<T> nullable1) {
        return nullable == nullable1 || nullable != null && nullable1 != null && nullable.isPresent()
                && nullable1.isPresent() && Objects.deepEquals(nullable.get(), nullable1.get());
    }

    /**
     * A null wrapper gives 1 and an absent one 31, while a present value is hashed as a
     * one-element array, so a present "x" gives 151.
     */
    private static <T> int hashCodeNullable(JsonNullable<T> nullable) {
        if (nullable == null) {
            return 1;
        }
        return nullable.isPresent() ? Arrays.deepHashCode(new Object[]{nullable.get()}) : 31;
    }

    /**
     * Indents every line after the first by four spaces so nested values line up in toString.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public MISAWSDomainModelsDocumentPublicSignRequest appCode(String appCode) {
        this.appCode = appCode;
        return this;
    }

    public MISAWSDomainModelsDocumentPublicSignRequest appSubSystem(String appSubSystem) {
        this.appSubSystem = appSubSystem;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Checking getClass keeps subclass instances unequal to instances of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MISAWSDomainModelsDocumentPublicSignRequest request = (MISAWSDomainModelsDocumentPublicSignRequest) o;
        // All six fields must match by Objects.equals, where two nulls match.
        return ((Objects.equals(this.id, request.id)) && (Objects.equals(this.name, request.name)) && (Objects.equals(this.status, request.status)) && (Objects.equals(this.syncDocumentID, request.syncDocumentID)) && (Objects.equals(this.appCode, request.appCode)) && (Objects.equals(this.appSubSystem, request.appSubSystem)));
    }

    @Nullable
    public String getAppCode() {
        return this.appCode;
    }

    @Nullable
    public String getAppSubSystem() {
        return this.appSubSystem;
    }

    @Nullable
    public UUID getId() {
        return this.id;
    }

    @Nullable
    public String getName() {
        return this.name;
    }

    @Nullable
    public Integer getStatus() {
        return this.status;
    }

    @Nullable
    public UUID getSyncDocumentID() {
        return this.syncDocumentID;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal requests hash alike; a request with all six
        // fields null hashes to 31 to the sixth power, 887503681.
        return Objects.hash(this.id, this.name, this.status, this.syncDocumentID, this.appCode, this.appSubSystem);
    }

    public MISAWSDomainModelsDocumentPublicSignRequest id(UUID id) {
        this.id = id;
        return this;
    }

    public MISAWSDomainModelsDocumentPublicSignRequest name(String name) {
        this.name = name;
        return this;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppSubSystem(String appSubSystem) {
        this.appSubSystem = appSubSystem;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSyncDocumentID(UUID syncDocumentID) {
        this.syncDocumentID = syncDocumentID;
    }

    /**
     * status takes any Integer, null included, with no range check.
     */
    public MISAWSDomainModelsDocumentPublicSignRequest status(Integer status) {
        this.status = status;
        return this;
    }

    public MISAWSDomainModelsDocumentPublicSignRequest syncDocumentID(UUID syncDocumentID) {
        this.syncDocumentID = syncDocumentID;
        return this;
    }

    @Override
    public String toString() {
        // Builds the class header and the first label, then each call adds a field's indented
        // text, a newline and the next label; the final call adds a newline and the closing brace
        // and returns the String.
        StringBuilder newBuilderAppendTwo = MiscUtilsKt.newBuilderAppendTwo("class MISAWSDomainModelsDocumentPublicSignRequest {\n", "    id: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.id), "\n", "    name: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.name), "\n", "    status: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.status), "\n", "    syncDocumentID: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.syncDocumentID), "\n", "    appCode: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.appCode), "\n", "    appSubSystem: ");
        return MiscUtilsKt.appendThreeStringsToString(newBuilderAppendTwo, toIndentedString(this.appSubSystem), "\n", "}");
    }
}
