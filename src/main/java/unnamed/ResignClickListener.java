/*
 * Click on the sign again button of one failed row, forwarding that row's document and position to
 * the holder's listener.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.process.processdocument.ProcessDocumentAdapter;

/**
 * "Sign again" on one failed row: holds the document and position from bind time, as
 * DocumentViewClickListener does.
 */
public final class ResignClickListener implements View.OnClickListener {
    /**
     * The document and position are fixed when the row is bound; a rebound row needs a new
     * listener or it reports the old ones.
     */
    public final DocumentViewHolder holder;
    public final DocumentResponse document;
    public final int position;

    public ResignClickListener(DocumentViewHolder holder, DocumentResponse document, int position) {
        this.holder = holder;
        this.document = document;
        this.position = position;
    }

    /**
     * The listener is read from the holder at click time; when none is set the tap does nothing.
     */
    @Override
    public final void onClick(View view) {
        ProcessDocumentAdapter.ItemListener listener = holder.listener;
        if (listener != null) {
            listener.resignDocument(document, position);
        }
    }
}
