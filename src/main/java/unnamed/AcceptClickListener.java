package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.more.changetenant.BottomSheetChangeTenant;

/**
 * Accept in the change-company sheet: signs in to the chosen company.
 */
public final class AcceptClickListener implements View.OnClickListener {
    public final BottomSheetChangeTenant sheet;

    public AcceptClickListener(BottomSheetChangeTenant sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        sheet.showDiloagLoading();
        sheet.changeTenant();
    }
}
