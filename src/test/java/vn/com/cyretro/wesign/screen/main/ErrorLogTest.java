/*
 * Checks that a push message the app cannot handle is dropped and reported to the log service.
 * setUp resets the server's state, the test signs in through MainSession and sends a push payload,
 * and entry finds the log row by the function named in its extra_info.
 */
package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertEquals;

import android.app.NotificationManager;
import android.content.Context;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.State;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** An error that the app handles is sent to the log service, with the user and the function. */
@RunWith(AppTestRunner.class)
public class ErrorLogTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
    }

    @Test
    public void badPushMessageIsLogged() {
        AppHost host = MainSession.signInAn();
        // a sub-type that is no number: the app drops the message and logs why
        host.push("{\"title\":\"Document to sign\",\"body\":\"x\",\"document_id\":\"" + MainSession.NDA + "\",\"SubType\":\"five\"}");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // No active notifications shows the message was dropped rather than shown.
        assertEquals(0, manager.getActiveNotifications().length);
        // The log row is polled, because it can arrive after the push has been handled.
        host.waitFor("the log entry", () -> entry() != null, 5000);
        assertEquals("wesign-mobile", State.str(entry(), "app_id"));
        assertEquals(MainSession.AN, State.str(entry(), "user_id"));
        assertEquals("Error", State.str(entry(), "level"));
    }

    /**
     * Scans the logs table in order and returns the first row whose extra_info function matches,
     * or null when none does; each call reads the table again.
     */
    static JsonObject entry() {
        for (JsonObject row : MainSession.server().state().table("logs")) {
            if ("MISACommon showPushNotification".equals(State.str(row.getAsJsonObject("extra_info"), "function"))) {
                return row;
            }
        }
        return null;
    }
}
