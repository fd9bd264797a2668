/*
 * Opens DetailDocumentActivity for a recent-document row and passes the document id under
 * document_id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentActivity;
import vn.com.cyretro.wesign.screen.home.RecentDocumentAdapter;

/**
 * A recent document row: opens the document's detail.
 */
public final class DocumentItemClickListener3 implements View.OnClickListener {
    public final RecentDocumentAdapter.DocumentItemViewHolder holder;
    public final DocumentResponse document;

    public DocumentItemClickListener3(RecentDocumentAdapter.DocumentItemViewHolder holder, DocumentResponse document) {
        this.holder = holder;
        this.document = document;
    }

    @Override
    public final void onClick(View view) {
        // Any exception, such as a null id at toString or a failed start, goes to
        // MISACommon.handleException, so the tap opens nothing instead of crashing.
        try {
            Intent intent = new Intent(view.getContext(), DetailDocumentActivity.class);
            // The id is sent in its string form, so the detail screen gets a String extra.
            intent.putExtra("document_id", document.getId().toString());
            view.getContext().startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "DocumentItemClickListener3");
        }
    }
}
