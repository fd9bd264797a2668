/*
 * Wraps a single row insert as a Function over a SupportSQLiteDatabase. The table, conflict
 * algorithm and values fixed at construction are applied to whichever database is passed in later.
 */
package unnamed;

import android.content.ContentValues;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class InsertFunction implements Function {
    public final ContentValues values;
    public final String table;
    public final int conflictAlgorithm;

    @Override
    public final Object apply(Object obj) {
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        String table = this.table;
        int conflictAlgorithm = this.conflictAlgorithm;
        ContentValues values = this.values;
        // The row id returned by insert is boxed into a Long to fit the Object return type.
        return Long.valueOf(supportSQLiteDatabase.insert(table, conflictAlgorithm, values));
    }

    public InsertFunction(String table, int conflictAlgorithm, ContentValues values) {
        this.table = table;
        this.conflictAlgorithm = conflictAlgorithm;
        this.values = values;
    }
}
