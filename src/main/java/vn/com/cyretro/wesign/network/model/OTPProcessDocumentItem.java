/*
 * Adds OTP data to the inherited GroupDocumentResponse fields: the OTP channel, the documents in
 * the group and whether their OTP check passed. As a list item it reports the ENTER_OTP group
 * type.
 */
package vn.com.cyretro.wesign.network.model;

import java.util.List;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;

/**
 * Header row of the bulk-process list: the documents that share one OTP e-mail or phone number,
 * unlocked together by one OTP.
 */
public class OTPProcessDocumentItem extends vn.com.cyretro.wesign.network.response.Document.GroupDocumentResponse implements IBaseItem {
    public int otpType;
    /**
     * Null until setDocumentList is called; the list is kept as passed, not copied.
     */
    public List<DocumentResponse> documentList;
    /**
     * False until setCheckOTPSuccess(true) is called.
     */
    public boolean checkOTPSuccess;

    public int getOtpType() {
        return otpType;
    }

    public void setOtpType(int otpType) {
        this.otpType = otpType;
    }

    public List<DocumentResponse> getDocumentList() {
        return documentList;
    }

    public void setDocumentList(List<DocumentResponse> documentList) {
        this.documentList = documentList;
    }

    public boolean isCheckOTPSuccess() {
        return checkOTPSuccess;
    }

    public void setCheckOTPSuccess(boolean checkOTPSuccess) {
        this.checkOTPSuccess = checkOTPSuccess;
    }

    @Override
    public int getViewType() {
        return CommonEnum.DocumentGroupType.ENTER_OTP.getValue();
    }
}
