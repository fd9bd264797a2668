/*
 * Delivers one TotalCaptureResult to each capture-result listener held in listenerHolder.a, and
 * removes every listener that returns true, so a listener that reports it is done gets no further
 * results. As a Runnable, it can be posted to whatever executor dispatches camera results.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

import java.util.HashSet;
import java.util.Objects;

public final class CaptureResultDispatcher implements Runnable {
    public final Camera2CameraControlImpl.b listenerHolder;
    public final TotalCaptureResult captureResult;

    @Override
    public final void run() {
        Camera2CameraControlImpl.b listenerHolder = this.listenerHolder;
        TotalCaptureResult totalCaptureResult = this.captureResult;
        Objects.requireNonNull(listenerHolder);
        // Finished listeners are first gathered in this set and removed only after the loop, so
        // the collection is not changed while it is being iterated.
        HashSet hashSet = new HashSet();
        for (Camera2CameraControlImpl.CaptureResultListener captureResultListener : listenerHolder.a) {
            if (captureResultListener.onCaptureResult(totalCaptureResult)) {
                hashSet.add(captureResultListener);
            }
        }
        // Skipping removeAll when nothing finished avoids touching the collection at all.
        if (!hashSet.isEmpty()) {
            listenerHolder.a.removeAll(hashSet);
        }
    }

    public CaptureResultDispatcher(Camera2CameraControlImpl.b listenerHolder, TotalCaptureResult totalCaptureResult) {
        this.listenerHolder = listenerHolder;
        this.captureResult = totalCaptureResult;
    }
}
