/*
 * Shared, stateless dialog button handler that only dismisses the dialog, whatever button index is
 * passed. INSTANCE lets every dialog reuse one object.
 */
package unnamed;

import android.content.DialogInterface;

import vn.com.cyretro.wesign.screen.document.documentdetail.sign.BottomSheetChooseDigitalSignature;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String locationUser = BottomSheetChooseDigitalSignature.locationUser;
        dialogInterface.dismiss();
    }
}
