/*
 * Groups several per-file MISAWSEmailSigningAddFileSignedReq objects with the signing user's ID,
 * email, phone number and name into one Gson-mapped body. Because objReq holds those nested
 * objects, serialization, equals, hashCode and toString each pass through to every element.
 * Callers fill the object through chained fluent methods or plain setters, and addObjReqItem
 * builds the list on first use.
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

public class MISAWSEmailSigningAddFileSignedReqEmailSigning implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * The "objReq" key holds an array of per-file request objects, each read and written with that
     * class's own JSON keys.
     */
    public static final String SERIALIZED_NAME_OBJ_REQ = "objReq";
    @SerializedName(SERIALIZED_NAME_OBJ_REQ)
    private List<MISAWSEmailSigningAddFileSignedReq> objReq = null;
    public static final String SERIALIZED_NAME_USER_ID = "userId";
    @SerializedName(SERIALIZED_NAME_USER_ID)
    private String userId;
    public static final String SERIALIZED_NAME_USER_EMAIL = "userEmail";
    @SerializedName(SERIALIZED_NAME_USER_EMAIL)
    private String userEmail;
    public static final String SERIALIZED_NAME_PHONE_NUMBER = "phoneNumber";
    @SerializedName(SERIALIZED_NAME_PHONE_NUMBER)
    private String phoneNumber;
    public static final String SERIALIZED_NAME_USER_NAME = "userName";
    @SerializedName(SERIALIZED_NAME_USER_NAME)
    private String userName;

    public MISAWSEmailSigningAddFileSignedReqEmailSigning()
    {
    }
    /**
     * Keeps the caller's list instance, so later addObjReqItem calls append to that same list and
     * fail on an unmodifiable one.
     */
    public MISAWSEmailSigningAddFileSignedReqEmailSigning objReq(List<MISAWSEmailSigningAddFileSignedReq> objReq) {
        this.objReq = objReq;
        return this;
    }
    
    /**
     * Creates the ArrayList only if objReq is null; calling it three times on a fresh object
     * yields three entries in insertion order.
     */
    public MISAWSEmailSigningAddFileSignedReqEmailSigning addObjReqItem(MISAWSEmailSigningAddFileSignedReq objReqItem) {
        if (this.objReq == null) {
            this.objReq = new ArrayList<>();
        }
        this.objReq.add(objReqItem);
        return this;
    }
    
    @Nullable
    public List<MISAWSEmailSigningAddFileSignedReq> getObjReq() {
        return objReq;
    }
    public void setObjReq(List<MISAWSEmailSigningAddFileSignedReq> objReq) {
        this.objReq = objReq;
    }
    
    
    public MISAWSEmailSigningAddFileSignedReqEmailSigning userId(String userId) {
        this.userId = userId;
        return this;
    }
    
    /**
     * Null until assigned; nothing here checks the format of the ID, email, phone number or name.
     */
    @Nullable
    public String getUserId() {
        return userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    
    
    public MISAWSEmailSigningAddFileSignedReqEmailSigning userEmail(String userEmail) {
        this.userEmail = userEmail;
        return this;
    }
    
    @Nullable
    public String getUserEmail() {
        return userEmail;
    }
    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
    
    
    public MISAWSEmailSigningAddFileSignedReqEmailSigning phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }
    
    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    
    
    public MISAWSEmailSigningAddFileSignedReqEmailSigning userName(String userName) {
        this.userName = userName;
        return this;
    }
    
    @Nullable
    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() equality means a subclass instance never equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MISAWSEmailSigningAddFileSignedReqEmailSigning addFileSignedReqEmailSigning = (MISAWSEmailSigningAddFileSignedReqEmailSigning) o;
        // Compares all five fields; objReq equality calls each element's equals in order, so it
        // depends on all eleven fields of every nested request.
        return Objects.equals(this.objReq, addFileSignedReqEmailSigning.objReq) &&
            Objects.equals(this.userId, addFileSignedReqEmailSigning.userId) &&
            Objects.equals(this.userEmail, addFileSignedReqEmailSigning.userEmail) &&
            Objects.equals(this.phoneNumber, addFileSignedReqEmailSigning.phoneNumber) &&
            Objects.equals(this.userName, addFileSignedReqEmailSigning.userName);
    }
    
    @Override
    public int hashCode() {
        // Uses the same five fields as equals, and the list's hash includes every nested request's
        // hash.
        return Objects.hash(objReq, userId, userEmail, phoneNumber, userName);
    }
    
    
    
    @Override
    public String toString() {
        // Each call after this one passes a field's indented text, a newline and the next label;
        // nested requests come out as their own multi-line blocks shifted right by
        // toIndentedString.
        StringBuilder sb = MiscUtilsKt.newBuilderAppendTwo("class MISAWSEmailSigningAddFileSignedReqEmailSigning {\n", "    objReq: ");
        MiscUtilsKt.appendThreeStrings(sb, toIndentedString(objReq), "\n", "    userId: ");
        MiscUtilsKt.appendThreeStrings(sb, toIndentedString(userId), "\n", "    userEmail: ");
        MiscUtilsKt.appendThreeStrings(sb, toIndentedString(userEmail), "\n", "    phoneNumber: ");
        MiscUtilsKt.appendThreeStrings(sb, toIndentedString(phoneNumber), "\n", "    userName: ");
        return MiscUtilsKt.appendThreeStringsToString(sb, toIndentedString(userName), "\n", "}");
    }
    
    /**
    * Convert the given object to string with each line indented by 4 spaces
    * (except the first line).
    */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, so "a\nb" becomes "a\n    b" and a nested block
        // stays visibly inside its parent.
        return o.toString().replace("\n", "\n    ");
    }
    
    private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
        // Counts two wrappers as equal only when they are the same reference or both are present
        // with deep-equal values.
        return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
    }
    
    private static <T> int hashCodeNullable(JsonNullable<T> a) {
        if (a == null) {
            return 1;
        }
        // Maps a null wrapper to 1, an absent one to 31 and a present one to the deep hash of its
        // value.
        return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
    }
}
