/*
 * Cursor reader for the event store that returns the first column of the next row as a Long, or
 * null when the cursor has no row left.
 */
package unnamed;

import android.database.Cursor;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class FirstLongFunction implements SQLiteEventStore.Function {
    public static final FirstLongFunction INSTANCE = new FirstLongFunction();

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        int i = SQLiteEventStore.MAX_RETRIES;
        if (cursor.moveToNext()) {
            return Long.valueOf(cursor.getLong(0));
        }
        return null;
    }
}
