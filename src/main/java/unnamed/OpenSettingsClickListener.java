/*
 * Dialog button handler that dismisses the dialog and opens the system's application-details
 * settings page for the app's own package. Any failure is passed to the shared exception handler.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.main.MainActivity;

public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final MainActivity mainActivity;

    public OpenSettingsClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
            // Uri.fromParts yields a URI such as "package:com.example.app", which the settings
            // action uses to choose the app.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", mainActivity.getBaseContext().getPackageName(), null));
            // FLAG_ACTIVITY_NEW_TASK lets the settings page start as its own task rather than
            // inside this activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainActivity.startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e, "IncomingCallActivity  showAlerNotifyNeverAskAgain");
        }
    }
}
