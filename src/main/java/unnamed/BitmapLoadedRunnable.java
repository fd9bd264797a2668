/*
 * Runs on the Drive file screen once its bitmap field holds the loaded image. It ends the loading
 * dialog and switches the screen to image mode.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.add.googledrive.ChildGoogleDriveActivity;

/**
 * Shows the downloaded Drive image in place of the list.
 */
public final class BitmapLoadedRunnable implements Runnable {
    public final ChildGoogleDriveActivity activity;

    public BitmapLoadedRunnable(ChildGoogleDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.hideDialogLoading();
        // The list and the PDF view are both hidden so only the image view shows.
        activity.rcvData.setVisibility(View.GONE);
        activity.pdfView.setVisibility(View.GONE);
        activity.ivImage.setVisibility(View.VISIBLE);
        activity.ivImage.setImageBitmap(activity.bitmap);
    }
}
