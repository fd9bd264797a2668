/*
 * Holds the fields of one signing request as a mutable bean that Gson maps to and from JSON, with
 * each field bound to the key kept in its matching SERIALIZED_NAME constant. Callers fill it
 * through chaining methods that return the same instance or through void setters; both kinds write
 * the same field, so they can be mixed in any order. The four list fields start null and are
 * created only when an add...Item method is first called. equals, hashCode and toString each cover
 * all eighteen fields, so a field added later must be added to all three.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Implements Serializable, so every field type it holds must also be serializable for Java
 * serialization of an instance to succeed.
 */
public class MISAWSSignCoreCalculateDocumnetReqMisaKyso implements Serializable {
    /**
     * Each constant is the JSON key Gson reads and writes for one field, spelled exactly as the
     * wire format expects. Renaming a Java field leaves the JSON unchanged, but editing a
     * constant's value changes the key sent and accepted.
     */
    public static final String SERIALIZED_NAME_ADRESS_SIGN = "adressSign";
    public static final String SERIALIZED_NAME_CERTIFICATE = "certificate";
    public static final String SERIALIZED_NAME_CERT_ALIAS = "certAlias";
    public static final String SERIALIZED_NAME_CERT_NAME = "certName";
    public static final String SERIALIZED_NAME_DEVICE = "device";
    public static final String SERIALIZED_NAME_DEVICE_ID = "deviceId";
    public static final String SERIALIZED_NAME_DEVICE_REQUEST = "deviceRequest";
    public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
    public static final String SERIALIZED_NAME_DOCUMENT_NAME = "documentName";
    public static final String SERIALIZED_NAME_LISTDATA_SIGN_COMBINE = "listdataSignCombine";
    public static final String SERIALIZED_NAME_LIST_FILE_TO_SIGN = "listFileToSign";
    public static final String SERIALIZED_NAME_LIST_PDF_DOCS = "listPdfDocs";
    public static final String SERIALIZED_NAME_LIST_SIGN_DOCUMENT_COMBINE_REMOTE = "listSignDocumentCombineRemote";
    public static final String SERIALIZED_NAME_OBJECT_ID_TEMP_HASH_MISA_KYSO = "objectIdTempHashMisaKyso";
    public static final String SERIALIZED_NAME_OPTION_SIGNATURE = "optionSignature";
    public static final String SERIALIZED_NAME_OPTION_TEXT = "optionText";
    public static final String SERIALIZED_NAME_SIGN_ON_DEVICE = "signOnDevice";
    public static final String SERIALIZED_NAME_SIGN_TYPE = "signType";
    /**
     * Java serialization compares this value when reading a stream. Because it stays fixed at 1,
     * adding a field does not reject older streams; fields missing from the stream keep their Java
     * defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Binds the field to its JSON key through the constant rather than the field name, so Gson
     * uses "adressSign" whatever the field is called.
     */
    @SerializedName(SERIALIZED_NAME_ADRESS_SIGN)
    private String adressSign;

    @SerializedName(SERIALIZED_NAME_CERT_ALIAS)
    private String certAlias;

    @SerializedName(SERIALIZED_NAME_CERT_NAME)
    private String certName;

    @SerializedName(SERIALIZED_NAME_CERTIFICATE)
    private String certificate;

    @SerializedName(SERIALIZED_NAME_DEVICE)
    private MISAWSSignCoreDevice device;

    @SerializedName(SERIALIZED_NAME_DEVICE_ID)
    private String deviceId;

    /**
     * deviceRequest, signOnDevice and signType are boxed Integers so that null can mean "not set";
     * unboxing any of them to int while null throws NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_DEVICE_REQUEST)
    private Integer deviceRequest;

    /**
     * Gson writes a UUID as its string form and parses it back from that form.
     */
    @SerializedName(SERIALIZED_NAME_DOCUMENT_ID)
    private UUID documentId;

    @SerializedName(SERIALIZED_NAME_DOCUMENT_NAME)
    private String documentName;

    /**
     * Starts null, not empty. Gson leaves null fields out of its output by default, so an
     * untouched list is omitted from the JSON, while an empty list is sent as [].
     */
    @SerializedName(SERIALIZED_NAME_LIST_FILE_TO_SIGN)
    private List<MISAWSSignCoreFilesToSign> listFileToSign = null;

