/*
 * Covers the two login branches that stop before MainActivity: a user of more than one company
 * lands on SelectTenantActivity, and a user who needs a one-time code lands on VerifyOtpActivity.
 * Each test starts from a reset server through AccountSession.openLogin. Each ends by checking the
 * tenant of the newest token the server issued, so the chosen company or the accepted code is
 * proven on the server side and not only on the screen.
 */
package vn.com.cyretro.wesign.screen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.server.State;
import vn.com.cyretro.wesign.screen.login.selectTenant.SelectTenantActivity;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.screen.opt.VerifyOtpActivity;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** Pick a company; log in with an OTP, a wrong one first, then one sent by SMS another way. */
@RunWith(AppTestRunner.class)
public class OtpAndTenantTest {
    private static final String CHI = "20000000-0000-4000-8000-000000000003";

    @Test
    public void userOfTwoCompaniesPicksOne() throws Exception {
        AppHost host = AccountSession.openLogin();
        AccountSession.logIn(host, "binh.tran@example.com", "Binh@12345");
        host.waitForActivity(SelectTenantActivity.class, 5000);
        host.waitFor("the companies", () -> host.find("Sao Mai Logistics Co.") != null, 5000);
        assertTrue(host.screenText().contains("Choose a company"));
        // The Next button does not exist until a company is tapped, so finding it null here is
        // part of the check.
        assertNull(host.find("ctvNext"));
        host.click("Sao Mai Logistics Co.");
        host.click("ctvNext");
        host.waitForActivity(MainActivity.class, 5000);
        // The newest token's tenant must be SAO_MAI, the company that was tapped.
        assertEquals(AccountSession.SAO_MAI, AccountSession.tokenTenant("20000000-0000-4000-8000-000000000002"));
    }

    @Test
    public void wrongOtpWarnsThenCodeBySmsLogsIn() throws Exception {
        AppHost host = AccountSession.openLogin();
        AccountSession.logIn(host, "chi.le@example.com", "Chi@12345");
        host.waitForActivity(VerifyOtpActivity.class, 5000);
        // A malformed code must bring the warning, and no token may exist for CHI afterwards.
        host.type("ceiOTP", "000000x");
        host.click("ctvContinue");
        host.waitFor("the OTP warning", () -> host.screenText().contains("code is incorrect"), 5000);
        assertTrue(AppHost.server().state().where("tokens", "userId", CHI).isEmpty());

        host.click("ctvOther");
        host.waitFor("the other ways", () -> host.find("Get a code by SMS") != null, 5000);
        host.click("Get a code by SMS");
        // the server stores the code before it answers: the loading dialog closes on the answer
        host.waitFor("the SMS code", () -> "phone".equals(State.str(otp(), "type")) && host.find("imgLoading") == null, 5000);
        // The code typed is read back from CHI's otps row, which after the SMS request carries the
        // type phone.
        host.type("ceiOTP", State.str(otp(), "code"));
        host.click("ctvContinue");
        host.waitForActivity(MainActivity.class, 5000);
        assertEquals(AccountSession.CYRETRO, AccountSession.tokenTenant(CHI));
    }

    /**
     * Looks up CHI's otps row on each call, so every poll sees the row's current type and code.
     */
    private static com.google.gson.JsonObject otp() {
        return AppHost.server().state().find("otps", "userId", CHI);
    }
}
