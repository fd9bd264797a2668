package unnamed;

import kotlinx.coroutines.CommonPool;

/**
 * Shared stateless instance; run may be called any number of times.
 */
public final class CommonPoolRunnable implements Runnable {
    public static final CommonPoolRunnable INSTANCE = new CommonPoolRunnable();

    @Override
    public final void run() {
        // Only loads CommonPool; the task has no work of its own
        CommonPool pool = CommonPool.INSTANCE;
    }
}
