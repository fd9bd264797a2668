/*
 * Bridges a focus-and-metering request into a callback-based future. When the adapter attaches its
 * completer, a task carrying the completer, the action and the rational is handed to the camera
 * control host's executor, which later completes the future.
 */
package unnamed;

import android.util.Rational;

import androidx.camera.core.FocusMeteringAction;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FocusMeteringResolver implements CallbackToFutureAdapter.Resolver {
    public final CameraControlHost cameraControl;
    public final FocusMeteringAction meteringAction;
    public final Rational meteringRational;

    public FocusMeteringResolver(CameraControlHost cameraControlHost, FocusMeteringAction focusMeteringAction, Rational rational) {
        this.cameraControl = cameraControlHost;
        this.meteringAction = focusMeteringAction;
        this.meteringRational = rational;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraControlHost cameraControlHost = this.cameraControl;
        cameraControlHost.executor.execute(new FocusMeteringTask(cameraControlHost, completer, this.meteringAction, this.meteringRational));
        // The returned string only labels the future for debugging.
        return "startFocusAndMetering";
    }
}
