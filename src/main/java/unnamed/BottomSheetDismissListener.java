/*
 * Click handler that closes the participant bottom sheet it was built with; the sheet is held in a
 * field set once by the constructor.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.document.documentdetail.assSign.BottomsheetPaticipant;

public final class BottomSheetDismissListener implements View.OnClickListener {
    public final BottomsheetPaticipant bottomSheet;

    @Override
    public final void onClick(View view) {
        this.bottomSheet.dismiss();
    }

    public BottomSheetDismissListener(BottomsheetPaticipant bottomsheetPaticipant) {
        this.bottomSheet = bottomsheetPaticipant;
    }
}
