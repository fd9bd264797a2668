/*
 * Click handler that dismisses the expiration bottom sheet it was created with.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.license.BottomSheetExpirationSoonUseSoftware;

public final class ExpirationDismissListener implements View.OnClickListener {
    public final BottomSheetExpirationSoonUseSoftware bottomSheet;

    public ExpirationDismissListener(BottomSheetExpirationSoonUseSoftware bottomSheetExpirationSoonUseSoftware) {
        this.bottomSheet = bottomSheetExpirationSoonUseSoftware;
    }

    /**
     * The sheet reference is fixed at construction, so each listener instance closes exactly one
     * sheet.
     */
    @Override
    public final void onClick(View view) {
        this.bottomSheet.dismiss();
    }
}
