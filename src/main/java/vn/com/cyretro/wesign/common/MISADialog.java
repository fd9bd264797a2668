package vn.com.cyretro.wesign.common;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Plain confirmation dialogs.
 */
public final class MISADialog {

    private MISADialog() {
    }

    /**
     * Asks a yes/no question; the chosen button closes the dialog and runs its action.
     */
    public static AlertDialog showDialoYesNo(Context context, String title, String message, String yesText, String noText,
                                             Runnable onYes, Runnable onNo) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(yesText, (d, which) -> onYes.run())
                .setNegativeButton(noText, (d, which) -> onNo.run())
                .create();
        dialog.show();
        return dialog;
    }
}
