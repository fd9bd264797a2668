package vn.com.cyretro.wesign.screen.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.server.StubServer;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.start.AppHost;

/**
 * Test helper of the main part: a signed-in session (the cache that the login screens leave,
 * filled from the stub server's own sign-in answers), then the app started from its launcher.
 */
final class MainSession {

    private MainSession() {
    }

    static StubServer server() {
        return AppHost.server();
    }

    /** Signs userName in against the stub server and stores the session as the login does. */
    static void signIn(String userName, String password) throws Exception {
        // a new process: the cache binds to this test's preferences, empty
        MISACache.instance = null;
        StubServer server = server();
        JsonObject login = call("POST", server.baseUrl() + "/APIS/AuthenAPI/api/Account/login",
                "{\"userName\":\"" + userName + "\",\"password\":\"" + password + "\"}", null, null);
        JsonObject platform = login.getAsJsonObject("data").getAsJsonObject("userInfoPlatform");
        String sessionId = platform.get("sessionID").getAsString();
        JsonObject token = call("GET", server.baseUrl() + "/wesign/api/amiswesignauth/api/auth/token", null, sessionId, null);
        String accessToken = token.get("accessToken").getAsString();
        JsonObject userInfo = call("GET", server.baseUrl() + "/wesign/api/amiswesignauth/api/auth/userinfo", null, sessionId, accessToken);
        MISACache cache = MISACache.getInstance();
        cache.putString("KEY_SESSION_ID", sessionId);
        cache.putString("KEY_ACCESS_TOKEN", accessToken);
        cache.putString("KEY_TENANT_ID", platform.get("tenantID").getAsString());
        cache.putString("USER_INFO", userInfo.toString());
        cache.putString("USER_INFO_PLATFORM", platform.toString());
        cache.putBoolean("is_logined", true);
    }

    /** Signs in, starts the app from its launcher and waits for the main screen. */
    static AppHost openMain(String userName, String password) throws Exception {
        signIn(userName, password);
        AppHost host = AppHost.launch();
        host.waitForActivity(MainActivity.class, 5000);
        host.settle();
        return host;
    }

    static JsonObject call(String method, String url, String body, String sessionId, String bearer) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (sessionId != null) c.setRequestProperty("x-sessionId", sessionId);
        if (bearer != null) c.setRequestProperty("Authorization", "Bearer " + bearer);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
