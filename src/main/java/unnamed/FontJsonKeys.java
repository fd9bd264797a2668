/*
 * Precomputed key set that Lottie's JSON reader uses to match font object fields by index.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class FontJsonKeys {
   public static final JsonReader.Options FONT_KEYS = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
}
