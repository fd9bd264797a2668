/*
 * Handles a button press on the no-digital-signature dialog by dismissing the dialog first and
 * then telling the bottom sheet it closed, so the sheet reacts only after the dialog is gone.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Objects;

import vn.com.cyretro.wesign.screen.document.documentdetail.sign.BottomSheetChooseDigitalSignature;

public class DigitalSignatureDialogClickListener implements DialogInterface.OnClickListener {
    public final BottomSheetChooseDigitalSignature bottomSheet;

    public DigitalSignatureDialogClickListener(BottomSheetChooseDigitalSignature bottomSheet2) {
        this.bottomSheet = bottomSheet2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BottomSheetChooseDigitalSignature bottomSheet = this.bottomSheet;
        Objects.requireNonNull(bottomSheet);
        dialogInterface.dismiss();
        bottomSheet.onNoDigitalSignatureDialogClosed();
    }
}
