/*
 * Schema migration step that adds a nullable text column payload_encoding to the events table,
 * leaving existing rows null there; being stateless, it is shared as INSTANCE.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class MigrationAddPayloadEncoding implements SchemaManager.Migration {

    public static final MigrationAddPayloadEncoding INSTANCE = new MigrationAddPayloadEncoding();

    @Override
    public final void upgrade(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
