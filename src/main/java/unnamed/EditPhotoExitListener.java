/*
 * Exit button handler for the photo editing screen: it asks for confirmation when edited images
 * exist, and otherwise closes the screen at once.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.DialogConfirm;
import vn.com.cyretro.wesign.screen.camera.EditPhotoActivity;
import vn.com.cyretro.wesign.screen.camera.TakePhotoActivity;

public final class EditPhotoExitListener implements View.OnClickListener {
    public final EditPhotoActivity activity;

    public EditPhotoExitListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // With images present, the confirm dialog's listener decides what happens next, so the
        // activity is not finished here.
        if (activity.imageItems.size() > 0) {
            String message = activity.getString(R.string.message_wanning_exit_photo_edit);
            String title = activity.getString(R.string.tab_notify);
            DialogConfirm dialog = DialogConfirm.newInstance(message, title);
            dialog.setIOnClickConfirm(new EditPhotoConfirmListener(activity));
            dialog.show(activity.getSupportFragmentManager(), "DialogConfirm");
        } else {
            Intent intent = new Intent();
            // The empty intent only carries EXIT_RESULT_CODE back to the caller before finishing.
            activity.setResult(TakePhotoActivity.EXIT_RESULT_CODE, intent);
            activity.finish();

        }
    }
}
