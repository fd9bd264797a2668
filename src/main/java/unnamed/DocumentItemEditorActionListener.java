/*
 * When the keyboard's done action fires in a document row's password field, it runs the row
 * listener's password check with the typed text, the row's item and its position.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import vn.com.cyretro.wesign.base.IBaseItem;

/**
 * "Done" on the password of a document row checks the typed password.
 */
public final class DocumentItemEditorActionListener implements TextView.OnEditorActionListener {
    public final DocumentItemViewHolder holder;
    public final IBaseItem item;
    public final int position;

    public DocumentItemEditorActionListener(DocumentItemViewHolder holder, IBaseItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            holder.listener.checkPassword(holder.passwordInput.getText(), item, position);
            // Returning true consumes the done action, while any other action returns false so
            // that the default handling still runs.
            return true;
        }
        return false;
    }
}
