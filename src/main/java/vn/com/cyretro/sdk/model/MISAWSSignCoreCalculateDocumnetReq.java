/*
 * A Gson-mapped request model that carries the inputs of a document-calculation signing call.
 * These inputs are the files to sign, sign type and device flags, certificate details, two combine
 * lists, and the document id and name. Callers fill it through chainable methods that return this
 * or through void setters, and both write the same sixteen fields. The three list fields stay null
 * until they are assigned or the first item is added. equals and hashCode cover all sixteen
 * fields, and toString renders them one per line, with nested multi-line values indented.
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

public class MISAWSSignCoreCalculateDocumnetReq implements Serializable{

    /**
     * Kept fixed so Java-serialized instances stay readable; changing it makes existing serialized
     * forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns true for the same reference, including two nulls; otherwise both wrappers must be
     * non-null and present, with deeply equal values, so two distinct absent wrappers compare
     * unequal.
     */
    private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
        return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
    }

    /**
     * Null gives 1 and absent gives 31; a present value hashes as a one-element array, so a String
     * "a" (hash 97) yields 31*1+97 = 128.
     */
    private static <T> int hashCodeNullable(JsonNullable<T> a) {
        if(a == null) {
            return 1;
        }
        return a.isPresent() ? Arrays.deepHashCode(new Object[] { a.get() }) : 31;
    }

    /**
     * Null becomes the text "null"; otherwise every line break in the value's toString gets four
     * spaces after it, so "a\nb" becomes "a\n    b" and nested lines sit under their field label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Each constant repeats the literal in the annotation below it, so a JSON key change must be
     * made in both places by hand.
     */
    public static final String SERIALIZED_NAME_LIST_FILE_TO_SIGN = "listFileToSign";
    /**
     * Stays null until set or first added to, so an unset list and an empty list are different
     * values for equals and hashCode.
     */
    @SerializedName("listFileToSign")
    private List<MISAWSSignCoreFilesToSign> listFileToSign = null;

    public static final String SERIALIZED_NAME_SIGN_TYPE = "signType";
    @SerializedName("signType")
    private Integer signType;

    public static final String SERIALIZED_NAME_DEVICE = "device";
    @SerializedName("device")
    private MISAWSSignCoreDevice device;

    /**
     * The lowercase "d" is part of the JSON key; renaming the annotation value changes the wire
     * name.
     */
    public static final String SERIALIZED_NAME_LISTDATA_SIGN_COMBINE = "listdataSignCombine";
    @SerializedName("listdataSignCombine")
    private List<MISAWSSignCoreDataSignCombine> listdataSignCombine = null;

    public static final String SERIALIZED_NAME_OPTION_SIGNATURE = "optionSignature";
    @SerializedName("optionSignature")
    private MISAWSSignCoreOptionSignature optionSignature;

    public static final String SERIALIZED_NAME_SIGN_ON_DEVICE = "signOnDevice";
    @SerializedName("signOnDevice")
    private Integer signOnDevice;

    public static final String SERIALIZED_NAME_OPTION_TEXT = "optionText";
    @SerializedName("optionText")
    private Boolean optionText;

    public static final String SERIALIZED_NAME_LIST_SIGN_DOCUMENT_COMBINE_REMOTE = "listSignDocumentCombineRemote";
    @SerializedName("listSignDocumentCombineRemote")
    private List<MISAWSSignCoreSignDocumentCombineRes> listSignDocumentCombineRemote = null;

    /**
     * Spelled exactly as the JSON key, so the field, constant, getter and setters keep this
     * spelling.
     */
    public static final String SERIALIZED_NAME_ADRESS_SIGN = "adressSign";
    @SerializedName("adressSign")
    private String adressSign;

    public static final String SERIALIZED_NAME_CERTIFICATE = "certificate";
    @SerializedName("certificate")
    private String certificate;

    public static final String SERIALIZED_NAME_CERT_ALIAS = "certAlias";
    @SerializedName("certAlias")
    private String certAlias;

    public static final String SERIALIZED_NAME_DEVICE_ID = "deviceId";
    @SerializedName("deviceId")
    private String deviceId;

    public static final String SERIALIZED_NAME_DEVICE_REQUEST = "deviceRequest";
    @SerializedName("deviceRequest")
    private Integer deviceRequest;

    public static final String SERIALIZED_NAME_CERT_NAME = "certName";
    @SerializedName("certName")
    private String certName;

    /**
     * Held as a UUID rather than text, so a malformed id fails when it is parsed into this type,
     * not later.
     */
    public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
    @SerializedName("documentId")
    private UUID documentId;

    public static final String SERIALIZED_NAME_DOCUMENT_NAME = "documentName";
    @SerializedName("documentName")
    private String documentName;

    /**
     * Creates an ArrayList on the first call and then appends; if a list was supplied through the
     * setter or fluent method, items go into that caller-owned list, and an unmodifiable one
     * throws UnsupportedOperationException. A null item is accepted and stored.
     */
    public MISAWSSignCoreCalculateDocumnetReq addListFileToSignItem(MISAWSSignCoreFilesToSign listFileToSignItem) {
        if (this.listFileToSign == null) {
          this.listFileToSign = new ArrayList<>();
        }
        this.listFileToSign.add(listFileToSignItem);
        return this;
    }

    /**
     * Same lazy creation as addListFileToSignItem, applied to the remote combine list; a chain of
     * calls builds the list in call order.
     */
    public MISAWSSignCoreCalculateDocumnetReq addListSignDocumentCombineRemoteItem(MISAWSSignCoreSignDocumentCombineRes listSignDocumentCombineRemoteItem) {
        if (this.listSignDocumentCombineRemote == null) {
          this.listSignDocumentCombineRemote = new ArrayList<>();
        }
        this.listSignDocumentCombineRemote.add(listSignDocumentCombineRemoteItem);
        return this;
    }

    /**
     * Same lazy creation, applied to the data-combine list; the first call turns the field from
     * null into a one-element list.
     */
    public MISAWSSignCoreCalculateDocumnetReq addListdataSignCombineItem(MISAWSSignCoreDataSignCombine listdataSignCombineItem) {
        if (this.listdataSignCombine == null) {
          this.listdataSignCombine = new ArrayList<>();
        }
        this.listdataSignCombine.add(listdataSignCombineItem);
        return this;
    }

    /**
     * The chainable methods write the same field as the matching void setter and do no validation,
     * so passing null clears the field.
     */
    public MISAWSSignCoreCalculateDocumnetReq adressSign(String adressSign) {
        this.adressSign = adressSign;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReq certAlias(String certAlias) {
        this.certAlias = certAlias;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReq certName(String certName) {
        this.certName = certName;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReq certificate(String certificate) {
        this.certificate = certificate;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReq device(MISAWSSignCoreDevice device) {
        this.device = device;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReq deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReq deviceRequest(Integer deviceRequest) {
        this.deviceRequest = deviceRequest;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReq documentId(UUID documentId) {
        this.documentId = documentId;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReq documentName(String documentName) {
        this.documentName = documentName;
        return this;
    }

    /**
     * Compares all sixteen fields with Objects.equals, so lists match element by element and in
     * order, while a null list never equals an empty one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Needs the exact runtime class, so an instance of a subclass never equals an instance of
        // this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MISAWSSignCoreCalculateDocumnetReq misAWSSignCoreCalculateDocumnetReq = (MISAWSSignCoreCalculateDocumnetReq) o;
        return Objects.equals(this.listFileToSign, misAWSSignCoreCalculateDocumnetReq.listFileToSign) &&
               Objects.equals(this.signType, misAWSSignCoreCalculateDocumnetReq.signType) &&
               Objects.equals(this.device, misAWSSignCoreCalculateDocumnetReq.device) &&
               Objects.equals(this.listdataSignCombine, misAWSSignCoreCalculateDocumnetReq.listdataSignCombine) &&
               Objects.equals(this.optionSignature, misAWSSignCoreCalculateDocumnetReq.optionSignature) &&
               Objects.equals(this.signOnDevice, misAWSSignCoreCalculateDocumnetReq.signOnDevice) &&
               Objects.equals(this.optionText, misAWSSignCoreCalculateDocumnetReq.optionText) &&
               Objects.equals(this.listSignDocumentCombineRemote, misAWSSignCoreCalculateDocumnetReq.listSignDocumentCombineRemote) &&
               Objects.equals(this.adressSign, misAWSSignCoreCalculateDocumnetReq.adressSign) &&
               Objects.equals(this.certificate, misAWSSignCoreCalculateDocumnetReq.certificate) &&
               Objects.equals(this.certAlias, misAWSSignCoreCalculateDocumnetReq.certAlias) &&
               Objects.equals(this.deviceId, misAWSSignCoreCalculateDocumnetReq.deviceId) &&
               Objects.equals(this.deviceRequest, misAWSSignCoreCalculateDocumnetReq.deviceRequest) &&
               Objects.equals(this.certName, misAWSSignCoreCalculateDocumnetReq.certName) &&
               Objects.equals(this.documentId, misAWSSignCoreCalculateDocumnetReq.documentId) &&
               Objects.equals(this.documentName, misAWSSignCoreCalculateDocumnetReq.documentName);
    }

    /**
     * Each getter hands back the stored reference; for the lists, changes made through it alter
     * this object and its hash code.
     */
    @Nullable
    public String getAdressSign() {
        return adressSign;
    }

    @Nullable
    public String getCertAlias() {
        return certAlias;
    }

    @Nullable
    public String getCertName() {
        return certName;
    }

    @Nullable
    public String getCertificate() {
        return certificate;
    }

    @Nullable
    public MISAWSSignCoreDevice getDevice() {
        return device;
    }

    @Nullable
    public String getDeviceId() {
        return deviceId;
    }

    @Nullable
    public Integer getDeviceRequest() {
        return deviceRequest;
    }

    @Nullable
    public UUID getDocumentId() {
        return documentId;
    }

    @Nullable
    public String getDocumentName() {
        return documentName;
    }

    /**
     * Null until assigned or until addListFileToSignItem runs once, so callers must check before
     * iterating.
     */
    @Nullable
    public List<MISAWSSignCoreFilesToSign> getListFileToSign() {
        return listFileToSign;
    }

    @Nullable
    public List<MISAWSSignCoreSignDocumentCombineRes> getListSignDocumentCombineRemote() {
        return listSignDocumentCombineRemote;
    }

    @Nullable
    public List<MISAWSSignCoreDataSignCombine> getListdataSignCombine() {
        return listdataSignCombine;
    }

    @Nullable
    public MISAWSSignCoreOptionSignature getOptionSignature() {
        return optionSignature;
    }

    @Nullable
    public Boolean getOptionText() {
        return optionText;
    }

    @Nullable
    public Integer getSignOnDevice() {
        return signOnDevice;
    }

    @Nullable
    public Integer getSignType() {
        return signType;
    }

    /**
     * Hashes the same sixteen fields that equals compares, which keeps the two consistent;
     * changing a field after the object is put in a hash-based collection makes it unfindable
     * there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(listFileToSign, signType, device, listdataSignCombine, optionSignature, signOnDevice, optionText, listSignDocumentCombineRemote, adressSign, certificate, certAlias, deviceId, deviceRequest, certName, documentId, documentName);
    }

    /**
     * Stores the given list reference as is, without a copy; later add calls append to that same
     * list.
     */
    public MISAWSSignCoreCalculateDocumnetReq listFileToSign(List<MISAWSSignCoreFilesToSign> listFileToSign) {
        this.listFileToSign = listFileToSign;
        return this;
    }

    /**
     * Replaces any list built earlier by addListSignDocumentCombineRemoteItem; passing null resets
     * the field to its unset state.
     */
    public MISAWSSignCoreCalculateDocumnetReq listSignDocumentCombineRemote(List<MISAWSSignCoreSignDocumentCombineRes> listSignDocumentCombineRemote) {
        this.listSignDocumentCombineRemote = listSignDocumentCombineRemote;
        return this;
    }

    /**
     * Replaces the data-combine list wholesale; items added earlier through
     * addListdataSignCombineItem are no longer referenced here.
     */
    public MISAWSSignCoreCalculateDocumnetReq listdataSignCombine(List<MISAWSSignCoreDataSignCombine> listdataSignCombine) {
        this.listdataSignCombine = listdataSignCombine;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReq optionSignature(MISAWSSignCoreOptionSignature optionSignature) {
        this.optionSignature = optionSignature;
        return this;
    }

    public MISAWSSignCoreCalculateDocumnetReq optionText(Boolean optionText) {
        this.optionText = optionText;
        return this;
    }

    /**
     * The void bean-style setters assign directly, with no checks, and mirror the chainable
     * methods field for field.
     */
    public void setAdressSign(final String adressSign) {
        this.adressSign = adressSign;
    }

    public void setCertAlias(final String certAlias) {
        this.certAlias = certAlias;
    }

    public void setCertName(final String certName) {
        this.certName = certName;
    }

    public void setCertificate(final String certificate) {
        this.certificate = certificate;
    }

    public void setDevice(final MISAWSSignCoreDevice device) {
        this.device = device;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceRequest(final Integer deviceRequest) {
        this.deviceRequest = deviceRequest;
    }

    public void setDocumentId(final UUID documentId) {
        this.documentId = documentId;
    }

    public void setDocumentName(final String documentName) {
        this.documentName = documentName;
    }

    /**
     * Keeps the caller's list, so later changes made by the caller show up in this request.
     */
    public void setListFileToSign(final List<MISAWSSignCoreFilesToSign> listFileToSign) {
        this.listFileToSign = listFileToSign;
    }

    public void setListSignDocumentCombineRemote(final List<MISAWSSignCoreSignDocumentCombineRes> listSignDocumentCombineRemote) {
        this.listSignDocumentCombineRemote = listSignDocumentCombineRemote;
    }

    public void setListdataSignCombine(final List<MISAWSSignCoreDataSignCombine> listdataSignCombine) {
        this.listdataSignCombine = listdataSignCombine;
    }

    public void setOptionSignature(final MISAWSSignCoreOptionSignature optionSignature) {
        this.optionSignature = optionSignature;
    }

    public void setOptionText(final Boolean optionText) {
        this.optionText = optionText;
    }

    public void setSignOnDevice(final Integer signOnDevice) {
        this.signOnDevice = signOnDevice;
    }

    public void setSignType(final Integer signType) {
        this.signType = signType;
    }

    /**
     * Stores the integer flag unchanged; the shown code puts no range check on it.
     */
    public MISAWSSignCoreCalculateDocumnetReq signOnDevice(Integer signOnDevice) {
        this.signOnDevice = signOnDevice;
        return this;
    }

    /**
     * Like signOnDevice, accepts any Integer, including null.
     */
    public MISAWSSignCoreCalculateDocumnetReq signType(Integer signType) {
        this.signType = signType;
        return this;
    }

    /**
     * Builds the text in field declaration order, starting with the class header and the first
     * label.
     */
    @Override
    public String toString() {
        StringBuilder newBuilderAppendTwo = MiscUtilsKt.newBuilderAppendTwo("class MISAWSSignCoreCalculateDocumnetReq {\n", "    listFileToSign: ");
        // Each call is passed one field's indented value, a line break and the next field's label,
        // so labels and values alternate down the output.
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.listFileToSign), "\n", "    signType: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.signType), "\n", "    device: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.device), "\n", "    listdataSignCombine: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.listdataSignCombine), "\n", "    optionSignature: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.optionSignature), "\n", "    signOnDevice: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.signOnDevice), "\n", "    optionText: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.optionText), "\n", "    listSignDocumentCombineRemote: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.listSignDocumentCombineRemote), "\n", "    adressSign: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.adressSign), "\n", "    certificate: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.certificate), "\n", "    certAlias: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.certAlias), "\n", "    deviceId: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.deviceId), "\n", "    deviceRequest: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.deviceRequest), "\n", "    certName: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.certName), "\n", "    documentId: ");
        MiscUtilsKt.appendThreeStrings(newBuilderAppendTwo, toIndentedString(this.documentId), "\n", "    documentName: ");
        // The last call passes the final value, a line break and the closing brace, and returns
        // the finished string.
        return MiscUtilsKt.appendThreeStringsToString(newBuilderAppendTwo, toIndentedString(this.documentName), "\n", "}");
    }
}
