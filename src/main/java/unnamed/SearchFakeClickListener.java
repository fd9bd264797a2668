package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

/**
 * Tapping the search bar opens the search box: the results go to the second list and the recent
 * keywords show until something is typed.
 */
public final class SearchFakeClickListener implements View.OnClickListener {
    public final DocumentListFragment fragment;

    public SearchFakeClickListener(DocumentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.lnSearchViewFake.setVisibility(View.GONE);
        fragment.lnSearchViewMain.setVisibility(View.VISIBLE);
        fragment.isFirstListActive = false;
        fragment.isSecondListActive = true;
        fragment.secondPageNumber = 1;
        fragment.secondDocumentList.clear();
        fragment.afterLoadedDataSuccess(fragment.secondDocumentList);
        fragment.recentSearchAdapter.setData(fragment.recentSearchDisplayList);
        fragment.lnRecentSearch.setVisibility(fragment.recentSearchDisplayList.isEmpty() ? View.GONE : View.VISIBLE);
        fragment.edtSearch.txtValue.requestFocus();
    }
}
