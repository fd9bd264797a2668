/*
 * Holds a draft file record as a mutable bean: two identifiers, a file name, the content as a
 * string, a URL, a page count, a bucket name and a list of signature-position drafts. Gson maps
 * each field to and from JSON under the key held in its SERIALIZED_NAME constant. Each field can
 * be set through a void setter or through a same-named method that returns this, so a request can
 * be built in one chained expression. Getters return the stored references as they are and may
 * yield null. equals, hashCode and toString all work over the same eight fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSFileManagementFileDraftDto implements Serializable {

    /**
     * A fixed version id keeps Java serialization of this bean compatible while its field layout
     * stays compatible; without it the JVM would derive an id from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each SERIALIZED_NAME constant is the JSON key Gson uses for the field annotated just below
     * it. Renaming the Java field leaves the key unchanged, while editing the constant changes the
     * key.
     */
    public static final String SERIALIZED_NAME_BUCKET_NAME = "bucketName";
    @SerializedName(SERIALIZED_NAME_BUCKET_NAME)
    private String bucketName;

    public static final String SERIALIZED_NAME_FILE_NAME = "fileName";
    @SerializedName(SERIALIZED_NAME_FILE_NAME)
    private String fileName;

    public static final String SERIALIZED_NAME_FILE_URL = "fileUrl";
    @SerializedName(SERIALIZED_NAME_FILE_URL)
    private String fileUrl;

    public static final String SERIALIZED_NAME_FILE_VALUE = "fileValue";
    @SerializedName(SERIALIZED_NAME_FILE_VALUE)
    private String fileValue;

    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private UUID id;

    /**
     * Starts out null, and stays null until a list is set or addListPositionSignatureItem is first
     * called. Because of this, a record with no list is not equal to one holding an empty list.
     */
    public static final String SERIALIZED_NAME_LIST_POSITION_SIGNATURE = "listPositionSignature";
    @SerializedName(SERIALIZED_NAME_LIST_POSITION_SIGNATURE)
    private List<MISAWSFileManagementPositionSignatureDraftDto> listPositionSignature = null;

    public static final String SERIALIZED_NAME_NUMBER_OF_PAGES = "numberOfPages";
    @SerializedName(SERIALIZED_NAME_NUMBER_OF_PAGES)
    private Integer numberOfPages;

    public static final String SERIALIZED_NAME_OBJECT_ID = "objectId";
    @SerializedName(SERIALIZED_NAME_OBJECT_ID)
    private String objectId;

    public MISAWSFileManagementFileDraftDto() {
    }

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
     * Returns "null" for a missing value. Otherwise it returns the value's toString with four
     * spaces after each line break, so a nested object's multi-line text lines up under its field;
     * for example, "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates an ArrayList on first use, so items can be added without setting a list first. Items
     * are appended in call order, with duplicates and null accepted, and the same instance is
     * returned for chaining. A list passed in earlier through listPositionSignature or the setter
     * is appended to directly, so that caller's list changes too.
     */
    public MISAWSFileManagementFileDraftDto addListPositionSignatureItem(final MISAWSFileManagementPositionSignatureDraftDto listPositionSignatureItem) {
        if (this.listPositionSignature == null) {
            this.listPositionSignature = new ArrayList<>();
        }

        this.listPositionSignature.add(listPositionSignatureItem);
        return this;
    }

    /**
     * Like the other chaining methods below, this assigns one field and returns this. A whole
     * draft can therefore be built as new
     * MISAWSFileManagementFileDraftDto().id(u).fileName(n).numberOfPages(3).
     */
    public MISAWSFileManagementFileDraftDto bucketName(String bucketName) {
        this.bucketName = bucketName;
        return this;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a base instance.
     * It then compares all eight fields null-safely; the signature list is compared element by
     * element, in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        } else {
            final MISAWSFileManagementFileDraftDto m = (MISAWSFileManagementFileDraftDto) o;

            return Objects.equals(this.id, m.id) &&
                    Objects.equals(this.objectId, m.objectId) &&
                    Objects.equals(this.fileName, m.fileName) &&
                    Objects.equals(this.fileValue, m.fileValue) &&
                    Objects.equals(this.fileUrl, m.fileUrl) &&
                    Objects.equals(this.listPositionSignature, m.listPositionSignature) &&
                    Objects.equals(this.numberOfPages, m.numberOfPages) &&
                    Objects.equals(this.bucketName, m.bucketName);
        }
    }

    public MISAWSFileManagementFileDraftDto fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public MISAWSFileManagementFileDraftDto fileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }

    public MISAWSFileManagementFileDraftDto fileValue(String fileValue) {
        this.fileValue = fileValue;
        return this;
    }

    @Nullable
    public String getBucketName() {
        return this.bucketName;
    }

    @Nullable
    public String getFileName() {
        return this.fileName;
    }

    @Nullable
    public String getFileUrl() {
        return this.fileUrl;
    }

    @Nullable
    public String getFileValue() {
        return this.fileValue;
    }

    @Nullable
    public UUID getId() {
        return this.id;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object and its equals
     * and hashCode results.
     */
    @Nullable
    public List<MISAWSFileManagementPositionSignatureDraftDto> getListPositionSignature() {
        return this.listPositionSignature;
    }

    @Nullable
    public Integer getNumberOfPages() {
        return this.numberOfPages;
    }

    @Nullable
    public String getObjectId() {
        return this.objectId;
    }

    /**
     * Hashes the same eight fields that equals compares, so equal drafts hash alike. Changing a
     * field after the object has been put into a hash-based collection leaves it filed under its
     * old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.objectId, this.fileName, this.fileValue, this.fileUrl, this.listPositionSignature, this.numberOfPages, this.bucketName);
    }

    public MISAWSFileManagementFileDraftDto id(final UUID id) {
        this.id = id;
        return this;
    }

    /**
     * Replaces the list reference outright, dropping any items added earlier; passing null returns
     * the field to its unset state.
     */
    public MISAWSFileManagementFileDraftDto listPositionSignature(final List<MISAWSFileManagementPositionSignatureDraftDto> listPositionSignature) {
        this.listPositionSignature = listPositionSignature;
        return this;
    }

    public MISAWSFileManagementFileDraftDto numberOfPages(final Integer numberOfPages) {
        this.numberOfPages = numberOfPages;
        return this;
    }

    public MISAWSFileManagementFileDraftDto objectId(String objectId) {
        this.objectId = objectId;
        return this;
    }

    public void setBucketName(final String bucketName) {
        this.bucketName = bucketName;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(final String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFileValue(final String fileValue) {
        this.fileValue = fileValue;
    }

    public void setId(final UUID id) {
        this.id = id;
    }

    public void setListPositionSignature(final List<MISAWSFileManagementPositionSignatureDraftDto> listPositionSignature) {
        this.listPositionSignature = listPositionSignature;
    }

    public void setNumberOfPages(final Integer numberOfPages) {
        this.numberOfPages = numberOfPages;
    }

    public void setObjectId(final String objectId) {
        this.objectId = objectId;
    }

    /**
     * Prints the fields one per line in the same order as equals, each passed through
     * toIndentedString so that null prints as null and nested signature entries stay indented.
     */
    @Override
    public String toString() {
        return "class MISAWSFileManagementFileDraftDto {\n" +
                "    id: " + this.toIndentedString(this.id) + "\n" +
                "    objectId: " + this.toIndentedString(this.objectId) + "\n" +
                "    fileName: " + this.toIndentedString(this.fileName) + "\n" +
                "    fileValue: " + this.toIndentedString(this.fileValue) + "\n" +
                "    fileUrl: " + this.toIndentedString(this.fileUrl) + "\n" +
                "    listPositionSignature: " + this.toIndentedString(this.listPositionSignature) + "\n" +
                "    numberOfPages: " + this.toIndentedString(this.numberOfPages) + "\n" +
                "    bucketName: " + this.toIndentedString(this.bucketName) + "\n" +
                "}";
    }

}
