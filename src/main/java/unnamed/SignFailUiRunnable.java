/*
 * Ends the signing screen's loading dialog and shows the generic err_default message as an error
 * toast.
 */
package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

/** A signing request failed: loading ends with the default error. */
public final class SignFailUiRunnable implements Runnable {
    public final SignDocumentFragment fragment;

    public SignFailUiRunnable(SignDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.hideDialogLoading();
        // Fragment.getString throws IllegalStateException once the fragment is detached, so this
        // must run while it is still attached.
        MISACommon.showToastError(fragment.getContext(), fragment.getString(R.string.err_default));
    }
}
