/*
 * Connects a torch on/off request to a future through CallbackToFutureAdapter. attachCompleter
 * posts a TorchRunnable, which receives the completer, on the camera control's executor, so the
 * future completes when that runnable resolves it.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TorchEnableResolver implements CallbackToFutureAdapter.Resolver {
    public final CameraControl2 cameraControl;
    public final boolean enable;

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraControl2 cameraControl = this.cameraControl;
        boolean enable = this.enable;
        cameraControl.executor.execute(new TorchRunnable(cameraControl, completer, enable));
        // The returned string serves only as the future's debug label, for example "enableTorch:
        // true".
        return "enableTorch: " + enable;
    }

    public TorchEnableResolver(CameraControl2 cameraControl, boolean enable) {
        this.cameraControl = cameraControl;
        this.enable = enable;
    }
}