    @SerializedName(SERIALIZED_NAME_LISTDATA_SIGN_COMBINE)
    private List<MISAWSSignCoreDataSignCombine> listdataSignCombine = null;

    @SerializedName(SERIALIZED_NAME_LIST_SIGN_DOCUMENT_COMBINE_REMOTE)
    private List<MISAWSSignCoreSignDocumentCombineRes> listSignDocumentCombineRemote = null;

    @SerializedName(SERIALIZED_NAME_LIST_PDF_DOCS)
    private List<MISAWSSignCorePdfDocs> listPdfDocs = null;

    @SerializedName(SERIALIZED_NAME_OBJECT_ID_TEMP_HASH_MISA_KYSO)
    private String objectIdTempHashMisaKyso;

    @SerializedName(SERIALIZED_NAME_OPTION_SIGNATURE)
    private MISAWSSignCoreOptionSignature optionSignature;

    /**
     * Boxed Boolean with three states: true, false, or null when never set.
     */
    @SerializedName(SERIALIZED_NAME_OPTION_TEXT)
    private Boolean optionText;

    @SerializedName(SERIALIZED_NAME_SIGN_ON_DEVICE)
    private Integer signOnDevice;

    @SerializedName(SERIALIZED_NAME_SIGN_TYPE)
    private Integer signType;

