/*
 * Runs one exposure compensation change on an ExposureControl and settles the caller's future
 * through the given completer. When the control's field d is false, it calls b.a(0) and fails the
 * future with OperationCanceledException. Otherwise it installs a result listener for the target
 * value in field f, stores the completer in field e, registers the listener on field a and calls
 * a.j().
 */
package unnamed;

import androidx.camera.camera2.internal.ExposureControl;
import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

public final class ExposureCompensationRunnable implements Runnable {
    public final ExposureControl exposureControl;
    public final CallbackToFutureAdapter.Completer completer;
    public final int exposureValue;

    public ExposureCompensationRunnable(ExposureControl exposureControl, CallbackToFutureAdapter.Completer completer, int exposureValue) {
        this.exposureControl = exposureControl;
        this.completer = completer;
        this.exposureValue = exposureValue;
    }

    @Override
    public final void run() {
        ExposureControl control = this.exposureControl;
        CallbackToFutureAdapter.Completer runningCompleter = this.completer;
        int value = this.exposureValue;
        boolean active = control.d;
        if (!active) {
            control.b.a(0);
            runningCompleter.setException(new CameraControl.OperationCanceledException("Camera is not active."));
        } else {
            control.a();
            // After control.a() runs, both e and f must be null. If either is not, checkState
            // throws IllegalStateException and no listener is installed.
            Preconditions.checkState(control.e == null,
                    "mRunningCompleter should be null when starting set a new exposure compensation value");
            Preconditions.checkState(control.f == null,
                    "mRunningCaptureResultListener should be null when starting set a new exposure compensation value");
            ExposureCompensationResultListener listener = new ExposureCompensationResultListener(value, runningCompleter);
            control.f = listener;
            control.e = runningCompleter;
            control.a.a(listener);
            control.a.j();
        }
    }
}
