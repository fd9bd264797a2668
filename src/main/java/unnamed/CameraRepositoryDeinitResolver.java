/*
 * Resolver that gives the completer of a deinit future to a CameraRepository by storing it in
 * field e while holding the lock a.
 */
package unnamed;

import androidx.camera.core.impl.CameraRepository;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraRepositoryDeinitResolver implements CallbackToFutureAdapter.Resolver {
    public final CameraRepository cameraRepository;

    public CameraRepositoryDeinitResolver(CameraRepository cameraRepository) {
        this.cameraRepository = cameraRepository;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        synchronized (cameraRepository.a) {
            cameraRepository.e = completer;
            // CallbackToFutureAdapter uses the returned string only as the debug tag of the future
            // it creates.
            return "CameraRepository-deinit";
        }
    }
}
