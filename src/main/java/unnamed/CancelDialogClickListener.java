/*
 * A stateless listener shared through INSTANCE that ignores which button was pressed and dismisses
 * the dialog.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A dialog's cancel button: closes the dialog.
 */
public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public static final CancelDialogClickListener INSTANCE = new CancelDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
