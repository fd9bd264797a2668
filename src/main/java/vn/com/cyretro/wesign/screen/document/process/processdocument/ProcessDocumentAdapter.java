/*
 * Adapter for the bulk-action progress list. Each DocumentResponse row gets a DocumentViewHolder
 * built from item_process_document, and the holder receives the listener and the activity for the
 * row's actions.
 */
package vn.com.cyretro.wesign.screen.document.process.processdocument;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import unnamed.DocumentViewHolder;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;

/**
 * The documents of a running bulk action with their state: in progress, done, or failed with a
 * "sign again" action (rows: unnamed.DocumentViewHolder).
 */
public class ProcessDocumentAdapter extends BaseRecyclerViewAdapter<DocumentResponse> {

    /**
     * Row actions: open a document, or run the action on one document again.
     */
    public interface ItemListener {
        void onViewDocument(DocumentResponse document, int position);

        void resignDocument(DocumentResponse document, int position);
    }

    public final Activity activity;
    public final ItemListener listener;

    public ProcessDocumentAdapter(Activity activity, ItemListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<DocumentResponse> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same layout and holder, because viewType is ignored; the row is
        // inflated against parent but not attached to it.
        return new DocumentViewHolder(mInflater.inflate(R.layout.item_process_document, parent, false), listener, activity);
    }
}
