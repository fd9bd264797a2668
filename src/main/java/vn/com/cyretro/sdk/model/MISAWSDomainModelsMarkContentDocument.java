/*
 * Carries one marked-content record for a document as a mutable data object: identifiers, integer
 * placement and size values, page, status and type codes, author details and reply counters, each
 * tied to a JSON key by Gson's SerializedName. Values are written through void setters or through
 * chainable methods that return this, and read back through getters. Every numeric field is a
 * boxed Integer, so any getter can return null. equals, hashCode and toString cover the same
 * nineteen fields in declaration order, so they have to be edited together when a field is added
 * or removed.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

import unnamed.MiscUtilsKt;

public class MISAWSDomainModelsMarkContentDocument implements Serializable {
    /**
     * Fixed at 1 so serialized instances stay readable after compatible edits; every field type
     * used here (UUID, Integer, Date, String) is itself serializable.
     */
    private static final long serialVersionUID = 1L;
    public static final String SERIALIZED_NAME_ID = "id";

    @SerializedName("id")
    private UUID id;

    public static final String SERIALIZED_NAME_FILE_INFO_ID = "fileInfoId";

    @SerializedName("fileInfoId")
    private UUID fileInfoId;

    public static final String SERIALIZED_NAME_POSITION_X = "positionX";

    /**
     * Boxed rather than int, so a missing value is null instead of 0; no range check is made, so
     * negative or very large numbers are stored as given.
     */
    @SerializedName("positionX")
    private Integer positionX;

    public static final String SERIALIZED_NAME_POSITION_Y = "positionY";

    @SerializedName("positionY")
    private Integer positionY;

    public static final String SERIALIZED_NAME_PAGE = "page";

    @SerializedName("page")
    private Integer page;

    public static final String SERIALIZED_NAME_STATUS = "status";

    /**
     * status, type and stateDelete are kept as raw integer codes; this class gives their values no
     * meaning and accepts any integer.
     */
    @SerializedName("status")
    private Integer status;

    public static final String SERIALIZED_NAME_CREATION_TIME = "creationTime";

    @SerializedName("creationTime")
    private Date creationTime;

    public static final String SERIALIZED_NAME_LAST_MODIFICATION_TIME = "lastModificationTime";

    @SerializedName("lastModificationTime")
    private Date lastModificationTime;

    public static final String SERIALIZED_NAME_WIDTH = "width";

    @SerializedName("width")
    private Integer width;

    public static final String SERIALIZED_NAME_HEIGHT = "height";

    @SerializedName("height")
    private Integer height;

    public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";

    @SerializedName("documentId")
    private UUID documentId;

    public static final String SERIALIZED_NAME_TYPE = "type";

    @SerializedName("type")
    private Integer type;

    public static final String SERIALIZED_NAME_USER_ID = "userId";

    @SerializedName("userId")
    private UUID userId;

    public static final String SERIALIZED_NAME_USER_NAME = "userName";

    @SerializedName("userName")
    private String userName;

    public static final String SERIALIZED_NAME_AVATAR = "avatar";

    @SerializedName("avatar")
    private String avatar;

    public static final String SERIALIZED_NAME_STATE_DELETE = "stateDelete";

    @SerializedName("stateDelete")
    private Integer stateDelete;

    public static final String SERIALIZED_NAME_LAST_COMMENT = "lastComment";

    @SerializedName("lastComment")
    private String lastComment;

    public static final String SERIALIZED_NAME_COUNT_REPLY = "countReply";

    /**
     * countReply and countReplySeen are stored separately; nothing here keeps the seen count at or
     * below the total.
     */
    @SerializedName("countReply")
    private Integer countReply;

    public static final String SERIALIZED_NAME_COUNT_REPLY_SEEN = "countReplySeen";

    @SerializedName("countReplySeen")
    private Integer countReplySeen;

    public MISAWSDomainModelsMarkContentDocument() {
    }


    /**
     * Calls this() first so any setup in the no-argument constructor runs before the id is
     * assigned; every other field stays null.
     */
    public MISAWSDomainModelsMarkContentDocument(UUID id) {
        this();
        this.id = id;
    }

    /**
     * Returns at once for identical references, then requires both wrappers to be non-null and
     * present before comparing their values deeply, so arrays inside are compared by content
     * rather than by reference.
     */
    private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
        return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
    }

    /**
     * Tells three states apart: a null wrapper gives 1, an undefined one gives 31, and a present
     * value gives Arrays.deepHashCode of a one-element array, which is 31 plus the value's deep
     * hash, so a value hashing to 7 yields 38.
     */
    private static <T> int hashCodeNullable(JsonNullable<T> a) {
        if (a == null) {
            return 1;
        }
        return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
    }

    /**
     * Returns the text "null" for an unset field so toString is never called on null; otherwise
     * each newline gains four spaces of indent, so "x\ny" becomes "x\n    y".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Each chained setter assigns the field and returns this same instance, so new
     * MISAWSDomainModelsMarkContentDocument(id).page(2).positionX(10) changes one object rather
     * than building copies.
     */
    public MISAWSDomainModelsMarkContentDocument avatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public MISAWSDomainModelsMarkContentDocument countReply(Integer countReply) {
        this.countReply = countReply;
        return this;
    }

    public MISAWSDomainModelsMarkContentDocument countReplySeen(Integer countReplySeen) {
        this.countReplySeen = countReplySeen;
        return this;
    }

    public MISAWSDomainModelsMarkContentDocument creationTime(Date creationTime) {
        this.creationTime = creationTime;
        return this;
    }

    public MISAWSDomainModelsMarkContentDocument documentId(UUID documentId) {
        this.documentId = documentId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals this type and
        // equality stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MISAWSDomainModelsMarkContentDocument misAwsDomainModelsMarkContentDocument = (MISAWSDomainModelsMarkContentDocument) o;
        // Objects.equals treats two nulls as equal and compares Integer by value, so two
        // separately boxed pages of 1000 still match even though they are different objects.
        return Objects.equals(this.id, misAwsDomainModelsMarkContentDocument.id) && Objects.equals(this.fileInfoId, misAwsDomainModelsMarkContentDocument.fileInfoId) && Objects.equals(this.positionX, misAwsDomainModelsMarkContentDocument.positionX) && Objects.equals(this.positionY, misAwsDomainModelsMarkContentDocument.positionY) && Objects.equals(this.page, misAwsDomainModelsMarkContentDocument.page) && Objects.equals(this.status, misAwsDomainModelsMarkContentDocument.status) && Objects.equals(this.creationTime, misAwsDomainModelsMarkContentDocument.creationTime) && Objects.equals(this.lastModificationTime, misAwsDomainModelsMarkContentDocument.lastModificationTime) && Objects.equals(this.width, misAwsDomainModelsMarkContentDocument.width) && Objects.equals(this.height, misAwsDomainModelsMarkContentDocument.height) && Objects.equals(this.documentId, misAwsDomainModelsMarkContentDocument.documentId) && Objects.equals(this.type, misAwsDomainModelsMarkContentDocument.type) && Objects.equals(this.userId, misAwsDomainModelsMarkContentDocument.userId) && Objects.equals(this.userName, misAwsDomainModelsMarkContentDocument.userName) && Objects.equals(this.avatar, misAwsDomainModelsMarkContentDocument.avatar) && Objects.equals(this.stateDelete, misAwsDomainModelsMarkContentDocument.stateDelete) && Objects.equals(this.lastComment, misAwsDomainModelsMarkContentDocument.lastComment) && Objects.equals(this.countReply, misAwsDomainModelsMarkContentDocument.countReply) && Objects.equals(this.countReplySeen, misAwsDomainModelsMarkContentDocument.countReplySeen);
    }

    public MISAWSDomainModelsMarkContentDocument fileInfoId(UUID fileInfoId) {
        this.fileInfoId = fileInfoId;
        return this;
    }

    @Nullable
    public String getAvatar() {
        return this.avatar;
    }

    /**
     * Returns null when the count was never set or was missing from the JSON, so assigning the
     * result to an int throws NullPointerException on unboxing.
     */
    @Nullable
    public Integer getCountReply() {
        return this.countReply;
    }

    @Nullable
    public Integer getCountReplySeen() {
        return this.countReplySeen;
    }

    /**
     * Returns the stored Date itself; calling setTime on it changes this object's state and its
     * hash code.
     */
    @Nullable
    public Date getCreationTime() {
        return this.creationTime;
    }

    @Nullable
    public UUID getDocumentId() {
        return this.documentId;
    }

    @Nullable
    public UUID getFileInfoId() {
        return this.fileInfoId;
    }

    @Nullable
    public Integer getHeight() {
        return this.height;
    }

    @Nullable
    public UUID getId() {
        return this.id;
    }

    @Nullable
    public String getLastComment() {
        return this.lastComment;
    }

    @Nullable
    public Date getLastModificationTime() {
        return this.lastModificationTime;
    }

    @Nullable
    public Integer getPage() {
        return this.page;
    }

    @Nullable
    public Integer getPositionX() {
        return this.positionX;
    }

    @Nullable
    public Integer getPositionY() {
        return this.positionY;
    }

    @Nullable
    public Integer getStateDelete() {
        return this.stateDelete;
    }

    @Nullable
    public Integer getStatus() {
        return this.status;
    }

    @Nullable
    public Integer getType() {
        return this.type;
    }

    @Nullable
    public UUID getUserId() {
        return this.userId;
    }

    @Nullable
    public String getUserName() {
        return this.userName;
    }

    @Nullable
    public Integer getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Hashes the nineteen fields that equals compares, in the same order, so equal objects
        // share a hash; changing any field after storing the object in a hash-based collection
        // stops it from being found there.
        return Objects.hash(this.id, this.fileInfoId, this.positionX, this.positionY, this.page, this.status, this.creationTime, this.lastModificationTime, this.width, this.height, this.documentId, this.type, this.userId, this.userName, this.avatar, this.stateDelete, this.lastComment, this.countReply, this.countReplySeen);
    }

    /**
     * Accepts null to clear the height; no check links height or width to the position values.
     */
    public MISAWSDomainModelsMarkContentDocument height(Integer height) {
        this.height = height;
        return this;
    }

    public MISAWSDomainModelsMarkContentDocument lastComment(String lastComment) {
        this.lastComment = lastComment;
        return this;
    }

    public MISAWSDomainModelsMarkContentDocument lastModificationTime(Date lastModificationTime) {
        this.lastModificationTime = lastModificationTime;
        return this;
    }

    public MISAWSDomainModelsMarkContentDocument page(Integer page) {
        this.page = page;
        return this;
    }

    public MISAWSDomainModelsMarkContentDocument positionX(Integer positionX) {
        this.positionX = positionX;
        return this;
    }

    public MISAWSDomainModelsMarkContentDocument positionY(Integer positionY) {
        this.positionY = positionY;
        return this;
    }

    /**
     * The void setters make the same assignment as the chained methods but return nothing, which
     * suits code that expects JavaBean-style setters; both styles write the same field.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCountReply(Integer countReply) {
        this.countReply = countReply;
    }

    public void setCountReplySeen(Integer countReplySeen) {
        this.countReplySeen = countReplySeen;
    }

    /**
     * Stores the caller's Date reference, so later changes the caller makes to that Date show up
     * here.
     */
    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }

    public void setDocumentId(UUID documentId) {
        this.documentId = documentId;
    }

    public void setFileInfoId(UUID fileInfoId) {
        this.fileInfoId = fileInfoId;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setLastComment(String lastComment) {
        this.lastComment = lastComment;
    }

    public void setLastModificationTime(Date lastModificationTime) {
        this.lastModificationTime = lastModificationTime;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPositionX(Integer positionX) {
        this.positionX = positionX;
    }

    public void setPositionY(Integer positionY) {
        this.positionY = positionY;
    }

    public void setStateDelete(Integer stateDelete) {
        this.stateDelete = stateDelete;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(UUID userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public MISAWSDomainModelsMarkContentDocument stateDelete(Integer stateDelete) {
        this.stateDelete = stateDelete;
        return this;
    }

    public MISAWSDomainModelsMarkContentDocument status(Integer status) {
        this.status = status;
        return this;
    }

    @Override
    public String toString() {
        // Starts from a header naming the class, then each helper call adds the previous field's
        // indented value, a newline and the next field's label; moving a field means moving its
        // value and the label that follows it.
        StringBuilder stringBuilder2 = MiscUtilsKt.newBuilderAppendTwo("class MISAWSDomainModelsMarkContentDocument {\n", "    id: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.id), "\n", "    fileInfoId: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.fileInfoId), "\n", "    positionX: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.positionX), "\n", "    positionY: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.positionY), "\n", "    page: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.page), "\n", "    status: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.status), "\n", "    creationTime: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.creationTime), "\n", "    lastModificationTime: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.lastModificationTime), "\n", "    width: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.width), "\n", "    height: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.height), "\n", "    documentId: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.documentId), "\n", "    type: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.type), "\n", "    userId: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.userId), "\n", "    userName: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.userName), "\n", "    avatar: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.avatar), "\n", "    stateDelete: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.stateDelete), "\n", "    lastComment: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.lastComment), "\n", "    countReply: ");
        MiscUtilsKt.appendThreeStrings(stringBuilder2, toIndentedString(this.countReply), "\n", "    countReplySeen: ");
        // The last call receives the final field's value, a newline and the closing brace, and
        // what it returns is the method's result.
        return MiscUtilsKt.appendThreeStringsToString(stringBuilder2, toIndentedString(this.countReplySeen), "\n", "}");
    }

    /**
     * Returns this like the other chained setters, so a builder-style chain ends on the object it
     * started with.
     */
    public MISAWSDomainModelsMarkContentDocument type(Integer type) {
        this.type = type;
        return this;
    }

    public MISAWSDomainModelsMarkContentDocument userId(UUID userId) {
        this.userId = userId;
        return this;
    }

    public MISAWSDomainModelsMarkContentDocument userName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Like height, width accepts any Integer, including null or a negative value, and stores it
     * without change.
     */
    public MISAWSDomainModelsMarkContentDocument width(Integer width) {
        this.width = width;
        return this;
    }
}
