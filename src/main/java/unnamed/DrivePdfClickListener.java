/*
 * Handles a click in the Drive file screen. It first checks storage permission, then either opens
 * the already generated PDF for signing or asks the activity to create it. Opening passes the
 * file's path, the drive name from the launching intent as the document name, and a save flag,
 * then finishes this activity so it leaves the back stack. Any exception goes to the common
 * handler instead of propagating out of the click.
 */
package unnamed;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.screen.add.googledrive.ChildGoogleDriveActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public final class DrivePdfClickListener implements View.OnClickListener {
    public final ChildGoogleDriveActivity activity;

    @Override
    public final void onClick(View it) {
        try {
            // Only when both read and write are denied are the permissions requested, with request
            // code 200, and this click then does nothing further.
            if (ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, 200);
                return;
            }
            if (activity.pdfFile != null) {
                Intent intent = new Intent(activity, SignDocumentActivity.class);
                MISACommon.getFileExtension(activity.driveName);
                Uri uri = Uri.fromFile(activity.pdfFile);
                // Only the path of the file URI is sent, so the receiving screen gets a plain
                // filesystem path.
                intent.putExtra(SignDocumentFragment.KEY_PATH, uri.getPath());
                intent.putExtra("DOCUMENT_NAME", activity.getIntent().getStringExtra("KEY_DRIVE_NAME"));
                intent.putExtra(MISAConstant.IS_SAVE, true);
                activity.startActivity(intent);
                activity.finish();
            } else {
                // With no PDF file yet, the activity's createPDF is called instead of navigating.
                activity.createPDF();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ChildGoogleDriveActivity  activityGettingStarted");
        }
    }

    public DrivePdfClickListener(ChildGoogleDriveActivity activity) {
        this.activity = activity;
    }
}
