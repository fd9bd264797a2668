/*
 * Dismissal comes before the listener call, so yesClick runs with the dialog already closed.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.DialogInfor;

/**
 * The button of a DialogInfor: closes it and tells the listener.
 */
public final class YesClickListener implements View.OnClickListener {
    public final DialogInfor dialog;

    public YesClickListener(DialogInfor dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Any exception from dismiss or from the listener is caught and logged, so a failing
        // yesClick does not crash the click handler.
        try {
            dialog.dismiss();
            // The listener may be null; the dialog still closes.
            if (dialog.confirmListener != null) {
                dialog.confirmListener.yesClick();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DialogInfor yesClick");
        }
    }
}
