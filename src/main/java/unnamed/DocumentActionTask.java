/*
 * Runnable that finishes a document action on the list fragment. It hides the loading dialog and
 * shows a success toast chosen by the action code. For every action except the two downloads and
 * resend, it also reloads the fragment's data and posts an EventReloadDocument on the default
 * EventBus.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.event.EventReloadDocument;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

public final class DocumentActionTask
        implements Runnable {
    public final DocumentListFragment fragment;
    public final int actionType;

    @Override
    public final void run() {
        DocumentListFragment documentListFragment = this.fragment;
        int action = this.actionType;
        documentListFragment.hideDialogLoading();
        documentListFragment.showSuccessToast(action);
        // Download and resend actions do not change the list, so no reload is needed for them
        if ((action != CommonEnum.ActionWithDocumentType.DOWNLOAD_DOCUMENT.getValue()) && (action != CommonEnum.ActionWithDocumentType.DOWNLOAD_CERTIFICATE.getValue()) && (action != CommonEnum.ActionWithDocumentType.RESEND_DOCUMENT.getValue())) {
            documentListFragment.reloadDataAfterSuccess();
            // Subscribers on the default bus get this event. The fragment itself has already
            // reloaded directly on the line above.
            EventBus.getDefault().post(new EventReloadDocument());
        }
    }

    public DocumentActionTask(DocumentListFragment fragment, int actionType) {
        this.fragment = fragment;
        this.actionType = actionType;
    }

}
