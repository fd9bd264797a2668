/*
 * Holds one signature position record as a mutable bean whose fields Gson reads and writes under
 * the JSON keys in the SERIALIZED_NAME constants, each key spelled the same as its field. Every
 * field starts out null, so any getter may return null until a setter, a fluent method or
 * deserialization fills it. Two write paths reach the same fields: void setX methods, and fluent
 * x(...) methods that return this for chaining, plus addFilesItem, which grows the files list in
 * place. equals, hashCode and toString each cover all twenty-one fields in declaration order, so a
 * new field has to be added to all three.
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

import unnamed.MiscUtilsKt;

/**
 * There is no explicit constructor, so instances come from the implicit no-argument constructor
 * with every field null, and Gson's reflective adapter uses that same constructor before filling
 * in the fields present in the JSON.
 */
public class MISAWSFileManagementPositionSignatureDto implements Serializable {
    /**
     * Fixed serialization version stamp; changing it makes Java streams written with the old value
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Each public SERIALIZED_NAME constant is the JSON key for the field declared right below it,
     * so other code can name the wire key without repeating the literal.
     */
    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private UUID id;
    public static final String SERIALIZED_NAME_FILE_INFO_ID = "fileInfoId";
    @SerializedName(SERIALIZED_NAME_FILE_INFO_ID)
    private UUID fileInfoId;
    public static final String SERIALIZED_NAME_SIGNATURE_ID = "signatureId";
    @SerializedName(SERIALIZED_NAME_SIGNATURE_ID)
    private UUID signatureId;
    public static final String SERIALIZED_NAME_PARTICIPANT_INFO_ID = "participantInfoId";
    @SerializedName(SERIALIZED_NAME_PARTICIPANT_INFO_ID)
    private UUID participantInfoId;
    public static final String SERIALIZED_NAME_POSITION_X = "positionX";
    @SerializedName(SERIALIZED_NAME_POSITION_X)
    private Integer positionX;
    public static final String SERIALIZED_NAME_POSITION_Y = "positionY";
    @SerializedName(SERIALIZED_NAME_POSITION_Y)
    private Integer positionY;
    public static final String SERIALIZED_NAME_PAGE = "page";
    @SerializedName(SERIALIZED_NAME_PAGE)
    private Integer page;
    public static final String SERIALIZED_NAME_PRIORITY = "priority";
    @SerializedName(SERIALIZED_NAME_PRIORITY)
    private Integer priority;
    public static final String SERIALIZED_NAME_STATUS = "status";
    @SerializedName(SERIALIZED_NAME_STATUS)
    private Integer status;
    public static final String SERIALIZED_NAME_PARTICIPANT_NAME = "participantName";
    @SerializedName(SERIALIZED_NAME_PARTICIPANT_NAME)
    private String participantName;
    public static final String SERIALIZED_NAME_PARTICIPANT_TYPE = "participantType";
    @SerializedName(SERIALIZED_NAME_PARTICIPANT_TYPE)
    private Integer participantType;
    public static final String SERIALIZED_NAME_WIDTH = "width";
    @SerializedName(SERIALIZED_NAME_WIDTH)
    private Integer width;
    public static final String SERIALIZED_NAME_HEIGHT = "height";
    @SerializedName(SERIALIZED_NAME_HEIGHT)
    private Integer height;
    public static final String SERIALIZED_NAME_TYPE_SIGNATURE = "typeSignature";
    @SerializedName(SERIALIZED_NAME_TYPE_SIGNATURE)
    private Integer typeSignature;
    public static final String SERIALIZED_NAME_IS_REQUIRED_DIGITAL_SIGNATURE = "isRequiredDigitalSignature";
    @SerializedName(SERIALIZED_NAME_IS_REQUIRED_DIGITAL_SIGNATURE)
    private Boolean isRequiredDigitalSignature;
    public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
    @SerializedName(SERIALIZED_NAME_DOCUMENT_ID)
    private UUID documentId;
    public static final String SERIALIZED_NAME_CUSTOM_VALUE = "customValue";
    @SerializedName(SERIALIZED_NAME_CUSTOM_VALUE)
    private String customValue;
    public static final String SERIALIZED_NAME_CUSTOMFIELD_VALUE = "customfieldValue";
    @SerializedName(SERIALIZED_NAME_CUSTOMFIELD_VALUE)
    private String customfieldValue;
    public static final String SERIALIZED_NAME_OPTION_SIGNATURE = "optionSignature";
    @SerializedName(SERIALIZED_NAME_OPTION_SIGNATURE)
    private String optionSignature;
    public static final String SERIALIZED_NAME_FILES = "files";
    @SerializedName(SERIALIZED_NAME_FILES)
    private List<MISAWSFileManagementAttachmentInfoDto> files = null;
    public static final String SERIALIZED_NAME_POSITION_NUMBER = "positionNumber";
    @SerializedName(SERIALIZED_NAME_POSITION_NUMBER)
    private Integer positionNumber;

