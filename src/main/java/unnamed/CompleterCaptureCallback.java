/*
 * Bridges CameraX capture events to a future through its completer. A completed capture resolves
 * the future with the result. A failure rejects it with a CameraControlException wrapping the
 * failure, and a cancellation fails it with the message "Camera is closed". When the completer is
 * null, every event is ignored.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CompleterCaptureCallback extends CameraCaptureCallback {
    public final CallbackToFutureAdapter.Completer completer;

    /**
     * The host argument is accepted but not stored; only the completer is kept.
     */
    public CompleterCaptureCallback(CameraControlHost host, CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public void onCaptureCompleted(@NonNull CameraCaptureResult result) {
        if (this.completer != null) {
            this.completer.set(result);
        }
    }

    @Override
    public void onCaptureFailed(@NonNull CameraCaptureFailure failure) {
        if (this.completer != null) {
            this.completer.setException(new CameraControlInternal.CameraControlException(failure));
        }
    }

    /**
     * Cancellation is routed through MiscUtilsKt.failCompleterCancelled rather than setException,
     * so it is reported differently from a capture failure.
     */
    @Override
    public void onCaptureCancelled() {
        if (this.completer != null) {
            MiscUtilsKt.failCompleterCancelled("Camera is closed", this.completer);
        }
    }
}
