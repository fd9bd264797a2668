package vn.com.cyretro.wesign.screen.document.documentdetail;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.server.State;
import vn.com.cyretro.wesign.screen.login.LoginActivity;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.start.AppHost;

/**
 * Test helper of the signing jobs, as build/start runs them: the app launched from its launcher with the seed's
 * data, an.nguyen logged in on its login screen, and a document that waits for her opened from the Docs tab.
 */
public final class SignSession {
    static final String AN = "20000000-0000-4000-8000-000000000001";

    private SignSession() {
    }

    /** The app launched signed out (as after its install), an.nguyen logged in on the login screen; the main screen. */
    public static AppHost login() throws Exception {
        AppHost.server().state().reset();
        AppHost host = AppHost.launch();
        host.waitForActivity(LoginActivity.class, 5000);
        host.type("ceiUserName", "an.nguyen@example.com");
        host.type("ceiPass", "An@12345");
        host.click("ctvLogin");
        host.waitForActivity(MainActivity.class, 10000);
        host.pass(1000);
        if (host.find("tvMessage") != null) {
            host.back(); // the tip on the documents that wait for her signature
        }
        return host;
    }

    /** The Docs tab, the document's row swiped open, its sign button: the signing screen, once its page shows a box. */
    static void open(AppHost host, String name) {
        host.click("Documents");
        host.waitFor(name + " listed", () -> host.find("ctvDocName") != null, 5000);
        for (int i = 0; i < 5 && host.find(name) == null; i++) {
            host.swipe("rcvData", "up");
        }
        host.swipe(name, "left");
        host.click("smOptionRight");
        host.waitForActivity(SignDocumentActivity.class, 5000);
        host.waitFor("a box on the page", () -> host.find("containerSign") != null, 10000);
        host.pass(1000); // her signatures load for the boxes
    }

    /** The text that the view of that id name shows. */
    static String text(AppHost host, String id) {
        View view = host.find(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    public static JsonObject row(String table, String id) {
        return AppHost.server().state().find(table, "id", id);
    }

    static boolean signed(String position) {
        return State.bool(row("positions", position), "signed");
    }

    /** The provider's login page that the app's web view shows: its link leads back to the app with a code. */
    static void logInOnProviderPage(AppHost host) {
        host.web();
    }

    /** A request to the stub server, as the companion signing app makes it; the answer's text. */
    static String companion(String method, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
