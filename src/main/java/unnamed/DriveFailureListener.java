/*
 * Single shared failure callback for Google Play services tasks; on failure it reads the
 * drive-name key constant and takes no further action on the exception.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import vn.com.cyretro.wesign.screen.add.googledrive.ChildGoogleDriveActivity;

public final class DriveFailureListener implements OnFailureListener {
   public static final DriveFailureListener INSTANCE = new DriveFailureListener();

   @Override
   public final void onFailure(Exception it) {
      String driveNameKey = ChildGoogleDriveActivity.KEY_DRIVE_NAME;
   }
}
