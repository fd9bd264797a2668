/*
 * Carries the data for one signed file as a Gson-mapped object: identifiers, the file content
 * string, signing type, device details and lists of position IDs, position signatures and
 * attachments. Every field starts unset and is filled either by Gson, matching the JSON keys in
 * @SerializedName, or by callers using chained fluent methods or plain setters. The add*Item
 * methods create their list on first use. equals and hashCode cover all eleven fields, and
 * toString renders them one per line, with nested objects indented by toIndentedString.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

import unnamed.MiscUtilsKt;

/**
 * Java serialization of an instance also needs the device and the list elements to be
 * serializable; Gson does not use this interface.
 */
public class MISAWSEmailSigningAddFileSignedReq implements Serializable
{
    private static final long serialVersionUID = 1L;
    public static final String SERIALIZED_NAME_FILE_ID = "fileId";
    @SerializedName(SERIALIZED_NAME_FILE_ID)
    private String fileId;
    public static final String SERIALIZED_NAME_FILE_NAME = "fileName";
    @SerializedName(SERIALIZED_NAME_FILE_NAME)
    private String fileName;
    public static final String SERIALIZED_NAME_DATA = "data";
    @SerializedName(SERIALIZED_NAME_DATA)
    private String data;
    public static final String SERIALIZED_NAME_TYPE_SIGN = "typeSign";
    @SerializedName(SERIALIZED_NAME_TYPE_SIGN)
    private Integer typeSign;
    public static final String SERIALIZED_NAME_IS_LAST_POSITION = "isLastPosition";
    @SerializedName(SERIALIZED_NAME_IS_LAST_POSITION)
    private Boolean isLastPosition;
    public static final String SERIALIZED_NAME_LIST_POSITION_ID = "listPositionId";
    /**
     * Starts as null rather than an empty list, so when the key is absent from the JSON the getter
     * returns null and callers must check before iterating.
     */
    @SerializedName(SERIALIZED_NAME_LIST_POSITION_ID)
    private List<String> listPositionId = null;
    public static final String SERIALIZED_NAME_SIGNATURE_ID = "signatureId";
    @SerializedName(SERIALIZED_NAME_SIGNATURE_ID)
    private String signatureId;
    public static final String SERIALIZED_NAME_SIGN_ON_DEVICE = "signOnDevice";
    @SerializedName(SERIALIZED_NAME_SIGN_ON_DEVICE)
    private Integer signOnDevice;
    public static final String SERIALIZED_NAME_DEVICE = "device";
    @SerializedName(SERIALIZED_NAME_DEVICE)
    private MISAWSEmailSigningDevice device;
    public static final String SERIALIZED_NAME_LIST_POSITION_SIGNATURE = "listPositionSignature";
    @SerializedName(SERIALIZED_NAME_LIST_POSITION_SIGNATURE)
    private List<MISAWSEmailSigningSignUpdatePositionSignatureDto> listPositionSignature = null;
    public static final String SERIALIZED_NAME_FILES = "files";
    @SerializedName(SERIALIZED_NAME_FILES)
    private List<MISAWSEmailSigningFileAttachmentBySign> files = null;

    public MISAWSEmailSigningAddFileSignedReq()
    {
    }
    /**
     * Assigns and returns this so calls chain, as in new
     * MISAWSEmailSigningAddFileSignedReq().fileId(a).fileName(b); each other field has the same
     * pair of fluent method and setter.
     */
    public MISAWSEmailSigningAddFileSignedReq fileId(String fileId) {
        this.fileId = fileId;
        return this;
    }
    
