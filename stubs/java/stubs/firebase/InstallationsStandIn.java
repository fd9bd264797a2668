/*
 * Nothing here touches the network: each call answers at once with a finished Task, and a token is
 * issued again only when a refresh is forced, when none is held or when it has expired.
 */
package stubs.firebase;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.internal.FidListenerHandle;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the Firebase installations server, which can't be reached here: this device's installation id is
 * made once and kept in the app's preferences, and its auth tokens are issued here, each valid for an hour.
 * Registered for FirebaseApp through the manifest's ComponentDiscoveryService, in place of the library's
 * registrar that would call the server.
 */
public final class InstallationsStandIn implements ComponentRegistrar {
    private static final long TOKEN_LIFE = 60 * 60 * 1000L;

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstallationsApi.class)
                .add(Dependency.required(Context.class))
                .factory(c -> new Installation(c.get(Context.class)))
                .build());
    }

    static final class Installation implements FirebaseInstallationsApi {
        private final SharedPreferences store;
        private final Set<FidListener> listeners = new CopyOnWriteArraySet<>();
        private InstallationTokenResult token;

        Installation(Context context) {
            store = context.getSharedPreferences("firebase_installation_stand_in", Context.MODE_PRIVATE);
        }

        @Override
        public synchronized Task<String> getId() {
            String fid = store.getString("fid", null);
            if (fid == null) {
                fid = UUID.randomUUID().toString();
                store.edit().putString("fid", fid).apply();
                for (FidListener listener : listeners) {
                    listener.onFidChanged(fid);
                }
            }
            return Tasks.forResult(fid);
        }

        @Override
        public synchronized Task<InstallationTokenResult> getToken(boolean forceRefresh) {
            long now = System.currentTimeMillis();
            getId();
            if (forceRefresh || token == null || token.getTokenExpirationTimestamp() <= now) {
                token = InstallationTokenResult.builder().setToken(UUID.randomUUID().toString())
                        .setTokenCreationTimestamp(now).setTokenExpirationTimestamp(now + TOKEN_LIFE).build();
            }
            return Tasks.forResult(token);
        }

        @Override
        public synchronized Task<Void> delete() {
            // Listeners are not told of the deletion; the next getId() makes a new id and only
            // then notifies them.
            store.edit().remove("fid").apply();
            token = null;
            return Tasks.forResult(null);
        }

        @Override
        public FidListenerHandle registerFidListener(FidListener listener) {
            listeners.add(listener);
            return () -> listeners.remove(listener);
        }
    }
}
