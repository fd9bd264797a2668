/*
 * Gives the held text view focus, then asks the input method manager to show the soft keyboard for
 * that view.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Focuses the field and opens the soft keyboard on it.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final TextView editText;

    public ShowKeyboardRunnable(TextView editText) {
        this.editText = editText;
    }

    @Override
    public final void run() {
        // Focus is requested first because the input method manager shows the keyboard only for
        // the focused view it is serving.
        this.editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) this.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(this.editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
