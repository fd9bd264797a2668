/*
 * A click handler on the verify-signature sheet. It asks the package manager for the launch intent
 * of PACKAGE_APP_MISA_eSign and shows a warning when there is none. Otherwise it sets
 * ACTION_GET_REQUEST_PENDING and TRANSACTION_ID on that intent and starts it for a result under
 * verifyRequestCode.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.screen.verifysigndocument.BottomSheetVerifySignDocument;

/**
 * Opens the companion signing app on the pending request (its transaction id) so the user confirms
 * it there; the app answers through the sheet's onActivityResult.
 */
public final class OpenAppClickListener implements View.OnClickListener {
    public final BottomSheetVerifySignDocument sheet;

    public OpenAppClickListener(BottomSheetVerifySignDocument sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = sheet.requireContext().getPackageManager().getLaunchIntentForPackage(MISAConstant.PACKAGE_APP_MISA_eSign);
            // getLaunchIntentForPackage returns null when the package is missing or has no
            // launcher entry; then the user is asked to install the app.
            if (intent == null) {
                MISACommon.showToastWarning(sheet.requireContext(), sheet.getString(R.string.install_esign_app));
                return;
            }
            intent.setAction(MISAConstant.ACTION_GET_REQUEST_PENDING);
            intent.putExtra(MISAConstant.TRANSACTION_ID, sheet.transactionId);
            sheet.startActivityForResult(intent, sheet.verifyRequestCode);
        } catch (Exception e) {
            // Errors such as requireContext throwing on a detached sheet are logged instead of
            // crashing the tap.
            MISACommon.handleException(e, "OpenAppClickListener onClick");
        }
    }
}
