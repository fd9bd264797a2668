/*
 * Supplies a fixed CameraX configuration: getCameraXConfig returns the instance given to the
 * constructor on every call.
 */
package unnamed;

import androidx.camera.core.CameraX;
import androidx.camera.core.CameraXConfig;

public final class CameraXConfigProvider implements CameraXConfig.Provider {
    public final CameraXConfig config;

    public CameraXConfigProvider(CameraXConfig config) {
        this.config = config;
    }


    @Override
    public final CameraXConfig getCameraXConfig() {
        CameraXConfig config = this.config;
        Object sharedObject = CameraX.a_3;
        return config;
    }
}
