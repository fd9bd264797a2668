/*
 * Models one document as the server sends it, together with the state of its row in the app's
 * document list. Gson fills the fields tagged with SerializedName, and the fields after them hold
 * what the screens set while the user selects the document, enters a password or OTP and processes
 * it. Every member except getViewType only reads or writes one field, so no method depends on
 * another or on call order. Serializable lets an instance be written by Java serialization, which
 * needs every non-transient field value to be serializable as well.
 */
package vn.com.cyretro.wesign.network.response.Document;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentParticipantOverviewDto;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;

/**
 * dto chứa thông tin về 1 document
 */
public class DocumentResponse implements Serializable, IBaseItem {
    /**
     * Gson reads a UUID from its string form, and a missing id leaves this null.
     */
    @SerializedName("id")
    private UUID id;
    @SerializedName("senderUserId")
    private UUID senderUserId;
    @SerializedName("senderUserDisplayName")
    private String senderUserDisplayName;
    @SerializedName("ownerUserId")
    private UUID ownerUserId;
    @SerializedName("appCode")
    private String appCode;
    @SerializedName("appName")
    private String appName;
    @SerializedName("appSubSystem")
    private String appSubSystem;
    /**
     * Gson parses this with the date handling of the Gson instance in use, so the server's date
     * text must be in a form that instance accepts; a missing value leaves null.
     */
    @SerializedName("creationTime")
    private Date creationTime;
    @SerializedName("lastModificationTime")
    private Date lastModificationTime;
    @SerializedName("name")
    private String name;
    /**
     * Boxed, so a missing status stays null, and callers that unbox it must check for null first.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("documentParticipants")
    private List<MISAWSFileManagementDocumentParticipantOverviewDto> documentParticipants;
    /**
     * A primitive, so it stays false when the key is absent; its accessors are isNeedAttachment
     * and setNeedAttachment.
     */
    @SerializedName("isNeedAttachment")
    private boolean isNeedAttachment;
    @SerializedName("categoryIndex")
    private List<Integer> categoryIndex;//list có 2 phần tử  để biết được là signner/ reciver: 0/1, digital/paper: 0/1

    //field for UI
    private CommonEnum.ProcessDocumentStatus processStatus;
    /**
     * This field and the ones below carry no SerializedName, yet a default Gson instance still
     * maps them by their Java names, so they are read from and written to JSON unless excluded.
     */
    private String phoneNumber;
    private String emailOTP;
    /**
     * Starts false, so a newly built or parsed row is unselected until setSelected changes it.
     */
    private boolean isSelected = false;
    private String  passwordInput;
    private String  errorCheckPassword;
    /**
     * Zero until setTypePassword is called, since int fields default to zero.
     */
    private int typePassword;
    /**
     * Starts false; setHavePassword writes it and isHavePassword reads it.
     */
    private boolean isHavePassword = false;
    private boolean isVisiblePassword;
    private boolean isCheckPasswordSuccess;
    private boolean isCheckOTPSuccess;
    private boolean isDigitalDocument;
    /**
     * Returns whatever setProcessStatus last stored, or null if it was never called.
     */
    public CommonEnum.ProcessDocumentStatus getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(CommonEnum.ProcessDocumentStatus processStatus) {
        this.processStatus = processStatus;
    }


    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public UUID getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(UUID senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getSenderUserDisplayName() {
        return senderUserDisplayName;
    }

    public void setSenderUserDisplayName(String senderUserDisplayName) {
        this.senderUserDisplayName = senderUserDisplayName;
    }

    public UUID getOwnerUserId() {
        return ownerUserId;
    }

    public void setOwnerUserId(UUID ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppSubSystem() {
        return appSubSystem;
    }

    public void setAppSubSystem(String appSubSystem) {
        this.appSubSystem = appSubSystem;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }

    public Date getLastModificationTime() {
        return lastModificationTime;
    }

    public void setLastModificationTime(Date lastModificationTime) {
        this.lastModificationTime = lastModificationTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    public int getTypePassword() {
        return typePassword;
    }

    public void setTypePassword(int typePassword) {
        this.typePassword = typePassword;
    }

    public boolean isHavePassword() {
        return isHavePassword;
    }

    public void setHavePassword(boolean havePassword) {
        isHavePassword = havePassword;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it change this
     * document.
     */
    public List<MISAWSFileManagementDocumentParticipantOverviewDto> getDocumentParticipants() {
        return documentParticipants;
    }

    public void setDocumentParticipants(List<MISAWSFileManagementDocumentParticipantOverviewDto> documentParticipants) {
        this.documentParticipants = documentParticipants;
    }

    public String getPasswordInput() {
        return passwordInput;
    }

    public void setPasswordInput(String passwordInput) {
        this.passwordInput = passwordInput;
    }

    public String getErrorCheckPassword() {
        return errorCheckPassword;
    }

    public void setErrorCheckPassword(String errorCheckPassword) {
        this.errorCheckPassword = errorCheckPassword;
    }

    public boolean isVisiblePassword() {
        return isVisiblePassword;
    }

    public void setVisiblePassword(boolean visiblePassword) {
        isVisiblePassword = visiblePassword;
    }

    public boolean isCheckPasswordSuccess() {
        return isCheckPasswordSuccess;
    }

    public void setCheckPasswordSuccess(boolean checkPasswordSuccess) {
        isCheckPasswordSuccess = checkPasswordSuccess;
    }

    public boolean isNeedAttachment() {
        return isNeedAttachment;
    }

    public void setNeedAttachment(boolean needAttachment) {
        isNeedAttachment = needAttachment;
    }

    /**
     * Every instance reports the same view type, the PROCESS_DOCUMENT group value, whatever its
     * status or UI fields hold.
     */
    @Override
    public int getViewType() {
        return CommonEnum.DocumentGroupType.PROCESS_DOCUMENT.getValue();
    }

    public boolean isCheckOTPSuccess() {
        return isCheckOTPSuccess;
    }

    public void setCheckOTPSuccess(boolean checkOTPSuccess) {
        isCheckOTPSuccess = checkOTPSuccess;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this document's category
     * indices.
     */
    public List<Integer> getCategoryIndex() {
        return categoryIndex;
    }

    /**
     * Stores the given list as is, without checking its size or values.
     */
    public void setCategoryIndex(List<Integer> categoryIndex) {
        this.categoryIndex = categoryIndex;
    }

    public boolean isDigitalDocument() {
        return isDigitalDocument;
    }

    public void setDigitalDocument(boolean digitalDocument) {
        isDigitalDocument = digitalDocument;
    }
}
