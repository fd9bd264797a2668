/*
 * Holds a document group's settings from the server: its id, the linked document id, the mail
 * language, the password type and value, and the phone and email used for OTP. Gson fills every
 * field from the key named beside it, and each accessor reads or writes just one field.
 */
package vn.com.cyretro.wesign.network.response.Document;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

/**
 * dto chứa thông tin về group document
 */
public class GroupDocumentResponse implements Serializable {
    @SerializedName("id")
    private UUID id;
    @SerializedName("documentId")
    private UUID documentId;
    /**
     * Boxed like typePassword below, so a missing key leaves null instead of a default language.
     */
    @SerializedName("typeLanguage")
    private Integer typeLanguage;//loại ngôn ngữ để gửi mail 0: tiếng việt     1 : tiếng anh
    @SerializedName("typePassword")
    private Integer typePassword;
    /**
     * The JSON key is passWord with a capital W, and Gson matches it case-sensitively.
     */
    @SerializedName("passWord")
    private String passWord;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("emailOTP")
    private String emailOTP;

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public UUID getDocumentId() {
        return documentId;
    }

    public void setDocumentId(UUID documentId) {
        this.documentId = documentId;
    }

    public Integer getTypeLanguage() {
        return typeLanguage;
    }

    public void setTypeLanguage(Integer typeLanguage) {
        this.typeLanguage = typeLanguage;
    }

    /**
     * May return null when the server omitted the key, so unboxing callers must check first.
     */
    public Integer getTypePassword() {
        return typePassword;
    }

    public void setTypePassword(Integer typePassword) {
        this.typePassword = typePassword;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmailOTP() {
        return emailOTP;
    }

    public void setEmailOTP(String emailOTP) {
        this.emailOTP = emailOTP;
    }
}
