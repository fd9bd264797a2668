/*
 * Runnable that, when run, creates one new SurfaceResult from the value 4 and the stored surface
 * and hands it to the consumer.
 */
package unnamed;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceConsumerTask implements Runnable {
    public final Consumer consumer;
    public final Surface surface;

    public SurfaceConsumerTask(Consumer consumer, Surface surface) {
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        Consumer consumer = this.consumer;
        Surface surface = this.surface;

        consumer.accept(new SurfaceResult(4, surface));
    }
}
