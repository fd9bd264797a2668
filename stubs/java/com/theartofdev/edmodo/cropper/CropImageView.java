package com.theartofdev.edmodo.cropper;

import android.graphics.Rect;
import android.net.Uri;

/**
 * Stand-in for Android Image Cropper's CropImageView (the library is not served): only the crop
 * result that the app reads.
 */
public class CropImageView {
    public static class CropResult {
        private final Uri uri;
        private final Rect cropRect;

        public CropResult(Uri uri, Rect cropRect) {
            this.uri = uri;
            this.cropRect = cropRect;
        }

        /** The file of the cropped image. */
        public Uri getUri() {
            return uri;
        }

        public Rect getCropRect() {
            return cropRect;
        }
    }
}
