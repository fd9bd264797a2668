/*
 * Wraps a camera2 CameraCaptureSession so that capture calls given an Executor reach the
 * platform's handler-based methods. Each of the four methods wraps the caller's executor and
 * callback in a CameraCaptureSessionCompat.b, passes the Handler held in sessionHandlerConfig and
 * returns the platform's sequence id. The config is stored as an Object and cast to HandlerConfig
 * on every call. It must therefore be a non-null HandlerConfig by the time any capture method
 * runs.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import androidx.core.util.Preconditions;

import java.util.List;
import java.util.concurrent.Executor;

@RequiresApi(21)
public class CameraCaptureSessionImpl implements CameraCaptureSessionCompat.a {
    public final CameraCaptureSession session;

    @Nullable
    public final Object sessionHandlerConfig;

    /**
     * The session is null-checked at construction; the config is not checked here.
     */
    public CameraCaptureSessionImpl(@NonNull CameraCaptureSession session2, @Nullable Object sessionLegacyConfig) {
        this.session = Preconditions.checkNotNull(session2);
        this.sessionHandlerConfig = sessionLegacyConfig;
    }

    @Override
    public int a(@NonNull List<CaptureRequest> list, @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // Submits the whole list as one burst. A CameraAccessException from the platform
        // propagates to the caller unchanged.
        return this.session.captureBurst(list, new CameraCaptureSessionCompat.b(executor, captureCallback), ((HandlerConfig) this.sessionHandlerConfig).handler);
    }

    @Override
    public int b(@NonNull List<CaptureRequest> list, @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // Replaces any current repeating request on the session with this repeating burst.
        return this.session.setRepeatingBurst(list, new CameraCaptureSessionCompat.b(executor, captureCallback), ((HandlerConfig) this.sessionHandlerConfig).handler);
    }

    @Override
    public int c(@NonNull CaptureRequest captureRequest, @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return this.session.setRepeatingRequest(captureRequest, new CameraCaptureSessionCompat.b(executor, captureCallback), ((HandlerConfig) this.sessionHandlerConfig).handler);
    }

    @Override
    public int d(@NonNull CaptureRequest captureRequest, @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return this.session.capture(captureRequest, new CameraCaptureSessionCompat.b(executor, captureCallback), ((HandlerConfig) this.sessionHandlerConfig).handler);
    }

    /**
     * Carries the Handler that every capture call passes to the platform session.
     */
    public static class HandlerConfig {
        public final Handler handler;

        public HandlerConfig(@NonNull Handler handler2) {
            this.handler = handler2;
        }
    }
}
