/*
 * Acts as the asynchronous step that opens a camera capture session once the session's Surfaces
 * have been resolved. Under the session lock it checks the state and, only when the state ordinal
 * is 2, records the surface mapping, moves to OPENING and builds a SessionConfigurationCompat.
 * That configuration holds one output per distinct surface, a combined state callback and session
 * parameters built from the repeating capture config plus preset options. The opener then creates
 * the session and returns its future. Every other state returns an already-failed future.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.impl.CameraEventCallbacks;
import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class CaptureSessionOpener implements AsyncFunction {
    public final CaptureSession captureSession;
    public final SessionConfig sessionConfig;
    public final CameraDevice cameraDevice;

    @Override
    public final ListenableFuture apply(Object obj) {
        CaptureSession captureSession = this.captureSession;
        SessionConfig sessionConfig = this.sessionConfig;
        CameraDevice cameraDevice = this.cameraDevice;
        // The incoming list is expected to line up index for index with
        // captureSession.configuredSurfaces, because the loop below pairs entry i of each.
        List list = (List) obj;
        // Holding the lock makes the state check and the move to OPENING a single step for every
        // other code path that uses the same lock.
        synchronized (captureSession.lock) {
            int ordinal = captureSession.state.ordinal();
            // Outcome by ordinal: 0, 1 and 4 fail with IllegalStateException; 2 opens the session;
            // any other value, such as 3, fails with CancellationException.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal == 2) {
                    // The map is emptied first so that it reflects only the surfaces from this
                    // open.
                    captureSession.configuredSurfaceMap.clear();
                    for (int i = 0; i < list.size(); i++) {
                        captureSession.configuredSurfaceMap.put(captureSession.configuredSurfaces.get(i), (Surface) list.get(i));
                    }
                    // Passing through a HashSet gives each distinct Surface one output
                    // configuration, so two entries holding the same Surface yield one output. The
                    // result follows hash order, not input order.
                    ArrayList arrayList = new ArrayList(new HashSet(list));
                    captureSession.state = CaptureSession.CaptureSessionState.OPENING;
                    Logger.d("CaptureSession", "Opening capture session.");
                    // The combined callback forwards each session event both to the
                    // CaptureSession's own callback and to the callbacks listed in sessionConfig.
                    SynchronizedCaptureSession.StateCallback[] stateCallbacks = {captureSession.stateCallback,
                            new CombinedStateCallback.StateCallbackWrapper(sessionConfig.getSessionStateCallbacks())};
                    CombinedStateCallback combinedStateCallback = new CombinedStateCallback(Arrays.asList(stateCallbacks));
                    Camera2ImplConfig camera2ImplConfig = new Camera2ImplConfig(sessionConfig.getImplementationOptions());
                    // The event callbacks are stored on captureSession, falling back to an empty
                    // callback when none are configured. The configs returned by onPresetSession
                    // have their options merged into the repeating config below, and that config
                    // becomes the session parameters.
                    List<CaptureConfig> presetConfigs = (captureSession.cameraEventCallbacks = camera2ImplConfig.getCameraEventCallback(CameraEventCallbacks.createEmptyCallback())).createComboCallback().onPresetSession();
                    CaptureConfig.Builder from = CaptureConfig.Builder.from(sessionConfig.getRepeatingCaptureConfig());
                    for (CaptureConfig captureConfig : presetConfigs) {
                        from.addImplementationOptions(captureConfig.getImplementationOptions());
                    }
                    ArrayList<OutputConfigurationCompat> arrayList2 = new ArrayList<>();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(new OutputConfigurationCompat((Surface) it.next()));
                    }
                    SynchronizedCaptureSessionImpl synchronizedCaptureSessionImpl = (SynchronizedCaptureSessionImpl) captureSession.opener.a;
                    synchronizedCaptureSessionImpl.delegateCallback = combinedStateCallback;
                    SessionConfigurationCompat sessionConfigurationCompat = new SessionConfigurationCompat(0, arrayList2, synchronizedCaptureSessionImpl.executor, new CaptureSessionCallback(synchronizedCaptureSessionImpl));
                    try {
                        CaptureConfig captureConfig = from.build();
                        CaptureRequest captureRequest = null;
                        // Without a camera device, no request is built and no session parameters
                        // are set.
                        if (cameraDevice != null) {
                            CaptureRequest.Builder createCaptureRequest = cameraDevice.createCaptureRequest(captureConfig.getTemplateType());
                            Camera2Utils.applyImplementationOptions(createCaptureRequest, captureConfig.getImplementationOptions());
                            captureRequest = createCaptureRequest.build();
                        }
                        if (captureRequest != null) {
                            sessionConfigurationCompat.setSessionParameters(captureRequest);
                        }
                    } catch (CameraAccessException e) {
                        return Futures.immediateFailedFuture(e);
                    }
                    // The full configuredSurfaces list is passed here, not the de-duplicated one
                    // used for the outputs.
                    return captureSession.opener.a.a(cameraDevice, sessionConfigurationCompat, captureSession.configuredSurfaces);
                }
                if (ordinal != 4) {
                    return Futures.immediateFailedFuture(new CancellationException("openCaptureSession() not execute in state: " + captureSession.state));
                }
            }
            return Futures.immediateFailedFuture(new IllegalStateException("openCaptureSession() should not be possible in state: " + captureSession.state));
        }
    }

    public CaptureSessionOpener(CaptureSession captureSession, SessionConfig sessionConfig, CameraDevice cameraDevice) {
        this.captureSession = captureSession;
        this.sessionConfig = sessionConfig;
        this.cameraDevice = cameraDevice;
    }
}
