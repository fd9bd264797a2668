/*
 * Runnable that acts only when the sign-document fragment has at least one signature position. It
 * then updates the signature display for the fragment's current page and file, and requests the
 * user's signatures if the network is available. Without a connection it hides the loading dialog
 * and shows a no-connection warning toast instead. With a null or empty position list it does
 * nothing.
 */
package unnamed;

import java.util.ArrayList;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public final class SignatureRefreshTask implements Runnable {
    public final SignDocumentFragment fragment;

    @Override
    public final void run() {
        SignDocumentFragment SignDocumentFragment = this.fragment;
        ArrayList<PositionSignature> positionSignatures = SignDocumentFragment.positionSignatures;
        if (positionSignatures != null && positionSignatures.size() > 0) {
            SignDocumentFragment.checkShowSignature(SignDocumentFragment.currentPage, SignDocumentFragment.currentFileIndex);
            if (MISACommon.checkNetwork()) {
                SignDocumentFragment.presenter.getSignaturesV2(MISACommon.getUserId());
            } else {
                SignDocumentFragment.hideDialogLoading();
                MISACommon.showToastWarning(SignDocumentFragment.getContext(), SignDocumentFragment.getString(R.string.no_connect));
            }
        }
    }

    public SignatureRefreshTask(SignDocumentFragment fragment) {
        this.fragment = fragment;
    }
}
