/*
 * Runnable that marks a camera use case as active in CameraImpl's attach state, refreshes its
 * session config there, and then rebuilds the capture session config.
 */
package unnamed;

import androidx.camera.core.UseCase;

public final class UseCaseActivator implements Runnable {
    public final CameraImpl camera;
    public final UseCase useCase;

    public UseCaseActivator(CameraImpl cameraImpl, UseCase useCase) {
        this.camera = cameraImpl;
        this.useCase = useCase;
    }

    @Override
    public final void run() {
        CameraImpl cameraImpl = this.camera;
        UseCase useCase = this.useCase;
        cameraImpl.debugLog("Use case " + useCase + " ACTIVE", (Throwable) null);
        try {
            // The key is the use case name followed by its hash code, so two instances sharing a
            // name get separate entries.
            cameraImpl.useCaseAttachState.setUseCaseActive(useCase.getName() + useCase.hashCode(), useCase.getSessionConfig());
            cameraImpl.useCaseAttachState.updateUseCase(useCase.getName() + useCase.hashCode(), useCase.getSessionConfig());
            cameraImpl.updateCaptureSessionConfig();
        } catch (NullPointerException e) {
            cameraImpl.debugLog("Failed to set already detached use case active", (Throwable) null);
        }
    }
}
