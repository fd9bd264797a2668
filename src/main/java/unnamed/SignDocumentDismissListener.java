/*
 * Dialog button handler that closes the dialog and then runs the fragment's location-permission
 * check.
 */
package unnamed;

import android.content.DialogInterface;

import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public final class SignDocumentDismissListener implements DialogInterface.OnClickListener {
    public final SignDocumentFragment fragment;

    public SignDocumentDismissListener(SignDocumentFragment signDocumentFragment) {
        this.fragment = signDocumentFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SignDocumentFragment signDocumentFragment = this.fragment;
        // The dialog is dismissed before the check runs, whichever button was pressed, since the
        // button index is ignored.
        dialogInterface.dismiss();
        signDocumentFragment.checkLocationPermission();
    }
}
