/*
 * Drains newly available images into a MetadataImageReader while holding that reader's lock object
 * a. Each acquired image is stored in the reader's map i under its capture timestamp, and then the
 * reader's c method is called. Nothing is drained while d is set. The loop stops at the first null
 * image or after getMaxImages() images in one call.
 */
package unnamed;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.ImageReaderProxy;

public final class MetadataImageListener implements ImageReaderProxy.OnImageAvailableListener {
    public final MetadataImageReader holder;

    public MetadataImageListener(MetadataImageReader metadataImageReader) {
        this.holder = metadataImageReader;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy readerProxy) {
        ImageProxy image;
        MetadataImageReader metadataImageReader = this.holder;
        // Locking on a makes the d check and the writes to i atomic with respect to other code
        // that synchronizes on the same object.
        synchronized (metadataImageReader.a) {
            if (!metadataImageReader.d) {
                int i = 0;
                do {
                    image = null;
                    try {
                        image = readerProxy.acquireNextImage();
                    } catch (IllegalStateException e) {
                        // A failed acquire is logged at debug level and treated as no image, which
                        // ends the loop.
                        Logger.d("MetadataImageReader", "Failed to acquire next image.", e);
                    }
                    if (image != null) {
                        i++;
                        metadataImageReader.i.put(image.getImageInfo().getTimestamp(), image);
                        metadataImageReader.c();
                    }
                    if (image == null) {
                        return;
                    }
                } while (i < readerProxy.getMaxImages());
            }
        }
    }
}
