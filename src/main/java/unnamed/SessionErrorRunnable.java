/*
 * Deferred report of a CameraX session error: when run, it tells the given error listener that
 * this session configuration's surface needs a reset.
 */
package unnamed;

import androidx.camera.core.impl.SessionConfig;

public final class SessionErrorRunnable implements Runnable {
    public final SessionConfig.ErrorListener listener;
    public final SessionConfig session;

    public SessionErrorRunnable(SessionConfig.ErrorListener listener2, SessionConfig session2) {
        this.listener = listener2;
        this.session = session2;
    }

    @Override
    public final void run() {
        this.listener.onError(this.session, SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
    }
}
