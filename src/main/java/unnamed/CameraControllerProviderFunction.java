/*
 * Callback that receives a ProcessCameraProvider, stores it in the controller's field k, calls
 * g(null) and returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.CameraController;

public final class CameraControllerProviderFunction implements Function {
    public final CameraController cameraController;

    public CameraControllerProviderFunction(CameraController cameraController) {
        this.cameraController = cameraController;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException if the input is anything other than a
        // ProcessCameraProvider.
        cameraController.k = (ProcessCameraProvider) obj;
        cameraController.g(null);
        return null;
    }
}
