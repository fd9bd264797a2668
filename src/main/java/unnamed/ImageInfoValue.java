/*
 * AutoValue-based ImageInfo whose concrete subclass AutoValue generates from the three abstract
 * getters.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ImageInfoValue implements ImageInfo {
    @Override
    public abstract long getTimestamp();

    @Override
    @NonNull
    public abstract TagBundle getTagBundle();

    @Override
    public abstract int getRotationDegrees();

    /**
     * Only the orientation goes into the EXIF builder, taken from getRotationDegrees(); the
     * timestamp and tag bundle are not written.
     */
    @Override
    public void populateExifData(@NonNull final ExifData.Builder exifBuilder) {
        exifBuilder.setOrientationDegrees(this.getRotationDegrees());
    }
}
