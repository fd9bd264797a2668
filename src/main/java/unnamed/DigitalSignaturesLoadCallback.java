package unnamed;

import java.util.List;

import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

/**
 * The remote certificates arrived while changing the digital signature: they are kept and cached,
 * then the chooser opens, or the "no digital signature" dialog when none can sign.
 */
public class DigitalSignaturesLoadCallback implements SignDocumentFragment.ICallBackConnectRS {
    public final SignDocumentFragment fragment;

    public DigitalSignaturesLoadCallback(SignDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void checkConnectedSuccess() {
    }

    @Override
    public void connectSuccess(List<Certificate> certificates, String message) {
        fragment.hideDialogLoading();
        fragment.setCertificateList(certificates);
        fragment.setCertificateListInCache(certificates);
        if (!fragment.checkCertificates(certificates)) {
            fragment.showBottomSheetAddDigitalSignature();
        } else {
            fragment.showNoDigitalSignatureDialog();
        }
    }

    @Override
    public void onFail() {
        fragment.hideDialogLoading();
    }
}
