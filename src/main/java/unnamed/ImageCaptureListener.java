/*
 * Keeps a reference to an ImageCapture while implementing ImageCapture.g.b; it defines no
 * behaviour of its own.
 */
package unnamed;

import androidx.camera.core.ImageCapture;

public final class ImageCaptureListener implements ImageCapture.g.b {
    public final ImageCapture imageCapture;

    public ImageCaptureListener(ImageCapture imageCapture) {
        this.imageCapture = imageCapture;
    }
}
