package unnamed;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

/**
 * The user's signatures arrived: they are kept with the default one (else the first) as the
 * electronic signature. When the list was asked for to place a signature, placing goes on, or the
 * user is sent to create one when there is none.
 */
public final class ShowSignaturesRunnable implements Runnable {
    public final SignDocumentFragment fragment;
    public final List<Signature> signatures;

    public ShowSignaturesRunnable(SignDocumentFragment fragment, List<Signature> signatures) {
        this.fragment = fragment;
        this.signatures = signatures;
    }

    @Override
    public void run() {
        fragment.hideDialogLoading();
        fragment.signatures = signatures != null ? signatures : new ArrayList<>();
        for (Signature signature : fragment.signatures) {
            if (fragment.electronicSignature == null || signature.isDefault()) {
                fragment.electronicSignature = signature;
            }
        }
        if (fragment.isLoadingSignatures) {
            fragment.isLoadingSignatures = false;
            if (fragment.signatures.isEmpty() && fragment.autoCreateSignature) {
                fragment.gotoCreateSignature();
            } else {
                fragment.checkSignatureList();
            }
        }
    }
}