    /**
     * True when both references are the same, which includes both being null; otherwise both
     * wrappers must hold a present value and those values must be deepEquals, so arrays compare by
     * content. Two distinct wrappers that are both absent compare false.
     */
    private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
        return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
    }

    /**
     * Null maps to 1 and an absent value to 31; a present value hashes as a one-element array,
     * which Arrays.deepHashCode turns into 31 plus the element's hash, e.g. a present Integer 5
     * gives 31 * 1 + 5 = 36.
     */
    private static <T> int hashCodeNullable(JsonNullable<T> a) {
        if (a == null) {
            return 1;
        }
        return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
    }

    /**
     * Prints null as the text "null" and indents every line after the first by four spaces, so a
     * nested object's multi-line toString lines up under its label, e.g. "a\nb" becomes "a\n
     * b".
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates an ArrayList only when files is still null, then appends; duplicates and null items
     * are added as given. If files holds a list passed in through files() or setFiles, that
     * caller's list is the one modified, and an unmodifiable list there makes add throw
     * UnsupportedOperationException.
     */
    public MISAWSFileManagementPositionSignatureDto addFilesItem(MISAWSFileManagementAttachmentInfoDto filesItem) {
        if (this.files == null) {
            this.files = new ArrayList<>();
        }
        this.files.add(filesItem);
        return this;
    }

    /**
     * Fluent setter: assigns and returns this so calls chain, e.g. new
     * MISAWSFileManagementPositionSignatureDto().documentId(d).customValue("x"); it writes the
     * same field as setCustomValue, so whichever of the two runs last wins.
     */
    public MISAWSFileManagementPositionSignatureDto customValue(String customValue) {
        this.customValue = customValue;
        return this;
    }

    public MISAWSFileManagementPositionSignatureDto customfieldValue(String customfieldValue) {
        this.customfieldValue = customfieldValue;
        return this;
    }

    public MISAWSFileManagementPositionSignatureDto documentId(UUID documentId) {
        this.documentId = documentId;
        return this;
    }

    /**
     * The getClass comparison, rather than instanceof, makes an instance of a subclass unequal to
     * an instance of this class even when every field matches.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MISAWSFileManagementPositionSignatureDto other = (MISAWSFileManagementPositionSignatureDto) obj;
        // Reads as "every field is equal"; the chain of ORs stops at the first field that differs.
        // Objects.equals compares the boxed Integer and Boolean fields by value, so two separate
        // Integer 1000 objects match, and the files lists match only with the same elements in the
        // same order.
        return !(!Objects.equals(this.id, other.id) || !Objects.equals(this.fileInfoId, other.fileInfoId) || !Objects.equals(this.signatureId, other.signatureId) || !Objects.equals(this.participantInfoId, other.participantInfoId) || !Objects.equals(this.positionX, other.positionX) || !Objects.equals(this.positionY, other.positionY) || !Objects.equals(this.page, other.page) || !Objects.equals(this.priority, other.priority) || !Objects.equals(this.status, other.status) || !Objects.equals(this.participantName, other.participantName) || !Objects.equals(this.participantType, other.participantType) || !Objects.equals(this.width, other.width) || !Objects.equals(this.height, other.height) || !Objects.equals(this.typeSignature, other.typeSignature) || !Objects.equals(this.isRequiredDigitalSignature, other.isRequiredDigitalSignature) || !Objects.equals(this.documentId, other.documentId) || !Objects.equals(this.customValue, other.customValue) || !Objects.equals(this.customfieldValue, other.customfieldValue) || !Objects.equals(this.optionSignature, other.optionSignature) || !Objects.equals(this.files, other.files) || !Objects.equals(this.positionNumber, other.positionNumber));
    }

    public MISAWSFileManagementPositionSignatureDto fileInfoId(UUID fileInfoId) {
        this.fileInfoId = fileInfoId;
        return this;
    }

    /**
     * Stores the given reference, not a copy, so later changes to the caller's list show up here
     * and the other way round; passing null resets the field so the next addFilesItem starts a
     * fresh list.
     */
    public MISAWSFileManagementPositionSignatureDto files(List<MISAWSFileManagementAttachmentInfoDto> files) {
        this.files = files;
        return this;
    }

    /**
     * Getters hand back the stored value with no defaulting: null means the field was never set,
     * was set to null, or was missing or null in the JSON read by Gson.
     */
    @Nullable
    public String getCustomValue() {
        return this.customValue;
    }

    @Nullable
    public String getCustomfieldValue() {
        return this.customfieldValue;
    }

    @Nullable
    public UUID getDocumentId() {
        return this.documentId;
    }

    @Nullable
    public UUID getFileInfoId() {
        return this.fileInfoId;
    }

    /**
     * Returns the live list, so adding to or removing from it changes this object's equals and
     * hashCode results.
     */
    @Nullable
    public List<MISAWSFileManagementAttachmentInfoDto> getFiles() {
        return this.files;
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
    public Boolean getIsRequiredDigitalSignature() {
        return this.isRequiredDigitalSignature;
    }

    @Nullable
    public String getOptionSignature() {
        return this.optionSignature;
    }

    @Nullable
    public Integer getPage() {
        return this.page;
    }

    @Nullable
    public UUID getParticipantInfoId() {
        return this.participantInfoId;
    }

    @Nullable
    public String getParticipantName() {
        return this.participantName;
    }

    @Nullable
    public Integer getParticipantType() {
        return this.participantType;
    }

    @Nullable
    public Integer getPositionNumber() {
        return this.positionNumber;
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
    public Integer getPriority() {
        return this.priority;
    }

    @Nullable
    public UUID getSignatureId() {
        return this.signatureId;
    }

    @Nullable
    public Integer getStatus() {
        return this.status;
    }

    @Nullable
    public Integer getTypeSignature() {
        return this.typeSignature;
    }

    @Nullable
    public Integer getWidth() {
        return this.width;
    }

    /**
     * Hashes the same twenty-one fields that equals compares, so equal objects get equal hashes;
     * because every field is mutable, changing one after the object is put in a HashSet or used as
     * a HashMap key changes the hash and stops that entry from being found.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.fileInfoId, this.signatureId, this.participantInfoId, this.positionX, this.positionY, this.page, this.priority, this.status, this.participantName, this.participantType, this.width, this.height, this.typeSignature, this.isRequiredDigitalSignature, this.documentId, this.customValue, this.customfieldValue, this.optionSignature, this.files, this.positionNumber);
    }

    /**
     * No check is made here or in setHeight, so zero, negative or null heights are stored as
     * given; the same holds for width, page, the positions and the other Integer fields.
     */
    public MISAWSFileManagementPositionSignatureDto height(Integer height) {
        this.height = height;
        return this;
    }

    public MISAWSFileManagementPositionSignatureDto id(UUID id) {
        this.id = id;
        return this;
    }

    public MISAWSFileManagementPositionSignatureDto isRequiredDigitalSignature(Boolean isRequiredDigitalSignature) {
        this.isRequiredDigitalSignature = isRequiredDigitalSignature;
        return this;
    }

    public MISAWSFileManagementPositionSignatureDto optionSignature(String optionSignature) {
        this.optionSignature = optionSignature;
        return this;
    }

    public MISAWSFileManagementPositionSignatureDto page(Integer page) {
        this.page = page;
        return this;
    }

    public MISAWSFileManagementPositionSignatureDto participantInfoId(UUID participantInfoId) {
        this.participantInfoId = participantInfoId;
        return this;
    }

    public MISAWSFileManagementPositionSignatureDto participantName(String participantName) {
        this.participantName = participantName;
        return this;
    }

    public MISAWSFileManagementPositionSignatureDto participantType(Integer participantType) {
        this.participantType = participantType;
        return this;
    }

    public MISAWSFileManagementPositionSignatureDto positionNumber(Integer positionNumber) {
        this.positionNumber = positionNumber;
        return this;
    }

    public MISAWSFileManagementPositionSignatureDto positionX(Integer positionX) {
        this.positionX = positionX;
        return this;
    }

    public MISAWSFileManagementPositionSignatureDto positionY(Integer positionY) {
        this.positionY = positionY;
        return this;
    }

    public MISAWSFileManagementPositionSignatureDto priority(Integer priority) {
        this.priority = priority;
        return this;
    }

    /**
     * The void setters assign exactly as their fluent twins do, with no validation and null
     * accepted, but return nothing, so they cannot be chained.
     */
    public void setCustomValue(String customValue) {
        this.customValue = customValue;
    }

    public void setCustomfieldValue(String customfieldValue) {
        this.customfieldValue = customfieldValue;
    }

    public void setDocumentId(UUID documentId) {
        this.documentId = documentId;
    }

    public void setFileInfoId(UUID fileInfoId) {
        this.fileInfoId = fileInfoId;
    }

    /**
     * Same sharing rule as files(): the list is kept by reference, and later addFilesItem calls
     * append to it.
     */
    public void setFiles(List<MISAWSFileManagementAttachmentInfoDto> files) {
        this.files = files;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public void setIsRequiredDigitalSignature(Boolean isRequiredDigitalSignature) {
        this.isRequiredDigitalSignature = isRequiredDigitalSignature;
    }

    public void setOptionSignature(String optionSignature) {
        this.optionSignature = optionSignature;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setParticipantInfoId(UUID participantInfoId) {
        this.participantInfoId = participantInfoId;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public void setParticipantType(Integer participantType) {
        this.participantType = participantType;
    }

    public void setPositionNumber(Integer positionNumber) {
        this.positionNumber = positionNumber;
    }

    public void setPositionX(Integer positionX) {
        this.positionX = positionX;
    }

    public void setPositionY(Integer positionY) {
        this.positionY = positionY;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setSignatureId(UUID signatureId) {
        this.signatureId = signatureId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTypeSignature(Integer typeSignature) {
        this.typeSignature = typeSignature;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public MISAWSFileManagementPositionSignatureDto signatureId(UUID signatureId) {
        this.signatureId = signatureId;
        return this;
    }

    public MISAWSFileManagementPositionSignatureDto status(Integer status) {
        this.status = status;
        return this;
    }

    /**
     * Builds a labelled, field-per-line dump covering all twenty-one fields in declaration order,
     * each value first passed through toIndentedString so nulls print as "null" and nested
     * multi-line values stay indented under their label.
     */
    @Override
    public String toString() {
        // Starts the builder with the class header and the first label; each following call passes
        // the previous label's value, a newline and the next field's label, so every value follows
        // its own label.
        StringBuilder builder = MiscUtilsKt.newBuilderAppendTwo("class MISAWSFileManagementPositionSignatureDto {\n", "    id: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.id), "\n", "    fileInfoId: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.fileInfoId), "\n", "    signatureId: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.signatureId), "\n", "    participantInfoId: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.participantInfoId), "\n", "    positionX: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.positionX), "\n", "    positionY: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.positionY), "\n", "    page: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.page), "\n", "    priority: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.priority), "\n", "    status: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.status), "\n", "    participantName: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.participantName), "\n", "    participantType: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.participantType), "\n", "    width: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.width), "\n", "    height: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.height), "\n", "    typeSignature: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.typeSignature), "\n", "    isRequiredDigitalSignature: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.isRequiredDigitalSignature), "\n", "    documentId: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.documentId), "\n", "    customValue: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.customValue), "\n", "    customfieldValue: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.customfieldValue), "\n", "    optionSignature: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.optionSignature), "\n", "    files: ");
        MiscUtilsKt.appendThreeStrings(builder, toIndentedString(this.files), "\n", "    positionNumber: ");
        // The last call adds positionNumber's value, a newline and the closing brace, then returns
        // the finished String instead of the builder.
        return MiscUtilsKt.appendThreeStringsToString(builder, toIndentedString(this.positionNumber), "\n", "}");
    }

    public MISAWSFileManagementPositionSignatureDto typeSignature(Integer typeSignature) {
        this.typeSignature = typeSignature;
        return this;
    }

    /**
     * Like every fluent method, this returns the same instance rather than a copy, so a chain that
     * starts from a shared object changes that object for every holder of the reference.
     */
    public MISAWSFileManagementPositionSignatureDto width(Integer width) {
        this.width = width;
        return this;
    }
}
