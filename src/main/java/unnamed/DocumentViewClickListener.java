/*
 * Click handler bound to one list row. It forwards the row's document and position to the holder's
 * ProcessDocumentAdapter.ItemListener through onViewDocument.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.process.processdocument.ProcessDocumentAdapter;

public final class DocumentViewClickListener implements View.OnClickListener {
    public final DocumentViewHolder holder;
    public final DocumentResponse document;
    public final int position;

    public DocumentViewClickListener(DocumentViewHolder holder, DocumentResponse document, int position) {
        this.holder = holder;
        this.document = document;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DocumentViewHolder documentViewHolder = this.holder;
        DocumentResponse documentResponse = this.document;
        // The position is the one captured when this listener was built; it is not re-read at
        // click time.
        int itemPosition = this.position;
        ProcessDocumentAdapter.ItemListener listener = documentViewHolder.listener;
        // The listener is read at click time, and a click while none is set does nothing.
        if (listener != null) {
            listener.onViewDocument(documentResponse, itemPosition);
        }
    }
}
