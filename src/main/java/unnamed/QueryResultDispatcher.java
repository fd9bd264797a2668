package unnamed;

import java.util.List;

/**
* {@link Runnable} that passes the query results to the handler's callback.
*
*/
public final class QueryResultDispatcher implements Runnable {
    public final QueryHandler handler;
    public final String query;
    public final List results;

    public QueryResultDispatcher(QueryHandler handler, String query, List results) {
        this.handler = handler;
        this.query = query;
        this.results = results;
    }


    @Override
    public final void run() {
        // Runs on whatever thread executes this Runnable and passes query and results through
        // unchanged.
        this.handler.callback.onQuery(this.query, this.results);
    }
}
