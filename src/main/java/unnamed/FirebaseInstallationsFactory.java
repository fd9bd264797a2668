/*
 * Component factory that builds FirebaseInstallations from the component container: the
 * FirebaseApp is fetched directly, while the user-agent publisher and heartbeat info are passed as
 * providers. One shared instance is exposed since the factory holds no state.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.platforminfo.UserAgentPublisher;

public final class FirebaseInstallationsFactory implements ComponentFactory {
    public static final FirebaseInstallationsFactory instance = new FirebaseInstallationsFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Providers defer resolving those two components until FirebaseInstallations asks for
        // them.
        return new FirebaseInstallations(componentContainer.get(FirebaseApp.class), componentContainer.getProvider(UserAgentPublisher.class), componentContainer.getProvider(HeartBeatInfo.class));
    }
}
