package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.firebase.CloudMessagingStandIn;
import stubs.server.State;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.network.notification.NotificationService;
import vn.com.cyretro.wesign.start.AppHost;

/** Job 14: a push message is shown as a notification; its tap opens the document and marks it read. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
    }

    static Map<String, String> message(String subType) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Document to sign");
        data.put("body", "Labour contract 2024 is waiting for your signature.");
        data.put("document_id", "30000000-0000-4000-8000-000000000001");
        data.put("SubType", subType);
        data.put("NotificationID", "n-1");
        return data;
    }

    static List<Notification> shown() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return Shadows.shadowOf(manager).getAllNotifications();
    }

    @Test
    public void tokenMessageAndTap() throws Exception {
        AppHost host = MainSession.openMain("an.nguyen@example.com", "An@12345");
        NotificationService service = Robolectric.setupService(NotificationService.class);
        CloudMessagingStandIn.newToken(service, "device-token-1");
        host.waitFor("device token", () -> MainSession.server().state().find("deviceTokens", "deviceToken", "device-token-1") != null, 5000);

        CloudMessagingStandIn.deliver(service, message("1"));
        assertEquals(1, shown().size());
        Intent tap = Shadows.shadowOf(shown().get(0).contentIntent).getSavedIntent();
        assertEquals("30000000-0000-4000-8000-000000000001", tap.getStringExtra("KEY_SEND_DOCUMENT_ID"));
        assertEquals(1, tap.getIntExtra(MISAConstant.Key_PushNotifyRemote, -1));

        MainActivity main = (MainActivity) host.current();
        main.onNewIntent(tap);
        JsonObject row = MainSession.server().state().find("notifications", "id", "n-1");
        host.waitFor("read", () -> State.bool(row, "isRead"), 5000);
        assertTrue(State.bool(row, "isRead"));
    }

    @Test
    public void malformedSubTypeShowsNothing() throws Exception {
        MainSession.signIn("an.nguyen@example.com", "An@12345");
        NotificationService service = Robolectric.setupService(NotificationService.class);
        CloudMessagingStandIn.deliver(service, message("not-a-number"));
        assertTrue(shown().isEmpty());
    }
}
