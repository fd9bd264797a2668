/*
 * Holds one contact group as a mutable data object whose fields map to JSON keys through Gson's
 * SerializedName, with each key string also exposed as a public constant. Values come in through
 * void setters, through chainable methods that return this, or through the two add methods that
 * grow the lists on demand, and none of these checks or copies what it is given. equals, hashCode
 * and toString walk the same nine fields in the same order, so a new field has to be added to all
 * three to keep them consistent.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

import unnamed.MiscUtilsKt;

public class MISAWSDomainModelsGroupcontact implements Serializable {
    /**
     * The serial version is fixed at 1 so Java serialization can still read stored instances after
     * compatible edits; writing an instance fails if either list holds an element that is not
     * Serializable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Each constant repeats the JSON key in the annotation below it, so renaming a key means
     * changing both.
     */
    public static final String SERIALIZED_NAME_ID = "id";

    @SerializedName("id")
    private UUID id;

    public static final String SERIALIZED_NAME_DESCRIPTION = "description";

    @SerializedName("description")
    private String description;

    public static final String SERIALIZED_NAME_TENANT_ID = "tenantId";

    @SerializedName("tenantId")
    private UUID tenantId;

    public static final String SERIALIZED_NAME_CREATION_TIME = "creationTime";

    @SerializedName("creationTime")
    private Date creationTime;

    public static final String SERIALIZED_NAME_LAST_MODIFICATION_TIME = "lastModificationTime";

    @SerializedName("lastModificationTime")
    private Date lastModificationTime;

    public static final String SERIALIZED_NAME_USER_I_D = "userID";

    @SerializedName("userID")
    private UUID userID;

    public static final String SERIALIZED_NAME_GROUP_NAME = "groupName";

    @SerializedName("groupName")
    private String groupName;

    public static final String SERIALIZED_NAME_LIST_CONTACT_I_D = "listContactID";

    /**
     * Starts as null rather than empty, so a group with no IDs and a group with an empty list are
     * not equal, and they print differently.
     */
    @SerializedName("listContactID")
    private List<UUID> listContactID = null;

    public static final String SERIALIZED_NAME_LIST_CONTACT = "listContact";

    @SerializedName("listContact")
    private List<MISAWSDomainModelsContact> listContact = null;

    public MISAWSDomainModelsGroupcontact() {
    }


    /**
     * Calls the no-argument constructor first so any setup added there still runs before the id is
     * assigned.
     */
    public MISAWSDomainModelsGroupcontact(UUID id) {
        this();
        this.id = id;
    }

    private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
        return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
    }

    /**
     * Returns 1 for a null wrapper and 31 for an undefined one; a present value is wrapped in a
     * one-element array, so a value whose hash is 5 gives 31 * 1 + 5 = 36.
     */
    private static <T> int hashCodeNullable(JsonNullable<T> a) {
        if (a == null) {
            return 1;
        }
        return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
    }

    /**
     * Indents every line after the first by four spaces, so a nested object's multi-line text
     * stays under its field label; for example "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates the list on first use, so callers need not set it up; if a list was installed
     * through listContactID or its setter, items go into that same caller-owned list, and an
     * unmodifiable list makes add throw UnsupportedOperationException.
     */
    public MISAWSDomainModelsGroupcontact addListContactIDItem(UUID listContactIDItem) {
        if (this.listContactID == null) {
            this.listContactID = new ArrayList<>();
        }
        this.listContactID.add(listContactIDItem);
        return this;
    }

    /**
     * Nothing keeps this list in step with listContactID, so adding a contact here leaves the ID
     * list unchanged.
     */
    public MISAWSDomainModelsGroupcontact addListContactItem(MISAWSDomainModelsContact listContactItem) {
        if (this.listContact == null) {
            this.listContact = new ArrayList<>();
        }
        this.listContact.add(listContactItem);
        return this;
    }

    public MISAWSDomainModelsGroupcontact creationTime(Date creationTime) {
        this.creationTime = creationTime;
        return this;
    }

    public MISAWSDomainModelsGroupcontact description(String description) {
        this.description = description;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes instead of using instanceof means a subclass instance never
        // equals this type, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MISAWSDomainModelsGroupcontact misAwsDomainModelsGroupcontact = (MISAWSDomainModelsGroupcontact) o;
        // Lists compare element by element in order, so the same contacts in a different order
        // make two groups unequal; Dates compare by their millisecond value.
        return Objects.equals(this.id, misAwsDomainModelsGroupcontact.id) && Objects.equals(this.description, misAwsDomainModelsGroupcontact.description) && Objects.equals(this.tenantId, misAwsDomainModelsGroupcontact.tenantId) && Objects.equals(this.creationTime, misAwsDomainModelsGroupcontact.creationTime) && Objects.equals(this.lastModificationTime, misAwsDomainModelsGroupcontact.lastModificationTime) && Objects.equals(this.userID, misAwsDomainModelsGroupcontact.userID) && Objects.equals(this.groupName, misAwsDomainModelsGroupcontact.groupName) && Objects.equals(this.listContactID, misAwsDomainModelsGroupcontact.listContactID) && Objects.equals(this.listContact, misAwsDomainModelsGroupcontact.listContact);
    }

    @Nullable
    public Date getCreationTime() {
        return this.creationTime;
    }

    @Nullable
    public String getDescription() {
        return this.description;
    }

    @Nullable
    public String getGroupName() {
        return this.groupName;
    }

    @Nullable
    public UUID getId() {
        return this.id;
    }

    @Nullable
    public Date getLastModificationTime() {
        return this.lastModificationTime;
    }

    /**
     * Returns the stored list itself, so the caller's edits to it change this object and its hash
     * code.
     */
    @Nullable
    public List<MISAWSDomainModelsContact> getListContact() {
        return this.listContact;
    }

    @Nullable
    public List<UUID> getListContactID() {
        return this.listContactID;
    }

    @Nullable
    public UUID getTenantId() {
        return this.tenantId;
    }

    @Nullable
    public UUID getUserID() {
        return this.userID;
    }

    public MISAWSDomainModelsGroupcontact groupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects share a hash; because
        // every field is mutable, changing one after the object is used as a HashMap key or
        // HashSet element leaves it in the wrong bucket.
        return Objects.hash(this.id, this.description, this.tenantId, this.creationTime, this.lastModificationTime, this.userID, this.groupName, this.listContactID, this.listContact);
    }

    public MISAWSDomainModelsGroupcontact lastModificationTime(Date lastModificationTime) {
        this.lastModificationTime = lastModificationTime;
        return this;
    }

    public MISAWSDomainModelsGroupcontact listContact(List<MISAWSDomainModelsContact> listContact) {
        this.listContact = listContact;
        return this;
    }

    public MISAWSDomainModelsGroupcontact listContactID(List<UUID> listContactID) {
        this.listContactID = listContactID;
        return this;
    }

    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setLastModificationTime(Date lastModificationTime) {
        this.lastModificationTime = lastModificationTime;
    }

    public void setListContact(List<MISAWSDomainModelsContact> listContact) {
        this.listContact = listContact;
    }

    public void setListContactID(List<UUID> listContactID) {
        this.listContactID = listContactID;
    }

    public void setTenantId(UUID tenantId) {
        this.tenantId = tenantId;
    }

    public void setUserID(UUID userID) {
        this.userID = userID;
    }

    public MISAWSDomainModelsGroupcontact tenantId(UUID tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    @Override
    public String toString() {
        // Each helper call passes the current field's indented value, a newline and the next
        // field's label, so the order of the calls fixes the order of the lines.
        StringBuilder stringBuilder2 = MiscUtilsKt.newBuilderAppendTwo("class MISAWSDomainModelsGroupcontact {\n", "    id: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.id), "\n", "    description: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.description), "\n", "    tenantId: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.tenantId), "\n", "    creationTime: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.creationTime), "\n", "    lastModificationTime: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.lastModificationTime), "\n", "    userID: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.userID), "\n", "    groupName: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.groupName), "\n", "    listContactID: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.listContactID), "\n", "    listContact: ");
        return MiscUtilsKt.appendThreeStringsToString(stringBuilder2, toIndentedString(this.listContact), "\n", "}");
    }

    public MISAWSDomainModelsGroupcontact userID(UUID userID) {
        this.userID = userID;
        return this;
    }
}
