/*
 * Click handler that forwards a delete action from a signature bottom sheet to that sheet's
 * callback and then dismisses the sheet.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.document.documentdetail.BottomSheetClickSignature;

public final class BottomSheetDeleteClickListener implements View.OnClickListener {
    public final BottomSheetClickSignature bottomSheet;

    public BottomSheetDeleteClickListener(BottomSheetClickSignature bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomSheetClickSignature bottomSheetClickSignature = this.bottomSheet;
        // The callback runs first, and dismiss() is reached only after delete() returns normally;
        // if delete() throws, the sheet stays open.
        bottomSheetClickSignature.callback.delete();
        bottomSheetClickSignature.dismiss();
    }
}
