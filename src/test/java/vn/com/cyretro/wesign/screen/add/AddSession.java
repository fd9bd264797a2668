package vn.com.cyretro.wesign.screen.add;

import android.Manifest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.customview.bottomsheet.BaseBottomSheet;
import vn.com.cyretro.wesign.customview.bottomsheet.BottomsheetItem;
import vn.com.cyretro.wesign.screen.document.DocsSession;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.DeviceStandIns;

/** Test helper of the add part: the app started from its launcher, signed in, on the main screen. */
public final class AddSession {

    private AddSession() {
    }

    /** Starts the app with the camera and storage granted and logs in through the login screen; the main screen. */
    public static AppHost openMain() throws Exception {
        AppHost.server().state().reset();
        DeviceStandIns.reset();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return DocsSession.login();
    }

    /** Taps the main screen's add button, then one row of the sheet that opens. */
    public static void add(AppHost host, CommonEnum.BottomSheetAddDocument row) {
        MainActivity main = (MainActivity) host.current();
        host.click("cvAdd");
        host.waitFor("the add sheet", () -> main.getSupportFragmentManager().findFragmentByTag("BaseBottomSheet") != null, 5000);
        BaseBottomSheet sheet = (BaseBottomSheet) main.getSupportFragmentManager().findFragmentByTag("BaseBottomSheet");
        sheet.onViewDetail(new BottomsheetItem(row, main), 0);
        host.settle();
    }
}
