/*
 * Async step that starts CameraX initialization for a Context and returns the future built by
 * CameraXInitResolver.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraXInitFunction implements AsyncFunction {
    public final CameraX cameraX;
    public final Context context;

    public CameraXInitFunction(CameraX cameraX, Context context) {
        this.cameraX = cameraX;
        this.context = context;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        synchronized (cameraX.g) {
            // Under the lock g, p must be 1 and is moved to 2 before the future is built. A second
            // call on the same instance therefore throws IllegalStateException.
            Preconditions.checkState(cameraX.p == 1, "CameraX.initInternal() should only be called once per instance");
            cameraX.p = 2;
            return CallbackToFutureAdapter.getFuture(new CameraXInitResolver(cameraX, context));
        }
    }
}
