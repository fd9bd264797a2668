package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.add.googledrive.ListGoogleDriveActivity;

/**
 * Back button of the Google Drive list: closes the screen.
 */
public final class BackClickListener4 implements View.OnClickListener {
    public final ListGoogleDriveActivity activity;

    public BackClickListener4(ListGoogleDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
