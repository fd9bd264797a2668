/*
 * Forwards the sql and args held in a QueryParams to that object's callback.onQuery when run.
 */
package unnamed;

public final class QueryRunnable implements Runnable {
    public final QueryParams params;

    public QueryRunnable(QueryParams queryParams) {
        this.params = queryParams;
    }

    @Override
    public final void run() {
        // All three fields are read at run time, so changes made to params after construction are
        // seen.
        this.params.callback.onQuery(this.params.sql, this.params.args);
    }
}
