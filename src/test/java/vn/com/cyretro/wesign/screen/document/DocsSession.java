package vn.com.cyretro.wesign.screen.document;

import android.view.View;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.login.LoginActivity;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;
import vn.com.cyretro.wesign.start.AppHost;

/**
 * Test helper of the docs part: the app started from its launcher, signed in on its login screen,
 * on the Docs tab; and the stub server's document rows.
 */
public final class DocsSession {
    public final AppHost host;
    final MainActivity main;
    public final DocumentListFragment docs;

    /** Opens the Docs tab, on its first box, of the main screen that host shows. */
    public DocsSession(AppHost host) {
        this.host = host;
        this.main = (MainActivity) host.current();
        this.docs = main.docsFragment;
        host.click("Documents");
    }

    static StubServer server() {
        return AppHost.server();
    }

    /**
     * Launches the app signed out and logs an.nguyen in on its login screen; the main screen. The
     * stub server's rows stay as the caller left them.
     */
    public static AppHost login() {
        MISACache.instance = null; // signed out: the app starts on its login screen
        AppHost host = AppHost.launch();
        LoginActivity login = host.waitForActivity(LoginActivity.class, 5000);
        host.settle();
        login.ceiUserName.setText("an.nguyen@example.com");
        login.ceiPass.setText("An@12345");
        host.click("ctvLogin");
        host.waitForActivity(MainActivity.class, 10000);
        host.settle();
        return host;
    }

    /** Launches the app, logs an.nguyen in and opens the Docs tab on its first box. */
    static DocsSession open() {
        return new DocsSession(login());
    }

    /** Chooses a box in the side menu (R.id name of its row) and waits for its first page. */
    public void openBox(String row) {
        host.click("rlLeftToolbar");
        host.click(row);
        host.waitFor("box " + row, () -> !docs.swipeRefresh.isRefreshing() && docs.isFirstPageRequest == false, 5000);
    }

    /**
     * Runs an action on a row of the list and waits for the app to take the server's answer: its toast and,
     * after a success, the box loaded again.
     */
    void act(Runnable action) {
        int toasts = ShadowToast.shownToastCount();
        action.run();
        host.waitFor("the app's answer", () -> ShadowToast.shownToastCount() > toasts && !docs.isFirstPageRequest, 5000);
    }

    /** The row of the shown list whose name is given. */
    public DocumentResponse shown(String name) {
        host.waitFor(name + " in the list", () -> docs.documentList.stream().anyMatch(d -> name.equals(d.getName())), 5000);
        return docs.documentList.stream().filter(d -> name.equals(d.getName())).findFirst().get();
    }

    /** Scrolls the list, as a finger does, to the document's row and gives the row's view. */
    public View row(DocumentResponse document) {
        return host.row(docs.rcvData, docs.documentList.indexOf(document));
    }

    static JsonObject doc(String id) {
        return server().state().find("documents", "id", id);
    }
}
