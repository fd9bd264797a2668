/*
 * Contract for objects that expose the non-null SupportSQLiteOpenHelper they delegate to.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface HelperProvider {
    @NonNull
    SupportSQLiteOpenHelper getDelegate();
}
