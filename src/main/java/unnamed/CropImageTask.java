/*
 * Crops an image on a background thread for a CropImageView and delivers the result on the UI
 * thread. The source is either a Uri, decoded with sample size, rotation and flip, or an in-memory
 * bitmap. The crop is resized to the requested size, then either written to outputUri or returned
 * as a bitmap. Each outcome, including an exception, is wrapped in a CropResultHolder that
 * onPostExecute passes to the view's completion listener. The view is held weakly so the task does
 * not keep it alive.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.lang.ref.WeakReference;

public final class CropImageTask extends AsyncTask {
    /**
     * Weak reference: if the view has been collected by the time the task completes, the result is
     * not delivered and its bitmap is recycled.
     */
    public final WeakReference<CropImageView> viewRef;
    public final Context context;
    public final int sampleSize;
    public final Bitmap bitmap;
    public final float[] cropPoints;
    public final Uri uri;
    public final boolean fixAspectRatio;
    public final int aspectX;
    public final int aspectY;
    public final int reqWidth;
    public final int reqHeight;
    public final boolean saveAsBitmap;
    public final boolean flipVertical;
    public final CropImageView.RequestSizeOptions requestSizeOptions;
    public final Uri outputUri;
    public final Bitmap.CompressFormat outputFormat;
    public final int outputQuality;
    public final int degreesRotated;
    public final int flipCode;

    @Override
    public Object doInBackground(Object[] objArr) {
        Uri uri;
        Bitmap bitmap;
        CropBitmapUtils.CroppedBitmap cropped;
        Void[] voidArr = (Void[]) objArr;
        try {
            // A task cancelled before it starts returns null, which onPostExecute ignores.
            if (isCancelled()) {
                return null;
            }
            // The Uri source is checked first; each constructor sets only one of uri and bitmap.
            if (this.uri != null) {
                cropped = CropBitmapUtils.cropBitmapFromUri(this.context, this.uri, this.cropPoints, this.sampleSize, this.degreesRotated, this.flipCode, this.fixAspectRatio, this.aspectX, this.aspectY, this.reqWidth, this.reqHeight, this.saveAsBitmap, this.flipVertical);
                bitmap = CropBitmapUtils.resizeBitmap(cropped.bitmap, this.reqWidth, this.reqHeight, this.requestSizeOptions);
                uri = this.outputUri;
            } else if (this.bitmap != null) {
                cropped = CropBitmapUtils.cropBitmap(this.bitmap, this.cropPoints, this.sampleSize, this.fixAspectRatio, this.aspectX, this.aspectY, this.saveAsBitmap, this.flipVertical);
                bitmap = CropBitmapUtils.resizeBitmap(cropped.bitmap, this.reqWidth, this.reqHeight, this.requestSizeOptions);
                uri = this.outputUri;
            } else {
                // With neither source set, the result has no bitmap, no Uri and no error, and a
                // sample size of 1.
                return new CropResultHolder((Bitmap) null, 1);
            }
            // With an output Uri, the resized bitmap is written and recycled, and the result
            // carries only the Uri; otherwise the bitmap itself is returned.
            if (uri != null) {
                CropBitmapUtils.writeBitmapToUri(this.context, bitmap, uri, this.outputFormat, this.outputQuality);
                if (bitmap != null) {
                    bitmap.recycle();
                }
                return new CropResultHolder(this.outputUri, cropped.sampleSize);
            }
            return new CropResultHolder(bitmap, cropped.sampleSize);
        } catch (Exception e) {
            int i = 1;
            // The flag passed on is true only when an output Uri was requested; for example, a
            // null outputUri gives i = 0 and so false.
            if (this.outputUri == null) i = 0;
            return new CropResultHolder(e, i != 0);
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        CropResultHolder cropResultHolder = (CropResultHolder) obj;
        if (cropResultHolder != null) {
            boolean delivered = false;
            // Delivery requires both a task that was not cancelled and a view that is still
            // reachable.
            if (!isCancelled()) {
                CropImageView cropImageView = (CropImageView) this.viewRef.get();
                if (cropImageView != null) {
                    cropImageView.M = null;
                    cropImageView.g();
                    CropImageView.OnCropImageCompleteListener onCropImageCompleteListener = cropImageView.B;
                    if (onCropImageCompleteListener != null) {
                        onCropImageCompleteListener.onCropImageComplete(cropImageView, new CropImageView.CropResult(cropImageView.j, cropImageView.C, cropResultHolder.bitmap, cropResultHolder.uri, cropResultHolder.error, cropImageView.getCropPoints(), cropImageView.getCropRect(), cropImageView.getWholeImageRect(), cropImageView.getRotatedDegrees(), cropResultHolder.sampleSize));
                    }
                    // The result counts as delivered even when no listener is registered, so its
                    // bitmap is not recycled in that case.
                    delivered = true;
                }
            }
            // An undelivered bitmap has no other owner, so it is recycled to free its memory at
            // once.
            if (!delivered) {
                Bitmap bitmap = cropResultHolder.bitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        }
    }

    /**
     * Bitmap-source constructor: uri is null, so doInBackground takes the bitmap branch. Rotation
     * and flip code are 0 because that branch does not pass them on.
     */
    public CropImageTask(CropImageView cropImageView, Bitmap bitmap, float[] cropPoints, int sampleSize, boolean fixAspectRatio, int aspectX, int aspectY, int reqWidth, int reqHeight, boolean saveAsBitmap, boolean flipVertical, CropImageView.RequestSizeOptions requestSizeOptions, Uri outputUri, Bitmap.CompressFormat outputFormat, int outputQuality) {
        this.viewRef = new WeakReference<>(cropImageView);
        this.context = cropImageView.getContext();
        this.bitmap = bitmap;
        this.cropPoints = cropPoints;
        this.uri = null;
        this.sampleSize = sampleSize;
        this.fixAspectRatio = fixAspectRatio;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.saveAsBitmap = saveAsBitmap;
        this.flipVertical = flipVertical;
        this.requestSizeOptions = requestSizeOptions;
        this.outputUri = outputUri;
        this.outputFormat = outputFormat;
        this.outputQuality = outputQuality;
        this.degreesRotated = 0;
        this.flipCode = 0;
    }

    /**
     * Uri-source constructor: bitmap is null, and rotation and flip code are applied while the Uri
     * is decoded.
     */
    public CropImageTask(CropImageView cropImageView, Uri uri, float[] cropPoints, int sampleSize, int degreesRotated, int flipCode, boolean fixAspectRatio, int aspectX, int aspectY, int reqWidth, int reqHeight, boolean saveAsBitmap, boolean flipVertical, CropImageView.RequestSizeOptions requestSizeOptions, Uri outputUri, Bitmap.CompressFormat outputFormat, int outputQuality) {
        this.viewRef = new WeakReference<>(cropImageView);
        this.context = cropImageView.getContext();
        this.uri = uri;
        this.cropPoints = cropPoints;
        this.sampleSize = sampleSize;
        this.fixAspectRatio = fixAspectRatio;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.degreesRotated = degreesRotated;
        this.flipCode = flipCode;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.saveAsBitmap = saveAsBitmap;
        this.flipVertical = flipVertical;
        this.requestSizeOptions = requestSizeOptions;
        this.outputUri = outputUri;
        this.outputFormat = outputFormat;
        this.outputQuality = outputQuality;
        this.bitmap = null;
    }

    /**
     * Each constructor sets at most one of bitmap, uri and error.
     */
    public static final class CropResultHolder {
        public final Bitmap bitmap;
        public final Uri uri;
        public final Exception error;
        public final int sampleSize;

        public CropResultHolder(Bitmap bitmap, int sampleSize) {
            this.bitmap = bitmap;
            this.uri = null;
            this.error = null;
            this.sampleSize = sampleSize;
        }

        public CropResultHolder(Uri uri, int sampleSize) {
            this.bitmap = null;
            this.uri = uri;
            this.error = null;
            this.sampleSize = sampleSize;
        }

        /**
         * An error result carries no image and always reports a sample size of 1.
         */
        public CropResultHolder(Exception error, boolean savedToUri) {
            this.bitmap = null;
            this.uri = null;
            this.error = error;
            this.sampleSize = 1;
        }
    }
}
