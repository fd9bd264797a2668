/*
 * Holds a file record whose content is raw bytes, along with a UUID id, a storage object id and a
 * file name. Gson maps the fields under the SERIALIZED_NAME keys, and the implicit no-argument
 * constructor leaves them all null. The byte array is stored and returned by reference. equals and
 * hashCode therefore go through the Arrays helpers, so that two records whose arrays hold the same
 * content compare and hash the same.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSFileManagementFileDuplicateDto implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_FILE_NAME = "fileName";
    @SerializedName(SERIALIZED_NAME_FILE_NAME)
    private String fileName;

    public static final String SERIALIZED_NAME_FILE_VALUE = "fileValue";
    /**
     * Both the chaining method and the setter keep the caller's array rather than a copy, and the
     * getter returns that same array, so writes through either side change this object.
     */
    @SerializedName(SERIALIZED_NAME_FILE_VALUE)
    private byte[] fileValue;

    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private UUID id;

    public static final String SERIALIZED_NAME_OBJECT_ID = "objectId";
    @SerializedName(SERIALIZED_NAME_OBJECT_ID)
    private String objectId;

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
     * Returns "null" for a missing value; otherwise it indents each continuation line by four
     * spaces so nested text lines up in toString.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * After the exact-class check, Arrays.equals compares fileValue byte by byte, so separate
     * arrays with the same bytes are equal, and two null arrays count as equal. Plain
     * Objects.equals would compare only array identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        } else {
            final MISAWSFileManagementFileDuplicateDto m = (MISAWSFileManagementFileDuplicateDto) o;

            return Objects.equals(this.id, m.id) &&
                    Objects.equals(this.objectId, m.objectId) &&
                    Objects.equals(this.fileName, m.fileName) &&
                    Arrays.equals(this.fileValue, m.fileValue);
        }
    }

    public MISAWSFileManagementFileDuplicateDto fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public MISAWSFileManagementFileDuplicateDto fileValue(byte[] fileValue) {
        this.fileValue = fileValue;
        return this;
    }

    @Nullable
    public String getFileName() {
        return this.fileName;
    }

    @Nullable
    public byte[] getFileValue() {
        return this.fileValue;
    }

    @Nullable
    public UUID getId() {
        return this.id;
    }

    @Nullable
    public String getObjectId() {
        return this.objectId;
    }

    /**
     * Folds in Arrays.hashCode of the content to match the byte-wise comparison in equals; a null
     * array contributes 0, so two records differing only by null versus absent bytes still hash
     * alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.objectId, this.fileName, Arrays.hashCode(this.fileValue));
    }

    public MISAWSFileManagementFileDuplicateDto id(UUID id) {
        this.id = id;
        return this;
    }

    public MISAWSFileManagementFileDuplicateDto objectId(String objectId) {
        this.objectId = objectId;
        return this;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setFileValue(final byte[] fileValue) {
        this.fileValue = fileValue;
    }

    public void setId(final UUID id) {
        this.id = id;
    }

    public void setObjectId(final String objectId) {
        this.objectId = objectId;
    }

    @Override
    public String toString() {
        return "class MISAWSFileManagementFileDuplicateDto {\n" +
                "    id: " + this.toIndentedString(this.id) + "\n" +
                "    objectId: " + this.toIndentedString(this.objectId) + "\n" +
                "    fileName: " + this.toIndentedString(this.fileName) + "\n" +
                "    fileValue: " + this.toIndentedString(this.fileValue) + "\n" +
                "}";
    }

}
