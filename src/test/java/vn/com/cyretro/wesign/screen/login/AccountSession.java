package vn.com.cyretro.wesign.screen.login;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import stubs.server.StubServer;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.start.AppHost;

/** Test helper of the account part: the app started from its launcher up to the login screen. */
final class AccountSession {

    private AccountSession() {
    }

    static StubServer server() {
        return AppHost.server();
    }

    /** Starts the app signed out and waits for the login screen. */
    static AppHost openLogin() {
        // a new process: the cache binds to this test's preferences, empty
        MISACache.instance = null;
        AppHost host = AppHost.launch();
        host.waitForActivity(LoginActivity.class, 5000);
        host.settle();
        return host;
    }

    /** Types the credentials on the login screen and taps Log in. */
    static void logIn(AppHost host, String userName, String password) {
        LoginActivity login = (LoginActivity) host.current();
        login.ceiUserName.setText(userName);
        login.ceiPass.setText(password);
        host.click("ctvLogin");
    }

    /** The stub server's row of a user. */
    static JsonObject user(String id) {
        return server().state().find("users", "id", id);
    }

    /** The tenant of the e-signature token the app holds now. */
    static void assertTokenTenant(String tenantId) {
        JsonObject token = server().state().find("tokens", "id", MISACache.getInstance().getString("KEY_ACCESS_TOKEN"));
        assertEquals(tenantId, token.get("tenantId").getAsString());
    }
}
