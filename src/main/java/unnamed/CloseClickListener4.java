/*
 * A click handler that only dismisses the sheet, without calling changeTenant as
 * AcceptClickListener does.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.more.changetenant.BottomSheetChangeTenant;

/**
 * Closes the change-company sheet.
 */
public final class CloseClickListener4 implements View.OnClickListener {
    public final BottomSheetChangeTenant sheet;

    public CloseClickListener4(BottomSheetChangeTenant sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
