/*
 * Click handler for the Dropbox child screen that continues once storage access is granted. With
 * no bitmap held, it opens the signing screen on the activity's PDF file and closes itself.
 * Otherwise it asks the activity to build a PDF named after the drive item. Without either storage
 * permission it requests both with request code 200, which the activity's permission result
 * callback then receives. Any exception goes to the app's shared handler instead of escaping the
 * click.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Objects;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.screen.add.dropbox.ChildDropboxActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public final class DropboxUploadClickListener implements View.OnClickListener {
    public final ChildDropboxActivity activity;

    @Override
    public final void onClick(View view) {
        ChildDropboxActivity childDropboxActivity = this.activity;
        Objects.requireNonNull(childDropboxActivity);
        try {
            // 0 is PackageManager.PERMISSION_GRANTED, so holding either the read or the write
            // permission is enough to go on.
            if (ContextCompat.checkSelfPermission(childDropboxActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 || ContextCompat.checkSelfPermission(childDropboxActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                if (childDropboxActivity.bitmap == null) {
                    Intent intent = new Intent(childDropboxActivity, SignDocumentActivity.class);
                    Uri fromFile = Uri.fromFile(childDropboxActivity.pdfFile);
                    // Only the path part of the file URI is passed, under the fragment's path key,
                    // along with the drive name read from this activity's own launch intent.
                    intent.putExtra(SignDocumentFragment.KEY_PATH, fromFile.getPath());
                    intent.putExtra("DOCUMENT_NAME", childDropboxActivity.getIntent().getStringExtra("KEY_DRIVE_NAME"));
                    intent.putExtra(MISAConstant.IS_SAVE, true);
                    childDropboxActivity.startActivity(intent);
                    // finish() takes this screen off the back stack, so leaving the signing screen
                    // does not return here.
                    childDropboxActivity.finish();
                } else {
                    childDropboxActivity.createPDF(childDropboxActivity.driveName);
                }
            } else {
                ActivityCompat.requestPermissions(childDropboxActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 200);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ChildGoogleDriveActivity  activityGettingStarted");
        }
    }

    public DropboxUploadClickListener(ChildDropboxActivity childDropboxActivity) {
        this.activity = childDropboxActivity;
    }
}
