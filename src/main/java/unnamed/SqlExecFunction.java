/*
 * A Function that runs one fixed SQL statement on the SupportSQLiteDatabase passed to apply, and
 * returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlExecFunction implements Function {
    public final String sql;

    public SqlExecFunction(String sql) {
        this.sql = sql;
    }

    @Override
    public final Object apply(Object obj) {
        ((SupportSQLiteDatabase) obj).execSQL(this.sql);
        return null;
    }
}