    /**
     * Null until a setter, fluent method or Gson assigns the field, since nothing here requires it
     * to be set.
     */
    @Nullable
    public String getFileId() {
        return fileId;
    }
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
    
    
    public MISAWSEmailSigningAddFileSignedReq fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }
    
    @Nullable
    public String getFileName() {
        return fileName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    
    
    public MISAWSEmailSigningAddFileSignedReq data(String data) {
        this.data = data;
        return this;
    }
    
    @Nullable
    public String getData() {
        return data;
    }
    public void setData(String data) {
        this.data = data;
    }
    
    
    public MISAWSEmailSigningAddFileSignedReq typeSign(Integer typeSign) {
        this.typeSign = typeSign;
        return this;
    }
    
    @Nullable
    public Integer getTypeSign() {
        return typeSign;
    }
    public void setTypeSign(Integer typeSign) {
        this.typeSign = typeSign;
    }
    
    
    public MISAWSEmailSigningAddFileSignedReq isLastPosition(Boolean isLastPosition) {
        this.isLastPosition = isLastPosition;
        return this;
    }
    
    @Nullable
    public Boolean getIsLastPosition() {
        return isLastPosition;
    }
    public void setIsLastPosition(Boolean isLastPosition) {
        this.isLastPosition = isLastPosition;
    }
    
    
    /**
     * Stores the caller's list by reference, so later addListPositionIdItem calls change that same
     * list, and a list from List.of(...) makes them throw UnsupportedOperationException.
     */
    public MISAWSEmailSigningAddFileSignedReq listPositionId(List<String> listPositionId) {
        this.listPositionId = listPositionId;
        return this;
    }
    
    /**
     * Creates an ArrayList only when the field is null, so adding works on a fresh object or an
     * existing list; two calls on a fresh object leave a list of size 2.
     */
    public MISAWSEmailSigningAddFileSignedReq addListPositionIdItem(String listPositionIdItem) {
        if (this.listPositionId == null) {
            this.listPositionId = new ArrayList<>();
        }
        this.listPositionId.add(listPositionIdItem);
        return this;
    }
    
    @Nullable
    public List<String> getListPositionId() {
        return listPositionId;
    }
    public void setListPositionId(List<String> listPositionId) {
        this.listPositionId = listPositionId;
    }
    
    
    public MISAWSEmailSigningAddFileSignedReq signatureId(String signatureId) {
        this.signatureId = signatureId;
        return this;
    }
    
    @Nullable
    public String getSignatureId() {
        return signatureId;
    }
    public void setSignatureId(String signatureId) {
        this.signatureId = signatureId;
    }
    
    
    public MISAWSEmailSigningAddFileSignedReq signOnDevice(Integer signOnDevice) {
        this.signOnDevice = signOnDevice;
        return this;
    }
    
    @Nullable
    public Integer getSignOnDevice() {
        return signOnDevice;
    }
    public void setSignOnDevice(Integer signOnDevice) {
        this.signOnDevice = signOnDevice;
    }
    
    
    public MISAWSEmailSigningAddFileSignedReq device(MISAWSEmailSigningDevice device) {
        this.device = device;
        return this;
    }
    
    @Nullable
    public MISAWSEmailSigningDevice getDevice() {
        return device;
    }
    public void setDevice(MISAWSEmailSigningDevice device) {
        this.device = device;
    }
    
    
    public MISAWSEmailSigningAddFileSignedReq listPositionSignature(List<MISAWSEmailSigningSignUpdatePositionSignatureDto> listPositionSignature) {
        this.listPositionSignature = listPositionSignature;
        return this;
    }
    
    /**
     * Follows the same lazy-creation rule; a null item is stored as a null element, because
     * ArrayList accepts nulls.
     */
    public MISAWSEmailSigningAddFileSignedReq addListPositionSignatureItem(MISAWSEmailSigningSignUpdatePositionSignatureDto listPositionSignatureItem) {
        if (this.listPositionSignature == null) {
            this.listPositionSignature = new ArrayList<>();
        }
        this.listPositionSignature.add(listPositionSignatureItem);
        return this;
    }
    
    @Nullable
    public List<MISAWSEmailSigningSignUpdatePositionSignatureDto> getListPositionSignature() {
        return listPositionSignature;
    }
    public void setListPositionSignature(List<MISAWSEmailSigningSignUpdatePositionSignatureDto> listPositionSignature) {
        this.listPositionSignature = listPositionSignature;
    }
    
    
    public MISAWSEmailSigningAddFileSignedReq files(List<MISAWSEmailSigningFileAttachmentBySign> files) {
        this.files = files;
        return this;
    }
    
    /**
     * Appends to the attachments list, creating it first if needed, and returns this for chaining.
     */
    public MISAWSEmailSigningAddFileSignedReq addFilesItem(MISAWSEmailSigningFileAttachmentBySign filesItem) {
        if (this.files == null) {
            this.files = new ArrayList<>();
        }
        this.files.add(filesItem);
        return this;
    }
    
    @Nullable
    public List<MISAWSEmailSigningFileAttachmentBySign> getFiles() {
        return files;
    }
    public void setFiles(List<MISAWSEmailSigningFileAttachmentBySign> files) {
        this.files = files;
    }
    
    
    
    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any field is compared.
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MISAWSEmailSigningAddFileSignedReq addFileSignedReq = (MISAWSEmailSigningAddFileSignedReq) o;
        // Compares all eleven fields with null-tolerant Objects.equals; list fields compare
        // element by element in order, so the same IDs in a different order make the objects
        // unequal.
        return Objects.equals(this.fileId, addFileSignedReq.fileId) &&
            Objects.equals(this.fileName, addFileSignedReq.fileName) &&
            Objects.equals(this.data, addFileSignedReq.data) &&
            Objects.equals(this.typeSign, addFileSignedReq.typeSign) &&
            Objects.equals(this.isLastPosition, addFileSignedReq.isLastPosition) &&
            Objects.equals(this.listPositionId, addFileSignedReq.listPositionId) &&
            Objects.equals(this.signatureId, addFileSignedReq.signatureId) &&
            Objects.equals(this.signOnDevice, addFileSignedReq.signOnDevice) &&
            Objects.equals(this.device, addFileSignedReq.device) &&
            Objects.equals(this.listPositionSignature, addFileSignedReq.listPositionSignature) &&
            Objects.equals(this.files, addFileSignedReq.files);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal objects get equal hash
        // codes; changing any field while the object is a HashMap key or HashSet member changes
        // its hash.
        return Objects.hash(fileId, fileName, data, typeSign, isLastPosition, listPositionId, signatureId, signOnDevice, device, listPositionSignature, files);
    }
    
    
    
    @Override
    public String toString() {
        // Each following call passes one field's indented text, a newline and the label of the
        // next field, so labels and values alternate down to the closing brace.
        StringBuilder sb = MiscUtilsKt.newBuilderAppendTwo("class MISAWSEmailSigningAddFileSignedReq {\n", "    fileId: ");
        MiscUtilsKt.appendThreeStrings(sb, toIndentedString(fileId), "\n", "    fileName: ");
        MiscUtilsKt.appendThreeStrings(sb, toIndentedString(fileName), "\n", "    data: ");
        MiscUtilsKt.appendThreeStrings(sb, toIndentedString(data), "\n", "    typeSign: ");
        MiscUtilsKt.appendThreeStrings(sb, toIndentedString(typeSign), "\n", "    isLastPosition: ");
        MiscUtilsKt.appendThreeStrings(sb, toIndentedString(isLastPosition), "\n", "    listPositionId: ");
        MiscUtilsKt.appendThreeStrings(sb, toIndentedString(listPositionId), "\n", "    signatureId: ");
        MiscUtilsKt.appendThreeStrings(sb, toIndentedString(signatureId), "\n", "    signOnDevice: ");
        MiscUtilsKt.appendThreeStrings(sb, toIndentedString(signOnDevice), "\n", "    device: ");
        MiscUtilsKt.appendThreeStrings(sb, toIndentedString(device), "\n", "    listPositionSignature: ");
        MiscUtilsKt.appendThreeStrings(sb, toIndentedString(listPositionSignature), "\n", "    files: ");
        return MiscUtilsKt.appendThreeStringsToString(sb, toIndentedString(files), "\n", "}");
    }
    
    /**
    * Convert the given object to string with each line indented by 4 spaces
    * (except the first line).
    */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents continuation lines of nested values: a device whose toString is "class X {\n
        // a: 1\n}" becomes "class X {\n        a: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }
    
    private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
        // True for the same reference, including both null, or when both wrappers are present and
        // their contents are deepEquals; two distinct absent wrappers compare false.
        return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
    }
    
    private static <T> int hashCodeNullable(JsonNullable<T> a) {
        if (a == null) {
            return 1;
        }
        // A null wrapper hashes to 1 and an absent one to 31; a present value goes into a
        // one-element array so that deepHashCode hashes array contents rather than identity.
        return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
    }
}
