package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.camera.TakePhotoActivity;

/**
 * Shutter button: keeps the frame on show as a page.
 */
public final class TakePhotoClickListener implements View.OnClickListener {
    public final TakePhotoActivity activity;

    public TakePhotoClickListener(TakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.takePhoto();
    }
}
