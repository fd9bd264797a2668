/*
 * Hides the soft keyboard of the list's search field when the user begins dragging the document
 * list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

/**
 * Hides the keyboard when the user starts to scroll the document list.
 */
public final class DocumentListScrollListener extends RecyclerView.OnScrollListener {
    public final DocumentListFragment fragment;

    public DocumentListScrollListener(DocumentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Only the dragging state acts; settling and idle do not, so a fling that carries on after
        // the finger lifts does not trigger it again.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            MISACommon.hideKeyboardInputDevice(fragment.edtSearch);
        }
    }
}
