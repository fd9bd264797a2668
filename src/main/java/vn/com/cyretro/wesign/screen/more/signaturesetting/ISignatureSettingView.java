/*
 * Lists the results the signature settings screen receives. There are success and fail callbacks
 * for loading, creating, editing, deleting and defaulting signatures. There are also success and
 * fail callbacks for checking and ending the remote signing connection. The certificate list has
 * only a success callback, and one more callback reports an account without permission.
 */
package vn.com.cyretro.wesign.screen.more.signaturesetting;

import java.util.List;

import vn.com.cyretro.sdk.model.MISAWSSignCoreConnectRSCheckConnectDTO;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.signatures.Signature;

/**
 * What SignatureSettingPresenter reports to the signature settings screen.
 */
public interface ISignatureSettingView {
    void getSignaturesSuccess(List<Signature> signatures);

    void getSignaturesFail();

    void createSignaturesSuccess();

    void createSignaturesFail();

    void editSignaturesSuccess();

    void editSignaturesFail();

    void deleteSignaturesSuccess();

    void deleteSignaturesFail();

    void setDefaultSignaturesSuccess();

    void setDefaultSignaturesFail();

    void getConnectSignSuccess(MISAWSSignCoreConnectRSCheckConnectDTO connectCheckDto);

    void getConnectSignFail();

    void disconnectRsSuccess();

    void disConnectRsFail();

    void getDigitalSignatureSuccess(List<Certificate> certificates);

    void showAccountNotPermission();
}
