/*
 * Maps the popup's two items onto one SignAllCallback: menuSign calls it with true and menuUnsign
 * with false.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

/** The option menu of a signature box: sign it, or remove its signature. */
public final class SignatureOptionMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final SignDocumentFragment fragment;
    public final SignDocumentFragment.SignAllCallback callback;

    public SignatureOptionMenuListener(SignDocumentFragment fragment, SignDocumentFragment.SignAllCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menuSign) {
            callback.onResult(true);
            return true;
        }
        if (item.getItemId() == R.id.menuUnsign) {
            callback.onResult(false);
            return true;
        }
        // Any other item id returns false to report the click as not consumed, and the callback is
        // not called.
        return false;
    }
}
