/*
 * Decrements a shared ReferenceCountedCloseable's outstanding count each time one of its images is
 * released. Once the count reaches zero, it runs a close that was requested earlier.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

public final class ImageProxyReleaseListener implements ImageProxyForwarder.ImageProxyListener {
    public final ReferenceCountedCloseable closeable;

    public ImageProxyReleaseListener(ReferenceCountedCloseable referenceCountedCloseable) {
        this.closeable = referenceCountedCloseable;
    }

    @Override
    public final void onProxyReleased(ImageProxy imageProxy) {
        ReferenceCountedCloseable target = this.closeable;
        // The count and the closed flag are read and changed under the target's lock.
        synchronized (target.lock) {
            target.outstandingCount--;
            // Finish a pending close once the last outstanding image is released
            if (target.closed && target.outstandingCount == 0) {
                target.close();
            }
        }
    }
}
