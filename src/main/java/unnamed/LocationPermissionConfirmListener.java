/*
 * A dialog button handler that closes the explanation dialog first and then calls the signing
 * fragment's checkLocationPermission.
 */
package unnamed;

import android.content.DialogInterface;

import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

/** "Yes" on the location explanation asks Android for the location permission. */
public final class LocationPermissionConfirmListener implements DialogInterface.OnClickListener {
    public final SignDocumentFragment fragment;

    public LocationPermissionConfirmListener(SignDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.checkLocationPermission();
    }
}
