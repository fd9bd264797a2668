/*
 * Click handler that dismisses the held expiration-document bottom sheet, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.license.BottomSheetExpirationDocument;

public final class DismissClickListener2 implements View.OnClickListener {
    public final BottomSheetExpirationDocument sheet;

    public DismissClickListener2(BottomSheetExpirationDocument sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.dismiss();
    }
}
