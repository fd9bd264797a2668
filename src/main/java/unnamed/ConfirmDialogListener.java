/*
 * Connects a warning dialog's confirm and cancel callbacks to a sign-document fragment: confirming
 * calls the fragment's warning handler, and declining does nothing.
 */
package unnamed;

import vn.com.cyretro.wesign.customview.DialogWarningBase;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public class ConfirmDialogListener implements DialogWarningBase.IOnClickConfirm {

    public final SignDocumentFragment fragment;

    public ConfirmDialogListener(SignDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void yesClick(String action) {
        // The action string is ignored, so every confirm reaches the same handler.
        fragment.onConfirmWarning();
    }

    @Override
    public void noClick() {
    }
}
