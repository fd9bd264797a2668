/*
 * A click handler that leaves search mode on the document list fragment. It resets the search
 * state and views, then redraws the list from its unfiltered documentList.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

/**
 * Closes the search box and shows the box's own list again.
 */
public final class CancelSearchClickListener implements View.OnClickListener {
    public final DocumentListFragment fragment;

    public CancelSearchClickListener(DocumentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MISACommon.hideKeyboardInputDevice(fragment.edtSearch);
        // The flags and the empty keyword mark the first, unfiltered list as active again.
        fragment.isFirstListActive = true;
        fragment.isSecondListActive = false;
        fragment.searchKeyword = "";
        fragment.edtSearch.txtValue.setText("");
        fragment.lnSearchViewMain.setVisibility(View.GONE);
        fragment.lnSearchViewFake.setVisibility(View.VISIBLE);
        fragment.lnRecentSearch.setVisibility(View.GONE);
        fragment.lnNoResult.setVisibility(View.GONE);
        // The search results are dropped before afterLoadedDataSuccess redraws from documentList,
        // so no stale hits remain.
        fragment.secondDocumentList.clear();
        fragment.afterLoadedDataSuccess(fragment.documentList);
    }
}
