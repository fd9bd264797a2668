/*
 * Opens a dialog for creating a new document type when the add button of a type-picking bottom
 * sheet is tapped. It holds the activity, the sheet's backing list and the sheet itself, so that
 * CreateDocTypeListener can append the created type to that list and reload the same sheet.
 */
package vn.com.cyretro.wesign.screen.add.addFile;

import android.view.View;

import java.util.ArrayList;

import vn.com.cyretro.wesign.customview.bottomsheet.BaseBottomSheet;
import vn.com.cyretro.wesign.screen.document.DialogCreateDocumentType;

public class AddDocTypeClickListener implements View.OnClickListener {
    public final UploadFileAttachmentActivity activity;
    public final ArrayList list;
    public final BaseBottomSheet sheet;

    public AddDocTypeClickListener(UploadFileAttachmentActivity uploadFileAttachmentActivity, ArrayList list, BaseBottomSheet baseBottomSheet) {
        this.activity = uploadFileAttachmentActivity;
        this.list = list;
        this.sheet = baseBottomSheet;
    }



    @Override
    public void onClick(View view) {
        DialogCreateDocumentType dialogCreateDocument = DialogCreateDocumentType.newInstance("");
        dialogCreateDocument.setIOnClickConfirm(new CreateDocTypeListener(this));
        dialogCreateDocument.show(activity.getSupportFragmentManager(), "");
    }


}
