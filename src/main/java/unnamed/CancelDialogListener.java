/*
 * Being stateless, one shared INSTANCE can serve any number of dialogs, and the pressed button
 * index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

/** A dialog's cancel button: closes the dialog. */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
