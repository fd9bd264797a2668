package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.main.MainActivity;

/**
 * The centre "+" of the main screen: checks the licence for an upload, then opens the add-document
 * sheet (MainLicenseCallback).
 */
public final class AddDocumentClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AddDocumentClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showDiloagLoading();
        MISACommon.checkLicense(activity, CommonEnum.ActionBeforeCheckLicense.UPLOAD_DOCUMENT, new MainLicenseCallback(activity));
    }
}
