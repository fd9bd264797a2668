/*
 * Opens a new file picker sheet over the signing screen each time the file name bar is tapped; the
 * sheet gets the fragment's file list and current index, and its selection callback reads
 * currentFileIndex again when a file is picked.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.screen.document.documentdetail.action.BottomSheetSelectFile;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

/**
 * The file name bar of the signing screen opens the file list; picking another file shows it from
 * its first page.
 */
public final class SelectFileClickListener implements View.OnClickListener {
    public final SignDocumentFragment fragment;

    public SelectFileClickListener(SignDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BottomSheetSelectFile sheet = new BottomSheetSelectFile();
        // Passing currentFileIndex lets the sheet mark the file now on screen.
        sheet.setFileResArrayList(fragment.items, fragment.currentFileIndex);
        sheet.setiSelectFile(new BottomSheetSelectFile.ISelectFile() {
            @Override
            public void fileSelect(UploadFileRes uploadFileRes, int position) {
                // Picking the file already shown does nothing, so the open page is not reloaded.
                if (position != fragment.currentFileIndex) {
                    fragment.bindPdfPage(position, true);
                }
            }
        });
        // The sheet is hosted by the child fragment manager, so it belongs to this fragment rather
        // than to the activity.
        sheet.show(fragment.getChildFragmentManager(), "BottomSheetSelectFile");
    }
}
