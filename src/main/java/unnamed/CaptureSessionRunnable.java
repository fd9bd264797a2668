/*
 * Forwards a synchronized capture session to the controller's delegate callback, packaged as a
 * Runnable so the notification can be posted and run later.
 */
package unnamed;

import androidx.camera.camera2.internal.SynchronizedCaptureSession;

public final class CaptureSessionRunnable implements Runnable {
    public final SynchronizedCaptureSession session;

    public final CaptureSessionController controller;

    public CaptureSessionRunnable(CaptureSessionController controller, SynchronizedCaptureSession session) {
        this.controller = controller;
        this.session = session;
    }

    @Override
    public final void run() {
        CaptureSessionController controller = this.controller;
        SynchronizedCaptureSession session = this.session;
        // The delegate is read from the controller at run time, so whatever delegate is set then
        // receives the session.
        controller.delegateCallback.notifySession(session);
    }
}
