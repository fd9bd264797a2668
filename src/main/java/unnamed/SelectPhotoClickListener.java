/*
 * Starts a chooser over an ACTION_PICK intent on external image media, titled from the
 * select_image string; the result comes back to the held activity under its request code.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.screen.camera.TakePhotoActivity;

/**
 * Gallery button: picks one or more images, which come back under PICK_IMAGE_REQUEST_CODE.
 */
public final class SelectPhotoClickListener implements View.OnClickListener {
    public final TakePhotoActivity activity;

    public SelectPhotoClickListener(TakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // This only asks the picker to allow several images; a picker that ignores the extra
        // returns one.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.select_image)), TakePhotoActivity.PICK_IMAGE_REQUEST_CODE);
    }
}
