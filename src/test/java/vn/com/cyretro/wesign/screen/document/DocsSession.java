package vn.com.cyretro.wesign.screen.document;

import android.view.View;

import com.google.gson.JsonObject;

import stubs.server.State;
import stubs.server.StubServer;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.start.AppHost;

/**
 * Test helper of the document jobs: the app started from its launcher, an.nguyen signed in on its login
 * screen, the Docs tab opened with the user's taps; and the stub server's stored rows, read back.
 */
public final class DocsSession {
    public final AppHost host;

    /** Opens the Docs tab of the main screen that host shows. */
    public DocsSession(AppHost host) {
        this.host = host;
        host.click("Documents");
    }

    static StubServer server() {
        return AppHost.server();
    }

    /** Launches the app signed out (as after its install) and logs an.nguyen in on its login screen; the main screen. */
    public static AppHost login() {
        AppHost host = AppHost.launch();
        host.waitFor("the login screen", () -> host.find("ctvLogin") != null, 5000);
        host.type("ceiUserName", "an.nguyen@example.com");
        host.type("ceiPass", "An@12345");
        host.click("ctvLogin");
        host.waitForActivity(MainActivity.class, 10000);
        host.pass(500);
        return host;
    }

    /** The stub's data seeded again, an.nguyen logged in, the home's hint tapped away and the Docs tab opened. */
    static DocsSession open() throws Exception {
        server().state().reset();
        AppHost host = login();
        host.waitFor("the home's tip", () -> host.find("tvMessage") != null, 5000);
        host.click("tvMessage");
        DocsSession s = new DocsSession(host);
        s.see("Service agreement");
        return s;
    }

    /** Opens the box menu and taps a box's row (its id name, e.g. itemSent); its list loads. */
    void box(String row) {
        host.click("rlLeftToolbar");
        host.click(row);
        host.pass(300);
    }

    void see(String text) {
        host.waitFor(text + " on the screen", () -> host.find(text) != null, 5000);
    }

    /** Scrolls the list that shows `from` with a finger, up to five times, until the text shows. */
    void reach(String text, String from) {
        for (int i = 0; i < 5 && host.find(text) == null; i++) {
            host.swipe(from, "up");
            host.pass(200);
        }
        see(text);
    }

    void gone(String text) {
        host.waitFor(text + " off the screen", () -> host.find(text) == null, 5000);
    }

    /** Swipes a document's row to show its options and taps one: smOptionLeft (More) or smOptionRight. */
    void option(String document, String option) {
        see(document);
        host.swipe(document, "left");
        host.click(option);
    }

    /** The "More" menu of a document's row, and one of its items. */
    void menu(String document, String item) {
        option(document, "smOptionLeft");
        host.click(item);
    }

    /** The confirm dialog's right button; the dialog closes. */
    void confirm() {
        host.click("tvRight");
        host.waitFor("the dialog closed", () -> host.find("tvRight") == null, 5000);
    }

    /** The server's answers came and the NPS prompt that follows an action, if shown, is closed. */
    void answered() {
        host.waitFor("the answer", () -> host.find("imgLoading") == null, 5000);
        host.pass(500);
        if (host.find("tvTitleNPS") != null) host.click("ivClose");
    }

    /** A box opened (the signing tests' way in, until they tap their own). */
    public void openBox(String row) {
        box(row);
    }

    /** The document of the shown list whose name is given (the signing tests' way to a row). */
    public DocumentResponse shown(String name) {
        see(name);
        return docs().documentList.stream().filter(d -> name.equals(d.getName())).findFirst().get();
    }

    public View row(DocumentResponse document) {
        return host.row(docs().rcvData, docs().documentList.indexOf(document));
    }

    private DocumentListFragment docs() {
        return ((MainActivity) host.current()).docsFragment;
    }

    static JsonObject row(String table, String id) {
        return server().state().find(table, "id", id);
    }

    static int num(String table, String id, String field) {
        return State.num(row(table, id), field);
    }
}
