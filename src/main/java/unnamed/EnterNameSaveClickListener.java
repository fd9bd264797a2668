/*
 * Closes a DialogEnterName after passing its typed text on to the dialog's callback.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.DialogEnterName;

/**
 * The save button of a DialogEnterName: hands the entered text to the callback and closes.
 */
public final class EnterNameSaveClickListener implements View.OnClickListener {
    public final DialogEnterName dialog;

    public EnterNameSaveClickListener(DialogEnterName dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // If the callback throws, the keyboard hide and the dismiss are skipped. The dialog then
        // stays open, and the exception goes only to handleException.
        try {
            // With no callback set the text is dropped, but the keyboard still hides and the
            // dialog still closes.
            if (dialog.callback != null) {
                dialog.callback.saveClick(dialog.inputEdit.getText().toString());
            }
            MISACommon.hideKeyboard(dialog.getActivity());
            dialog.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, "DialogEnterName saveClick");
        }
    }
}
