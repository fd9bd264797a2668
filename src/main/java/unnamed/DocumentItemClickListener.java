/*
 * Click handler bound to one document row, holding the row's view holder, document and position as
 * they were when it was created. On click it toggles the document's selection and reports the
 * click, but only when the holder has a listener. The row's password state is refreshed in either
 * case.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;

public final class DocumentItemClickListener implements View.OnClickListener {
    public final DocumentItemViewHolder viewHolder;
    public final DocumentResponse document;
    public final int position;

    public DocumentItemClickListener(DocumentItemViewHolder documentItemViewHolder, DocumentResponse documentResponse, int position) {
        this.viewHolder = documentItemViewHolder;
        this.document = documentResponse;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DocumentItemViewHolder documentItemViewHolder = this.viewHolder;
        DocumentResponse documentResponse = this.document;
        int position = this.position;
        if (documentItemViewHolder.listener != null) {
            // Selection is flipped before the listener is called, so onClickItem receives the new
            // state. Without a listener the flag stays unchanged.
            documentResponse.setSelected(!documentResponse.isSelected());
            documentItemViewHolder.listener.onClickItem(documentResponse, position);
        }
        documentItemViewHolder.updatePasswordState(documentResponse);
    }
}
