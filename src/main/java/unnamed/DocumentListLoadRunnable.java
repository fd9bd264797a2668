/*
 * Applies one page of loaded documents to a document list fragment. The fragment keeps two lists,
 * a first list and a second list, and each has its own page counter and reloading flag. An empty
 * page clears the active list and chooses an empty-state view. A non-empty page is added to the
 * active list, and a full page advances that list's page counter. Afterwards the progress
 * indicators are always hidden, and the active list is passed to the fragment's after-load
 * callback; for the first list the search and filter controls are also updated.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

public final class DocumentListLoadRunnable implements Runnable {
    public final DocumentListFragment fragment;
    public final List documents;

    public DocumentListLoadRunnable(DocumentListFragment documentListFragment, List list) {
        this.fragment = documentListFragment;
        this.documents = list;
    }

    public final void run() {
        boolean reloading;
        DocumentListFragment documentListFragment = this.fragment;
        List<DocumentResponse> list = this.documents;
        // Fails with NullPointerException before any field is read if the runnable was built
        // without a fragment.
        Objects.requireNonNull(documentListFragment);
        // Null and empty results share this branch. The first list is reset only while it is on
        // page 1, so an empty later page keeps the items already loaded.
        if (list == null || list.size() <= 0) {
            if (documentListFragment.isFirstListActive) {
                if (documentListFragment.pageNumber == 1) {
                    documentListFragment.documentList.clear();
                    documentListFragment.lnNoResult.setVisibility(8);
                    // The generic empty view, keyed by the selected menu, is shown and the filter
                    // controls hidden unless all three hold: the user passes the view-document
                    // check, the filter is my-documents, and the menu is not trash.
                    if (!MISACommon.checkAdminOrViewDocument() || documentListFragment.currentFilter.getDocumentFilterType() != CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue() || documentListFragment.menuTypeSelected == CommonEnum.MenuDocumentType.TRASH.getValue()) {
                        documentListFragment.ivFilter.setVisibility(8);
                        documentListFragment.vFilterSeparator.setVisibility(8);
                        documentListFragment.ctvNoDocuments.setVisibility(0);
                        documentListFragment.ctvNoDocuments.updateViewNoData(documentListFragment.menuTypeSelected);
                    } else {
                        // For an empty my-documents list, the first time triggers one
                        // onRefreshData call. isListRefreshed is set either way, so a second empty
                        // result shows the no-my-documents view instead of refreshing again.
                        if (documentListFragment.isListRefreshed) {
                            documentListFragment.ctvNoDocuments.setVisibility(0);
                            documentListFragment.ctvNoDocuments.updateViewNoData(CommonEnum.NoDataType.NO_MY_DOCUMENT.getValue());
                        } else {
                            documentListFragment.onRefreshData();
                        }
                        documentListFragment.isListRefreshed = true;
                    }
                }
            } else {
                // The second list is always cleared on an empty result. A non-empty search keyword
                // shows the no-result layout instead of the empty-documents view.
                documentListFragment.secondDocumentList.clear();
                if (!TextUtils.isEmpty(documentListFragment.searchKeyword)) {
                    documentListFragment.lnNoResult.setVisibility(0);
                    documentListFragment.ctvNoDocuments.setVisibility(8);
                } else {
                    documentListFragment.lnNoResult.setVisibility(8);
                    if (!MISACommon.checkAdminOrViewDocument() || documentListFragment.currentFilter.getDocumentFilterType() != CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue() || documentListFragment.menuTypeSelected == CommonEnum.MenuDocumentType.TRASH.getValue()) {
                        documentListFragment.ivFilter.setVisibility(8);
                        documentListFragment.vFilterSeparator.setVisibility(8);
                        documentListFragment.ctvNoDocuments.setVisibility(0);
                        documentListFragment.ctvNoDocuments.updateViewNoData(documentListFragment.menuTypeSelected);
                    } else {
                        if (documentListFragment.isListRefreshed) {
                            documentListFragment.ctvNoDocuments.setVisibility(0);
                            documentListFragment.ctvNoDocuments.updateViewNoData(CommonEnum.NoDataType.NO_MY_DOCUMENT.getValue());
                        } else {
                            documentListFragment.onRefreshData();
                        }
                        documentListFragment.isListRefreshed = true;
                    }
                }
            }
        } else {
            // Read before the counter may be incremented below, so it describes the page that was
            // just loaded.
            boolean firstPage = documentListFragment.pageNumber == 1;
            // A page exactly LIMIT_PAGE long clears that list's reloading flag and advances its
            // page counter, for example from 1 to 2. A shorter page leaves the counter alone and
            // stores true in the flag.
            if (list.size() == DocumentListFragment.LIMIT_PAGE) {
                if (documentListFragment.isFirstListActive) {
                    documentListFragment.isFirstListReloading = false;
                    documentListFragment.pageNumber++;
                } else {
                    documentListFragment.isSecondListReloading = false;
                    documentListFragment.secondPageNumber++;
                }
                reloading = false;
            } else {
                reloading = true;
            }
            if (documentListFragment.isFirstListActive) {
                // Only page 1 replaces the first list; later pages append. The second list is
                // appended to without clearing here.
                if (firstPage) {
                    documentListFragment.documentList.clear();
                }
                documentListFragment.documentList.addAll(list);
                documentListFragment.isFirstListReloading = reloading;
            } else {
                documentListFragment.secondDocumentList.addAll(list);
                documentListFragment.isSecondListReloading = reloading;
            }
            documentListFragment.lnNoResult.setVisibility(8);
            documentListFragment.ctvNoDocuments.setVisibility(8);
        }
        if (documentListFragment.isFirstPageRequest) {
            documentListFragment.isFirstPageRequest = false;
        }
        documentListFragment.progressBar.setVisibility(8);
        documentListFragment.swipeRefresh.setRefreshing(false);
        if (documentListFragment.isFirstListActive) {
            documentListFragment.afterLoadedDataSuccess(documentListFragment.documentList);
            List<DocumentResponse> loadedDocuments = documentListFragment.documentList;
            // An empty first list hides the search bar. Otherwise the bar is shown, and the filter
            // controls are shown only for users passing the view check outside trash.
            if (loadedDocuments == null || loadedDocuments.size() <= 0) {
                documentListFragment.lnSearch.setVisibility(8);
                return;
            }
            documentListFragment.lnSearch.setVisibility(0);
            if (MISACommon.checkAdminOrViewDocument() && documentListFragment.menuTypeSelected != CommonEnum.MenuDocumentType.TRASH.getValue()) {
                documentListFragment.ivFilter.setVisibility(0);
                documentListFragment.vFilterSeparator.setVisibility(0);
                return;
            }
            return;
        }
        documentListFragment.afterLoadedDataSuccess(documentListFragment.secondDocumentList);
    }
}
