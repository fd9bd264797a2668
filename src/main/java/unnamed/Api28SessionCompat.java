/*
 * Opens a camera capture session on API 28 and later by unwrapping the compat session
 * configuration into the platform SessionConfiguration and handing that to the camera device.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.core.util.Preconditions;

@RequiresApi(28)
public class Api28SessionCompat extends Api24CaptureSessionImpl {
    /**
     * A null device is rejected here with NullPointerException. The second superclass argument is
     * passed as null.
     */
    public Api28SessionCompat(@NonNull CameraDevice cameraDevice) {
        super(Preconditions.<CameraDevice>checkNotNull(cameraDevice), null);
    }

    @Override
    public void openSession(@NonNull SessionConfigurationCompat config)
            throws CameraAccessException {
        // A null unwrap result is rejected before createCaptureSession(SessionConfiguration), the
        // API 28 overload the class annotation guards.
        SessionConfiguration sessionConfig = (SessionConfiguration) config.unwrap();
        Preconditions.checkNotNull(sessionConfig);
        cameraDevice.createCaptureSession(sessionConfig);
    }
}
