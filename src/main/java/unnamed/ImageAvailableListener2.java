/*
 * Reacts to each available ImageProxy by scheduling an ImageAnalyzerTask on the analyzer's
 * executor, so the work leaves the calling thread.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

public final class ImageAvailableListener2 implements ImageProxySource.ImageProxyListener {
    public final ImageAnalyzer.AnalyzerHolder holder;

    public ImageAvailableListener2(ImageAnalyzer.AnalyzerHolder analyzerHolder) {
        this.holder = analyzerHolder;
    }

    @Override
    public final void onImageProxy(ImageProxy imageProxy) {
        // If the reference yields null, the image is ignored and no task is queued.
        ImageAnalyzer imageAnalyzer = this.holder.analyzerReference.get();
        if (imageAnalyzer != null) {
            // The task is built from the analyzer alone; the imageProxy argument is not passed to
            // it.
            imageAnalyzer.executor.execute(new ImageAnalyzerTask(imageAnalyzer));
        }
    }
}
