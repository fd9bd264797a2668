/*
 * Runnable that resets a VideoCapture use case. It clears the B field, then, only if a camera is
 * still attached, calls d with the camera id and attached resolution and notifies the reset.
 */
package unnamed;

import androidx.camera.core.VideoCapture;

public final class VideoCaptureResetRunnable implements Runnable {
    public final VideoCapture videoCapture;

    public VideoCaptureResetRunnable(VideoCapture videoCapture) {
        this.videoCapture = videoCapture;
    }

    @Override
    public final void run() {
        VideoCapture videoCapture = this.videoCapture;
        // B is cleared even when no camera is attached.
        videoCapture.B = null;
        if (videoCapture.getCamera() != null) {
            videoCapture.d(videoCapture.getCameraId(), videoCapture.getAttachedSurfaceResolution());
            // notifyReset comes after d, so listeners are told only once d has run with the
            // current camera and resolution.
            videoCapture.notifyReset();
        }
    }
}
