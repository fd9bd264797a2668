/*
 * Shared, stateless dialog button handler that dismisses the dialog whichever button index was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

import vn.com.cyretro.wesign.screen.main.MainActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * A single instance is reused because the handler keeps no per-dialog state.
     */
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = MainActivity.mainTabActivity;
        dialogInterface.dismiss();
    }
}
