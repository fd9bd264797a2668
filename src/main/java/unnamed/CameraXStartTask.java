/*
 * A deferred CameraX start-up step. When run, it reads the CameraX instance's o context and queues
 * a CameraXInitRunnable on the same executor. That runnable receives the completer and the timeout
 * in milliseconds.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraXStartTask implements Runnable {
    public final CameraX cameraX;
    public final Executor executor;
    public final long timeoutMillis;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraXStartTask(CameraX cameraX, Executor executor, long timeoutMillis, CallbackToFutureAdapter.Completer completer) {
        this.cameraX = cameraX;
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // The context is read when run executes, not when the task is built.
        Context context = this.cameraX.o;
        this.executor.execute(new CameraXInitRunnable(this.cameraX, context, this.executor, this.completer, this.timeoutMillis));
    }
}
