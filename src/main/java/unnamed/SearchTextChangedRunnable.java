package unnamed;

import android.text.TextUtils;
import android.view.View;

import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

/**
 * Applies a new search text while the search is open: an empty one shows the recent keywords, any
 * other is remembered among them and searched from the first page of the second list.
 */
public final class SearchTextChangedRunnable implements Runnable {
    public final DocumentListFragment fragment;
    public final String text;

    public SearchTextChangedRunnable(DocumentListFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        if (!fragment.isSecondListActive) return; // the search has closed (cancel empties the box after it)
        fragment.searchKeyword = text == null ? "" : text.trim();
        fragment.secondDocumentList.clear();
        fragment.secondPageNumber = 1;
        if (TextUtils.isEmpty(fragment.searchKeyword)) {
            fragment.lnNoResult.setVisibility(View.GONE);
            fragment.afterLoadedDataSuccess(fragment.secondDocumentList);
            fragment.recentSearchAdapter.setData(fragment.recentSearchDisplayList);
            fragment.lnRecentSearch.setVisibility(fragment.recentSearchDisplayList.isEmpty() ? View.GONE : View.VISIBLE);
            return;
        }
        fragment.lnRecentSearch.setVisibility(View.GONE);
        fragment.addToRecentSearch();
        fragment.isSecondListReloading = true;
        fragment.isFirstPageRequest = true;
        fragment.excuteLoadData();
    }
}
