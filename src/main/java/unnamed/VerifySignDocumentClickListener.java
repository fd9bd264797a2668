/*
 * Click handler that asks the verify-sign-document bottom sheet to show its cancel confirmation;
 * it does nothing else.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.verifysigndocument.BottomSheetVerifySignDocument;

public final class VerifySignDocumentClickListener implements View.OnClickListener {
    public final BottomSheetVerifySignDocument bottomSheet;

    public VerifySignDocumentClickListener(BottomSheetVerifySignDocument bottomSheetVerifySignDocument) {
        this.bottomSheet = bottomSheetVerifySignDocument;
    }

    @Override
    public final void onClick(View view) {
        this.bottomSheet.showCancelConfirm();
    }
}
