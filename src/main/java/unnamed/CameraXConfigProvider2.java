/*
 * Supplies a fixed CameraXConfig, given at construction, to whatever asks this provider for it.
 */
package unnamed;

import androidx.camera.core.CameraX;
import androidx.camera.core.CameraXConfig;

public final class CameraXConfigProvider2 implements CameraXConfig.Provider {

    public final CameraXConfig config;

    public CameraXConfigProvider2(CameraXConfig config) {
        this.config = config;
    }

    @Override
    public final CameraXConfig getCameraXConfig() {
        // Returns the same instance on every call, with no copy or check.
        CameraXConfig cameraXConfig = this.config;
        // Reading the static field makes sure CameraX is initialized.
        Object ignored = CameraX.a_3;
        return cameraXConfig;
    }
}
