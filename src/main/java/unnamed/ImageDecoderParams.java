/*
 * Immutable holder for what a Glide-based image decode needs: the header parsers, a stream source,
 * a byte-array pool and a content resolver.
 */
package unnamed;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.List;

public class ImageDecoderParams {
   /**
    * Shared default factory, created once when the class loads.
    */
   public static final FileFactory DEFAULT_FACTORY = new FileFactory();
   public final ArrayPool arrayPool;
   public final ContentResolver contentResolver;
   public final List<ImageHeaderParser> parsers;
   public final StreamProvider streamProvider;

   /**
    * Arguments are stored as given, with no null checks and no copy of the parser list.
    */
   public ImageDecoderParams(List<ImageHeaderParser> parsers, StreamProvider streamProvider, ArrayPool arrayPool, ContentResolver contentResolver) {
      this.streamProvider = streamProvider;
      this.arrayPool = arrayPool;
      this.contentResolver = contentResolver;
      this.parsers = parsers;
   }
}
