package vn.com.cyretro.wesign.screen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.screen.login.selectTenant.SelectTenantActivity;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.screen.opt.VerifyOtpActivity;
import vn.com.cyretro.wesign.screen.opt.VerifyOtpFragment;
import vn.com.cyretro.wesign.start.AppHost;

/** Jobs 6 and 7: pick a company; log in with an OTP, a wrong one first, then by SMS another way. */
@RunWith(RobolectricTestRunner.class)
public class OtpAndTenantTest {

    @Before
    public void setUp() throws Exception {
        AccountSession.server().state().reset();
    }

    @Test
    public void userOfTwoCompaniesPicksOne() {
        AppHost host = AccountSession.openLogin();
        AccountSession.logIn(host, "binh.tran@example.com", "Binh@12345");
        host.waitForActivity(SelectTenantActivity.class, 5000);
        host.settle();
        host.click("Sao Mai Logistics Co.");
        host.click("ctvNext");
        host.waitForActivity(MainActivity.class, 5000);
        assertEquals("10000000-0000-4000-8000-000000000002", MISACache.getInstance().getString("KEY_TENANT_ID"));
        AccountSession.assertTokenTenant("10000000-0000-4000-8000-000000000002");
    }

    @Test
    public void wrongOtpWarnsThenCodeBySmsLogsIn() {
        AppHost host = AccountSession.openLogin();
        AccountSession.logIn(host, "chi.le@example.com", "Chi@12345");
        VerifyOtpActivity activity = host.waitForActivity(VerifyOtpActivity.class, 5000);
        host.settle();
        VerifyOtpFragment otp = (VerifyOtpFragment) activity.getSupportFragmentManager().getFragments().get(0);

        otp.ceiOTP.setText("000000x");
        host.click("ctvContinue");
        host.waitFor("the OTP warning", () -> host.screenText().contains("code is incorrect"), 5000);

        host.click("ctvOther");
        host.waitFor("the other ways", () -> host.screenText().contains("Get a code by SMS"), 5000);
        host.click("Get a code by SMS");
        host.waitFor("the SMS code", () -> "phone".equals(otpRow().get("type").getAsString()), 5000);

        otp.ceiOTP.setText(otpRow().get("code").getAsString());
        host.click("ctvContinue");
        host.waitForActivity(MainActivity.class, 5000);
        assertTrue(MISACache.getInstance().getBoolean("is_logined"));
        AccountSession.assertTokenTenant("10000000-0000-4000-8000-000000000001");
    }

    private static JsonObject otpRow() {
        return AccountSession.server().state().find("otps", "userId", "20000000-0000-4000-8000-000000000003");
    }
}
