/*
 * Checks each camera capture result for auto-exposure compensation equal to targetExposure, and
 * completes the future with that value once it matches. When both the AE state and the
 * compensation are reported, the state must also be 2, 3 or 4. When only the compensation is
 * reported, a match alone is enough. It returns true only when it completes the future.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class AeStateCaptureResultListener implements Camera2CameraControlImpl.CaptureResultListener {
    public final CallbackToFutureAdapter.Completer completer;
    public final int targetExposure;

    public AeStateCaptureResultListener(int targetExposure, CallbackToFutureAdapter.Completer completer) {
        this.targetExposure = targetExposure;
        this.completer = completer;
    }

    @Override // androidx.camera.camera2.internal.Camera2CameraControlImpl.CaptureResultListener
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        Integer aeState = totalCaptureResult.get(CaptureResult.CONTROL_AE_STATE);
        Integer exposure = totalCaptureResult.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION);
        if (aeState != null && exposure != null) {
            int state = aeState;
            // AE state must be converged, flash required or locked
            if ((state == 2 || state == 3 || state == 4) && exposure.intValue() == this.targetExposure) {
                this.completer.set(this.targetExposure);
                return true;
            }
        } else if (exposure != null && exposure.intValue() == this.targetExposure) {
            this.completer.set(this.targetExposure);
            return true;
        }
        // Any other result leaves the future pending, so a later result can still match.
        return false;
    }
}
