/*
 * Carries one file record as a mutable bean: its own id, category and document UUIDs, a storage
 * object id and bucket name, three numeric codes (type, status and isTemplate), a file name and a
 * description. Gson reads and writes the fields under the keys in the SERIALIZED_NAME constants,
 * and the implicit no-argument constructor leaves every field null until it is set. Each field can
 * be assigned by a void setter or by a same-named method that returns this for chaining. equals
 * and hashCode use all ten fields, and toString prints them in that same order.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSFileManagementFileDto implements Serializable {

    /**
     * A fixed version id keeps Java serialization of this bean stable while its field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each constant is the JSON key Gson uses for the field under it, so the key can differ from
     * the Java field name without breaking the mapping.
     */
    public static final String SERIALIZED_NAME_BUCKET_NAME = "bucketName";
    @SerializedName(SERIALIZED_NAME_BUCKET_NAME)
    private String bucketName;

    public static final String SERIALIZED_NAME_CATEGORY_ID = "categoryId";
    @SerializedName(SERIALIZED_NAME_CATEGORY_ID)
    private UUID categoryId;

    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    @SerializedName(SERIALIZED_NAME_DESCRIPTION)
    private String description;

    public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
    @SerializedName(SERIALIZED_NAME_DOCUMENT_ID)
    private UUID documentId;


    public static final String SERIALIZED_NAME_FILE_NAME = "fileName";
    @SerializedName(SERIALIZED_NAME_FILE_NAME)
    private String fileName;

    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private UUID id;

    /**
     * Held as a boxed Integer rather than a boolean, so it keeps whatever number the JSON carries
     * and stays null when the key is absent.
     */
    public static final String SERIALIZED_NAME_IS_TEMPLATE = "isTemplate";
    @SerializedName(SERIALIZED_NAME_IS_TEMPLATE)
    private Integer isTemplate;

    public static final String SERIALIZED_NAME_OBJECT_ID = "objectId";
    @SerializedName(SERIALIZED_NAME_OBJECT_ID)
    private String objectId;

    /**
     * status and type are also boxed, so null means the value was never set rather than zero.
     */
    public static final String SERIALIZED_NAME_STATUS = "status";
    @SerializedName(SERIALIZED_NAME_STATUS)
    private Integer status;

    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName(SERIALIZED_NAME_TYPE)
    private Integer type;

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
     * Gives "null" for a missing value; otherwise it gives the value's text with four spaces
     * inserted after each line break, so multi-line values stay indented inside toString's block.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Each chaining method assigns one field and returns this. For example, new
     * MISAWSFileManagementFileDto().id(u).status(1).type(2) sets three fields in one expression,
     * whereas the void setters need one statement each.
     */
    public MISAWSFileManagementFileDto bucketName(String bucketName) {
        this.bucketName = bucketName;
        return this;
    }

    public MISAWSFileManagementFileDto categoryId(UUID categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public MISAWSFileManagementFileDto description(String description) {
        this.description = description;
        return this;
    }

    public MISAWSFileManagementFileDto documentId(UUID documentId) {
        this.documentId = documentId;
        return this;
    }

    /**
     * An object of another runtime class, including a subclass, is never equal. Otherwise the ten
     * fields are compared null-safely, so two fields that are both null count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        } else {
            final MISAWSFileManagementFileDto c = (MISAWSFileManagementFileDto) o;

            return Objects.equals(this.id, c.id) &&
                    Objects.equals(this.categoryId, c.categoryId) &&
                    Objects.equals(this.objectId, c.objectId) &&
                    Objects.equals(this.bucketName, c.bucketName) &&
                    Objects.equals(this.type, c.type) &&
                    Objects.equals(this.status, c.status) &&
                    Objects.equals(this.isTemplate, c.isTemplate) &&
                    Objects.equals(this.fileName, c.fileName) &&
                    Objects.equals(this.description, c.description) &&
                    Objects.equals(this.documentId, c.documentId);
        }
    }

    public MISAWSFileManagementFileDto fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    @Nullable
    public String getBucketName() {
        return this.bucketName;
    }

    @Nullable
    public UUID getCategoryId() {
        return this.categoryId;
    }

    @Nullable
    public String getDescription() {
        return this.description;
    }

    @Nullable
    public UUID getDocumentId() {
        return this.documentId;
    }

    @Nullable
    public String getFileName() {
        return this.fileName;
    }

    @Nullable
    public UUID getId() {
        return this.id;
    }

    @Nullable
    public Integer getIsTemplate() {
        return this.isTemplate;
    }

    @Nullable
    public String getObjectId() {
        return this.objectId;
    }

    @Nullable
    public Integer getStatus() {
        return this.status;
    }

    @Nullable
    public Integer getType() {
        return this.type;
    }

    /**
     * Combines exactly the fields equals compares, keeping equal objects' hashes equal. If a field
     * is added to one method, it must be added to the other too.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.categoryId, this.objectId, this.bucketName, this.type, this.status, this.isTemplate, this.fileName, this.description, this.documentId);
    }

    public MISAWSFileManagementFileDto id(final UUID id) {
        this.id = id;
        return this;
    }

    public MISAWSFileManagementFileDto isTemplate(final Integer isTemplate) {
        this.isTemplate = isTemplate;
        return this;
    }

    public MISAWSFileManagementFileDto objectId(final String objectId) {
        this.objectId = objectId;
        return this;
    }

    public void setBucketName(final String bucketName) {
        this.bucketName = bucketName;
    }

    public void setCategoryId(final UUID categoryId) {
        this.categoryId = categoryId;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setDocumentId(final UUID documentId) {
        this.documentId = documentId;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setId(final UUID id) {
        this.id = id;
    }

    public void setIsTemplate(final Integer isTemplate) {
        this.isTemplate = isTemplate;
    }

    public void setObjectId(final String objectId) {
        this.objectId = objectId;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    /**
     * Chaining counterpart of setStatus. The chaining methods are ordered alphabetically, so
     * type(Integer) comes after toString.
     */
    public MISAWSFileManagementFileDto status(final Integer status) {
        this.status = status;
        return this;
    }

    /**
     * Lists the ten fields in equals order, one per indented line, routing each through
     * toIndentedString so that null values print as null.
     */
    @Override
    public String toString() {
        return "class MISAWSFileManagementFileDto {\n" +
                "    id: " + this.toIndentedString(this.id) + "\n" +
                "    categoryId: " + this.toIndentedString(this.categoryId) + "\n" +
                "    objectId: " + this.toIndentedString(this.objectId) + "\n" +
                "    bucketName: " + this.toIndentedString(this.bucketName) + "\n" +
                "    type: " + this.toIndentedString(this.type) + "\n" +
                "    status: " + this.toIndentedString(this.status) + "\n" +
                "    isTemplate: " + this.toIndentedString(this.isTemplate) + "\n" +
                "    fileName: " + this.toIndentedString(this.fileName) + "\n" +
                "    description: " + this.toIndentedString(this.description) + "\n" +
                "    documentId: " + this.toIndentedString(this.documentId) + "\n" +
                "}";
    }

    public MISAWSFileManagementFileDto type(Integer type) {
        this.type = type;
        return this;
    }

}
