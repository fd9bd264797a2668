/*
 * Opens the system location source settings screen from a dialog button click, using the context
 * given at construction; the button index is ignored.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public LocationSettingsClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
