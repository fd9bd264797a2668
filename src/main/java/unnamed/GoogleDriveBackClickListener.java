/*
 * Click listener that ends the given ChildGoogleDriveActivity by calling finish on it, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.add.googledrive.ChildGoogleDriveActivity;

public final class GoogleDriveBackClickListener implements View.OnClickListener {
    public final ChildGoogleDriveActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public GoogleDriveBackClickListener(ChildGoogleDriveActivity childGoogleDriveActivity) {
        this.activity = childGoogleDriveActivity;
    }
}
