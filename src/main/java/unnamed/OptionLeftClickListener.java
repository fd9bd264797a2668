/*
 * A click handler that asks the row's view holder to show its menu for the stored document, keyed
 * by the document's status.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentAdapter;

/**
 * "More" on a swiped document row opens the row's menu of actions for its status.
 */
public final class OptionLeftClickListener implements View.OnClickListener {
    public final DocumentAdapter.DocumentViewHolder holder;
    public final DocumentResponse document;
    public final int position;

    public OptionLeftClickListener(DocumentAdapter.DocumentViewHolder holder, DocumentResponse document, int position) {
        this.holder = holder;
        this.document = document;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null status is passed as 0, so unboxing never throws; for example, a status of 3 is
        // passed as 3.
        holder.showMenu(document.getStatus() == null ? 0 : document.getStatus(), document);
    }
}
