/*
 * Captures a Camera2CameraControlImpl and two flags so the call can be posted as a Runnable. When
 * run, it passes both flags, in constructor order, to a(...) on the control's field i.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

public final class CameraControlRunnable implements Runnable {
    public final Camera2CameraControlImpl control;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public CameraControlRunnable(Camera2CameraControlImpl camera2CameraControlImpl, boolean firstFlag, boolean secondFlag) {
        this.control = camera2CameraControlImpl;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void run() {
        this.control.i.a(this.firstFlag, this.secondFlag);
    }
}
