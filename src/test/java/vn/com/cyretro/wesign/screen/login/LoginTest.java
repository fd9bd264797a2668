/*
 * Drives the login screen end to end through AppHost. Each test starts signed out through
 * AccountSession.openLogin, which resets the server's state, then types credentials and checks
 * both the screen and the rows the server recorded. Success is judged by the tenant of the newest
 * token for AN and by a deviceTokens row. Failures are judged by screen text, the user's failCount
 * and staying on LoginActivity. host.restart shows that a chosen language survives a relaunch.
 */
package vn.com.cyretro.wesign.screen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.server.State;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** Log in with user name and password, with the error cases the code handles; the language. */
@RunWith(AppTestRunner.class)
public class LoginTest {

    @Test
    public void logsInToMainAndRegistersTheDevice() throws Exception {
        AppHost host = AccountSession.openLogin();
        AccountSession.logIn(host, "an.nguyen@example.com", "An@12345");
        host.waitForActivity(MainActivity.class, 5000);
        assertEquals(AccountSession.CYRETRO, AccountSession.tokenTenant(AccountSession.AN));
        // The device row is polled for up to 5000 ms rather than asserted, because reaching
        // MainActivity does not show that the registration request has been answered.
        host.waitFor("the device's token", () -> !AppHost.server().state().where("deviceTokens", "userId", AccountSession.AN).isEmpty(), 5000);
    }

    @Test
    public void emptyPasswordSendsNothingWrongPasswordTellsTriesLeft() throws Exception {
        AppHost host = AccountSession.openLogin();
        // Drains the requests recorded so far, so the isEmpty check below sees only requests made
        // after the empty-password tap.
        host.requests();
        AccountSession.logIn(host, "an.nguyen@example.com", "");
        assertTrue(host.screenText().contains("Please enter your password"));
        assertTrue(host.requests().isEmpty());

        AccountSession.logIn(host, "an.nguyen@example.com", "wrong-password");
        host.waitFor("the tries left", () -> host.screenText().contains("wrong 04 times"), 5000);
        // One wrong password brings the stored failCount to 1, while the screen reports the tries
        // left.
        assertEquals(1, State.num(AccountSession.user(AccountSession.AN), "failCount"));
        assertTrue(host.current() instanceof LoginActivity);
    }

    @Test
    public void accountWithoutTheAppIsRefused() throws Exception {
        AppHost host = AccountSession.openLogin();
        AccountSession.logIn(host, "em.vo@example.com", "Em@12345");
        host.waitFor("the refusal", () -> host.screenText().contains("not authorized to access"), 5000);
        assertTrue(host.current() instanceof LoginActivity);
        // An empty tokens list for this user id shows the refusal came before any e-signature
        // token was issued.
        assertTrue(AppHost.server().state().where("tokens", "userId", "20000000-0000-4000-8000-000000000005").isEmpty());
    }

    @Test
    public void languageChosenOnLoginStaysAfterARestart() throws Exception {
        AppHost host = AccountSession.openLogin();
        host.click("ctvLanguage");
        host.click("Tiếng Việt");
        host.waitFor("the Vietnamese screen", () -> host.screenText().contains("Đăng nhập"), 5000);
        assertNotNull(host.find("Quên mật khẩu?"));

        host.restart();
        host.waitForActivity(LoginActivity.class, 5000);
        // After the restart the screen must still be in the chosen language: its label shows and
        // the English button text does not.
        assertTrue(host.screenText().contains("Tiếng Việt"));
        assertFalse(host.screenText().contains("Log in"));
    }
}
