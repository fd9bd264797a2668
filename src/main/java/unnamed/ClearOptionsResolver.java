/*
 * Turns a Camera2CameraControl call into a future. When CallbackToFutureAdapter attaches its
 * completer, this calls d.execute on the control with a task that passes the completer to the
 * control's c method.
 */
package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ClearOptionsResolver implements CallbackToFutureAdapter.Resolver {
    public final Camera2CameraControl cameraControl;

    public ClearOptionsResolver(Camera2CameraControl camera2CameraControl) {
        this.cameraControl = camera2CameraControl;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Camera2CameraControl camera2CameraControl = this.cameraControl;
        camera2CameraControl.d.execute(() -> camera2CameraControl.c(completer));
        // CallbackToFutureAdapter uses this return value only as a tag in the future's toString.
        return "clearCaptureRequestOptions";
    }
}
