/*
 * A click handler that dismisses the history bottom sheet, ignoring the clicked view and holding
 * only a reference to the sheet.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.document.tabDoc.container.BottomSheetViewHistory;

/**
 * The close icon of the history sheet.
 */
public final class CloseHistoryClickListener implements View.OnClickListener {
    public final BottomSheetViewHistory sheet;

    public CloseHistoryClickListener(BottomSheetViewHistory sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
    }
}
