/*
 * UI-thread error step for the sign document fragment. It always hides the loading dialog, and
 * shows the default error toast only while a signature load is flagged as in progress.
 */
package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public final class ShowDefaultErrorRunnable implements Runnable {
    public final SignDocumentFragment fragment;

    @Override
    public final void run() {
        SignDocumentFragment signDocumentFragment = this.fragment;
        signDocumentFragment.hideDialogLoading();
        if (signDocumentFragment.isLoadingSignatures) {
            // The flag is cleared first, so a second run for the same load hides the dialog but
            // shows no further toast.
            signDocumentFragment.isLoadingSignatures = false;
            MISACommon.showToastError(signDocumentFragment.getContext(), signDocumentFragment.getString(R.string.err_default));
        }
    }

    public ShowDefaultErrorRunnable(SignDocumentFragment signDocumentFragment) {
        this.fragment = signDocumentFragment;
    }
}
