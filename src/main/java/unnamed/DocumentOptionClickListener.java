/*
 * Handles a click on the option button of a document row by choosing one action, first from the
 * adapter's menu type and then from the document's status. The trash, completed and draft menus
 * map to restore, download and edit. In other menus the status picks sign, resend confirmation,
 * delete confirmation, download, coordinate or approve. Each action goes either to the adapter's
 * item callback, which may be absent, or to a confirmation dialog on the row holder. Any exception
 * thrown while dispatching goes to the shared exception handler, tagged " clickOptionRight",
 * instead of propagating.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentAdapter;

public final class DocumentOptionClickListener implements View.OnClickListener {
    public final DocumentAdapter.DocumentViewHolder holder;
    public final DocumentResponse document;
    public final int position;

    public DocumentOptionClickListener(DocumentAdapter.DocumentViewHolder holder, DocumentResponse document, int position) {
        this.holder = holder;
        this.document = document;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DocumentAdapter.DocumentViewHolder documentViewHolder = this.holder;
        DocumentResponse documentResponse = this.document;
        Integer num;
        try {
            // The menu type is checked before the status, so in the trash menu a document is
            // offered restore whatever its status.
            if (documentViewHolder.adapter().menuType == CommonEnum.MenuDocumentType.TRASH.getValue()) {
                DocumentAdapter.ICallbackItem callback = documentViewHolder.adapter().callback;
                // A null callback makes the click a no-op for that branch, and no dialog is shown
                // in its place.
                if (callback != null) {
                    callback.restoreDocument(documentResponse);
                }
            } else if (documentViewHolder.adapter().menuType == CommonEnum.MenuDocumentType.COMPLETE.getValue()) {
                DocumentAdapter.ICallbackItem callback = documentViewHolder.adapter().callback;
                if (callback != null) {
                    callback.downloadDocument(documentResponse);
                }
            } else if (documentViewHolder.adapter().menuType == CommonEnum.MenuDocumentType.DRAFT.getValue()) {
                DocumentAdapter.ICallbackItem callback = documentViewHolder.adapter().callback;
                if (callback != null) {
                    callback.editDocument(documentResponse);
                }
            } else {
                // This is reached only for menu types other than trash, completed and draft.
                // getStatus returns an Integer; if it is null, intValue throws and the catch block
                // below reports the error.
                num = documentResponse.getStatus();
                if (num.intValue() == CommonEnum.DocumentStatus.WAITING_FOR_ME_SIGN.getValue()) {
                    DocumentAdapter.ICallbackItem callback = documentViewHolder.adapter().callback;
                    if (callback != null) {
                        callback.signNow(documentResponse);
                    }
                } else {
                    num = documentResponse.getStatus();
                    if (num.intValue() == CommonEnum.DocumentStatus.NOT_COMPLETE.getValue()) {
                        // Not-complete documents need confirmation before they are resent, so the
                        // holder shows a dialog with the resend action instead of calling back
                        // directly.
                        documentViewHolder.showConfirmDialog(CommonEnum.ActionWithDocumentType.RESEND_DOCUMENT.getValue(), documentResponse);
                    } else {
                        num = documentResponse.getStatus();
                        if (num.intValue() == CommonEnum.DocumentStatus.REFUSING_TO_SIGN.getValue()) {
                            // Refused and cancelled documents both lead to this same delete
                            // confirmation.
                            documentViewHolder.showConfirmDialog(CommonEnum.ActionWithDocumentType.DELETE_DOCUMENT.getValue(), documentResponse);
                        } else {
                            num = documentResponse.getStatus();
                            // Completed status downloads the document, the same action as the
                            // completed-menu branch above.
                            if (num.intValue() == CommonEnum.DocumentStatus.COMPLETED.getValue()) {
                                DocumentAdapter.ICallbackItem callback = documentViewHolder.adapter().callback;
                                if (callback != null) {
                                    callback.downloadDocument(documentResponse);
                                }
                            } else {
                                num = documentResponse.getStatus();
                                if (num.intValue() == CommonEnum.DocumentStatus.CANCEL.getValue()) {
                                    documentViewHolder.showConfirmDialog(CommonEnum.ActionWithDocumentType.DELETE_DOCUMENT.getValue(), documentResponse);
                                } else {
                                    num = documentResponse.getStatus();
                                    if (num.intValue() == CommonEnum.DocumentStatus.WAITING_FOR_COORDINATOR.getValue()) {
                                        DocumentAdapter.ICallbackItem callback = documentViewHolder.adapter().callback;
                                        if (callback != null) {
                                            callback.coordinator(documentResponse);
                                        }
                                    } else {
                                        num = documentResponse.getStatus();
                                        // A status that matches none of these checks falls through
                                        // every branch, and the click does nothing.
                                        if (num.intValue() == CommonEnum.DocumentStatus.WAITING_FOR_APPROVAL.getValue()) {
                                            DocumentAdapter.ICallbackItem callback = documentViewHolder.adapter().callback;
                                            if (callback != null) {
                                                callback.acceptApproval(documentResponse);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception exception) {
            // Catching Exception covers runtime failures such as the null-status unboxing, as well
            // as anything the callbacks or the dialog throw.
            MISACommon.handleException(exception, " clickOptionRight");
        }
    }
}
