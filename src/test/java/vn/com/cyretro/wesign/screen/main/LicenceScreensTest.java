package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import vn.com.cyretro.sdk.model.MISAWSSignCoreGetInfoLicenseRes;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.screen.license.ExceedNumberOfUsersActivity;
import vn.com.cyretro.wesign.screen.license.ExpirationOfSoftwareActivity;
import vn.com.cyretro.wesign.screen.license.ICallbackCheckLicense;
import vn.com.cyretro.wesign.start.AppHost;

/**
 * Job 20: the licence screens. The licence server refuses, so the app goes on without them (the
 * check reports a failed request); the screens are those that the check opens for a licence that
 * stops the user.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenceScreensTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
    }

    static final class Result implements ICallbackCheckLicense {
        String outcome;

        @Override
        public void continuedUse() {
            outcome = "continue";
        }

        @Override
        public void stopUsing() {
            outcome = "stop";
        }
    }

    static MISAWSSignCoreGetInfoLicenseRes licence(int dayAvailable, int account, int quantityUser) {
        return new Gson().fromJson("{\"licenseType\":" + CommonEnum.LicenseType.NORMAL.getValue() + ",\"dayAvailable\":" + dayAvailable
                + ",\"account\":" + account + ",\"quantityUser\":" + quantityUser + "}", MISAWSSignCoreGetInfoLicenseRes.class);
    }

    @Test
    public void limitsStopTheUser() throws Exception {
        AppHost host = MainSession.openMain("an.nguyen@example.com", "An@12345");
        MainActivity main = (MainActivity) host.current();
        assertTrue(host.current() instanceof MainActivity);

        Result expired = new Result();
        MISACommon.checkShowLicense(licence(-1, 10, 2), main, CommonEnum.ActionBeforeCheckLicense.OPEN_APP, expired);
        assertEquals("stop", expired.outcome);
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ExpirationOfSoftwareActivity.class.getName(), started.getComponent().getClassName());

        Result exceeded = new Result();
        MISACommon.checkShowLicense(licence(100, 5, 6), main, CommonEnum.ActionBeforeCheckLicense.LOGIN, exceeded);
        assertEquals("stop", exceeded.outcome);
        started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ExceedNumberOfUsersActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(6, started.getIntExtra(MISAConstant.KEY_QUANTITY_USER, 0));
    }

    @Test
    public void refusedCheckLetsTheUserGoOn() throws Exception {
        AppHost host = MainSession.openMain("an.nguyen@example.com", "An@12345");
        MainActivity main = (MainActivity) host.current();
        // the licence server refuses every request: the app reports it as a failed check, shows no licence screen
        Result refused = new Result();
        MISACommon.checkLicense(main, CommonEnum.ActionBeforeCheckLicense.UPLOAD_DOCUMENT, refused);
        host.waitFor("licence answer", () -> refused.outcome != null, 5000);
        assertEquals("continue", refused.outcome);
        host.settle();
        assertTrue(host.current() instanceof MainActivity);
    }
}
