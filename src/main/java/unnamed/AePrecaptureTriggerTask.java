/*
 * Sends one auto-exposure precapture trigger through the camera control host and ties its outcome
 * to a future completer. An inactive host fails the completer as cancelled; an active one gets a
 * capture config built from its template type, carrying the trigger option and a callback that
 * holds the completer.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.CaptureConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Collections;

public final class AePrecaptureTriggerTask implements Runnable {
    public final Camera2CameraControlImpl cameraControl;
    public final CallbackToFutureAdapter.Completer completer;

    public AePrecaptureTriggerTask(Camera2CameraControlImpl pcameraControl, CallbackToFutureAdapter.Completer pcompleter) {
        cameraControl = pcameraControl;
        completer = pcompleter;
    }

    @Override
    public void run() {
        CameraControlHost host = cameraControl.i;
        CallbackToFutureAdapter.Completer completer = this.completer;
        if (!host.isActive) {
            // The completer may be null; then an inactive camera just ends the task with no signal
            // to anyone.
            if (completer != null) {
                MiscUtilsKt.failCompleterCancelled("Camera is not active.", completer);
            }
            return;
        }
        CaptureConfig.Builder builder = new CaptureConfig.Builder();
        builder.setTemplateType(host.templateType);
        builder.setUseRepeatingSurface(true);
        Camera2ImplConfig.Builder aeBuilder = new Camera2ImplConfig.Builder();
        // 1 is the platform's START value for this key, so the request begins the precapture
        // sequence.
        aeBuilder.setCaptureRequestOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, Integer.valueOf(1));
        builder.addImplementationOptions(aeBuilder.build());
        builder.addCameraCaptureCallback(new CompleterCaptureCallback(host, completer));
        host.cameraControl.f.onCameraControlCaptureRequests(Collections.singletonList(builder.build()));
    }
}
