/*
 * Holds the public summary of a file: its UUID, its file name, and the UUID and name of the
 * document it belongs to. Gson maps each field under its SERIALIZED_NAME key, and the implicit
 * no-argument constructor leaves all four null. Fields are assigned by void setters or by
 * same-named methods that return this, so a summary can be built in one chain such as
 * id(u).fileName(f).documentId(d). equals and hashCode cover all four fields, and toString prints
 * them in the same order.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSFileManagementFileInfoPublicAPIDto implements Serializable {

    /**
     * A fixed version id keeps Java serialization compatible while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each SERIALIZED_NAME constant is the JSON key for the field under it; editing a constant
     * changes the wire name without touching the Java accessors.
     */
    public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
    @SerializedName(SERIALIZED_NAME_DOCUMENT_ID)
    private UUID documentId;

    public static final String SERIALIZED_NAME_DOCUMENT_NAME = "documentName";
    @SerializedName(SERIALIZED_NAME_DOCUMENT_NAME)
    private String documentName;

    public static final String SERIALIZED_NAME_FILE_NAME = "fileName";
    @SerializedName(SERIALIZED_NAME_FILE_NAME)
    private String fileName;

    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private UUID id;

    private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
        return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
    }

    private static <T> int hashCodeNullable(JsonNullable<T> a) {
        if (a == null) {
            return 1;
        }
        return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
    }

    /**
     * Returns "null" for a missing value, otherwise the value's text with four spaces after every
     * line break, so that multi-line values stay inside toString's indented block.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public MISAWSFileManagementFileInfoPublicAPIDto documentId(UUID documentId) {
        this.documentId = documentId;
        return this;
    }

    public MISAWSFileManagementFileInfoPublicAPIDto documentName(String documentName) {
        this.documentName = documentName;
        return this;
    }

    /**
     * Any other runtime class, including a subclass, is never equal; otherwise the four fields are
     * compared null-safely, treating null against null as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        } else {
            final MISAWSFileManagementFileInfoPublicAPIDto m = (MISAWSFileManagementFileInfoPublicAPIDto) o;

            return Objects.equals(this.id, m.id) &&
                    Objects.equals(this.fileName, m.fileName) &&
                    Objects.equals(this.documentId, m.documentId) &&
                    Objects.equals(this.documentName, m.documentName);
        }
    }

    public MISAWSFileManagementFileInfoPublicAPIDto fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    @Nullable
    public UUID getDocumentId() {
        return this.documentId;
    }

    @Nullable
    public String getDocumentName() {
        return this.documentName;
    }

    @Nullable
    public String getFileName() {
        return this.fileName;
    }

    @Nullable
    public UUID getId() {
        return this.id;
    }

    /**
     * Hashes exactly the fields equals compares, in the same order, so equal summaries hash alike;
     * both methods need updating together when a field is added.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.fileName, this.documentId, this.documentName);
    }

    public MISAWSFileManagementFileInfoPublicAPIDto id(UUID id) {
        this.id = id;
        return this;
    }

    public void setDocumentId(final UUID documentId) {
        this.documentId = documentId;
    }

    public void setDocumentName(final String documentName) {
        this.documentName = documentName;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setId(final UUID id) {
        this.id = id;
    }

    /**
     * Prints one indented line per field in equals order, with null values shown as null.
     */
    @Override
    public String toString() {
        return "class MISAWSFileManagementFileInfoPublicAPIDto {\n" +
                "    id: " + this.toIndentedString(this.id) + "\n" +
                "    fileName: " + this.toIndentedString(this.fileName) + "\n" +
                "    documentId: " + this.toIndentedString(this.documentId) + "\n" +
                "    documentName: " + this.toIndentedString(this.documentName) + "\n" +
                "}";
    }

}
