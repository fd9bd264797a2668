/*
 * Moves a session-close step for a given token onto the host's executor. Running this runnable
 * only queues a SessionCloseTask there.
 */
package unnamed;

public final class ExecutorTaskRunnable implements Runnable {

    public final CameraControlHost dispatcher;
    /**
     * Passed unchanged to the queued task.
     */
    public final long token;

    public ExecutorTaskRunnable(CameraControlHost dispatcher, long token) {
        this.dispatcher = dispatcher;
        this.token = token;
    }

    @Override
    public final void run() {
        CameraControlHost cameraControlHost = dispatcher;
        long platform = this.token;

        cameraControlHost
          .executor
          .execute(new SessionCloseTask(cameraControlHost, platform)
        );
    }
}
