/*
 * Exercises the three password flows reached from login: recovery by employee code, reset on the
 * web page, and the forced change at first login. Checks read the user's row on the server, so a
 * new password counts only once it is stored there. AccountSession.mailTo links the server's
 * outgoing mail to what the test types or compares. The recovered password is also used to log in
 * again.
 */
package vn.com.cyretro.wesign.screen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.server.State;
import vn.com.cyretro.wesign.screen.login.forgotpassword.ForgotPasswordWebviewActivity;
import vn.com.cyretro.wesign.screen.login.recoverpassword.RecoverPasswordActivity;
import vn.com.cyretro.wesign.screen.login.settingpasword.SettingPasswordActivity;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** Recover by employee code, reset on the web page, set a password at first login. */
@RunWith(AppTestRunner.class)
public class PasswordTest {
    private static final String DUNG = "20000000-0000-4000-8000-000000000004";

    @Test
    public void recoverByEmployeeCodeMailsANewPassword() throws Exception {
        AppHost host = AccountSession.openLogin();
        host.click("ctvForgotPass");
        host.waitForActivity(RecoverPasswordActivity.class, 3000);
        // Confirm with an empty field is caught on the screen first; an unknown code then gets a
        // refusal, and only a known code returns to login.
        host.click("btnConfirm");
        assertTrue(host.screenText().contains("You have not entered the employee code"));
        host.type("edtEmployeeCode", "NV999");
        host.click("btnConfirm");
        host.waitFor("the wrong code", () -> host.screenText().contains("The employee code is incorrect"), 5000);

        host.type("edtEmployeeCode", "NV001");
        host.click("btnConfirm");
        host.waitForActivity(LoginActivity.class, 5000);
        // The newest mail to the account holds the new password itself, which must equal the
        // stored password and must log in.
        String mailed = AccountSession.mailTo("an.nguyen@example.com");
        assertEquals(mailed, State.str(AccountSession.user(AccountSession.AN), "password"));
        AccountSession.logIn(host, "an.nguyen@example.com", mailed);
        host.waitForActivity(MainActivity.class, 5000);
    }

    @Test
    public void resetOnTheWebPageWithTheMailedCode() throws Exception {
        AppHost host = AccountSession.openLogin();
        host.type("ceiUserName", "an.nguyen@example.com");
        host.click("ctvForgotPass");
        host.waitForActivity(ForgotPasswordWebviewActivity.class, 3000);
        // A weak password is refused: the web page stays open and the stored password is still the
        // old one.
        host.web("code=" + AccountSession.mailTo("an.nguyen@example.com"), "password=weak");
        assertTrue(host.current() instanceof ForgotPasswordWebviewActivity);
        assertEquals("An@12345", State.str(AccountSession.user(AccountSession.AN), "password"));

        // Back and Forgot password open a fresh page; mailTo reads the newest mail, so the code
        // sent is the latest one.
        host.back();
        host.click("ctvForgotPass");
        host.waitForActivity(ForgotPasswordWebviewActivity.class, 3000);
        host.web("code=" + AccountSession.mailTo("an.nguyen@example.com"), "password=New@12345");
        host.waitForActivity(LoginActivity.class, 5000);
        assertTrue(host.screenText().contains("Password changed successfully"));
        assertEquals("New@12345", State.str(AccountSession.user(AccountSession.AN), "password"));
    }

    @Test
    public void firstLoginSetsAStrongPasswordThenOpensMain() throws Exception {
        AppHost host = AccountSession.openLogin();
        AccountSession.logIn(host, "dung.pham@example.com", "Dung@12345");
        host.waitForActivity(SettingPasswordActivity.class, 5000);
        // All-lowercase "abcdefgh" is refused with a message naming the rule, and the confirm
        // field is still empty.
        host.type("edtNewPassword", "abcdefgh");
        host.click("btnConfirm");
        assertTrue(host.screenText().contains("at least 8 characters"));

        host.type("edtNewPassword", "Dung@2024!");
        host.type("edtConfirmPassword", "Dung@2024!");
        host.click("btnConfirm");
        host.waitFor("the success dialog", () -> host.find("tvDone") != null, 5000);
        host.click("tvDone");
        host.waitForActivity(MainActivity.class, 5000);
        // Both the cleared isFirstTimeLogin flag and the new password must be stored in DUNG's
        // row.
        assertFalse(State.bool(AccountSession.user(DUNG), "isFirstTimeLogin"));
        assertEquals("Dung@2024!", State.str(AccountSession.user(DUNG), "password"));
    }
}
