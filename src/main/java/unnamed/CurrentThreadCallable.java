/*
 * Reports which thread runs it: call() returns the executing thread.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CurrentThreadCallable implements Callable {
    @Override
    public Object call() throws Exception {
        return Thread.currentThread();
    }
}
