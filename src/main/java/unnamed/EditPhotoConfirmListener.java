/*
 * Confirm-dialog callback for the photo editor. On yes it serializes the activity's image list to
 * JSON with Gson, returns it under the list key with the exit result code, and closes the editor;
 * no does nothing.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;

import vn.com.cyretro.wesign.customview.DialogConfirm;
import vn.com.cyretro.wesign.screen.camera.EditPhotoActivity;
import vn.com.cyretro.wesign.screen.camera.TakePhotoActivity;

public class EditPhotoConfirmListener implements DialogConfirm.IOnClickConfirm
{

    public final EditPhotoActivity activity;

    public EditPhotoConfirmListener(EditPhotoActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void yesClick() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(TakePhotoActivity.LIST_IMAGE, new Gson().toJson(activity.imageItems));
        activity.setResult(TakePhotoActivity.EXIT_RESULT_CODE, returnIntent);
        activity.finish();
    }

    @Override
    public void noClick() {
    }
}
