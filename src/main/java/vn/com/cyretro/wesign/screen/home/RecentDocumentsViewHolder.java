/*
 * Binds a RecentDocumentItem into a dashboard section that holds a progress bar, an empty message,
 * a view-more link and a nested vertical list of documents. binData sets each view's visibility
 * from the item's loading flag and document list, and when documents exist it builds a new
 * RecentDocumentAdapter from the stored context and callback and fills it.
 */
package vn.com.cyretro.wesign.screen.home;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.RecentDocumentsViewMoreListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.model.RecentDocumentItem;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;

public class RecentDocumentsViewHolder extends BaseViewHolder<IBaseItem> {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView emptyView;
    public TextView viewMoreView;
    /**
     * Replaced by a new instance on each bind that has documents; only the last one stays
     * referenced.
     */
    public RecentDocumentAdapter adapter;
    public ICallbackDashboard callback;
    public Context context;

    /**
     * context and callback are kept so binData can build the nested adapter.
     */
    public RecentDocumentsViewHolder(@NonNull View itemView, Context context, ICallbackDashboard callback) {
        super(itemView);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void findViewByID(View itemView) {
        try {
            recyclerView = itemView.findViewById(R.id.recyclerView);
            progressBar = itemView.findViewById(R.id.processBar);
            emptyView = itemView.findViewById(R.id.tvEmptyView);
            viewMoreView = itemView.findViewById(R.id.tvViewMore);
        } catch (Exception e) {
            MISACommon.handleException(e, " findViewByID");
        }
    }

    @Override
    public void binData(IBaseItem object, int position) {
        try {
            // Any other item type is ignored, and the section keeps its current views.
            if (object instanceof RecentDocumentItem) {
                RecentDocumentItem recentDocumentItem = (RecentDocumentItem) object;
                List<DocumentResponse> listRecentDocument = recentDocumentItem.getRecentDocumentList();
                // The empty branch leaves the progress bar as it is while loading with nothing to
                // show, and every other case hides it; nothing here makes it visible again.
                if (recentDocumentItem.isLoading()
                        && (listRecentDocument == null
                        || listRecentDocument.size() <= 0)) {
                } else progressBar.setVisibility(View.GONE);

                if (listRecentDocument != null && listRecentDocument.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    // The link appears at 3 documents or more. Example: 2 documents hide it and 3
                    // show it.
                    if (listRecentDocument.size() >= 3) {
                        viewMoreView.setVisibility(View.VISIBLE);
                    } else {
                        viewMoreView.setVisibility(View.GONE);
                    }

//                         set layout manager
                    LinearLayoutManager layoutManager =
                            new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
                    // A new layout manager and adapter are built on every bind, so nothing from
                    // the previous adapter is reused.
                    recyclerView.setLayoutManager(layoutManager);
//                         set adapter
                    adapter = new RecentDocumentAdapter(context, callback);
                    adapter.setData(listRecentDocument);
                    recyclerView.setAdapter(adapter);
                } else {
                    // Loading with no documents shows neither the list nor the message, leaving
                    // only the progress bar state set above.
                    if (!recentDocumentItem.isLoading()) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    recyclerView.setVisibility(View.GONE);
                    viewMoreView.setVisibility(View.GONE);
                }
                // Set on every bind for RecentDocumentItem, even when the link is hidden.
                viewMoreView.setOnClickListener(new RecentDocumentsViewMoreListener(RecentDocumentsViewHolder.this));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " binData");
        }
    }
}
