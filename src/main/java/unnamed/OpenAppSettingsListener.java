/*
 * Dialog button handler that closes the dialog and opens the system application-details settings
 * screen for this app, launched from the signature-choice bottom sheet.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.BottomSheetChooseDigitalSignature;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    public final BottomSheetChooseDigitalSignature bottomSheet;

    public OpenAppSettingsListener(BottomSheetChooseDigitalSignature bottomSheetChooseDigitalSignature) {
        this.bottomSheet = bottomSheetChooseDigitalSignature;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        BottomSheetChooseDigitalSignature bottomSheetChooseDigitalSignature = this.bottomSheet;
        try {
            dialogInterface.dismiss();
            // A package: URI built from the sheet's own package name makes the settings screen
            // open directly on this app's details page.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", bottomSheetChooseDigitalSignature.getContext().getPackageName(), null));
            // NEW_TASK lets the settings activity start in a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            bottomSheetChooseDigitalSignature.startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e, "IncomingCallActivity  showAlerNotifyNeverAskAgain");
        }
    }
}
