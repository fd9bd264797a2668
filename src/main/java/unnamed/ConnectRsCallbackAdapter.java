/*
 * Bridges remote-signing connection callbacks to SignDocumentFragment. A confirmed connection
 * calls changeDigitalSignature directly, and a new connection first stores its certificate list in
 * the fragment and its cache. A failure only hides the loading dialog.
 */
package unnamed;

import java.util.List;

import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public class ConnectRsCallbackAdapter implements SignDocumentFragment.ICallBackConnectRS {
    public final SignDocumentFragment fragment;

    public ConnectRsCallbackAdapter(SignDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void checkConnectedSuccess() {
        this.fragment.changeDigitalSignature();
    }

    @Override
    public void connectSuccess(List<Certificate> list, String str) {
        // The certificates are stored in both places before changeDigitalSignature runs; the
        // string argument is ignored.
        this.fragment.setCertificateList(list);
        this.fragment.setCertificateListInCache(list);
        this.fragment.changeDigitalSignature();
    }

    @Override
    public void onFail() {
        this.fragment.hideDialogLoading();
    }
}
