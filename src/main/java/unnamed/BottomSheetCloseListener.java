package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.customview.bottomsheet.BaseBottomSheet;

/**
 * The close button of a bottom sheet: closes the sheet.
 */
public final class BottomSheetCloseListener implements View.OnClickListener {
    public final BaseBottomSheet sheet;

    public BottomSheetCloseListener(BaseBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
