/*
 * Carries a tapped digital signature box through the remote-signing connection: each of the three
 * outcomes hides the loading dialog and then ends by running clickAction, with true or false,
 * directly or after the user chooses a signature. Both success paths mark the fragment as
 * connected first, so later taps see isConnectedRemoteSigning set.
 */
package unnamed;

import java.util.List;

import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

/**
 * A digital box was tapped while remote signing was not yet confirmed: once connected, a usable
 * certificate is picked (or chosen by the user) and the tapped position is signed.
 */
public final class RemoteSigningCallback implements SignDocumentFragment.ICallBackConnectRS {
    public final SignDocumentFragment fragment;
    public final SignatureClickAction clickAction;

    public RemoteSigningCallback(SignDocumentFragment fragment, SignatureClickAction clickAction) {
        this.fragment = fragment;
        this.clickAction = clickAction;
    }

    /**
     * The connection was already in place: certificates already on the fragment are checked first,
     * and the user is asked to choose only if that still leaves no digitalSignature.
     */
    @Override
    public void checkConnectedSuccess() {
        fragment.hideDialogLoading();
        fragment.isConnectedRemoteSigning = true;
        if (fragment.digitalSignature == null) {
            fragment.checkCertificates(fragment.certificates);
        }
        // This second check sees whatever checkCertificates left in digitalSignature, so the first
        // null test alone does not decide whether the chooser opens.
        if (fragment.digitalSignature == null) {
            fragment.changeDigitalSignature(clickAction::execute);
        } else {
            clickAction.execute(true);
        }
    }

    /**
     * A new connection: the returned certificates replace the fragment's list and its cached copy,
     * and the user always chooses the signature, which then runs clickAction.
     */
    @Override
    public void connectSuccess(List<Certificate> certificates, String message) {
        fragment.hideDialogLoading();
        fragment.isConnectedRemoteSigning = true;
        fragment.setCertificateList(certificates);
        fragment.setCertificateListInCache(certificates);
        fragment.changeDigitalSignature(clickAction::execute);
    }

    /**
     * On failure the tap still completes, with false, so clickAction can end its flow.
     */
    @Override
    public void onFail() {
        fragment.hideDialogLoading();
        clickAction.execute(false);
    }
}
