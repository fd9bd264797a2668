/*
 * Resets one camera use case. After logging, it updates the use case's entry in the attach state
 * with its current session config, then resets and reconfigures the capture session. The session
 * is reopened only if the camera state is OPENED.
 */
package unnamed;

import androidx.camera.core.UseCase;

public final class UseCaseResetTask implements Runnable {
    public final CameraImpl cameraImpl;
    public final UseCase useCase;

    public UseCaseResetTask(CameraImpl cameraImpl, UseCase useCase) {
        this.cameraImpl = cameraImpl;
        this.useCase = useCase;
    }

    @Override
    public final void run() {
        CameraImpl cameraImpl = this.cameraImpl;
        UseCase useCase = this.useCase;
        StringBuilder stringBuilder = new StringBuilder("Use case ");
        stringBuilder.append(useCase);
        stringBuilder.append(" RESET");
        cameraImpl.debugLog(stringBuilder.toString(), null);
        // The attach-state key is the use case name followed by its hash code; for example,
        // "Preview" and 123 give "Preview123".
        cameraImpl.useCaseAttachState.updateUseCase(useCase.getName() + useCase.hashCode(), useCase.getSessionConfig());
        cameraImpl.resetCaptureSession(false);
        cameraImpl.updateCaptureSessionConfig();
        if (cameraImpl.state == CameraImpl.State.OPENED) {
            cameraImpl.openCaptureSession();
        }
    }
}
