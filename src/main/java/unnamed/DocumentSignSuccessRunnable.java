/*
 * Runs the success path after a document is signed from the add-file screen. It hides the loading
 * dialog, then posts an EventBackToMain on the default EventBus carrying the completed-menu type,
 * the Docs tab, the self-sign success type and the document id, and finally finishes the activity.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.event.EventBackToMain;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity.UploadCallback;

public final class DocumentSignSuccessRunnable implements Runnable {
    public final UploadCallback owner;
    public final String documentId;

    @Override
    public final void run() {
        final UploadCallback callback = this.owner;
        String documentId = this.documentId;
        // The sign fragment may be unset, so the loading dialog is hidden only when it exists.
        if (callback.activity.signFragment != null) {
            callback.activity.signFragment.hideDialogLoading();
        }

        EventBackToMain event = new EventBackToMain();
        event.setMenuTypeSelected(CommonEnum.MenuDocumentType.COMPLETE.getValue());
        event.setTabIndex("Docs");
        event.setTypeSuccess(CommonEnum.SuccessType.me_sign_success.getValue());
        event.setDocumentId(documentId);
        EventBus.getDefault().post(event);
        callback.activity.finish();

    }

    public DocumentSignSuccessRunnable(UploadCallback owner, String documentId) {
        this.owner = owner;
        this.documentId = documentId;
    }

}
