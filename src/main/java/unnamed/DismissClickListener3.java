/*
 * A single shared instance that dismisses whichever dialog's button it handles, whatever button
 * was pressed.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Closes the dialog whose button was tapped.
 */
public final class DismissClickListener3 implements DialogInterface.OnClickListener {
    public static final DismissClickListener3 INSTANCE = new DismissClickListener3();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
