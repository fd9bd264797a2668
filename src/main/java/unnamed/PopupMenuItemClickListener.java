/*
 * Routes a row-menu choice to the adapter's callback, using the menu item's action type compared
 * against ActionWithDocumentType values. The holder gives access to the adapter, and the document
 * is the one bound to the row when the listener was made. Five types call a matching callback
 * method at once; every other type goes through the holder's confirmation dialog with the same
 * type and document.
 */
package unnamed;

import vn.com.cyretro.wesign.common.CommonEnum.ActionWithDocumentType;
import vn.com.cyretro.wesign.libs.popupmenu.PopupMenuItem;
import vn.com.cyretro.wesign.network.model.MenuItem;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentAdapter;

/**
 * A choice in a document row's menu: history, download, certificate, share and rejecting an
 * approval act at once; deleting, cancelling and the other rejections ask for confirmation.
 */
public final class PopupMenuItemClickListener implements PopupMenuItem.OnMenuItemClickListener {
    public final DocumentAdapter.DocumentViewHolder holder;
    public final DocumentResponse document;

    public PopupMenuItemClickListener(DocumentAdapter.DocumentViewHolder holder, DocumentResponse document) {
        this.holder = holder;
        this.document = document;
    }

    /**
     * The callback is read from the adapter at click time, not at bind time, so a callback set or
     * cleared later is the one used.
     */
    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        DocumentAdapter.ICallbackItem callback = holder.adapter().callback;
        int type = menuItem.getActionType();
        // With no callback nothing happens at all, not even the confirmation dialog of the last
        // branch.
        if (callback == null) {
            return;
        }
        if (type == ActionWithDocumentType.VIEW_HISTORY.getValue()) {
            callback.viewHistory(document);
        } else if (type == ActionWithDocumentType.DOWNLOAD_DOCUMENT.getValue()) {
            callback.downloadDocument(document);
        } else if (type == ActionWithDocumentType.DOWNLOAD_CERTIFICATE.getValue()) {
            callback.downloadCertification(document);
        } else if (type == ActionWithDocumentType.SHARE_DOCUMENT.getValue()) {
            callback.shareDocument(document);
        } else if (type == ActionWithDocumentType.REJECT_APPROVAL.getValue()) {
            callback.rejectApproval(document);
        } else {
            holder.showConfirmDialog(type, document);
        }
    }
}
