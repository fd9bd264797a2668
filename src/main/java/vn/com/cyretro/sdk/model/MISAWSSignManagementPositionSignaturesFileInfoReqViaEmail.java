/*
 * Describes one file inside a request: its identifiers, name, priority, page count and an ordered
 * list of position entries of another model type. Fields are set through void setters or chainable
 * methods of the same name, and addListPositionSignatureItem appends to the list, creating it on
 * first use. equals and hashCode cover all six fields, with the list compared element by element,
 * so the outcome also depends on how the element type defines equality. toString prints each field
 * on its own indented line and indents the list's text under its key.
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

public class MISAWSSignManagementPositionSignaturesFileInfoReqViaEmail implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_FILE_NAME = "fileName";
    @SerializedName("fileName")
    private String fileName;

    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName("id")
    private UUID id;

    public static final String SERIALIZED_NAME_LIST_POSITION_SIGNATURE = "listPositionSignature";
    /**
     * Starts as null rather than empty, so getListPositionSignature returns null until a list is
     * set or an item is added, and JSON with no such key leaves it null too.
     */
    @SerializedName("listPositionSignature")
    private List<MISAWSSignManagementPositionSignaturesPositionInfoReqViaEmail> listPositionSignature = null;

    public static final String SERIALIZED_NAME_NUMBER_OF_PAGES = "numberOfPages";
    @SerializedName("numberOfPages")
    private Integer numberOfPages;

    public static final String SERIALIZED_NAME_OBJECT_ID = "objectId";
    @SerializedName("objectId")
    private String objectId;

    public static final String SERIALIZED_NAME_PRIORITY = "priority";
    @SerializedName("priority")
    private Integer priority;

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
     * Creates an ArrayList only when the field is still null, then appends; on a fresh object two
     * calls leave a list of size 2 in call order. If a list was set through the setter, items go
     * into that caller-supplied list, and an unmodifiable one such as List.of(...) makes add throw
     * UnsupportedOperationException.
     */
    public MISAWSSignManagementPositionSignaturesFileInfoReqViaEmail addListPositionSignatureItem(MISAWSSignManagementPositionSignaturesPositionInfoReqViaEmail mISAWSSignManagementPositionSignaturesPositionInfoReqViaEmail) {
        if (this.listPositionSignature == null) {
            this.listPositionSignature = new ArrayList<>();
        }
        this.listPositionSignature.add(mISAWSSignManagementPositionSignaturesPositionInfoReqViaEmail);
        return this;
    }

    /**
     * Same rules as the participant model: the getClass check rejects subclasses, and
     * Objects.equals makes two null fields equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MISAWSSignManagementPositionSignaturesFileInfoReqViaEmail misAWSSignManagementPositionSignaturesFileInfoReqViaEmail = (MISAWSSignManagementPositionSignaturesFileInfoReqViaEmail) o;
        // List equality is ordered and size-sensitive and calls each element's equals, so the same
        // positions in a different order make two files unequal, and a null list never equals an
        // empty one.
        return Objects.equals(this.id, misAWSSignManagementPositionSignaturesFileInfoReqViaEmail.id) && Objects.equals(this.objectId, misAWSSignManagementPositionSignaturesFileInfoReqViaEmail.objectId) && Objects.equals(this.fileName, misAWSSignManagementPositionSignaturesFileInfoReqViaEmail.fileName) && Objects.equals(this.priority, misAWSSignManagementPositionSignaturesFileInfoReqViaEmail.priority) && Objects.equals(this.numberOfPages, misAWSSignManagementPositionSignaturesFileInfoReqViaEmail.numberOfPages) && Objects.equals(this.listPositionSignature, misAWSSignManagementPositionSignaturesFileInfoReqViaEmail.listPositionSignature);
    }

    public MISAWSSignManagementPositionSignaturesFileInfoReqViaEmail fileName(String fileName) {
        this.fileName = fileName;
        return this;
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
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object's contents and its hashCode.
     */
    @Nullable
    public List<MISAWSSignManagementPositionSignaturesPositionInfoReqViaEmail> getListPositionSignature() {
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

    @Nullable
    public Integer getPriority() {
        return this.priority;
    }

    @Override
    public int hashCode() {
        // Covers the same six fields as equals; the list's hash is built from every element's
        // hashCode in order, so changing an element after the object sits in a hash-based
        // collection changes its hash.
        return Objects.hash(this.id, this.objectId, this.fileName, this.priority, this.numberOfPages, this.listPositionSignature);
    }

    public MISAWSSignManagementPositionSignaturesFileInfoReqViaEmail id(UUID id) {
        this.id = id;
        return this;
    }

    /**
     * Stores the caller's list reference as is, so the caller and this object share it, and later
     * addListPositionSignatureItem calls append into that same list.
     */
    public MISAWSSignManagementPositionSignaturesFileInfoReqViaEmail listPositionSignature(List<MISAWSSignManagementPositionSignaturesPositionInfoReqViaEmail> listPositionSignature) {
        this.listPositionSignature = listPositionSignature;
        return this;
    }

    public MISAWSSignManagementPositionSignaturesFileInfoReqViaEmail numberOfPages(Integer numberOfPages) {
        this.numberOfPages = numberOfPages;
        return this;
    }

    public MISAWSSignManagementPositionSignaturesFileInfoReqViaEmail objectId(String objectId) {
        this.objectId = objectId;
        return this;
    }

    public MISAWSSignManagementPositionSignaturesFileInfoReqViaEmail priority(Integer priority) {
        this.priority = priority;
        return this;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    /**
     * Same effect as the fluent listPositionSignature(...) but returns nothing; passing null
     * resets the field so the next add starts a new ArrayList.
     */
    public void setListPositionSignature(List<MISAWSSignManagementPositionSignaturesPositionInfoReqViaEmail> listPositionSignature) {
        this.listPositionSignature = listPositionSignature;
    }

    public void setNumberOfPages(Integer numberOfPages) {
        this.numberOfPages = numberOfPages;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * Fields appear in the order equals compares them; the list prints through its own toString,
     * e.g. "[a, b]", with each element's multi-line text re-indented by toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class MISAWSSignManagementPositionSignaturesFileInfoReqViaEmail {\n");
        stringBuilder.append("    id: ").append(toIndentedString(id)).append("\n");
        stringBuilder.append("    objectId: ").append(toIndentedString(objectId)).append("\n");
        stringBuilder.append("    fileName: ").append(toIndentedString(fileName)).append("\n");
        stringBuilder.append("    priority: ").append(toIndentedString(priority)).append("\n");
        stringBuilder.append("    numberOfPages: ").append(toIndentedString(numberOfPages)).append("\n");
        stringBuilder.append("    listPositionSignature: ").append(toIndentedString(listPositionSignature)).append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * null becomes "null"; otherwise each newline in the value's text is followed by four spaces,
     * so nested elements line up under the listPositionSignature key.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
