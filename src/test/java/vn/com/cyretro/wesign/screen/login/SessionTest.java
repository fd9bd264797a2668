package vn.com.cyretro.wesign.screen.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.screen.login.selectTenant.SelectTenantActivity;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.start.AppHost;

/** Jobs 9-11: silent re-login after a 401, log out, switch company. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Before
    public void setUp() throws Exception {
        AccountSession.server().state().reset();
    }

    private static AppHost loggedIn(String userName, String password) {
        AppHost host = AccountSession.openLogin();
        AccountSession.logIn(host, userName, password);
        return host;
    }

    @Test
    public void expiredTokenIsRenewedSilently() {
        AppHost host = loggedIn("an.nguyen@example.com", "An@12345");
        host.waitForActivity(MainActivity.class, 5000);
        String old = MISACache.getInstance().getString("KEY_ACCESS_TOKEN");
        AccountSession.server().state().table("tokens").clear();
        MISACache.getInstance().clear("USER_INFO");

        MISACommon.getUserInfoFromServer(host.current());
        host.waitFor("the fetch after the re-login", () -> MISACommon.getUserInfoInCache() != null, 10000);
        assertNotEquals(old, MISACache.getInstance().getString("KEY_ACCESS_TOKEN"));
        AccountSession.assertTokenTenant("10000000-0000-4000-8000-000000000001");
    }

    @Test
    public void logoutForgetsTheSessionAndTheDevice() {
        AppHost host = loggedIn("an.nguyen@example.com", "An@12345");
        host.waitForActivity(MainActivity.class, 5000);
        JsonObject device = new JsonObject();
        device.addProperty("userId", "20000000-0000-4000-8000-000000000001");
        device.addProperty("deviceId", MISACommon.getDeviceId());
        device.addProperty("deviceToken", "push-token");
        AccountSession.server().state().insert("deviceTokens", device);

        host.click("More");
        host.click("cimLogout");
        host.waitForActivity(LoginActivity.class, 5000);
        assertFalse(MISACache.getInstance().getBoolean("is_logined"));
        host.waitFor("the device to be unregistered", () -> AccountSession.server().state().table("deviceTokens").isEmpty(), 5000);
    }

    @Test
    public void switchCompanyFromTheMoreTab() {
        AppHost host = loggedIn("binh.tran@example.com", "Binh@12345");
        host.waitForActivity(SelectTenantActivity.class, 5000);
        host.settle();
        host.click("Cyretro Trading JSC");
        host.click("ctvNext");
        MainActivity main = host.waitForActivity(MainActivity.class, 5000);
        host.click("More");

        host.click("cimChangeTenant");
        host.waitFor("the company sheet", () -> host.find("Sao Mai Logistics Co.") != null, 5000);
        host.click("Sao Mai Logistics Co.");
        host.click("ctvAccept");
        host.waitFor("the switch", () -> MISACache.getInstance().getString(MISAConstant.USER_INFO_PLATFORM).contains("10000000-0000-4000-8000-000000000002"), 5000);
        host.waitFor("a new main screen", () -> host.current() instanceof MainActivity && host.current() != main, 5000);
        AccountSession.assertTokenTenant("10000000-0000-4000-8000-000000000002");
    }
}
