/*
 * Click handler for the select-all control. It flips the fragment's select-all flag, redraws the
 * check-all view, and passes the current documents through the after-load path again so the rows
 * show the new selection.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.document.process.selectdocument.SelectDocumentFragment;

public final class SelectDocumentToggleClickListener implements View.OnClickListener {
    public final SelectDocumentFragment fragment;

    public SelectDocumentToggleClickListener(SelectDocumentFragment selectDocumentFragment) {
        this.fragment = selectDocumentFragment;
    }

    public final void onClick(View view) {
        SelectDocumentFragment selectDocumentFragment = this.fragment;
        selectDocumentFragment.selectAll = !selectDocumentFragment.selectAll;
        selectDocumentFragment.updateCheckAllView(true);
        selectDocumentFragment.afterLoadedDataSuccess(selectDocumentFragment.documents);
    }
}
