package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.document.documentdetail.BottomSheetClickSignature;

/** "Change signature" in the signature box sheet: tells the page, then closes the sheet. */
public final class BottomSheetChangeClickListener implements View.OnClickListener {
    public final BottomSheetClickSignature bottomSheet;

    public BottomSheetChangeClickListener(BottomSheetClickSignature bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View view) {
        bottomSheet.callback.changeSignature();
        bottomSheet.dismiss();
    }
}
