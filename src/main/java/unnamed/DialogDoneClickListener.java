/*
 * Done-button handler for the upload dialog: it dismisses the dialog first, then, if a listener is
 * set, hands it the dialog's list of upload files.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.customview.dialog.DialogUploadFile;

public final class DialogDoneClickListener implements View.OnClickListener {
    public final DialogUploadFile dialog;

    @Override
    public final void onClick(View it) {
        DialogUploadFile dialog = this.dialog;
        dialog.dismiss();
        DialogUploadFile.OnClickListenerDialog onClickListenerDialog = dialog.listener;
        // With no listener, the dialog simply closes.
        if (onClickListenerDialog != null) {
            onClickListenerDialog.onClickDone(dialog.uploadFiles);
        }
    }

    public DialogDoneClickListener(DialogUploadFile dialog) {
        this.dialog = dialog;
    }
}
