/*
 * Supplies document-history rows to a RecyclerView, inflating each one from item_document_history
 * and handing it to ViewHistoryViewHolder together with the same context.
 */
package vn.com.cyretro.wesign.screen.document.tabDoc.container.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.network.response.DocumentHistoryResponse;

public class ViewHistoryAdapter extends BaseRecyclerViewAdapter {
    public final LayoutInflater inflater;
    public final Context context;

    public ViewHistoryAdapter(Context context) {
        super(context);
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder<DocumentHistoryResponse> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the list
        // without being attached twice.
        return new ViewHistoryViewHolder(inflater.inflate(R.layout.item_document_history, parent, false), context);
    }
}
