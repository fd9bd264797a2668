/*
 * Every outcome first hides the loading dialog. On either success the fragment is marked as
 * signing and fillSignatureAfterSignAll runs with the stored isSignAll flag, straight away or from
 * the callback given to changeDigitalSignature. A failure only hides the dialog.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

import java.util.List;

import vn.com.cyretro.wesign.network.response.Certificate;

/**
 * "Sign all" needs a digital signature: once remote signing is connected, one is picked (or chosen)
 * and every position is filled.
 */
public final class SignAllRemoteSigningCallback implements SignDocumentFragment.ICallBackConnectRS {
    public final SignDocumentFragment fragment;
    public final boolean isSignAll;

    public SignAllRemoteSigningCallback(SignDocumentFragment fragment, boolean isSignAll) {
        this.fragment = fragment;
        this.isSignAll = isSignAll;
    }

    @Override
    public void checkConnectedSuccess() {
        fragment.hideDialogLoading();
        fragment.isSigningInProgress = true;
        // With no signature yet, checkCertificates is tried on the cached certificates; the next
        // test reads the field again, so what that call leaves there decides whether the user is
        // asked to choose.
        if (fragment.digitalSignature == null) {
            fragment.checkCertificates(fragment.certificates);
        }
        if (fragment.digitalSignature == null) {
            fragment.changeDigitalSignature(ok -> fragment.fillSignatureAfterSignAll(isSignAll));
        } else {
            fragment.fillSignatureAfterSignAll(isSignAll);
        }
    }

    @Override
    public void connectSuccess(List<Certificate> certificates, String message) {
        fragment.hideDialogLoading();
        fragment.isSigningInProgress = true;
        fragment.setCertificateList(certificates);
        fragment.setCertificateListInCache(certificates);
        // Freshly received certificates always go through changeDigitalSignature, even when a
        // signature was already picked.
        fragment.changeDigitalSignature(ok -> fragment.fillSignatureAfterSignAll(isSignAll));
    }

    @Override
    public void onFail() {
        fragment.hideDialogLoading();
    }
}
