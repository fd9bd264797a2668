/*
 * Immutable limit restricted to 1 to 1000, defaulting to 1000, with a Stone JSON serializer that
 * writes it as an object with one "limit" field encoded as an unsigned 32-bit number. Every
 * instance is built through the range-checking constructor, so both direct creation and
 * deserialization reject values outside the range. Equality and hashing use the limit, and
 * toString prints the serialized JSON.
 */
package unnamed;

import com.dropbox.core.stone.StoneSerializers;
import com.dropbox.core.stone.StructSerializer;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public class ListLimit2 {

    public final long limit;

    public ListLimit2(long limit) {
        // Both bounds are inclusive: 1 and 1000 are accepted, while 0 and 1001 throw
        // IllegalArgumentException.
        if (limit < 1L) {
            throw new IllegalArgumentException("Number 'limit' is smaller than 1L");
        }
        if (limit > 1000L) {
            throw new IllegalArgumentException("Number 'limit' is larger than 1000L");
        }
        this.limit = limit;
    }

    /**
     * Uses the default limit of {@code 1000L}.
     */
    public ListLimit2() {
        this(1000L);
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null) return false;
        if (!obj.getClass().equals(ListLimit2.class)) return false;
        ListLimit2 other = (ListLimit2) obj;
        return (this.limit == other.limit);
    }

    public int hashCode() {
        // Boxes the long into a one-element array, giving 31 + Long.hashCode(limit). For a limit
        // of 1000 that is 1031.
        return java.util.Arrays.hashCode(new Object[]{limit});
    }

    public String toString() {
        return ListLimitSerializer.INSTANCE.serialize(this, false);
    }

    public static class ListLimitSerializer extends StructSerializer {

        public final static ListLimitSerializer INSTANCE = new ListLimitSerializer();

        public void serialize(Object obj, com.fasterxml.jackson.core.JsonGenerator g, boolean collapse)
                throws IOException, com.fasterxml.jackson.core.JsonGenerationException {
            ListLimit2 value = (ListLimit2) obj;
            if (!collapse) {
                g.writeStartObject();
            }
            g.writeFieldName("limit");
            StoneSerializers.uInt32().serialize(value.limit, g);
            if (!collapse) {
                g.writeEndObject();
            }
        }

        public Object deserialize(com.fasterxml.jackson.core.JsonParser p, boolean collapsed)
                throws IOException, com.fasterxml.jackson.core.JsonParseException {
            String t = null;
            if (!collapsed) {
                expectStartObject(p);
                t = readTag(p);
            }
            if (t != null) {
                throw new JsonParseException(p, MiscUtilsKt.concatThreeStrings("No subtype found that matches tag: \"", t, "\""));
            }
            // Starts at the default, so an object with no "limit" field yields a limit of 1000
            // rather than a parse error.
            Long limit = 1000L;
            while (p.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.FIELD_NAME) {
                if (MiscUtilsKt.isCurrentField(p, "limit")) {
                    limit = StoneSerializers.uInt32().deserialize(p);
                } else {
                    skipValue(p);
                }
            }
            // The parsed value goes through the constructor, so a value such as 0 or 5000 fails
            // with IllegalArgumentException rather than JsonParseException.
            ListLimit2 value = new ListLimit2(limit);
            if (!collapsed) {
                expectEndObject(p);
            }
            return value;
        }
    }
}
