/*
 * Editor listener for the document list's search field that, on the done action, hides the
 * keyboard and clears focus from the search input.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

public final class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    public final DocumentListFragment fragment;

    public SearchEditorActionListener2(DocumentListFragment documentListFragment) {
        this.fragment = documentListFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is the IME "done" action
        if (actionId == 6) {
            MISACommon.hideKeyboardInputDevice(this.fragment.edtSearch);
            this.fragment.edtSearch.txtValue.clearFocus();
        }
        // It returns false even for done, so the event stays unconsumed and the TextView still
        // applies its own handling.
        return false;
    }
}
