/*
 * Runs a stored Kotlin callback when a dialog button is clicked, ignoring which dialog and button
 * fired; a null callback makes the click a no-op.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class InvokeClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public InvokeClickListener(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
