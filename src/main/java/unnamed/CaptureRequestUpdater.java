/*
 * Runnable bound to one camera control; each run reads that control's capture request listener and
 * passes it back into the same control.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

public final class CaptureRequestUpdater implements Runnable {
    public final Camera2CameraControlImpl camera2Control;

    @Override
    public final void run() {
        Camera2CameraControlImpl camera2Control = this.camera2Control;

        // Hands the camera control's capture request listener to the control
        camera2Control.a(camera2Control.m.getCaptureRequestListener());
    }

    public CaptureRequestUpdater(Camera2CameraControlImpl camera2Control) {
        this.camera2Control = camera2Control;
    }
}
