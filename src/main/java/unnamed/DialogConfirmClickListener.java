/*
 * Click handler for a DialogEnterName's confirm button: when the dialog has a callback it hides
 * the soft keyboard and dismisses the dialog, and any exception is routed to
 * MISACommon.handleException.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.DialogEnterName;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final DialogEnterName dialog;

    public DialogConfirmClickListener(DialogEnterName dialogEnterName) {
        this.dialog = dialogEnterName;
    }

    @Override
    public final void onClick(View view) {
        DialogEnterName dialogEnterName = this.dialog;
        // A null dialog throws here, outside the try block, so it is not caught below.
        Objects.requireNonNull(dialogEnterName);
        try {
            // With no callback set, the click does nothing and the dialog stays open.
            if (dialogEnterName.callback != null) {
                MISACommon.hideKeyboard(dialogEnterName.getActivity());
                dialogEnterName.dismiss();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DialogConfirm  onCreateDialog");
        }
    }
}
