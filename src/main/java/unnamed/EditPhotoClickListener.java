/*
 * Opens the photo-editing screen for the images picked on the camera screen. On a tap, the
 * selected list is serialized to JSON with Gson and passed under TakePhotoActivity.LIST_IMAGE, and
 * the editor is started for a result with request code 100.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import vn.com.cyretro.wesign.screen.camera.EditPhotoActivity;
import vn.com.cyretro.wesign.screen.camera.TakePhotoActivity;

public final class EditPhotoClickListener implements View.OnClickListener {
    public final TakePhotoActivity activity;

    @Override
    public final void onClick(View view) {
        final TakePhotoActivity activity = this.activity;
        // A null or empty selection makes the tap do nothing.
        if (activity.selectedImages != null && activity.selectedImages.size() > 0) {
            Intent intent = new Intent(activity, EditPhotoActivity.class);
            intent.putExtra(TakePhotoActivity.LIST_IMAGE, new Gson().toJson(activity.selectedImages));
            activity.startActivityForResult(intent, 100);
        }
    }

    public EditPhotoClickListener(TakePhotoActivity activity) {
        this.activity = activity;
    }
}
