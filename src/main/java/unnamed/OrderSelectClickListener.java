/*
 * Confirm handler for the signing-order bottom sheet: if a listener is set, it dismisses the sheet
 * and then passes the picker's current position to that listener.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.document.addPersonSign.BottomSheetSelectOrder;

public final class OrderSelectClickListener implements View.OnClickListener {
    public final BottomSheetSelectOrder sheet;

    @Override
    public final void onClick(View it) {
        BottomSheetSelectOrder sheet = this.sheet;
        // Without a listener, the sheet stays open.
        if (sheet.listener != null) {
            sheet.dismiss();
            sheet.listener.apply(sheet.picker.getCurrentItemPosition());
        }
    }

    public OrderSelectClickListener(BottomSheetSelectOrder sheet) {
        this.sheet = sheet;
    }
}
