/*
 * Click handler for one document row. It toggles the row's checkbox, flips the item's selected
 * flag, reports the item to the holder's listener, then refreshes the item's password state.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;

public final class DocumentItemClickListener2 implements View.OnClickListener {
    public final int position;

    public final DocumentItemViewHolder adapter;

    public final DocumentResponse document;

    public DocumentItemClickListener2(DocumentItemViewHolder adapter, DocumentResponse document, int position) {
        this.adapter = adapter;
        this.document = document;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DocumentItemViewHolder adapter = this.adapter;
        DocumentResponse item = this.document;
        int pos = this.position;
        adapter.selectCheckBox.setChecked(!adapter.selectCheckBox.isChecked());
        // Without a listener only the checkbox toggles; the item's selected flag is flipped only
        // when a listener will be told about it.
        if (adapter.listener != null) {
            item.setSelected(!item.isSelected());
            adapter.listener.onClickItem(item, pos);
        }
        adapter.updatePasswordState(item);
    }
}
