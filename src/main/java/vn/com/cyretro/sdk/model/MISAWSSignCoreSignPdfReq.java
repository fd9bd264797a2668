/*
 * Holds the body of a PDF signing request as a Gson-mapped bean: each private field is bound to a
 * JSON key through @SerializedName, and that key is also published as a public SERIALIZED_NAME_*
 * constant so other code can refer to it without repeating the string. Callers fill it either with
 * the fluent methods, which assign and return this so calls can be chained, or with plain setters.
 * The three list fields can also be grown one item at a time through the add*Item methods. No
 * value is checked or defaulted here. equals, hashCode and toString each walk the same nine fields
 * in the same order, so a new field has to be added to all three.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSSignCoreSignPdfReq implements Serializable {
    /**
     * Fixed version so Java serialization accepts streams written by an earlier build of this
     * class; serializing an instance also needs every non-null field value, list elements
     * included, to be serializable itself.
     */
    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_LIST_FILE_TO_SIGN = "listFileToSign";
    /**
     * The list starts null rather than empty, so a caller that never adds a file gets null from
     * the getter; addListFileToSignItem creates the list on first use.
     */
    @SerializedName(SERIALIZED_NAME_LIST_FILE_TO_SIGN)
    private List<MISAWSSignCoreFilesToSign> listFileToSign = null;

    public static final String SERIALIZED_NAME_SIGN_TYPE = "signType";
    @SerializedName(SERIALIZED_NAME_SIGN_TYPE)
    private Integer signType;

    public static final String SERIALIZED_NAME_DEVICE = "device";
    @SerializedName(SERIALIZED_NAME_DEVICE)
    private MISAWSSignCoreDevice device;

    public static final String SERIALIZED_NAME_LISTDATA_SIGN_COMBINE = "listdataSignCombine";
    @SerializedName(SERIALIZED_NAME_LISTDATA_SIGN_COMBINE)
    private List<MISAWSSignCoreDataSignCombine> listdataSignCombine = null;

    public static final String SERIALIZED_NAME_OPTION_SIGNATURE = "optionSignature";
    @SerializedName(SERIALIZED_NAME_OPTION_SIGNATURE)
    private MISAWSSignCoreOptionSignature optionSignature;

    public static final String SERIALIZED_NAME_SIGN_ON_DEVICE = "signOnDevice";
    @SerializedName(SERIALIZED_NAME_SIGN_ON_DEVICE)
    private Integer signOnDevice;

    public static final String SERIALIZED_NAME_OPTION_TEXT = "optionText";
    @SerializedName(SERIALIZED_NAME_OPTION_TEXT)
    private Boolean optionText;

    public static final String SERIALIZED_NAME_LIST_SIGN_DOCUMENT_COMBINE_REMOTE = "listSignDocumentCombineRemote";
    @SerializedName(SERIALIZED_NAME_LIST_SIGN_DOCUMENT_COMBINE_REMOTE)
    private List<MISAWSSignCoreSignDocumentCombineRes> listSignDocumentCombineRemote = null;

    public static final String SERIALIZED_NAME_ADRESS_SIGN = "adressSign";
    @SerializedName(SERIALIZED_NAME_ADRESS_SIGN)
    private String adressSign;


    public MISAWSSignCoreSignPdfReq() {
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
     * that list show up in this request; it also replaces anything added earlier through
     * addListFileToSignItem.
     */
    public MISAWSSignCoreSignPdfReq listFileToSign(List<MISAWSSignCoreFilesToSign> listFileToSign) {
        this.listFileToSign = listFileToSign;
        return this;
    }

    /**
     * Creates an ArrayList on the first call because the field starts null, so two calls on a
     * fresh request leave a two-element list. If a list was set from outside, the item is appended
     * to that same list, and a fixed-size or unmodifiable list such as one from List.of throws
     * UnsupportedOperationException here.
     */
    public MISAWSSignCoreSignPdfReq addListFileToSignItem(MISAWSSignCoreFilesToSign listFileToSignItem) {
        if (this.listFileToSign == null) {
            this.listFileToSign = new ArrayList<>();
        }
        this.listFileToSign.add(listFileToSignItem);
        return this;
    }

    @javax.annotation.Nullable
    public List<MISAWSSignCoreFilesToSign> getListFileToSign() {
        return listFileToSign;
    }


    public void setListFileToSign(List<MISAWSSignCoreFilesToSign> listFileToSign) {
        this.listFileToSign = listFileToSign;
    }


    /**
     * signType and signOnDevice are boxed Integers, so null means not set and stays distinct from
     * 0; whatever value is given is stored unchecked.
     */
    public MISAWSSignCoreSignPdfReq signType(Integer signType) {
        this.signType = signType;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getSignType() {
        return signType;
    }


    public void setSignType(Integer signType) {
        this.signType = signType;
    }


    public MISAWSSignCoreSignPdfReq device(MISAWSSignCoreDevice device) {
        this.device = device;
        return this;
    }

    /**
     * Get device
     *
     * @return device
     **/
    @javax.annotation.Nullable
    public MISAWSSignCoreDevice getDevice() {
        return device;
    }


    public void setDevice(MISAWSSignCoreDevice device) {
        this.device = device;
    }


    public MISAWSSignCoreSignPdfReq listdataSignCombine(List<MISAWSSignCoreDataSignCombine> listdataSignCombine) {
        this.listdataSignCombine = listdataSignCombine;
        return this;
    }

    /**
     * Same lazy creation as addListFileToSignItem, applied to the combine-data list.
     */
    public MISAWSSignCoreSignPdfReq addListdataSignCombineItem(MISAWSSignCoreDataSignCombine listdataSignCombineItem) {
        if (this.listdataSignCombine == null) {
            this.listdataSignCombine = new ArrayList<>();
        }
        this.listdataSignCombine.add(listdataSignCombineItem);
        return this;
    }

    @javax.annotation.Nullable
    public List<MISAWSSignCoreDataSignCombine> getListdataSignCombine() {
        return listdataSignCombine;
    }


    public void setListdataSignCombine(List<MISAWSSignCoreDataSignCombine> listdataSignCombine) {
        this.listdataSignCombine = listdataSignCombine;
    }


    public MISAWSSignCoreSignPdfReq optionSignature(MISAWSSignCoreOptionSignature optionSignature) {
        this.optionSignature = optionSignature;
        return this;
    }

    /**
     * Get optionSignature
     *
     * @return optionSignature
     **/
    @javax.annotation.Nullable
    public MISAWSSignCoreOptionSignature getOptionSignature() {
        return optionSignature;
    }


    public void setOptionSignature(MISAWSSignCoreOptionSignature optionSignature) {
        this.optionSignature = optionSignature;
    }


    public MISAWSSignCoreSignPdfReq signOnDevice(Integer signOnDevice) {
        this.signOnDevice = signOnDevice;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getSignOnDevice() {
        return signOnDevice;
    }


    public void setSignOnDevice(Integer signOnDevice) {
        this.signOnDevice = signOnDevice;
    }


    public MISAWSSignCoreSignPdfReq optionText(Boolean optionText) {
        this.optionText = optionText;
        return this;
    }

    @javax.annotation.Nullable
    public Boolean getOptionText() {
        return optionText;
    }


    public void setOptionText(Boolean optionText) {
        this.optionText = optionText;
    }


    public MISAWSSignCoreSignPdfReq listSignDocumentCombineRemote(List<MISAWSSignCoreSignDocumentCombineRes> listSignDocumentCombineRemote) {
        this.listSignDocumentCombineRemote = listSignDocumentCombineRemote;
        return this;
    }

    /**
     * Same lazy creation, applied to the remote combine list.
     */
    public MISAWSSignCoreSignPdfReq addListSignDocumentCombineRemoteItem(MISAWSSignCoreSignDocumentCombineRes listSignDocumentCombineRemoteItem) {
        if (this.listSignDocumentCombineRemote == null) {
            this.listSignDocumentCombineRemote = new ArrayList<>();
        }
        this.listSignDocumentCombineRemote.add(listSignDocumentCombineRemoteItem);
        return this;
    }

    @javax.annotation.Nullable
    public List<MISAWSSignCoreSignDocumentCombineRes> getListSignDocumentCombineRemote() {
        return listSignDocumentCombineRemote;
    }


    public void setListSignDocumentCombineRemote(List<MISAWSSignCoreSignDocumentCombineRes> listSignDocumentCombineRemote) {
        this.listSignDocumentCombineRemote = listSignDocumentCombineRemote;
    }


    public MISAWSSignCoreSignPdfReq adressSign(String adressSign) {
        this.adressSign = adressSign;
        return this;
    }

    @javax.annotation.Nullable
    public String getAdressSign() {
        return adressSign;
    }


    public void setAdressSign(String adressSign) {
        this.adressSign = adressSign;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals an instance of
        // this class even with identical field values, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MISAWSSignCoreSignPdfReq misawSignCoreSignPdfReq = (MISAWSSignCoreSignPdfReq) o;
        // Compares all nine fields with Objects.equals, so two nulls match; list fields compare
        // element by element in order, relying on the element types' own equals.
        return Objects.equals(this.listFileToSign, misawSignCoreSignPdfReq.listFileToSign) &&
                Objects.equals(this.signType, misawSignCoreSignPdfReq.signType) &&
                Objects.equals(this.device, misawSignCoreSignPdfReq.device) &&
                Objects.equals(this.listdataSignCombine, misawSignCoreSignPdfReq.listdataSignCombine) &&
                Objects.equals(this.optionSignature, misawSignCoreSignPdfReq.optionSignature) &&
                Objects.equals(this.signOnDevice, misawSignCoreSignPdfReq.signOnDevice) &&
                Objects.equals(this.optionText, misawSignCoreSignPdfReq.optionText) &&
                Objects.equals(this.listSignDocumentCombineRemote, misawSignCoreSignPdfReq.listSignDocumentCombineRemote) &&
                Objects.equals(this.adressSign, misawSignCoreSignPdfReq.adressSign);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects hash alike. Lists
        // contribute an element-wise hash, so changing a list after the object is put in a HashSet
        // or used as a HashMap key makes it unfindable there.
        return Objects.hash(listFileToSign, signType, device, listdataSignCombine, optionSignature, signOnDevice, optionText, listSignDocumentCombineRemote, adressSign);
    }

    /**
     * Two JsonNullable wrappers match when they are the same reference, which covers both being
     * null, or when both hold a value and those values are deepEquals, which compares arrays by
     * content.
     */
    private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
        return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
    }

    /**
     * Gives 1 for a null wrapper, 31 for one holding no value, and otherwise the deep hash of the
     * value inside a one-element array, so an array value hashes by its contents.
     */
    private static <T> int hashCodeNullable(JsonNullable<T> a) {
        if (a == null) {
            return 1;
        }
        return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
    }

    @Override
    public String toString() {
        // Builds one labelled line per field; each value goes through toIndentedString so a nested
        // object's own multi-line output lines up under its label.
        StringBuilder sb = new StringBuilder();
        sb.append("class MISAWSSignCoreSignPdfReq {\n");
        sb.append("    listFileToSign: ").append(toIndentedString(listFileToSign)).append("\n");
        sb.append("    signType: ").append(toIndentedString(signType)).append("\n");
        sb.append("    device: ").append(toIndentedString(device)).append("\n");
        sb.append("    listdataSignCombine: ").append(toIndentedString(listdataSignCombine)).append("\n");
        sb.append("    optionSignature: ").append(toIndentedString(optionSignature)).append("\n");
        sb.append("    signOnDevice: ").append(toIndentedString(signOnDevice)).append("\n");
        sb.append("    optionText: ").append(toIndentedString(optionText)).append("\n");
        sb.append("    listSignDocumentCombineRemote: ").append(toIndentedString(listSignDocumentCombineRemote)).append("\n");
        sb.append("    adressSign: ").append(toIndentedString(adressSign)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Example: a nested toString of "class X {\n    a: 1\n}" becomes "class X {\n        a:
        // 1\n    }", so its body and closing brace sit one level deeper than this object's field
        // labels.
        return o.toString().replace("\n", "\n    ");
    }

}
