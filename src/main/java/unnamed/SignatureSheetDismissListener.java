/*
 * Click listener that closes the signature bottom sheet given at construction and does nothing
 * else on click.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.document.documentdetail.BottomSheetClickSignature;

public final class SignatureSheetDismissListener implements View.OnClickListener {
    public final BottomSheetClickSignature bottomSheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.bottomSheet.dismiss();
    }

    public SignatureSheetDismissListener(BottomSheetClickSignature bottomSheetClickSignature) {
        this.bottomSheet = bottomSheetClickSignature;
    }
}
