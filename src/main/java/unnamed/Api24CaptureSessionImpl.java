/*
 * Opens a camera capture session on API 24 and later from a compat session configuration by
 * choosing one of three device calls. The config is validated first, its executor and state
 * callback are combined into the object passed as each call's state callback, and the handler is
 * read from the implParams field. The input configuration, then the session type, decide between a
 * reprocessable, a constrained high-speed or a regular session.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import androidx.camera.camera2.internal.compat.params.InputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.core.util.Preconditions;

import java.util.List;

@RequiresApi(24)
public class Api24CaptureSessionImpl extends CameraDeviceApi23Compat {

    public Api24CaptureSessionImpl(@NonNull CameraDevice cameraDevice, @Nullable Object cameraDeviceCompatImpl) {
        super(cameraDevice, cameraDeviceCompatImpl);
    }


    @Override
    public void openSession(@NonNull SessionConfigurationCompat config)
            throws CameraAccessException {
        Api24Compat.checkSessionConfig(this.cameraDevice, config);

        CameraCaptureSessionCompat.c stateCallback = new CameraCaptureSessionCompat.c(config.getExecutor(), config.getStateCallback());

        List<OutputConfigurationCompat> outputConfigs = config.getOutputConfigurations();
        // implParams must be a HandlerHolder: any other type fails the cast, and null fails the
        // null check, both before any session call is made.
        Handler handler = Preconditions.checkNotNull(((Api24Compat.HandlerHolder) this.implParams)).handler;
        InputConfigurationCompat inputConfig = config.getInputConfiguration();

        // The input configuration is checked before the session type, so a config that has both
        // goes to the reprocessable path.
        if (inputConfig != null) {
            InputConfiguration inputConfigObj = (InputConfiguration) inputConfig.unwrap();
            Preconditions.checkNotNull(inputConfigObj);
            this.cameraDevice.createReprocessableCaptureSessionByConfigurations(inputConfigObj,
                    SessionConfigurationCompat.transformFromCompat(outputConfigs), stateCallback, handler);
        } else if (config.getSessionType() == SessionConfiguration.SESSION_HIGH_SPEED) {
            // Constrained high-speed session must be created by createConstrainedHighSpeedCaptureSession API.
            this.cameraDevice.createConstrainedHighSpeedCaptureSession(Api24Compat.getSurfaces(outputConfigs), stateCallback, handler);
        } else {
            this.cameraDevice.createCaptureSessionByOutputConfigurations(
                    SessionConfigurationCompat.transformFromCompat(outputConfigs), stateCallback, handler);
        }
    }
}
