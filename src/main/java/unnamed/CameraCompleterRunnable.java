/*
 * Runnable that holds a camera control and a future completer, then passes the completer to the
 * control's i.l call when run, so that call happens on whatever executor runs this task.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraCompleterRunnable implements Runnable {
    public final Camera2CameraControlImpl cameraControl;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraCompleterRunnable(Camera2CameraControlImpl camera2CameraControlImpl, CallbackToFutureAdapter.Completer completer) {
        this.cameraControl = camera2CameraControlImpl;
        this.completer = completer;
    }

    @Override
    public final void run() {
        this.cameraControl.i.l(this.completer);
    }
}
