package vn.com.cyretro.wesign.screen.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.server.StubServer;
import vn.com.cyretro.wesign.screen.login.LoginActivity;
import vn.com.cyretro.wesign.start.AppHost;

/** Test helper of the main part: the app started from its launcher and signed in on its login screen. */
final class MainSession {
    static final String AN = "20000000-0000-4000-8000-000000000001";
    static final String NDA = "30000000-0000-4000-8000-000000000004";

    private MainSession() {
    }

    static StubServer server() {
        return AppHost.server();
    }

    /** Starts the app signed out, types the credentials on the login screen and taps Log in. */
    static AppHost signIn(String userName, String password) {
        AppHost host = AppHost.launch();
        host.waitForActivity(LoginActivity.class, 5000);
        host.type("ceiUserName", userName);
        host.type("ceiPass", password);
        host.click("ctvLogin");
        return host;
    }

    /** Signs An in, waits for the main screen and taps away the home's first-run tip, which covers the screen. */
    static AppHost signInAn() {
        AppHost host = signIn("an.nguyen@example.com", "An@12345");
        host.waitForActivity(MainActivity.class, 8000);
        host.waitFor("the home's tip", () -> host.find("tvMessage") != null, 5000);
        host.click("tvMessage");
        return host;
    }

    /** Taps "+" and answers the files permission prompt that the app raises once the licence check has answered. */
    static void add(AppHost host, boolean allow) {
        host.click("cvAdd");
        host.waitFor("the permission prompt", () -> {
            try {
                if (allow) host.allow(); else host.deny();
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        }, 5000);
    }

    /** An refuses the document on the web app (another device): the server changes, not this app. */
    /** Refuses on the web every document that waits for An's turn; gives how many the server took. */
    static int refuseAllOnTheWeb() throws Exception {
        int refused = 0;
        for (JsonObject p : server().state().table("participants")) {
            JsonObject doc = server().state().find("documents", "id", p.get("documentId").getAsString());
            if ("an.nguyen@example.com".equals(p.get("email").getAsString()) && p.get("status").getAsInt() == 0
                    && doc.get("status").getAsInt() == 0 && !doc.get("typeDraft").getAsBoolean()) {
                try {
                    refuseOnTheWeb(doc.get("id").getAsString());
                    refused++;
                } catch (java.io.IOException notHisTurn) {
                    // the server refuses a refusal before An's turn
                }
            }
        }
        return refused;
    }

    static void refuseOnTheWeb(String documentId) throws Exception {
        String base = server().baseUrl();
        JsonObject login = call("POST", base + "/APIS/AuthenAPI/api/Account/login",
                "{\"userName\":\"an.nguyen@example.com\",\"password\":\"An@12345\"}", null, null);
        String session = login.getAsJsonObject("data").getAsJsonObject("userInfoPlatform").get("sessionID").getAsString();
        String token = call("GET", base + "/wesign/api/amiswesignauth/api/auth/token", null, session, null).get("accessToken").getAsString();
        call("POST", base + "/wesign/api/signmanagement/api/v1/emails/reject",
                "{\"documentId\":\"" + documentId + "\",\"rejectContent\":\"Wrong terms\",\"typeReject\":1}", session, token);
    }

    private static JsonObject call(String method, String url, String body, String sessionId, String bearer) throws Exception {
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
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        }
    }
}
