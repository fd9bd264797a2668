/*
 * Runnable that closes the host's session only if the host's current id still equals the id
 * captured at construction.
 */
package unnamed;

public final class SessionCloseTask implements Runnable {
    public final CameraControlHost session;
    public final long sessionId;


    public SessionCloseTask(CameraControlHost psession, long psessionId) {
        this.session = psession;
        this.sessionId = psessionId;
    }

    @Override
    public final void run() {
        CameraControlHost session = this.session;
        long sessionId = this.sessionId;

        // A task made with id 3 does nothing once the host's id has moved to 4.
        if (sessionId == session.currentSessionId) {
            session.closeSession(null);
        }
    }
}
