/*
 * Defers a batch of capture requests to the camera control's update callback, so they are
 * delivered when this runnable runs rather than when it is built.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

import java.util.List;

public final class CaptureRequestsRunnable implements Runnable {
  public final Camera2CameraControlImpl cameraControl;
  /**
   * Held untyped and passed through without being read.
   */
  public final List captureRequests;

  public CaptureRequestsRunnable(Camera2CameraControlImpl cameraControl,
      List captureRequests) {
    this.cameraControl = cameraControl;
    this.captureRequests = captureRequests;
  }

  @Override public final void run() {
    Camera2CameraControlImpl camera2CameraControlImpl = this.cameraControl;
    List captureConfigs = this.captureRequests;
    camera2CameraControlImpl.mControlUpdateCallback.onCameraControlCaptureRequests(captureConfigs);
  }
}
