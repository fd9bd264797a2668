/*
 * Parses UTC timestamps in one of two fixed shapes, picking the pattern by the input's length.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonFactory;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public final class TimestampParser {
    /**
     * Quotes are stripped so the lengths count real characters: 10 for the date form and 20 for
     * the date-time form.
     */
    public static final int dateLength = "yyyy-MM-dd".replace("'", "").length();
    public static final int dateTimeLength = "yyyy-MM-dd'T'HH:mm:ss'Z'".replace("'", "").length();
    public static final JsonFactory jsonFactory = new JsonFactory();
    public static final TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");

    public static Date parseTimestamp(String str) throws ParseException {
        DateFormat simpleDateFormat;
        int length = str.length();
        // A 20-character input uses the date-time pattern and a 10-character one uses the date
        // pattern; any other length fails with ParseException at offset 0 before parsing.
        if (length == dateTimeLength) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        } else if (length == dateLength) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        } else {
            throw new ParseException("timestamp has unexpected format: '" + str + '\'', 0);
        }
        // The UTC calendar makes the parsed Date independent of the device's default time zone.
        simpleDateFormat.setCalendar(new GregorianCalendar(utcTimeZone));
        return simpleDateFormat.parse(str);
    }
}
