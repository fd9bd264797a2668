package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.verifysigndocument.BottomSheetVerifySignDocument;

/** Closing the waiting sheet asks first whether to cancel the signing request. */
public final class CloseClickListener implements View.OnClickListener {
    public final BottomSheetVerifySignDocument sheet;

    public CloseClickListener(BottomSheetVerifySignDocument sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.showCancelConfirm();
    }
}
