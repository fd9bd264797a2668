package unnamed;

import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.screen.add.addFile.UploadFileAttachmentActivity;
import vn.com.cyretro.wesign.screen.add.addFile.action.DialogRenameDocument;

/**
 * Gives the attachment at position the name entered in the rename dialog and redraws the list.
 */
public final class RenameDocumentConfirmListener implements DialogRenameDocument.IOnClickConfirm {
    public final UploadFileAttachmentActivity activity;
    public final int position;

    public RenameDocumentConfirmListener(UploadFileAttachmentActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void saveClick(String docName) {
        ((UploadFileRes) activity.fileItems.get(position)).setFileName(docName);
        activity.setView();
    }
}
