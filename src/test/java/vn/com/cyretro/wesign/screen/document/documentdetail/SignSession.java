package vn.com.cyretro.wesign.screen.document.documentdetail;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.server.State;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.screen.document.DocsSession;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;
import vn.com.cyretro.wesign.start.AppHost;

/** Test helper of the signing jobs: an.nguyen signed in, and the NDA (her turn) opened to sign. */
final class SignSession {
    static final String NDA = "30000000-0000-4000-8000-000000000004";
    static final String NDA_POSITION = "60000000-0000-4000-8000-000000000003";

    private SignSession() {
    }

    static AppHost login() throws Exception {
        AppHost.server().state().reset();
        return DocsSession.login();
    }

    /** The NDA opened to sign, with its box on the page and an's default signature loaded. */
    static SignDocumentFragment openNda(AppHost host) {
        SignDocumentFragment fragment = open(host);
        host.waitFor("signature", () -> fragment.electronicSignature != null, 5000);
        host.waitFor("box on the page", () -> fragment.positionSignatures.get(0).getViewSignature() != null, 5000);
        return fragment;
    }

    /**
     * The NDA opened to sign as a user opens it: the Docs tab, the box of what waits for her signature,
     * the NDA row's sign button; with its positions and an's signatures loaded.
     */
    static SignDocumentFragment open(AppHost host) {
        DocsSession docs = new DocsSession(host);
        docs.openBox("itemWaitingForMeSign");
        docs.row(docs.shown("Non-disclosure agreement")).findViewById(R.id.smOptionRight).performClick();
        SignDocumentActivity activity = host.waitForActivity(SignDocumentActivity.class, 5000);
        host.waitFor("document loaded", () -> activity.documentLoaded, 10000);
        SignDocumentFragment fragment = activity.signDocumentFragment;
        host.waitFor("positions", () -> fragment.positionSignatures.size() == 1, 5000);
        host.waitFor("signatures", () -> fragment.signatures != null, 5000);
        return fragment;
    }

    /** A finger's tap on a view that reads touches. */
    static void tap(AppHost host, View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        host.settle();
    }

    /** What the remote-signing login page does in a browser: it leads to the app's redirect address with a code. */
    private static String follow(String url) throws Exception {
        return http("GET", url).replaceAll("(?s).*href=\"([^\"]*)\".*", "$1").replace("&amp;", "&");
    }

    /** The remote-signing provider's login page, in the app's web view, leads to the app's redirect address with a code. */
    static void logInOnProviderPage() throws Exception {
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, follow(Shadows.shadowOf(web).getLastLoadedUrl()));
    }

    static JsonObject row(String table, String id) {
        return AppHost.server().state().find(table, "id", id);
    }

    static boolean ndaPositionSigned() {
        return State.bool(row("positions", NDA_POSITION), "signed");
    }

    /** A request to the stub server (a path or an address), as a browser or the companion app makes it; the answer's text. */
    static String http(String method, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(path.startsWith("http") ? path : AppHost.server().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
