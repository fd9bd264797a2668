/*
 * Resolver for the "startRecording" future. When attached, it stores the completer in the shared
 * AtomicReference so that code holding that reference can complete the future later.
 */
package unnamed;

import androidx.camera.core.VideoCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class RecordingResolver implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference completerRef;

    public RecordingResolver(AtomicReference atomicReference) {
        this.completerRef = atomicReference;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int errorCode = VideoCapture.ERROR_UNKNOWN;
        this.completerRef.set(completer);
        // This string only labels the future in its toString output.
        return "startRecording";
    }
}
