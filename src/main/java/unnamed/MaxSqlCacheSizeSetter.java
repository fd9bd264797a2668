/*
 * A Function that, when applied to a SupportSQLiteDatabase, sets that database's maximum SQL
 * statement cache size to the stored value.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MaxSqlCacheSizeSetter implements Function {
    public final int cacheSize;

    public MaxSqlCacheSizeSetter(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    @Override
    public final Object apply(Object obj) {
        ((SupportSQLiteDatabase) obj).setMaxSqlCacheSize(this.cacheSize);
        // Returns null because only the side effect matters; an argument that is not a
        // SupportSQLiteDatabase throws ClassCastException at the cast.
        return null;
    }
}
