package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.State;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** A push message shows a notification; its tap opens the document and marks the notification read. */
@RunWith(AppTestRunner.class)
public class PushMessageTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
    }

    static String message(String documentId) {
        // Builds the push payload as JSON. Its NotificationID n-1 is the server row that the tap
        // must mark read, and document_id names the document to open.
        return "{\"title\":\"Document to sign\",\"body\":\"Non-disclosure agreement is waiting for your signature.\","
                + "\"document_id\":\"" + documentId + "\",\"SubType\":\"5\",\"NotificationID\":\"n-1\"}";
    }

    static Notification shown() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the first active notification, so the test needs at least one to have been posted;
        // with none the array index throws.
        return manager.getActiveNotifications()[0].getNotification();
    }

    @Test
    public void tapWithTheAppClosedOpensTheDocument() {
        AppHost host = MainSession.signInAn();
        host.pass(1000); // the main screen's answers come before the user leaves the app
        host.back();
        // Back from the main screen leaves the app with no current activity, so the tap must start
        // it anew.
        assertNull(host.current());
        host.push(message(MainSession.NDA));
        assertEquals("Document to sign", String.valueOf(shown().extras.get(Notification.EXTRA_TITLE)));
        // Taps the posted notification.
        host.notification();
        host.waitForActivity(SignDocumentActivity.class, 8000);
        host.waitFor("the document", () -> host.find("Non-disclosure agreement") != null, 5000);
        // Tapping marks the server's row n-1 read.
        host.waitFor("read", () -> State.bool(MainSession.server().state().find("notifications", "id", "n-1"), "isRead"), 5000);
    }

    @Test
    public void documentGoneSaysSo() {
        AppHost host = MainSession.signInAn();
        // The payload names a document id that the test expects the server not to hold.
        host.push(message("30000000-0000-4000-8000-000000000099"));
        host.notification();
        // The failure shows as the app's default error text.
        host.waitFor("the error", () -> host.screenText().contains(host.current().getString(R.string.err_default)), 5000);
        // The app stays on MainActivity.
        assertTrue(host.current() instanceof MainActivity);
    }
}
