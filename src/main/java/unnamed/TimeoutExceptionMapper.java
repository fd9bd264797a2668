/*
 * Function for SQLiteEventStore that turns the given Throwable into a SynchronizationException
 * with a timeout message and the throwable as its cause; it never returns normally.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class TimeoutExceptionMapper implements SQLiteEventStore.Function {
    public static final TimeoutExceptionMapper instance = new TimeoutExceptionMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        int i = SQLiteEventStore.MAX_RETRIES;
        throw new SynchronizationException("Timed out while trying to open db.", th);
    }
}
