/*
 * Listener that, on any session status report, calls handleOpenedState on its capture session if
 * that session is OPENED; the status arguments are not read.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionStateCallback implements CaptureSessionCallbacks.StatusListener {
    public final CaptureSession session;

    @Override
    public final void onSessionStatus(CameraCaptureSession cameraCaptureSession, int status, boolean flag) {
        CaptureSession captureSession = this.session;
        // Only acts while the session is still open
        synchronized (captureSession.stateLock) {
            if (captureSession.state == CaptureSession.CaptureSessionState.OPENED) {
                captureSession.handleOpenedState();
            }
        }
    }

    public SessionStateCallback(CaptureSession captureSession) {
        this.session = captureSession;
    }
}
