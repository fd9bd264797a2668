/*
 * Handles the result of a license check from MainActivity: both outcomes hide the loading dialog,
 * and only continuedUse then opens the add-document bottom sheet.
 */
package unnamed;

import vn.com.cyretro.wesign.screen.license.ICallbackCheckLicense;
import vn.com.cyretro.wesign.screen.main.MainActivity;

public class MainLicenseCallback implements ICallbackCheckLicense {
    public final MainActivity activity;

    public MainLicenseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void continuedUse() {
        activity.hideDialogLoading();
        MainActivity instance = MainActivity.mainTabActivity;
        activity.showAddDocumentBottomSheet();
    }

    @Override
    public void stopUsing() {
        activity.hideDialogLoading();
    }
}
