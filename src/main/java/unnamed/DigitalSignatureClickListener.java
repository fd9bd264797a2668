/*
 * Reloads the digital signatures when clicked: shows the bottom sheet's loading dialog, then asks
 * its presenter to fetch the signatures.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.BottomSheetChooseDigitalSignature;

public final class DigitalSignatureClickListener implements View.OnClickListener {
    public final BottomSheetChooseDigitalSignature bottomSheet;

    public DigitalSignatureClickListener(BottomSheetChooseDigitalSignature bottomSheetChooseDigitalSignature) {
        this.bottomSheet = bottomSheetChooseDigitalSignature;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetChooseDigitalSignature bottomSheetChooseDigitalSignature = this.bottomSheet;
        try {
            bottomSheetChooseDigitalSignature.showDiloagLoading();
            // The true flag is passed to the presenter as is; an exception from either call is
            // logged by handleException, and nothing here hides the loading dialog.
            bottomSheetChooseDigitalSignature.presenter.getDigitalSignatures(true);
        } catch (Exception e) {
            MISACommon.handleException(e, "BottomSheetChooseDigitalSignature getData");
        }
    }
}
