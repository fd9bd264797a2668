/*
 * Starting the crop takes no options here, and a picker result with no intent or no data gives
 * null, where the library falls back to its camera capture uri.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Stand-in for Android Image Cropper's CropImage (the library is not served): starts
 * CropImageActivity for an image and reads back its result.
 */
public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
    static final String EXTRA_RESULT_RECT = "CROP_IMAGE_EXTRA_RESULT_RECT";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The picked image's uri from a picker result, or null. */
    public static Uri getPickImageResultUri(Context context, Intent data) {
        return data != null ? data.getData() : null;
    }

    public static ActivityResult getActivityResult(Intent data) {
        if (data == null || data.getParcelableExtra(EXTRA_RESULT_URI) == null) {
            return null;
        }
        return new ActivityResult(data.getParcelableExtra(EXTRA_RESULT_URI), data.getParcelableExtra(EXTRA_RESULT_RECT));
    }

    public static final class ActivityBuilder {
        private final Uri source;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, source);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult extends CropImageView.CropResult {
        public ActivityResult(Uri uri, Rect cropRect) {
            super(uri, cropRect);
        }
    }
}
