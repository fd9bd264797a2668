/*
 * A Runnable for the history sheet's failure path. It hides the container's loading dialog, shows
 * the default error as a toast and then dismisses the sheet.
 */
package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.BottomSheetViewHistory;

/**
 * The history could not be loaded: the default error, and the sheet closes.
 */
public final class HistoryFailRunnable implements Runnable {
    public final BottomSheetViewHistory sheet;

    public HistoryFailRunnable(BottomSheetViewHistory sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        // The sheet may have no container fragment; then only the toast and the dismiss run.
        if (sheet.tabDocContainerFragment != null) {
            sheet.tabDocContainerFragment.hideDialogLoading();
        }
        MISACommon.showToastError(sheet.getContext(), sheet.getString(R.string.err_default));
        sheet.dismiss();
    }
}
