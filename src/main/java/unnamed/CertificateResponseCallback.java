/*
 * Callback for the certificate request on the signature settings screen, which converts the SDK
 * certificate DTOs into the app's Certificate type. Both outcomes go through
 * getDigitalSignatureSuccess, with null standing for no data or an error.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import vn.com.cyretro.sdk.model.MISAWSSignCoreGetCertiticateResDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingPresenter;

/**
 * Turns the remote-signing certificates into the app's Certificate rows for the settings screen; a
 * failed request shows no certificates.
 */
public class CertificateResponseCallback implements HandlerCallServiceWrapper.ICallbackError<MISAWSSignCoreGetCertiticateResDto> {
    public final SignatureSettingPresenter presenter;
    /**
     * The generic list type that Gson builds, such as the one CertificateResponseTypeToken
     * captures.
     */
    public final Type type;

    public CertificateResponseCallback(SignatureSettingPresenter presenter, Type type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void Success(MISAWSSignCoreGetCertiticateResDto data) {
        List<Certificate> certificates = null;
        if (data != null && data.getCertificates() != null) {
            Gson gson = new Gson();
            // The SDK list is serialised to JSON and parsed back as type, so fields are matched by
            // their JSON names.
            certificates = gson.fromJson(gson.toJson(data.getCertificates()), type);
        }
        presenter.view.getDigitalSignatureSuccess(certificates);
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
        presenter.view.getDigitalSignatureSuccess(null);
    }
}
