package stubs.firebase;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging, the push server that can't be reached here: it hands a
 * new device token or a push message to the app's messaging service, as the Firebase library does
 * when the push server sends one.
 */
public final class CloudMessagingStandIn {

    private CloudMessagingStandIn() {
    }

    /** A token that the push server issued for this device. */
    public static void newToken(FirebaseMessagingService service, String token) {
        service.onNewToken(token);
    }

    /** A data message with the given keys and values. */
    public static void deliver(FirebaseMessagingService service, Map<String, String> data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        service.onMessageReceived(new RemoteMessage(bundle));
    }
}
