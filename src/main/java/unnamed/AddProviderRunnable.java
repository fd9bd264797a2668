/*
 * Defers adding a provider to a LazySet: run() passes the stored provider to set.add, so the add
 * happens on whatever thread or executor later runs this.
 */
package unnamed;

import com.google.firebase.components.LazySet;
import com.google.firebase.inject.Provider;

public final class AddProviderRunnable implements Runnable
{
    public final LazySet set;
    public final Provider provider;
    
    public AddProviderRunnable(final LazySet set, final Provider provider) {
        this.set = set;
        this.provider = provider;
    }
    
    @Override
    public final void run() {
        this.set.add(this.provider);
    }
}
