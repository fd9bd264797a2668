/*
 * Resolver for a CameraX take-picture future. When the future is created, it adds a
 * TakePictureCaptureCallback bound to the completer to the capture config builder and appends the
 * built config to captureConfigs.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.CaptureStage;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

public final class IssueTakePictureResolver implements CallbackToFutureAdapter.Resolver {
    public final ImageCapture imageCapture;
    public final CaptureConfig.Builder builder;
    public final List captureConfigs;
    public final CaptureStage stage;

    public IssueTakePictureResolver(ImageCapture imageCapture, CaptureConfig.Builder builder, List captureConfigs, CaptureStage stage) {
        this.imageCapture = imageCapture;
        this.builder = builder;
        this.captureConfigs = captureConfigs;
        this.stage = stage;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The callback is added before build, so the built config carries it.
        this.builder.addCameraCaptureCallback(new TakePictureCaptureCallback(this.imageCapture, completer));
        this.captureConfigs.add(this.builder.build());
        // The string only labels the future for debugging, such as issueTakePicture[stage=0]; it
        // is not the future's value.
        return "issueTakePicture[stage=" + this.stage.getId() + "]";
    }
}
