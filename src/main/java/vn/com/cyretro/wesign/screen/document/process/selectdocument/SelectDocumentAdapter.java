/*
 * Shows a checkable list whose selection lives in each DocumentResponse's own selected flag. A
 * rebound or recycled row therefore shows its item's current state, and the host can read the
 * selection from the items themselves. Each tap flips the flag, syncs the box, then notifies the
 * callback; the eye icon only forwards the document.
 */
package vn.com.cyretro.wesign.screen.document.process.selectdocument;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;

/**
 * The documents a bulk action can take, each with a check box; a tap selects or unselects, the
 * eye icon opens the document.
 */
public class SelectDocumentAdapter extends BaseRecyclerViewAdapter<DocumentResponse> {

    public interface ICallbackItem {
        void onClickItem(DocumentResponse documentResponse);

        void viewDocument(DocumentResponse doc);
    }

    /**
     * Gets every toggle after the item's flag has already changed, and every request to open a
     * document.
     */
    public final ICallbackItem callback;

    public SelectDocumentAdapter(Activity activity, ICallbackItem callback) {
        super(activity);
        this.callback = callback;
    }

    @NonNull
    @Override
    public BaseViewHolder<DocumentResponse> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DocumentViewHolder(mInflater.inflate(R.layout.item_select_document, parent, false));
    }

    /**
     * Inner rather than static so that the row listeners can reach the adapter's callback.
     */
    public class DocumentViewHolder extends BaseViewHolder<DocumentResponse> {
        public CheckBox cbSelect;
        public TextView tvDocumentName;
        public ImageView ivViewDocument;

        public DocumentViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findViewByID(View itemView) {
            cbSelect = itemView.findViewById(R.id.cbSelect);
            tvDocumentName = itemView.findViewById(R.id.tvDocumentName);
            ivViewDocument = itemView.findViewById(R.id.ivViewDocument);
        }

        @Override
        public void binData(DocumentResponse item, int position) {
            tvDocumentName.setText(item.getName());
            // setChecked here fires no click listener, so binding never counts as a toggle.
            cbSelect.setChecked(item.isSelected());
            // The row and the box share one listener. Tapping the box already flips its checked
            // state, so it is then set from the flag to keep box and flag equal whichever was
            // tapped.
            View.OnClickListener toggle = v -> {
                item.setSelected(!item.isSelected());
                cbSelect.setChecked(item.isSelected());
                // The callback sees the new value: an unselected item reaches onClickItem with
                // selected true.
                callback.onClickItem(item);
            };
            itemView.setOnClickListener(toggle);
            cbSelect.setOnClickListener(toggle);
            // Opening a document leaves its selection as it is.
            ivViewDocument.setOnClickListener(v -> callback.viewDocument(item));
        }
    }
}
