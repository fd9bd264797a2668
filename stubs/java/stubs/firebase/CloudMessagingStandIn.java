package stubs.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for Firebase Cloud Messaging, the push server that can't be reached here (on a device Google Play
 * services speaks to it): it issues this device's token, which FirebaseMessaging.getToken() answers and
 * deleteToken() drops (registered for FirebaseApp through the manifest's ComponentDiscoveryService, as the token
 * source that FirebaseMessaging takes), and it hands a new device token or a push message to the app's messaging
 * service, as the Firebase library does when the push server sends one.
 */
public final class CloudMessagingStandIn implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(Context.class))
                .factory(c -> new DeviceToken(c.get(Context.class)))
                .build());
    }

    /** This device's token: made once, kept in the app's preferences until it is deleted. */
    static final class DeviceToken implements FirebaseInstanceIdInternal {
        private final SharedPreferences store;
        private final Set<NewTokenListener> listeners = new CopyOnWriteArraySet<>();

        DeviceToken(Context context) {
            store = context.getSharedPreferences("firebase_messaging_stand_in", Context.MODE_PRIVATE);
        }

        @Override
        public synchronized String getId() {
            String id = store.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                store.edit().putString("id", id).apply();
            }
            return id;
        }

        @Override
        public synchronized String getToken() {
            String token = store.getString("token", null);
            if (token == null) {
                token = getId() + ":" + UUID.randomUUID();
                store.edit().putString("token", token).apply();
                for (NewTokenListener listener : listeners) {
                    listener.onNewToken(token);
                }
            }
            return token;
        }

        @Override
        public Task<String> getTokenTask() {
            return Tasks.forResult(getToken());
        }

        @Override
        public synchronized void deleteToken(String senderId, String scope) {
            store.edit().remove("token").apply();
        }

        @Override
        public void addNewTokenListener(NewTokenListener listener) {
            listeners.add(listener);
        }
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
