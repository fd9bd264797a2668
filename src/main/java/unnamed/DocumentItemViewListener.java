/*
 * Passes a tap on a document row's view icon to the row listener's onViewDocument, with the
 * document and the position captured when the listener was made.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;

/**
 * The eye icon of a document row opens the document to read.
 */
public final class DocumentItemViewListener implements View.OnClickListener {
    public final DocumentItemViewHolder holder;
    public final DocumentResponse document;
    public final int position;

    public DocumentItemViewListener(DocumentItemViewHolder holder, DocumentResponse document, int position) {
        this.holder = holder;
        this.document = document;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read from the holder at tap time.
        holder.listener.onViewDocument(document, position);
    }
}
