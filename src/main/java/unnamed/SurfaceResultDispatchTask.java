/*
 * Runnable that, when run, wraps its surface in a SurfaceRequestResult with code 3 and passes that
 * result to the consumer.
 */
package unnamed;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceResultDispatchTask implements Runnable {

    public final Consumer consumer;
    public final Surface surface;

    public SurfaceResultDispatchTask(Consumer consumer, Surface surface) {
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {

        Consumer consumer = this.consumer;

        Surface surface = this.surface;
        SurfaceRequestResult result = new SurfaceRequestResult(3, surface);

        consumer.accept(result);
    }
}
