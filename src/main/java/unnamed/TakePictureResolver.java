/*
 * Starts one still capture when CallbackToFutureAdapter attaches a completer, and settles that
 * completer from the capture pipeline. It registers a listener on B that reports to the completer
 * on the main thread. It then builds a future chain on executor t: an optional check through l,
 * the pre-capture step, the pre-take-picture step with its result discarded, and issuing the
 * request. TakePictureCallback receives the chain's outcome with the shared state object, and
 * cancelling the completer cancels the chain.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TakePictureResolver implements CallbackToFutureAdapter.Resolver {
    public final ImageCapture imageCapture;
    public final ImageCapture.f captureRequest;

    public TakePictureResolver(ImageCapture imageCapture, ImageCapture.f captureRequest) {
        this.imageCapture = imageCapture;
        this.captureRequest = captureRequest;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        imageCapture.B.setOnImageAvailableListener(new CaptureImageAvailableListener(completer),
                CameraXExecutors.mainThreadExecutor());
        ImageCapture.h state = new ImageCapture.h();
        // Store the current flash mode if none is stored yet
        synchronized (imageCapture.q_2) {
            if (imageCapture.q_2.get() == null) {
                imageCapture.q_2.set(imageCapture.getFlashMode());
            }
        }
        // The check through l runs unless p is false and getFlashMode() is nonzero; in that case
        // the chain starts from an immediate null.
        FutureChain chain = FutureChain.from(FutureChain.from(!imageCapture.p && imageCapture.getFlashMode() != 0
                ? Futures.immediateFuture(null) : imageCapture.l.a(new CaptureResultChecker(imageCapture), 0L, null))
                .transformAsync(new PreCaptureStateFunction(imageCapture, state), imageCapture.t)
                .transformAsync(new PreTakePictureFunction(imageCapture, state), imageCapture.t)
                .transform(DiscardResultFunction.INSTANCE, imageCapture.t))
                .transformAsync(new IssueTakePictureFunction(imageCapture, captureRequest), imageCapture.t);
        Futures.addCallback(chain, new TakePictureCallback(imageCapture, state, completer), imageCapture.t);
        completer.addCancellationListener(new CancelChainRunnable(chain), CameraXExecutors.directExecutor());
        return "takePictureInternal";
    }
}
