/*
 * Grants media control when the remote user holds MEDIA_CONTENT_CONTROL, and otherwise defers to
 * the MediaSessionManagerBase check.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.media.MediaSessionManager;

@RequiresApi(21)
public class MediaControlPermissionChecker extends MediaSessionManagerBase {

    public MediaControlPermissionChecker(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public boolean hasMediaControlPermission(
            @NonNull MediaSessionManager.b remoteUser) {
        // Checks the permission against the two identifiers taken from the remote user, in the
        // argument order of Context.checkPermission.
        boolean isMediaControlGranted = context.checkPermission(
                "android.permission.MEDIA_CONTENT_CONTROL", remoteUser.b(),
                remoteUser.a())
                == PackageManager.PERMISSION_GRANTED;
        return isMediaControlGranted || super.hasMediaControlPermission(remoteUser);
    }
}
