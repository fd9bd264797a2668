/*
 * Glide cache key that identifies a decoded, transformed resource by its source key, signature,
 * target width and height, optional transformation, resource class and options. equals and
 * hashCode use these same fields; a null transformation matches only another null and adds nothing
 * to the hash. updateDiskCacheKey feeds the fields into a digest in a fixed order, borrowing a
 * byte array from the ArrayPool and returning it afterwards.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey implements Key {

  // Caches the encoded class names written into disk cache keys.
  public static final LruCache<Class<?>, byte[]> classBytesCache = new LruCache<>(50L);
  public final ArrayPool arrayPool;
  public final Key sourceKey;
  public final Key signature;
  public final int width;
  public final int height;
  public final Transformation<?> transformation;
  public final Class<?> resourceClass;
  public final Options options;

  public ResourceCacheKey(
      ArrayPool arrayPool,
      Key sourceKey,
      Key signature,
      int width,
      int height,
      Transformation<?> appliedTransformation,
      Class<?> resourceClass,
      Options options) {
    this.arrayPool = arrayPool;
    this.sourceKey = sourceKey;
    this.signature = signature;
    this.width = width;
    this.height = height;
    this.resourceClass = resourceClass;
    this.options = options;
    this.transformation = appliedTransformation;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ResourceCacheKey) {
      ResourceCacheKey other = (ResourceCacheKey) o;
      return height == other.height
          && width == other.width
          && Util.bothNullOrEqual(transformation, other.transformation)
          && resourceClass.equals(other.resourceClass)
          && sourceKey.equals(other.sourceKey)
          && signature.equals(other.signature)
          && options.equals(other.options);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    result = 31 * result + signature.hashCode();
    result = 31 * result + width;
    result = 31 * result + height;
    if (transformation != null) {
      result = 31 * result + transformation.hashCode();
    }
    result = 31 * result + resourceClass.hashCode();
    result = 31 * result + options.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ResourceCacheKey{"
        + "sourceKey="
        + sourceKey
        + ", signature="
        + signature
        + ", width="
        + width
        + ", height="
        + height
        + ", decodedResourceClass="
        + resourceClass
        + ", transformation='"
        + transformation
        + '\''
        + ", options="
        + options
        + '}';
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Borrows exactly eight bytes from the pool, four each for width and height written big-endian
    // by ByteBuffer; for example, 100 by 50 becomes 00 00 00 64 00 00 00 32.
    final byte[] dimensions = (byte[]) arrayPool.getExact(8, byte[].class);

    (ByteBuffer.wrap(dimensions)).putInt(width).putInt(height).array();

    // The digest order (signature, source, dimensions, transformation, options, class name)
    // defines the disk key, so reordering these calls changes every key produced.
    signature.updateDiskCacheKey(messageDigest);
    sourceKey.updateDiskCacheKey(messageDigest);
    messageDigest.update(dimensions);
    if (transformation != null) {
      transformation.updateDiskCacheKey(messageDigest);
    }
    options.updateDiskCacheKey(messageDigest);

    // Each class name is encoded once with the Key charset and then reused from the shared LRU,
    // which is sized for fifty entries.
    byte[] resourceClassBytes = classBytesCache.get(resourceClass);
    if (resourceClassBytes == null) {
      resourceClassBytes = resourceClass.getName().getBytes(CHARSET);
      classBytesCache.put(resourceClass, resourceClassBytes);
    }
    messageDigest.update(resourceClassBytes);

    // The borrowed array goes back to the pool only after the digest has consumed it.
    arrayPool.put(dimensions);
  }
}
