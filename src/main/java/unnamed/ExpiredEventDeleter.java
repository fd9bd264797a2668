/*
 * Store operation that deletes every row of the events table whose timestamp_ms is below the
 * captured cutoff. It returns the number of deleted rows boxed as an Integer.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class ExpiredEventDeleter implements SQLiteEventStore.Function {
    public final long timestampMs;

    public ExpiredEventDeleter(long timestampMs) {
        this.timestampMs = timestampMs;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        long timestampMs = this.timestampMs;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        int i = SQLiteEventStore.MAX_RETRIES;
        // The comparison is strict, so an event stamped exactly at the cutoff is kept.
        return Integer.valueOf(database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(timestampMs)}));
    }
}
