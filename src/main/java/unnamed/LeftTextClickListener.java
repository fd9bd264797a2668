package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.add.addFile.UploadFileAttachmentActivity;

/**
 * Left toolbar text of the attachment screen: leaves without returning the files.
 */
public final class LeftTextClickListener implements View.OnClickListener {
    public final UploadFileAttachmentActivity activity;

    public LeftTextClickListener(UploadFileAttachmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
