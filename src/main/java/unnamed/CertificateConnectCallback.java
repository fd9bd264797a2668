/*
 * Handles the result of fetching certificates for the sign-document screen. On success it closes
 * the fragment's loading dialog, stores the list on the fragment, shows the bottom sheet for
 * choosing a digital signature with the pending sign-all callbacks, and caches the list. On
 * failure it only closes the dialog.
 */
package unnamed;

import java.util.List;

import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public class CertificateConnectCallback implements SignDocumentFragment.ICallBackConnectRS {
    public final SignDocumentFragment fragment;
    public final SignDocumentFragment.SignAllCallback[] pendingCallbacks;

    public CertificateConnectCallback(SignDocumentFragment fragment, SignDocumentFragment.SignAllCallback[] pendingCallbacks) {
        this.fragment = fragment;
        this.pendingCallbacks = pendingCallbacks;
    }

    @Override
    public void connectSuccess(List<Certificate> list, String message) {
        this.fragment.hideDialogLoading();
        this.fragment.setCertificateList(list);
        this.fragment.showBottomSheetChangeDigitalSignature(this.pendingCallbacks);
        this.fragment.setCertificateListInCache(list);
    }

    @Override
    public void checkConnectedSuccess() {
    }

    @Override
    public void onFail() {
        this.fragment.hideDialogLoading();
    }
}
