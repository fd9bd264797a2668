/*
 * Receives the result of the create-document-type dialog. A created type is wrapped in a
 * BottomsheetItem and appended to the list held by the AddDocTypeClickListener, and the whole list
 * is passed back to the sheet so it redraws with the new entry; cancelling does nothing.
 */
package vn.com.cyretro.wesign.screen.add.addFile;

import vn.com.cyretro.wesign.customview.bottomsheet.BottomsheetItem;
import vn.com.cyretro.wesign.network.model.DocumentType;
import vn.com.cyretro.wesign.screen.document.DialogCreateDocumentType;

public class CreateDocTypeListener implements DialogCreateDocumentType.IOnClickConfirm {
    public final AddDocTypeClickListener listener;

    public CreateDocTypeListener(AddDocTypeClickListener addDocTypeClickListener) {
        this.listener = addDocTypeClickListener;
    }

    @Override
    public void cancelClick() {}

    @Override
    public void createClick(DocumentType documentType) {
        listener.list.add(new BottomsheetItem(documentType));
        listener.sheet.afterLoadedDataSuccess(listener.list);
    }
}
