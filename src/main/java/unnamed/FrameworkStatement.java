/*
 * Adapts an Android SQLiteStatement to the SupportSQLiteStatement interface by forwarding each
 * execute and simple-query call to the wrapped statement. The superclass constructor receives the
 * same statement, so the inherited part and these methods act on one object.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public class FrameworkStatement
        extends FrameworkProgram implements SupportSQLiteStatement {
    /**
     * Typed as SQLiteStatement so the execute and query calls below need no cast.
     */
    public final SQLiteStatement mDelegate;

    public FrameworkStatement(SQLiteStatement statement) {
        super(statement);
        this.mDelegate = statement;
    }

    @Override
    public void execute() {
        this.mDelegate.execute();
    }

    @Override
    public long executeInsert() {
        return this.mDelegate.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return this.mDelegate.executeUpdateDelete();
    }

    @Override
    public long simpleQueryForLong() {
        return this.mDelegate.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return this.mDelegate.simpleQueryForString();
    }
}
