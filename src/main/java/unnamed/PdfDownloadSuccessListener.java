/*
 * A task success listener for a Drive download. It ignores the result object and reads the file
 * from activity.pdfFile, so that field must be set before the task completes. It hides the loading
 * dialog, the list and the image and shows pdfView.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.add.googledrive.ChildGoogleDriveActivity;

/**
 * Shows the downloaded Drive PDF (activity.pdfFile) in place of the list.
 */
public final class PdfDownloadSuccessListener implements OnSuccessListener<Object> {
    public final ChildGoogleDriveActivity activity;

    public PdfDownloadSuccessListener(ChildGoogleDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        try {
            activity.hideDialogLoading();
            activity.rcvData.setVisibility(View.GONE);
            activity.ivImage.setVisibility(View.GONE);
            activity.pdfView.setVisibility(View.VISIBLE);
            // Loading starts at the first page with a spacing of 10 between pages; any error is
            // logged under the loadPDF tag.
            activity.pdfView.fromFile(activity.pdfFile).defaultPage(0).spacing(10).load();
        } catch (Exception e) {
            MISACommon.handleException(e, "ChildGoogleDriveActivity loadPDF");
        }
    }
}
