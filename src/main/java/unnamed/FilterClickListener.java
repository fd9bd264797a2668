/*
 * Toggles the document list between its two owner filters from the filter icon, then stores the
 * choice and reloads the list.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.network.model.DocumentFilter;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

/**
 * The filter icon switches the current box between all documents and my documents, keeps the
 * choice for the box and reloads.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final DocumentListFragment fragment;

    public FilterClickListener(DocumentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only MY_DOCUMENT flips to ALL_DOCUMENT. Any other current value, ALL_DOCUMENT included,
        // flips to MY_DOCUMENT.
        int next = fragment.currentFilter.getDocumentFilterType() == CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue()
                ? CommonEnum.DocumentFilterType.ALL_DOCUMENT.getValue() : CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue();
        fragment.setDocumentFilterTypeSelected(new DocumentFilter(next));
        // The icon shows as selected exactly when the new filter is ALL_DOCUMENT.
        fragment.ivFilter.setSelected(next == CommonEnum.DocumentFilterType.ALL_DOCUMENT.getValue());
        // Caches fragment.currentFilter as it stands after the setter above has run, so the setter
        // must come first.
        fragment.cacheDocumentFilter(fragment.currentFilter);
        // The reload comes last, so it runs with the new filter already set.
        fragment.onRefreshData();
    }
}
