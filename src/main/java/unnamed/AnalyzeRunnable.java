/*
 * Runs one camera frame through an ImageAnalysis analyzer and settles a future's completer with
 * the outcome. If the controller still reports itself attached, the frame's tag bundle and
 * timestamp are combined with the controller's current rotation into metadata. That metadata is
 * wrapped with the image and given to the analyzer, and the completer then receives null.
 * Otherwise the completer fails with a cancellation error.
 */
package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.OperationCanceledException;

public final class AnalyzeRunnable implements Runnable {
    public final AnalyzerController controller;

    public final ImageProxy image;

    public final ImageAnalysis.Analyzer analyzer;

    public final CallbackToFutureAdapter.Completer completer;

    public AnalyzeRunnable(AnalyzerController controller, ImageProxy image, ImageAnalysis.Analyzer analyzer, CallbackToFutureAdapter.Completer completer) {
        this.controller = controller;
        this.image = image;
        this.analyzer = analyzer;
        this.completer = completer;
    }

    @Override
    public final void run() {
        AnalyzerController controller = this.controller;
        ImageProxy image = this.image;
        ImageAnalysis.Analyzer analyzer = this.analyzer;
        CallbackToFutureAdapter.Completer completer = this.completer;
        // The attachment flag is read when the task runs, not when it was created, so a detach
        // that happens between posting and running takes the cancellation path.
        if (controller.isAttached) {
            TagBundle tagBundle = image.getImageInfo().getTagBundle();
            long timestamp = image.getImageInfo().getTimestamp();
            int rotationDegrees = controller.rotationDegrees;
            ImageMetadata metadata = new ImageMetadata(tagBundle, timestamp, rotationDegrees);
            analyzer.analyze(new ImageProxyInput(image, null, metadata));
            completer.set(null);
        } else {
            completer.setException(new OperationCanceledException("ImageAnalysis is detached"));
        }
    }
}
