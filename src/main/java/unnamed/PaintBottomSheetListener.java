/*
 * Turns a tap on an add-document bottom sheet entry in PaintActivityV2 into navigation. The item's
 * value is mapped to a BottomSheetAddDocument type, and that type's ordinal picks camera capture,
 * a gallery pick, or the Google Drive or Dropbox list screen. Camera and gallery results come back
 * to the activity's onActivityResult with request codes 200 and 1112.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.bottomsheet.BottomsheetItem;
import vn.com.cyretro.wesign.screen.add.dropbox.ListDropboxActivity;
import vn.com.cyretro.wesign.screen.add.googledrive.ListGoogleDriveActivity;
import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;

public final class PaintBottomSheetListener implements BaseRecyclerViewAdapter.IViewDetailListener {
    public final PaintActivityV2 activity;

    public PaintBottomSheetListener(final PaintActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewDetail(final Object item, final int position) {
        BottomsheetItem bottomsheetItem = (BottomsheetItem) item;
        // Returns early for a null item or a value that maps to no type; getType is called again
        // in the switch, so it must give the same answer for the same value.
        if (bottomsheetItem == null || CommonEnum.BottomSheetAddDocument.getType(bottomsheetItem.value) == null) {
            return;
        }
        // Options are told apart by their position in BottomSheetAddDocument
        switch (CommonEnum.BottomSheetAddDocument.getType(bottomsheetItem.value).ordinal()) {
            // Ordinal 0 launches the system camera with a FileProvider URI for its output; flag 1
            // is FLAG_GRANT_READ_URI_PERMISSION.
            case 0:
                try {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    intent.addFlags(1);
                    File externalCacheDir = activity.getExternalCacheDir();
                    Uri uri = null;
                    // With no external cache dir, no file URI is made and the output extra is put
                    // as null.
                    if (externalCacheDir != null) {
                        // The file name is fixed, so each capture reuses the same path in the
                        // cache.
                        File file = new File(externalCacheDir.getPath(), "pickImageResult.jpeg");
                        uri = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), file);
                    }
                    intent.putExtra("output", uri);
                    activity.startActivityForResult(intent, 200);
                } catch (Exception e) {
                    // Exceptions here, such as no activity for the intent or a path the
                    // FileProvider does not cover, go to MISACommon.handleException instead of
                    // propagating.
                    MISACommon.handleException(e, "requireExtendCamera");
                }
                break;
            // Ordinal 1 opens a chooser over a gallery pick intent limited to image types, titled
            // with the select_image string.
            case 1:
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                activity.startActivityForResult(Intent.createChooser(intent,
                        activity.getResources().getString(R.string.select_image)), 1112);
                break;
            // Ordinals 4 and 5 open the cloud lists without asking for a result; 2, 3 and any
            // higher ordinal do nothing.
            case 4:
                activity.startActivity(new Intent(activity, ListGoogleDriveActivity.class));
                break;
            case 5:
                activity.startActivity(new Intent(activity, ListDropboxActivity.class));
                break;
            default:
                break;
        }
    }
}
