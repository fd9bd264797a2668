package vn.com.cyretro.wesign.screen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.start.AppHost;

/** Jobs 1-3: the start routes to the login screen, log in with its error cases, the language. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        AccountSession.server().state().reset();
    }

    @Test
    public void startShowsLoginThenLogsInToMain() {
        AppHost host = AccountSession.openLogin();
        AccountSession.logIn(host, "an.nguyen@example.com", "An@12345");
        host.waitForActivity(MainActivity.class, 5000);
        assertTrue(MISACache.getInstance().getBoolean("is_logined"));
        assertEquals("20000000-0000-4000-8000-000000000001", MISACommon.getUserId());
        AccountSession.assertTokenTenant("10000000-0000-4000-8000-000000000001");
    }

    @Test
    public void wrongPasswordTellsTriesLeftAndEmptyPasswordSendsNothing() {
        AppHost host = AccountSession.openLogin();
        AccountSession.logIn(host, "an.nguyen@example.com", "");
        assertTrue(host.screenText().contains("Please enter your password"));
        assertTrue(AccountSession.server().state().table("platformTokens").isEmpty());

        AccountSession.logIn(host, "an.nguyen@example.com", "wrong-password");
        LoginActivity login = (LoginActivity) host.current();
        host.waitFor("the tries left", () -> login.tvLoginError.getText().toString().contains("04"), 5000);
        assertFalse(MISACache.getInstance().getBoolean("is_logined"));
    }

    @Test
    public void accountWithoutTheAppIsRefused() {
        AppHost host = AccountSession.openLogin();
        AccountSession.logIn(host, "em.vo@example.com", "Em@12345");
        host.waitFor("the refusal", () -> host.screenText().contains("not authorized to access"), 5000);
        assertTrue(host.current() instanceof LoginActivity);
    }

    @Test
    public void languageChosenOnLoginBecomesTheAppLanguage() {
        AppHost host = AccountSession.openLogin();
        MISACache.getInstance().putString(MISAConstant.CACHE_LANGUAGE, "en-US");
        host.click("ctvLanguage");
        host.click("Tiếng Việt");
        assertEquals("vi-VN", MISACache.getInstance().getString(MISAConstant.CACHE_LANGUAGE));
        host.settle();
        assertEquals("Tiếng Việt", ((LoginActivity) host.current()).ctvLanguage.getText().toString());
    }
}
