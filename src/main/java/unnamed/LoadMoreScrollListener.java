/*
 * A scroll listener used by two screens: one constructor takes a DocumentListFragment and its
 * layout manager, the other a SelectDocumentFragment, whose manager is read from the RecyclerView.
 * A downward scroll that reaches the last row sets a guard flag and calls excuteLoadData. The
 * flags are only set here, so the fragments must reset them before a later page can load.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.wesign.screen.document.process.selectdocument.SelectDocumentFragment;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

/**
 * Loads the next page when the last row of a document list comes into view, unless the last page
 * has arrived or a load is running.
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public DocumentListFragment fragment;
    public LinearLayoutManager layoutManager;
    public SelectDocumentFragment selectFragment;

    public LoadMoreScrollListener(DocumentListFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    public LoadMoreScrollListener(SelectDocumentFragment selectFragment) {
        this.selectFragment = selectFragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls count; a dy of 0 from a layout pass or a negative dy from
        // scrolling up is ignored.
        if (dy <= 0) {
            return;
        }
        LinearLayoutManager manager = layoutManager != null ? layoutManager : (LinearLayoutManager) recyclerView.getLayoutManager();
        // Goes on only when the last visible position is the last index: with 20 items, position
        // 19 passes and 18 returns.
        if (manager == null || manager.findLastVisibleItemPosition() < manager.getItemCount() - 1) {
            return;
        }
        if (fragment != null) {
            // The flag is set before loading, so further scroll callbacks during the same load
            // start no second request.
            if (fragment.isFirstListActive && !fragment.isFirstListReloading) {
                fragment.isFirstListReloading = true;
                fragment.excuteLoadData();
            } else if (!fragment.isFirstListActive && !fragment.isSecondListReloading) {
                fragment.isSecondListReloading = true;
                fragment.excuteLoadData();
            }
        } else if (selectFragment != null && !selectFragment.isLastPage) {
            selectFragment.isLastPage = true;
            selectFragment.excuteLoadData();
        }
    }
}
