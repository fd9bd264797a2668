/*
 * Adapts an optional Kotlin no-argument callback to a dialog button listener: a tap on the button
 * runs the callback, and a null callback makes the tap do nothing.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogCallbackClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    public DialogCallbackClickListener(Function0 callback) {
        this.callback = callback;
    }

}
