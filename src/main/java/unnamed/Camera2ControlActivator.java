/*
 * Runnable that moves a Camera2CameraControl to the active or inactive state fixed at
 * construction, changing the control's fields only on a real change.
 */
package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2ControlActivator implements Runnable {
    public final Camera2CameraControl control;
    public final boolean active;

    public Camera2ControlActivator(final Camera2CameraControl control, final boolean active) {
        this.control = control;
        this.active = active;
    }

    @Override
    public final void run() {
        // Nothing happens when the stored flag already equals the requested state, so running the
        // same task twice does no harm.
        if (control.a != active) {
            control.a = active;
            if (active) {
                // Apply an update that was postponed while inactive
                if (control.b) {
                    control.c.updateSessionConfig();
                    control.b = false;
                }
            } else {
                // Going inactive calls control.b(), then fails any pending completer held in g and
                // clears it, so a later switch cannot fail it again.
                control.b();
                CallbackToFutureAdapter.Completer<Void> completer = control.g;
                if (completer != null) {
                    Utils.failCompleter("The camera control has became inactive.", completer);
                    control.g = null;
                }
            }
        }
    }
}
