/*
 * Tests session lifetime. loggedIn opens a reset login screen and submits credentials.
 * tokensExpire empties the server's tokens table only once the server has gone quiet. After a
 * restart the app either renews its token silently, seen as a 401 followed by a login POST, or
 * ends the session when logging in again would need an OTP. Logout and company switching are
 * driven from the More tab, and each outcome is checked against server rows.
 */
package vn.com.cyretro.wesign.screen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import vn.com.cyretro.wesign.screen.login.selectTenant.SelectTenantActivity;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.screen.opt.VerifyOtpActivity;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** Silent re-login after a 401, log out, switch company. */
@RunWith(AppTestRunner.class)
public class SessionTest {

    /**
     * Does not wait for any screen, because the screen after login differs by account and each
     * caller waits for its own.
     */
    private static AppHost loggedIn(String userName, String password) throws Exception {
        AppHost host = AccountSession.openLogin();
        AccountSession.logIn(host, userName, password);
        return host;
    }

    /**
     * An hour later: the app's requests have long been answered (not one is still on its way to be refused), and the
     * server ends every e-signature token it issued (they expire).
     */
    private static void tokensExpire(AppHost host) {
        // Polls quiet(300) for up to 5000 ms: clearing tokens while a request is pending could
        // turn that request into a 401 the test did not cause.
        host.waitFor("the app's requests answered", () -> AppHost.server().quiet(300), 5000);
        // Clears the whole table, which ends every user's tokens and not only this user's.
        AppHost.server().state().table("tokens").clear();
    }

    @Test
    public void expiredTokenIsRenewedSilently() throws Exception {
        AppHost host = loggedIn("an.nguyen@example.com", "An@12345");
        host.waitForActivity(MainActivity.class, 5000);
        tokensExpire(host);
        // Drains earlier requests, so the list read after the restart holds only the renewal
        // traffic.
        host.requests();

        host.restart();
        host.waitForActivity(MainActivity.class, 5000);
        // tokenTenant stays null until a new token row exists, which after the clear only a
        // renewed login can write.
        host.waitFor("a new token", () -> AccountSession.tokenTenant(AccountSession.AN) != null, 10000);
        assertEquals(AccountSession.CYRETRO, AccountSession.tokenTenant(AccountSession.AN));
        host.pass(1000);
        List<String> requests = host.requests();
        // Both a 401 answer and a login POST must appear, which shows the renewal went through a
        // fresh login.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.matches(".* 401")));
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("POST /APIS/AuthenAPI/api/Account/login ")));
        assertFalse(host.screenText().contains("session has ended"));
    }

    @Test
    public void reLoginThatNeedsAnOtpEndsTheSession() throws Exception {
        AppHost host = loggedIn("chi.le@example.com", "Chi@12345");
        host.waitForActivity(VerifyOtpActivity.class, 5000);
        // The OTP typed is the newest mail sent to this address.
        host.type("ceiOTP", AccountSession.mailTo("chi.le@example.com"));
        host.click("ctvContinue");
        host.waitForActivity(MainActivity.class, 5000);
        tokensExpire(host);

        host.restart();
        host.waitFor("the session's end", () -> host.screenText().contains("session has ended"), 10000);
        // No token exists for this user id after the clear, since logging in again stopped at the
        // OTP.
        assertTrue(AppHost.server().state().where("tokens", "userId", "20000000-0000-4000-8000-000000000003").isEmpty());
    }

    @Test
    public void logoutForgetsTheSessionAndTheDevice() throws Exception {
        AppHost host = loggedIn("an.nguyen@example.com", "An@12345");
        host.waitForActivity(MainActivity.class, 5000);
        host.waitFor("the device's token", () -> !AppHost.server().state().where("deviceTokens", "userId", AccountSession.AN).isEmpty(), 5000);
        AccountSession.closeTip(host);
        host.click("More");
        // Three upward swipes bring the logout item into view in the More tab's scroll view.
        for (int i = 0; i < 3; i++) {
            host.swipe("scrollView", "up");
        }
        host.click("cimLogout");
        host.waitForActivity(LoginActivity.class, 5000);
        host.waitFor("the device to be unregistered", () -> AppHost.server().state().where("deviceTokens", "userId", AccountSession.AN).isEmpty(), 5000);
        // The restart lands on login again, so the ended session is not restored.
        host.restart();
        host.waitForActivity(LoginActivity.class, 5000);
    }

    @Test
    public void switchCompanyFromTheMoreTab() throws Exception {
        AppHost host = loggedIn("binh.tran@example.com", "Binh@12345");
        host.waitForActivity(SelectTenantActivity.class, 5000);
        host.waitFor("the companies", () -> host.find("Cyretro Trading JSC") != null, 5000);
        host.click("Cyretro Trading JSC");
        host.click("ctvNext");
        // Keeps the first main screen so that a new MainActivity instance can be told apart from
        // it after the switch.
        MainActivity main = host.waitForActivity(MainActivity.class, 5000);
        AccountSession.closeTip(host);
        host.click("More");

        host.click("cimChangeTenant");
        host.waitFor("the company sheet", () -> host.find("Sao Mai Logistics Co.") != null, 5000);
        host.click("Sao Mai Logistics Co.");
        host.click("ctvAccept");
        host.waitFor("a new main screen", () -> host.current() instanceof MainActivity && host.current() != main, 5000);
        assertEquals(AccountSession.SAO_MAI, AccountSession.tokenTenant("20000000-0000-4000-8000-000000000002"));
    }
}
