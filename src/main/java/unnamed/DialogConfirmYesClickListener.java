/*
 * Handles the dialog's "yes" button by dismissing the dialog and then calling yesClick on its
 * callback when one is set. Any exception goes to MISACommon.handleException and is not rethrown.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.DialogConfirm;

/**
 * The "yes" button of a DialogConfirm: closes it and tells the callback.
 */
public final class DialogConfirmYesClickListener implements View.OnClickListener {
    public final DialogConfirm dialog;

    public DialogConfirmYesClickListener(DialogConfirm dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // Dismissal comes first, so the dialog is already closed even if the callback then
            // throws.
            dialog.dismiss();
            if (dialog.callback != null) {
                dialog.callback.yesClick();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DialogConfirm yesClick");
        }
    }
}
