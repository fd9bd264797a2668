/*
 * A Runnable for the history sheet's success path. It hides the loading dialog, replaces the
 * contents of the sheet's histories with the given list and tells the adapter that the whole data
 * set changed.
 */
package unnamed;

import java.util.List;

import vn.com.cyretro.wesign.network.response.DocumentHistoryResponse;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.BottomSheetViewHistory;

/**
 * Shows the loaded history in the sheet's list.
 */
public final class HistoryLoadedRunnable implements Runnable {
    public final BottomSheetViewHistory sheet;
    public final List<DocumentHistoryResponse> list;

    public HistoryLoadedRunnable(BottomSheetViewHistory sheet, List<DocumentHistoryResponse> list) {
        this.sheet = sheet;
        this.list = list;
    }

    @Override
    public void run() {
        if (sheet.tabDocContainerFragment != null) {
            sheet.tabDocContainerFragment.hideDialogLoading();
        }
        // Clearing first means a null list leaves the sheet empty rather than still showing
        // entries from an earlier load.
        sheet.histories.clear();
        if (list != null) {
            sheet.histories.addAll(list);
        }
        sheet.adapter.notifyDataSetChanged();
    }
}
