/*
 * Click listener that dismisses the digital-signature chooser bottom sheet it was built with,
 * whichever view the listener is attached to.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.document.documentdetail.sign.BottomSheetChooseDigitalSignature;

public final class DismissClickListener implements View.OnClickListener {
    public final BottomSheetChooseDigitalSignature sheet;

    @Override
    public final void onClick(View view) {
        this.sheet.dismiss();
    }

    public DismissClickListener(BottomSheetChooseDigitalSignature sheet) {
        this.sheet = sheet;
    }
}
