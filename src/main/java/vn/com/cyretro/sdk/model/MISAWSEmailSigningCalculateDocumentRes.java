/*
 * Holds the response of a document-calculation call: identifiers for the document, file, request,
 * signature and mobile transaction, hash and certificate strings, two integer codes, and three
 * lists of position ids and position-signature objects. Gson maps each field to the JSON key in
 * its @SerializedName annotation, and every field stays null until the response or a caller sets
 * it. Fields are set through chaining methods that return this, through void setters, or, for the
 * lists, through add methods that create the list on first use. equals, hashCode and toString all
 * read the same seventeen fields, so any field added later has to go into all three.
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

public class MISAWSEmailSigningCalculateDocumentRes implements Serializable {
    public static final String SERIALIZED_NAME_CERTIFICATE = "certificate";
    public static final String SERIALIZED_NAME_CERT_ALIAS = "certAlias";
    public static final String SERIALIZED_NAME_DIGEST = "digest";
    public static final String SERIALIZED_NAME_DOCUMENT_HASH = "documentHash";
    public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
    public static final String SERIALIZED_NAME_FILE_ID = "fileId";
    public static final String SERIALIZED_NAME_HASH_ALGORITHM = "hashAlgorithm";
    public static final String SERIALIZED_NAME_LIST_POSITION_ID = "listPositionId";
    public static final String SERIALIZED_NAME_LIST_POSITION_ID_ALL = "listPositionIdAll";
    public static final String SERIALIZED_NAME_LIST_POSITION_SIGNATURE = "listPositionSignature";
    public static final String SERIALIZED_NAME_OBJECT_ID_DOCUMENT_BYTES = "objectIdDocumentBytes";
    public static final String SERIALIZED_NAME_REQUEST_ID = "requestId";
    public static final String SERIALIZED_NAME_SIGNATURE_ID = "signatureId";
    public static final String SERIALIZED_NAME_SIGNATURE_NAME = "signatureName";
    public static final String SERIALIZED_NAME_SIGN_ON_DEVICE = "signOnDevice";
    public static final String SERIALIZED_NAME_TRANSACTION_ID_MOBILE = "transactionIdMobile";
    public static final String SERIALIZED_NAME_TYPE_SIGN = "typeSign";
    private static final long serialVersionUID = 1L;
    @SerializedName("certAlias")
    private String certAlias;
    @SerializedName("certificate")
    private String certificate;
    @SerializedName("digest")
    private String digest;
    @SerializedName("documentHash")
    private String documentHash;
    @SerializedName("documentId")
    private String documentId;
    @SerializedName("fileId")
    private String fileId;
    @SerializedName("hashAlgorithm")
    private String hashAlgorithm;
    @SerializedName("objectIdDocumentBytes")
    private String objectIdDocumentBytes;
    @SerializedName("requestId")
    private String requestId;
    @SerializedName("signOnDevice")
    private Integer signOnDevice;
    @SerializedName("signatureId")
    private String signatureId;
    @SerializedName("signatureName")
    private String signatureName;
    @SerializedName("transactionIdMobile")
    private String transactionIdMobile;
    @SerializedName("typeSign")
    private Integer typeSign;
    /**
     * The three list fields start null rather than empty, and a null list is not equal to an empty
     * one: equals treats them as different, and in hashCode a null list counts 0 while an empty
     * ArrayList counts 1.
     */
    @SerializedName("listPositionId")
    private List<String> listPositionId = null;
    @SerializedName("listPositionIdAll")
    private List<String> listPositionIdAll = null;
    @SerializedName("listPositionSignature")
    private List<MISAWSEmailSigningSignUpdatePositionSignatureDto> listPositionSignature = null;

    /**
     * True only for the same reference, or for two wrappers that both hold deeply equal values;
     * distinct wrappers that both lack a value give false.
     */
    private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
        return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
    }

    /**
     * Returns 1 for a null wrapper and 31 for an absent value; a present value is hashed as a
     * one-element array, so a value hashing to 10 gives 31 + 10 = 41.
     */
    private static <T> int hashCodeNullable(JsonNullable<T> a) {
        if (a == null) {
            return 1;
        }
        return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
    }

    /**
     * Prefixes each line break with four spaces so that multi-line nested output, such as that of
     * a position-signature object, stays indented under its label; null becomes the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates an ArrayList on the first call while the field is null, then appends, so repeated
     * calls build the list in call order; if a list was stored earlier through listPositionIdAll
     * or its setter, the item goes into that caller-supplied list object.
     */
    public MISAWSEmailSigningCalculateDocumentRes addListPositionIdAllItem(String listPositionIdAllItem) {
        if (this.listPositionIdAll == null) {
            this.listPositionIdAll = new ArrayList<>();
        }
        this.listPositionIdAll.add(listPositionIdAllItem);
        return this;
    }

    /**
     * Same lazy creation as the other add methods: a null listPositionId becomes a new ArrayList
     * before the item is appended, and null items are accepted and stored.
     */
    public MISAWSEmailSigningCalculateDocumentRes addListPositionIdItem(String listPositionIdItem) {
        if (this.listPositionId == null) {
            this.listPositionId = new ArrayList<>();
        }
        this.listPositionId.add(listPositionIdItem);
        return this;
    }

    /**
     * Appends one position-signature entry, creating the list first when it is null; the entry is
     * stored by reference, so later changes to it show up in this response.
     */
    public MISAWSEmailSigningCalculateDocumentRes addListPositionSignatureItem(MISAWSEmailSigningSignUpdatePositionSignatureDto listPositionSignatureItem) {
        if (this.listPositionSignature == null) {
            this.listPositionSignature = new ArrayList<>();
        }
        this.listPositionSignature.add(listPositionSignatureItem);
        return this;
    }

    /**
     * Chaining setter: assigns certAlias and returns this so several fields can be set in one
     * expression.
     */
    public MISAWSEmailSigningCalculateDocumentRes certAlias(String certAlias) {
        this.certAlias = certAlias;
        return this;
    }

    public MISAWSEmailSigningCalculateDocumentRes certificate(String certificate) {
        this.certificate = certificate;
        return this;
    }

    public MISAWSEmailSigningCalculateDocumentRes digest(String digest) {
        this.digest = digest;
        return this;
    }

    public MISAWSEmailSigningCalculateDocumentRes documentHash(String documentHash) {
        this.documentHash = documentHash;
        return this;
    }

    public MISAWSEmailSigningCalculateDocumentRes documentId(String documentId) {
        this.documentId = documentId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality means a subclass instance is never equal to this type, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MISAWSEmailSigningCalculateDocumentRes misawsEmailSigningCalculateDocumentRes = (MISAWSEmailSigningCalculateDocumentRes) o;
        // The lists are compared with List.equals, which is order-sensitive and element-wise, so
        // ["a","b"] and ["b","a"] make two responses unequal; the integer fields are compared as
        // boxed values, so null and 0 differ.
        return Objects.equals(this.documentId, misawsEmailSigningCalculateDocumentRes.documentId) && Objects.equals(this.documentHash, misawsEmailSigningCalculateDocumentRes.documentHash) && Objects.equals(this.signatureName, misawsEmailSigningCalculateDocumentRes.signatureName) && Objects.equals(this.digest, misawsEmailSigningCalculateDocumentRes.digest) && Objects.equals(this.certificate, misawsEmailSigningCalculateDocumentRes.certificate) && Objects.equals(this.hashAlgorithm, misawsEmailSigningCalculateDocumentRes.hashAlgorithm) && Objects.equals(this.transactionIdMobile, misawsEmailSigningCalculateDocumentRes.transactionIdMobile) && Objects.equals(this.objectIdDocumentBytes, misawsEmailSigningCalculateDocumentRes.objectIdDocumentBytes) && Objects.equals(this.requestId, misawsEmailSigningCalculateDocumentRes.requestId) && Objects.equals(this.typeSign, misawsEmailSigningCalculateDocumentRes.typeSign) && Objects.equals(this.listPositionId, misawsEmailSigningCalculateDocumentRes.listPositionId) && Objects.equals(this.listPositionIdAll, misawsEmailSigningCalculateDocumentRes.listPositionIdAll) && Objects.equals(this.signatureId, misawsEmailSigningCalculateDocumentRes.signatureId) && Objects.equals(this.signOnDevice, misawsEmailSigningCalculateDocumentRes.signOnDevice) && Objects.equals(this.listPositionSignature, misawsEmailSigningCalculateDocumentRes.listPositionSignature) && Objects.equals(this.fileId, misawsEmailSigningCalculateDocumentRes.fileId) && Objects.equals(this.certAlias, misawsEmailSigningCalculateDocumentRes.certAlias);
    }

    public MISAWSEmailSigningCalculateDocumentRes fileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    @Nullable
    public String getCertAlias() {
        return this.certAlias;
    }

    @Nullable
    public String getCertificate() {
        return this.certificate;
    }

    @Nullable
    public String getDigest() {
        return this.digest;
    }

    @Nullable
    public String getDocumentHash() {
        return this.documentHash;
    }

    @Nullable
    public String getDocumentId() {
        return this.documentId;
    }

    @Nullable
    public String getFileId() {
        return this.fileId;
    }

    @Nullable
    public String getHashAlgorithm() {
        return this.hashAlgorithm;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the returned list
     * changes this response and its hashCode.
     */
    @Nullable
    public List<String> getListPositionId() {
        return this.listPositionId;
    }

    @Nullable
    public List<String> getListPositionIdAll() {
        return this.listPositionIdAll;
    }

    @Nullable
    public List<MISAWSEmailSigningSignUpdatePositionSignatureDto> getListPositionSignature() {
        return this.listPositionSignature;
    }

    @Nullable
    public String getObjectIdDocumentBytes() {
        return this.objectIdDocumentBytes;
    }

    @Nullable
    public String getRequestId() {
        return this.requestId;
    }

    @Nullable
    public Integer getSignOnDevice() {
        return this.signOnDevice;
    }

    @Nullable
    public String getSignatureId() {
        return this.signatureId;
    }

    @Nullable
    public String getSignatureName() {
        return this.signatureName;
    }

    @Nullable
    public String getTransactionIdMobile() {
        return this.transactionIdMobile;
    }

    @Nullable
    public Integer getTypeSign() {
        return this.typeSign;
    }

    public MISAWSEmailSigningCalculateDocumentRes hashAlgorithm(String hashAlgorithm) {
        this.hashAlgorithm = hashAlgorithm;
        return this;
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields compared in equals, so equal responses hash alike; because the
        // hash depends on the list contents, changing a list while the object sits in a HashSet or
        // HashMap key leaves it under the wrong bucket.
        return Objects.hash(this.documentId, this.documentHash, this.signatureName, this.digest, this.certificate, this.hashAlgorithm, this.transactionIdMobile, this.objectIdDocumentBytes, this.requestId, this.typeSign, this.listPositionId, this.listPositionIdAll, this.signatureId, this.signOnDevice, this.listPositionSignature, this.fileId, this.certAlias);
    }

    /**
     * Stores the given list reference unchanged and returns this; later add calls write into that
     * same list object, so it has to accept additions.
     */
    public MISAWSEmailSigningCalculateDocumentRes listPositionId(List<String> listPositionId) {
        this.listPositionId = listPositionId;
        return this;
    }

    public MISAWSEmailSigningCalculateDocumentRes listPositionIdAll(List<String> listPositionIdAll) {
        this.listPositionIdAll = listPositionIdAll;
        return this;
    }

    public MISAWSEmailSigningCalculateDocumentRes listPositionSignature(List<MISAWSEmailSigningSignUpdatePositionSignatureDto> listPositionSignature) {
        this.listPositionSignature = listPositionSignature;
        return this;
    }

    public MISAWSEmailSigningCalculateDocumentRes objectIdDocumentBytes(String objectIdDocumentBytes) {
        this.objectIdDocumentBytes = objectIdDocumentBytes;
        return this;
    }

    public MISAWSEmailSigningCalculateDocumentRes requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public void setCertAlias(String certAlias) {
        this.certAlias = certAlias;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setDocumentHash(String documentHash) {
        this.documentHash = documentHash;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setHashAlgorithm(String hashAlgorithm) {
        this.hashAlgorithm = hashAlgorithm;
    }

    /**
     * Replaces the whole list, including with null, which makes the next addListPositionIdItem
     * start a fresh ArrayList.
     */
    public void setListPositionId(List<String> listPositionId) {
        this.listPositionId = listPositionId;
    }

    public void setListPositionIdAll(List<String> listPositionIdAll) {
        this.listPositionIdAll = listPositionIdAll;
    }

    public void setListPositionSignature(List<MISAWSEmailSigningSignUpdatePositionSignatureDto> listPositionSignature) {
        this.listPositionSignature = listPositionSignature;
    }

    public void setObjectIdDocumentBytes(String objectIdDocumentBytes) {
        this.objectIdDocumentBytes = objectIdDocumentBytes;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Plain bean setter for the integer code; passing null clears it, and no range is checked
     * here.
     */
    public void setSignOnDevice(Integer signOnDevice) {
        this.signOnDevice = signOnDevice;
    }

    public void setSignatureId(String signatureId) {
        this.signatureId = signatureId;
    }

    public void setSignatureName(String signatureName) {
        this.signatureName = signatureName;
    }

    public void setTransactionIdMobile(String transactionIdMobile) {
        this.transactionIdMobile = transactionIdMobile;
    }

    public void setTypeSign(Integer typeSign) {
        this.typeSign = typeSign;
    }

    public MISAWSEmailSigningCalculateDocumentRes signOnDevice(Integer signOnDevice) {
        this.signOnDevice = signOnDevice;
        return this;
    }

    public MISAWSEmailSigningCalculateDocumentRes signatureId(String signatureId) {
        this.signatureId = signatureId;
        return this;
    }

    public MISAWSEmailSigningCalculateDocumentRes signatureName(String signatureName) {
        this.signatureName = signatureName;
        return this;
    }

    @Override
    public String toString() {
        // Prints one line per field in the same order that equals compares them; lists print with
        // List.toString, for example [p1, p2], and nested objects are indented by
        // toIndentedString.
        return "class MISAWSEmailSigningCalculateDocumentRes {\n" + "    documentId: " + toIndentedString(this.documentId) + "\n" + "    documentHash: " + toIndentedString(this.documentHash) + "\n" + "    signatureName: " + toIndentedString(this.signatureName) + "\n" + "    digest: " + toIndentedString(this.digest) + "\n" + "    certificate: " + toIndentedString(this.certificate) + "\n" + "    hashAlgorithm: " + toIndentedString(this.hashAlgorithm) + "\n" + "    transactionIdMobile: " + toIndentedString(this.transactionIdMobile) + "\n" + "    objectIdDocumentBytes: " + toIndentedString(this.objectIdDocumentBytes) + "\n" + "    requestId: " + toIndentedString(this.requestId) + "\n" + "    typeSign: " + toIndentedString(this.typeSign) + "\n" + "    listPositionId: " + toIndentedString(this.listPositionId) + "\n" + "    listPositionIdAll: " + toIndentedString(this.listPositionIdAll) + "\n" + "    signatureId: " + toIndentedString(this.signatureId) + "\n" + "    signOnDevice: " + toIndentedString(this.signOnDevice) + "\n" + "    listPositionSignature: " + toIndentedString(this.listPositionSignature) + "\n" + "    fileId: " + toIndentedString(this.fileId) + "\n" + "    certAlias: " + toIndentedString(this.certAlias) + "\n" + "}";
    }

    public MISAWSEmailSigningCalculateDocumentRes transactionIdMobile(String transactionIdMobile) {
        this.transactionIdMobile = transactionIdMobile;
        return this;
    }

    /**
     * Chaining setter for the integer typeSign; the value is stored as given and no range is
     * checked here.
     */
    public MISAWSEmailSigningCalculateDocumentRes typeSign(Integer typeSign) {
        this.typeSign = typeSign;
        return this;
    }
}