    /**
     * Two wrappers match if they are the same reference, or if both are non-null, both hold a
     * value and the values are deep-equal, so arrays are compared element by element. Two distinct
     * wrappers that each hold no value do not match.
     */
    private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
        return a == b
                || (a != null
                        && b != null
                        && a.isPresent()
                        && b.isPresent()
                        && Objects.deepEquals(a.get(), b.get()));
    }

    /**
     * Returns 1 for a null wrapper and 31 for a wrapper that holds no value. A held value goes
     * through Arrays.deepHashCode of a one-element array, which yields 31 plus the value's hash;
     * for example, a value hashing to 5 gives 36.
     */
    private static <T> int hashCodeNullable(JsonNullable<T> a) {
        if (a == null) {
            return 1;
        }
        return a.isPresent() ? Arrays.deepHashCode(new Object[] {a.get()}) : 31;
    }

    /**
     * Indents every line after the first by four spaces, so a nested object's multi-line toString
     * sits under its field label; "a\nb" becomes "a\n    b". A null value prints as the word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates the list on first use because the field starts null. Otherwise it appends to
     * whatever list is held, so a list passed in earlier through a setter is changed by this call,
     * and one that does not support add will make this call throw.
     */
    public MISAWSSignCoreCalculateDocumnetReqMisaKyso addListFileToSignItem(MISAWSSignCoreFilesToSign listFileToSignItem) {
        if (this.listFileToSign == null) {
            this.listFileToSign = new ArrayList<>();
        }
        this.listFileToSign.add(listFileToSignItem);
        return this;
    }

    /**
     * Same lazy creation as the other add methods: the first call replaces null with a new
     * ArrayList, and later calls append to it.
     */
    public MISAWSSignCoreCalculateDocumnetReqMisaKyso addListPdfDocsItem(MISAWSSignCorePdfDocs listPdfDocsItem) {
        if (this.listPdfDocs == null) {
            this.listPdfDocs = new ArrayList<>();
        }
        this.listPdfDocs.add(listPdfDocsItem);
        return this;
    }

    /**
     * Appends to the remote combine list, creating it first when it is still null; returns this so
     * calls can be chained.
     */
    public MISAWSSignCoreCalculateDocumnetReqMisaKyso addListSignDocumentCombineRemoteItem(
            MISAWSSignCoreSignDocumentCombineRes listSignDocumentCombineRemoteItem) {
        if (this.listSignDocumentCombineRemote == null) {
            this.listSignDocumentCombineRemote = new ArrayList<>();
        }
        this.listSignDocumentCombineRemote.add(listSignDocumentCombineRemoteItem);
        return this;
    }

    /**
     * Appends to the data-combine list, creating it first when it is still null; returns this for
     * chaining.
     */
    public MISAWSSignCoreCalculateDocumnetReqMisaKyso addListdataSignCombineItem(
            MISAWSSignCoreDataSignCombine listdataSignCombineItem) {
        if (this.listdataSignCombine == null) {
            this.listdataSignCombine = new ArrayList<>();
        }
        this.listdataSignCombine.add(listdataSignCombineItem);
        return this;
    }

    /**
     * Chaining setter: assigns the field and returns this instance, not a copy, so a chain of
     * calls builds up one object.
     */
    public MISAWSSignCoreCalculateDocumnetReqMisaKyso adressSign(String adressSign) {
        this.adressSign = adressSign;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReqMisaKyso certAlias(String certAlias) {
        this.certAlias = certAlias;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReqMisaKyso certName(String certName) {
        this.certName = certName;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReqMisaKyso certificate(String certificate) {
        this.certificate = certificate;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReqMisaKyso device(MISAWSSignCoreDevice device) {
        this.device = device;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReqMisaKyso deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReqMisaKyso deviceRequest(Integer deviceRequest) {
        this.deviceRequest = deviceRequest;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReqMisaKyso documentId(UUID documentId) {
        this.documentId = documentId;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReqMisaKyso documentName(String documentName) {
        this.documentName = documentName;
        return this;
    }

    /**
     * Equality depends on field values, so two separately built requests with the same contents
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so an instance of a subclass is
        // never equal to an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MISAWSSignCoreCalculateDocumnetReqMisaKyso mISAWSSignCoreCalculateDocumnetReqMisaKyso =
                (MISAWSSignCoreCalculateDocumnetReqMisaKyso) o;
        // Uses Objects.equals for each field, so two nulls match and lists match only if their
        // elements match in order. A null list and an empty list are unequal, so a request that
        // never had an item added differs from one whose list was emptied.
        return Objects.equals(this.listFileToSign, mISAWSSignCoreCalculateDocumnetReqMisaKyso.listFileToSign)
                && Objects.equals(this.signType, mISAWSSignCoreCalculateDocumnetReqMisaKyso.signType)
                && Objects.equals(this.device, mISAWSSignCoreCalculateDocumnetReqMisaKyso.device)
                && Objects.equals(this.listdataSignCombine, mISAWSSignCoreCalculateDocumnetReqMisaKyso.listdataSignCombine)
                && Objects.equals(this.optionSignature, mISAWSSignCoreCalculateDocumnetReqMisaKyso.optionSignature)
                && Objects.equals(this.signOnDevice, mISAWSSignCoreCalculateDocumnetReqMisaKyso.signOnDevice)
                && Objects.equals(this.optionText, mISAWSSignCoreCalculateDocumnetReqMisaKyso.optionText)
                && Objects.equals(
                        this.listSignDocumentCombineRemote,
                        mISAWSSignCoreCalculateDocumnetReqMisaKyso.listSignDocumentCombineRemote)
                && Objects.equals(this.adressSign, mISAWSSignCoreCalculateDocumnetReqMisaKyso.adressSign)
                && Objects.equals(this.certificate, mISAWSSignCoreCalculateDocumnetReqMisaKyso.certificate)
                && Objects.equals(this.certAlias, mISAWSSignCoreCalculateDocumnetReqMisaKyso.certAlias)
                && Objects.equals(this.deviceId, mISAWSSignCoreCalculateDocumnetReqMisaKyso.deviceId)
                && Objects.equals(this.deviceRequest, mISAWSSignCoreCalculateDocumnetReqMisaKyso.deviceRequest)
                && Objects.equals(this.certName, mISAWSSignCoreCalculateDocumnetReqMisaKyso.certName)
                && Objects.equals(this.documentId, mISAWSSignCoreCalculateDocumnetReqMisaKyso.documentId)
                && Objects.equals(this.documentName, mISAWSSignCoreCalculateDocumnetReqMisaKyso.documentName)
                && Objects.equals(this.listPdfDocs, mISAWSSignCoreCalculateDocumnetReqMisaKyso.listPdfDocs)
                && Objects.equals(
                        this.objectIdTempHashMisaKyso, mISAWSSignCoreCalculateDocumnetReqMisaKyso.objectIdTempHashMisaKyso);
    }

    /**
     * Every getter may return null because no field is given a default value; callers must check
     * before using a result.
     */
    @javax.annotation.Nullable
    public String getAdressSign() {
        return adressSign;
    }

    @javax.annotation.Nullable
    public String getCertAlias() {
        return certAlias;
    }

    @javax.annotation.Nullable
    public String getCertName() {
        return certName;
    }

    @javax.annotation.Nullable
    public String getCertificate() {
        return certificate;
    }

    @javax.annotation.Nullable
    public MISAWSSignCoreDevice getDevice() {
        return device;
    }

    @javax.annotation.Nullable
    public String getDeviceId() {
        return deviceId;
    }

    @javax.annotation.Nullable
    public Integer getDeviceRequest() {
        return deviceRequest;
    }

    @javax.annotation.Nullable
    public UUID getDocumentId() {
        return documentId;
    }

    @javax.annotation.Nullable
    public String getDocumentName() {
        return documentName;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through the returned list appear
     * in this request and in its equals and hashCode results.
     */
    @javax.annotation.Nullable
    public List<MISAWSSignCoreFilesToSign> getListFileToSign() {
        return listFileToSign;
    }

    @javax.annotation.Nullable
    public List<MISAWSSignCorePdfDocs> getListPdfDocs() {
        return listPdfDocs;
    }

    @javax.annotation.Nullable
    public List<MISAWSSignCoreSignDocumentCombineRes> getListSignDocumentCombineRemote() {
        return listSignDocumentCombineRemote;
    }

    @javax.annotation.Nullable
    public List<MISAWSSignCoreDataSignCombine> getListdataSignCombine() {
        return listdataSignCombine;
    }

    @javax.annotation.Nullable
    public String getObjectIdTempHashMisaKyso() {
        return objectIdTempHashMisaKyso;
    }

    @javax.annotation.Nullable
    public MISAWSSignCoreOptionSignature getOptionSignature() {
        return optionSignature;
    }

    @javax.annotation.Nullable
    public Boolean getOptionText() {
        return optionText;
    }

    @javax.annotation.Nullable
    public Integer getSignOnDevice() {
        return signOnDevice;
    }

    @javax.annotation.Nullable
    public Integer getSignType() {
        return signType;
    }

    /**
     * Hashes the same eighteen fields that equals compares, which keeps equal objects on equal
     * hash codes. Changing a list held inside the object changes its hash, so an instance used as
     * a map key must not be changed while it is stored.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                listFileToSign,
                signType,
                device,
                listdataSignCombine,
                optionSignature,
                signOnDevice,
                optionText,
                listSignDocumentCombineRemote,
                adressSign,
                certificate,
                certAlias,
                deviceId,
                deviceRequest,
                certName,
                documentId,
                documentName,
                listPdfDocs,
                objectIdTempHashMisaKyso);
    }

    /**
     * Stores the caller's list reference directly; later add...Item calls append to that same
     * list.
     */
    public MISAWSSignCoreCalculateDocumnetReqMisaKyso listFileToSign(List<MISAWSSignCoreFilesToSign> listFileToSign) {
        this.listFileToSign = listFileToSign;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReqMisaKyso listPdfDocs(List<MISAWSSignCorePdfDocs> listPdfDocs) {
        this.listPdfDocs = listPdfDocs;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReqMisaKyso listSignDocumentCombineRemote(
            List<MISAWSSignCoreSignDocumentCombineRes> listSignDocumentCombineRemote) {
        this.listSignDocumentCombineRemote = listSignDocumentCombineRemote;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReqMisaKyso listdataSignCombine(
            List<MISAWSSignCoreDataSignCombine> listdataSignCombine) {
        this.listdataSignCombine = listdataSignCombine;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReqMisaKyso objectIdTempHashMisaKyso(String objectIdTempHashMisaKyso) {
        this.objectIdTempHashMisaKyso = objectIdTempHashMisaKyso;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReqMisaKyso optionSignature(MISAWSSignCoreOptionSignature optionSignature) {
        this.optionSignature = optionSignature;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReqMisaKyso optionText(Boolean optionText) {
        this.optionText = optionText;
        return this;
    }

    /**
     * Void setters write the same fields as the chaining methods above, for tools that expect
     * bean-style setters.
     */
    public void setAdressSign(String adressSign) {
        this.adressSign = adressSign;
    }

    public void setCertAlias(String certAlias) {
        this.certAlias = certAlias;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setDevice(MISAWSSignCoreDevice device) {
        this.device = device;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceRequest(Integer deviceRequest) {
        this.deviceRequest = deviceRequest;
    }

    public void setDocumentId(UUID documentId) {
        this.documentId = documentId;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    /**
     * Replaces the whole list reference; passing null returns the field to its unset state, and
     * the next add...Item call then creates a new list.
     */
    public void setListFileToSign(List<MISAWSSignCoreFilesToSign> listFileToSign) {
        this.listFileToSign = listFileToSign;
    }

    public void setListPdfDocs(List<MISAWSSignCorePdfDocs> listPdfDocs) {
        this.listPdfDocs = listPdfDocs;
    }

    public void setListSignDocumentCombineRemote(List<MISAWSSignCoreSignDocumentCombineRes> listSignDocumentCombineRemote) {
        this.listSignDocumentCombineRemote = listSignDocumentCombineRemote;
    }

    public void setListdataSignCombine(List<MISAWSSignCoreDataSignCombine> listdataSignCombine) {
        this.listdataSignCombine = listdataSignCombine;
    }

    public void setObjectIdTempHashMisaKyso(String objectIdTempHashMisaKyso) {
        this.objectIdTempHashMisaKyso = objectIdTempHashMisaKyso;
    }

    public void setOptionSignature(MISAWSSignCoreOptionSignature optionSignature) {
        this.optionSignature = optionSignature;
    }

    public void setOptionText(Boolean optionText) {
        this.optionText = optionText;
    }

    /**
     * Assigns signOnDevice with no range check; any Integer, including null, is accepted.
     */
    public void setSignOnDevice(Integer signOnDevice) {
        this.signOnDevice = signOnDevice;
    }

    public void setSignType(Integer signType) {
        this.signType = signType;
    }

    /**
     * Chaining forms of the two integer setters, assigning the same fields as setSignOnDevice and
     * setSignType.
     */
    public MISAWSSignCoreCalculateDocumnetReqMisaKyso signOnDevice(Integer signOnDevice) {
        this.signOnDevice = signOnDevice;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReqMisaKyso signType(Integer signType) {
        this.signType = signType;
        return this;
    }

    /**
     * Builds a multi-line dump with one labelled line per field, each nested value indented
     * through toIndentedString. The certificate string is printed in full along with the other
     * fields.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MISAWSSignCoreCalculateDocumnetReqMisaKyso {\n");
        // Fields print in the same order that equals and hashCode use, not in declaration order.
        sb.append("    listFileToSign: ").append(toIndentedString(listFileToSign)).append("\n");
        sb.append("    signType: ").append(toIndentedString(signType)).append("\n");
        sb.append("    device: ").append(toIndentedString(device)).append("\n");
        sb.append("    listdataSignCombine: ").append(toIndentedString(listdataSignCombine)).append("\n");
        sb.append("    optionSignature: ").append(toIndentedString(optionSignature)).append("\n");
        sb.append("    signOnDevice: ").append(toIndentedString(signOnDevice)).append("\n");
        sb.append("    optionText: ").append(toIndentedString(optionText)).append("\n");
        sb.append("    listSignDocumentCombineRemote: ")
                .append(toIndentedString(listSignDocumentCombineRemote))
                .append("\n");
        sb.append("    adressSign: ").append(toIndentedString(adressSign)).append("\n");
        sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
        sb.append("    certAlias: ").append(toIndentedString(certAlias)).append("\n");
        sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
        sb.append("    deviceRequest: ").append(toIndentedString(deviceRequest)).append("\n");
        sb.append("    certName: ").append(toIndentedString(certName)).append("\n");
        sb.append("    documentId: ").append(toIndentedString(documentId)).append("\n");
        sb.append("    documentName: ").append(toIndentedString(documentName)).append("\n");
        sb.append("    listPdfDocs: ").append(toIndentedString(listPdfDocs)).append("\n");
        sb.append("    objectIdTempHashMisaKyso: ")
                .append(toIndentedString(objectIdTempHashMisaKyso))
                .append("\n");
        // Closes the block without a trailing newline, so the dump can be nested inside another
        // object's toString.
        sb.append("}");
        return sb.toString();
    }
}
