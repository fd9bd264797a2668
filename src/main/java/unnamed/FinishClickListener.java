/*
 * Closes the camera screen on any click by finishing the activity held from construction; the
 * clicked view is ignored.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.camera.TakePhotoActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final TakePhotoActivity activity;

    public FinishClickListener(TakePhotoActivity takePhotoActivity) {
        this.activity = takePhotoActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
