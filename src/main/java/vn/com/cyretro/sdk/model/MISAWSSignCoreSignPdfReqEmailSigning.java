/*
 * Carries the same nine signing-request fields as MISAWSSignCoreSignPdfReq plus four user fields
 * (userId, userName, userEmail, phoneNumber), each bound to a JSON key by Gson's @SerializedName
 * with the key strings published as SERIALIZED_NAME_* constants. It is a separate class, not a
 * subclass, so values must be copied field by field to move between the two. The getClass check in
 * equals means an instance of one never equals an instance of the other. Values go in through
 * chainable fluent methods that return this, plain setters, or, for the three lists, add*Item
 * calls that create the list when it is first needed. equals, hashCode and toString each cover all
 * thirteen fields, so a new field has to be added to all three.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSSignCoreSignPdfReqEmailSigning implements Serializable {
    /**
     * Fixed version for Java serialization; writing an instance also needs every non-null field
     * value, including list elements, to be serializable.
     */
    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_LIST_FILE_TO_SIGN = "listFileToSign";
    /**
     * Starts null, not empty, so the getter returns null until a list is set or
     * addListFileToSignItem creates one.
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

    /**
     * userId, userName, userEmail and phoneNumber are plain strings with no format check: an email
     * address or phone number is carried exactly as given, and null means not set.
     */
    public static final String SERIALIZED_NAME_USER_ID = "userId";
    @SerializedName(SERIALIZED_NAME_USER_ID)
    private String userId;

    public static final String SERIALIZED_NAME_USER_NAME = "userName";
    @SerializedName(SERIALIZED_NAME_USER_NAME)
    private String userName;

    public static final String SERIALIZED_NAME_USER_EMAIL = "userEmail";
    @SerializedName(SERIALIZED_NAME_USER_EMAIL)
    private String userEmail;

    public static final String SERIALIZED_NAME_PHONE_NUMBER = "phoneNumber";
    @SerializedName(SERIALIZED_NAME_PHONE_NUMBER)
    private String phoneNumber;

    public MISAWSSignCoreSignPdfReqEmailSigning() {
    }

    /**
     * Keeps the caller's list reference rather than a copy, so the caller's later edits to that
     * list change this request; any items added earlier through addListFileToSignItem are dropped.
     */
    public MISAWSSignCoreSignPdfReqEmailSigning listFileToSign(List<MISAWSSignCoreFilesToSign> listFileToSign) {
        this.listFileToSign = listFileToSign;
        return this;
    }

    /**
     * Lazily creates an ArrayList when the field is still null, so the first call on a fresh
     * object yields a one-element list. If a list was set from outside, the item is appended to
     * it, so an unmodifiable or fixed-size list such as one from List.of throws
     * UnsupportedOperationException.
     */
    public MISAWSSignCoreSignPdfReqEmailSigning addListFileToSignItem(MISAWSSignCoreFilesToSign listFileToSignItem) {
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
     * The value is stored as a boxed Integer without any range check, so null stays distinct from
     * 0 and means not set.
     */
    public MISAWSSignCoreSignPdfReqEmailSigning signType(Integer signType) {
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


    public MISAWSSignCoreSignPdfReqEmailSigning device(MISAWSSignCoreDevice device) {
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


    public MISAWSSignCoreSignPdfReqEmailSigning listdataSignCombine(List<MISAWSSignCoreDataSignCombine> listdataSignCombine) {
        this.listdataSignCombine = listdataSignCombine;
        return this;
    }

    /**
     * Same null-then-create pattern as addListFileToSignItem, for the combine-data list.
     */
    public MISAWSSignCoreSignPdfReqEmailSigning addListdataSignCombineItem(MISAWSSignCoreDataSignCombine listdataSignCombineItem) {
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


    public MISAWSSignCoreSignPdfReqEmailSigning optionSignature(MISAWSSignCoreOptionSignature optionSignature) {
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


    /**
     * Like signType, a boxed Integer stored as given; no check ties it to the device field.
     */
    public MISAWSSignCoreSignPdfReqEmailSigning signOnDevice(Integer signOnDevice) {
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


    /**
     * Boxed Boolean, so there are three states: true, false and null for not set.
     */
    public MISAWSSignCoreSignPdfReqEmailSigning optionText(Boolean optionText) {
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


    public MISAWSSignCoreSignPdfReqEmailSigning listSignDocumentCombineRemote(List<MISAWSSignCoreSignDocumentCombineRes> listSignDocumentCombineRemote) {
        this.listSignDocumentCombineRemote = listSignDocumentCombineRemote;
        return this;
    }

    /**
     * Same null-then-create pattern, for the remote combine list.
     */
    public MISAWSSignCoreSignPdfReqEmailSigning addListSignDocumentCombineRemoteItem(MISAWSSignCoreSignDocumentCombineRes listSignDocumentCombineRemoteItem) {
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


    public MISAWSSignCoreSignPdfReqEmailSigning adressSign(String adressSign) {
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


    /**
     * Returns this so the user fields can be chained after the signing fields, e.g. new
     * MISAWSSignCoreSignPdfReqEmailSigning().listFileToSign(files).userId(id).userEmail(email).
     */
    public MISAWSSignCoreSignPdfReqEmailSigning userId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * user Id!
     *
     * @return userId
     **/
    @javax.annotation.Nullable
    public String getUserId() {
        return userId;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }


    public MISAWSSignCoreSignPdfReqEmailSigning userName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * User name!
     *
     * @return userName
     **/
    @javax.annotation.Nullable
    public String getUserName() {
        return userName;
    }


    public void setUserName(String userName) {
        this.userName = userName;
    }


    public MISAWSSignCoreSignPdfReqEmailSigning userEmail(String userEmail) {
        this.userEmail = userEmail;
        return this;
    }

    /**
     * User email!
     *
     * @return userEmail
     **/
    @javax.annotation.Nullable
    public String getUserEmail() {
        return userEmail;
    }


    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }


    public MISAWSSignCoreSignPdfReqEmailSigning phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    /**
     * Phone number!
     *
     * @return phoneNumber
     **/
    @javax.annotation.Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }


    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof keeps equals symmetric, so a MISAWSSignCoreSignPdfReq
        // with the same nine shared values still compares unequal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MISAWSSignCoreSignPdfReqEmailSigning misawSignCoreSignPdfReqEmailSigning = (MISAWSSignCoreSignPdfReqEmailSigning) o;
        // Checks all thirteen fields with Objects.equals, where two nulls match and lists compare
        // element by element in order; the first mismatch ends the comparison.
        return Objects.equals(this.listFileToSign, misawSignCoreSignPdfReqEmailSigning.listFileToSign) &&
                Objects.equals(this.signType, misawSignCoreSignPdfReqEmailSigning.signType) &&
                Objects.equals(this.device, misawSignCoreSignPdfReqEmailSigning.device) &&
                Objects.equals(this.listdataSignCombine, misawSignCoreSignPdfReqEmailSigning.listdataSignCombine) &&
                Objects.equals(this.optionSignature, misawSignCoreSignPdfReqEmailSigning.optionSignature) &&
                Objects.equals(this.signOnDevice, misawSignCoreSignPdfReqEmailSigning.signOnDevice) &&
                Objects.equals(this.optionText, misawSignCoreSignPdfReqEmailSigning.optionText) &&
                Objects.equals(this.listSignDocumentCombineRemote, misawSignCoreSignPdfReqEmailSigning.listSignDocumentCombineRemote) &&
                Objects.equals(this.adressSign, misawSignCoreSignPdfReqEmailSigning.adressSign) &&
                Objects.equals(this.userId, misawSignCoreSignPdfReqEmailSigning.userId) &&
                Objects.equals(this.userName, misawSignCoreSignPdfReqEmailSigning.userName) &&
                Objects.equals(this.userEmail, misawSignCoreSignPdfReqEmailSigning.userEmail) &&
                Objects.equals(this.phoneNumber, misawSignCoreSignPdfReqEmailSigning.phoneNumber);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, keeping equal objects' hashes
        // equal; mutating a list or any field after storing the object in a hash-based collection
        // strands it under its old hash.
        return Objects.hash(listFileToSign, signType, device, listdataSignCombine, optionSignature, signOnDevice, optionText, listSignDocumentCombineRemote, adressSign, userId, userName, userEmail, phoneNumber);
    }

    /**
     * Two JsonNullable wrappers match when they are the same reference, which covers both being
     * null, or when both hold a value and those values are deepEquals, so arrays compare by
     * content.
     */
    private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
        return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
    }

    /**
     * Gives 1 for a null wrapper, 31 for a wrapper with no value, and otherwise the deep hash of
     * the value wrapped in a one-element array, so an array value hashes by its contents.
     */
    private static <T> int hashCodeNullable(JsonNullable<T> a) {
        if (a == null) {
            return 1;
        }
        return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
    }

    @Override
    public String toString() {
        // Emits one labelled line per field in declaration order, with the user fields last; each
        // value goes through toIndentedString so nested multi-line output lines up under its
        // label.
        StringBuilder sb = new StringBuilder();
        sb.append("class MISAWSSignCoreSignPdfReqEmailSigning {\n");
        sb.append("    listFileToSign: ").append(toIndentedString(listFileToSign)).append("\n");
        sb.append("    signType: ").append(toIndentedString(signType)).append("\n");
        sb.append("    device: ").append(toIndentedString(device)).append("\n");
        sb.append("    listdataSignCombine: ").append(toIndentedString(listdataSignCombine)).append("\n");
        sb.append("    optionSignature: ").append(toIndentedString(optionSignature)).append("\n");
        sb.append("    signOnDevice: ").append(toIndentedString(signOnDevice)).append("\n");
        sb.append("    optionText: ").append(toIndentedString(optionText)).append("\n");
        sb.append("    listSignDocumentCombineRemote: ").append(toIndentedString(listSignDocumentCombineRemote)).append("\n");
        sb.append("    adressSign: ").append(toIndentedString(adressSign)).append("\n");
        // The user fields are printed as given, so the string includes email and phone values
        // verbatim.
        sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
        sb.append("    userName: ").append(toIndentedString(userName)).append("\n");
        sb.append("    userEmail: ").append(toIndentedString(userEmail)).append("\n");
        sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null rather than throwing on toString.
        if (o == null) {
            return "null";
        }
        // Example: a nested toString of "class X {\n    a: 1\n}" becomes "class X {\n        a:
        // 1\n    }", pushing its body and closing brace one level deeper than this object's
        // labels.
        return o.toString().replace("\n", "\n    ");
    }

}
