/*
 * Singleton mapper for SQLiteEventStore that never returns. It throws a SynchronizationException
 * reporting a lock timeout, with the given Throwable as its cause.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class LockTimeoutMapper implements SQLiteEventStore.Function {
    public static final LockTimeoutMapper instance = new LockTimeoutMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable it = (Throwable) obj;
        throw new SynchronizationException("Timed out while trying to acquire the lock.", it);
    }
}
