/*
 * Completes a future with the newest image from an image reader once one is available, or fails it
 * when no image can be taken.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ImageAvailableListener implements ImageReaderProxy.OnImageAvailableListener {
  public final CallbackToFutureAdapter.Completer completer;

  public ImageAvailableListener(CallbackToFutureAdapter.Completer completer) {
    this.completer = completer;
  }

  @Override public final void onImageAvailable(ImageReaderProxy imageReader) {
    CallbackToFutureAdapter.Completer completer = this.completer;
    int i = ImageCapture.ERROR_UNKNOWN;

    try {
      // acquireLatestImage can throw IllegalStateException. The catch below routes that into the
      // future instead of out of the callback.
      ImageProxy imageProxy = imageReader.acquireLatestImage();
      if (imageProxy != null) {
        // Close the image if the future was already completed.
        if (!completer.set(imageProxy)) {
          imageProxy.close();
        }
      } else {
        // A null image still completes the future, as a failure, so anything waiting on it is not
        // left pending.
        completer.setException(new IllegalStateException("Unable to acquire image"));
      }
    } catch (IllegalStateException e) {
      completer.setException(e);
    }
  }
}
