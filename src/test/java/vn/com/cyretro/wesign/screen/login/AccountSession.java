package vn.com.cyretro.wesign.screen.login;

import com.google.gson.JsonObject;

import java.util.List;

import stubs.server.State;
import vn.com.cyretro.wesign.start.AppHost;

/** Test helper of the account part: the app started from its launcher up to the login screen, and the server's rows. */
final class AccountSession {
    static final String AN = "20000000-0000-4000-8000-000000000001";
    static final String CYRETRO = "10000000-0000-4000-8000-000000000001";
    static final String SAO_MAI = "10000000-0000-4000-8000-000000000002";

    private AccountSession() {
    }

    /** Starts the app signed out, as after its install, and waits for the login screen. */
    static AppHost openLogin() throws Exception {
        AppHost.server().state().reset();
        AppHost host = AppHost.launch();
        host.waitForActivity(LoginActivity.class, 5000);
        return host;
    }

    /** Types the credentials on the login screen and taps Log in. */
    static void logIn(AppHost host, String userName, String password) {
        host.type("ceiUserName", userName);
        host.type("ceiPass", password);
        host.click("ctvLogin");
    }

    /** Closes the tip that the main screen shows over its tabs at the first start. */
    static void closeTip(AppHost host) {
        host.waitFor("the tip", () -> host.find("Documents waiting for your signature") != null, 5000);
        host.back();
    }

    /** The stub server's row of a user. */
    static JsonObject user(String id) {
        return AppHost.server().state().find("users", "id", id);
    }

    /** The tenant of the newest e-signature token that the server issued to the user. */
    static String tokenTenant(String userId) {
        List<JsonObject> tokens = AppHost.server().state().where("tokens", "userId", userId);
        return tokens.isEmpty() ? null : State.str(tokens.get(tokens.size() - 1), "tenantId");
    }

    /** The newest mail that the server sent to an address. */
    static String mailTo(String address) {
        List<JsonObject> mails = AppHost.server().state().where("mails", "to", address);
        return State.str(mails.get(mails.size() - 1), "text");
    }
}
