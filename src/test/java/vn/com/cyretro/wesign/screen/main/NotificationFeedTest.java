/*
 * Checks the notification feed against the reset stub server's notifications table. One test marks
 * all notifications read from the toolbar icon and waits until every server row has isRead and the
 * badge is gone. Another opens an already read notification and expects the badge still to show
 * "1". The third signs in with a second account through tenant selection and expects the empty
 * feed message.
 */
package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.server.State;
import vn.com.cyretro.wesign.screen.login.selectTenant.SelectTenantActivity;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** The notification feed, its unread badge, and mark all read. */
@RunWith(AppTestRunner.class)
public class NotificationFeedTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
    }

    @Test
    public void feedAndReadAll() {
        AppHost host = MainSession.signInAn();
        host.waitFor("the unread badge", () -> host.find("1") != null, 5000);
        host.click("Notifications");
        // Waiting for the second row's content view makes sure at least two notifications have
        // loaded.
        host.waitFor("the feed", () -> host.find("tvContent#2") != null, 5000);
        // The toolbar's right icon marks every notification read.
        host.click("ivRightToolbar");
        // Polls the server's rows rather than the screen, because the badge only clears after the
        // server accepts the change.
        host.waitFor("all read", () -> MainSession.server().state().table("notifications").stream()
                .allMatch(row -> State.bool(row, "isRead")), 5000);
        host.waitFor("no badge", () -> host.find("1") == null, 5000);
    }

    /** A notification already read opens its document and leaves the unread badge as it was. */
    @Test
    public void readNotificationKeepsTheBadge() {
        AppHost host = MainSession.signInAn();
        host.waitFor("the unread badge", () -> host.find("1") != null, 5000);
        host.click("Notifications");
        host.waitFor("the feed", () -> host.find("tvContent#2") != null, 5000);
        host.click("tvContent#2"); // Price quotation Q2 refused, read already
        // Any activity other than MainActivity counts as the document screen having opened.
        host.waitFor("its document", () -> !(host.current() instanceof MainActivity), 5000);
        host.back();
        host.waitForActivity(MainActivity.class, 5000);
        // The badge keeps its count of 1, because the tapped notification was already read.
        assertNotNull(host.find("1"));
    }

    @Test
    public void emptyFeedSaysSo() {
        // Unlike signInAn, this account passes through tenant selection before the main screen.
        AppHost host = MainSession.signIn("binh.tran@example.com", "Binh@12345");
        host.waitForActivity(SelectTenantActivity.class, 5000);
        host.click("Cyretro Trading JSC");
        host.click("ctvNext");
        host.waitForActivity(MainActivity.class, 8000);
        // The home may first show a tvMessage view, which is tapped away only when present; the
        // wait accepts either view.
        host.waitFor("the home", () -> host.find("tvMessage") != null || host.find("Notifications") != null, 5000);
        if (host.find("tvMessage") != null) {
            host.click("tvMessage");
        }
        host.click("Notifications");
        host.waitFor("the empty feed", () -> host.find("No notifications") != null, 5000);
        // With no notifications there is no row content view, while the page title stays.
        assertNull(host.find("tvContent"));
        assertNotNull(host.find("tvCenterToolbar"));
    }
}
