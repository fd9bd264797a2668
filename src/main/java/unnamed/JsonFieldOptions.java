/*
 * Lottie JsonReader option set matching the keys nm, ind, ks and hd.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class JsonFieldOptions {

  public static JsonReader.Options options = JsonReader.Options.of("nm", "ind", "ks", "hd");

}
