/*
 * Adapts CameraX initialization to a CallbackToFutureAdapter future. Once the completer is
 * attached, it chains a CameraXInitFunction step after the future held in CameraX.e and reports
 * the outcome to the completer through CameraXInitCallback.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraXInitResolver implements CallbackToFutureAdapter.Resolver {
    public final CameraX cameraX;
    public final Context context;

    public CameraXInitResolver(CameraX cameraX, Context context) {
        this.cameraX = cameraX;
        this.context = context;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraX instance = this.cameraX;
        Context appContext = this.context;
        // CameraX.e is read and chained while the CameraX.a_3 lock is held. Both steps use the
        // direct executor, so they run on whichever thread completes the earlier future.
        synchronized (CameraX.a_3) {
            Futures.addCallback(FutureChain.from(CameraX.e)
                    .transformAsync(new CameraXInitFunction(instance, appContext), CameraXExecutors.directExecutor()),
                    new CameraXInitCallback(completer, instance), CameraXExecutors.directExecutor());
            // The returned string only labels the future for debugging.
            return "CameraX-initialize";
        }
    }
}
