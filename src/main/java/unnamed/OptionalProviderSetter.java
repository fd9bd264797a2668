/*
 * Runnable that, when run, hands the stored provider to the optional provider through its set
 * method, so the hand-off can be deferred or posted elsewhere.
 */
package unnamed;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Provider;

public final class OptionalProviderSetter implements Runnable {
    public final OptionalProvider optionalProvider;
    public final Provider provider;

    public OptionalProviderSetter(OptionalProvider optionalProvider, Provider provider) {
        this.optionalProvider = optionalProvider;
        this.provider = provider;
    }

    @Override
    public final void run() {
        this.optionalProvider.set(this.provider);
    }
}
