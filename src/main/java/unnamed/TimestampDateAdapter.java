/*
 * Gson adapter base that stores dates as one JSON number; subclasses define the timestamp
 * conversion in both directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

public abstract class TimestampDateAdapter extends TypeAdapter<Date> {
    public final boolean allowNegative;

    public abstract Date fromTimestamp(long value);

    public abstract long toTimestamp(Date value);

    public TimestampDateAdapter(boolean allowNegative) {
        this.allowNegative = allowNegative;
    }

    @Override
    public final Date read(JsonReader reader) throws IOException {
        long l = reader.nextLong();
        // The check is on the raw JSON number, so with allowNegative false a value of -5 reads as
        // null without calling fromTimestamp.
        if (l < 0L && !this.allowNegative) {
            return null;
        } else {
            return fromTimestamp(l);
        }
    }

    @Override
    public final void write(JsonWriter writer, Date date) throws IOException {
        // Here the test uses the date's millisecond time, not the result of toTimestamp.
        if (date.getTime() < 0L && !this.allowNegative) {
            writer.nullValue();
        } else {
            writer.value(toTimestamp(date));
        }
    }
}
