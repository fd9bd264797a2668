/*
 * Value object holding a page-size limit that the constructor restricts to 1 through 1000, with
 * 1000 as the default. A nested Stone serializer maps it to a JSON object with a single limit
 * field. Equality and hashing use only the limit, and toString renders through the serializer.
 * Deserialization applies the same default when the field is absent and then builds the object
 * through the constructor, so out-of-range input is rejected there.
 */
package unnamed;

import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;
import com.dropbox.core.stone.StructSerializer;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Arrays;

public class LimitArg {
    public final long limit;

    /**
     * @param limit Must be between 1 and 1000.
     */
    public LimitArg(long limit) {
        // Both bounds are inclusive: 1 and 1000 pass, while 0 and 1001 throw.
        if (limit < 1L) {
            throw new IllegalArgumentException("Number 'limit' is smaller than 1L");
        }
        if (limit > 1000L) {
            throw new IllegalArgumentException("Number 'limit' is larger than 1000L");
        }
        this.limit = limit;
    }

    /**
     * Uses the default limit of 1000.
     */
    public LimitArg() {
        this(1000L);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj.getClass().equals(LimitArg.class)) {
            LimitArg other = (LimitArg) obj;
            return (this.limit == other.limit);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Boxes the long into a one-element array hash, which agrees with equals for equal limits.
        return Arrays.hashCode(new Object[]{limit});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serialize(this, false);
    }

    // Serialization/deserialization bits
    static public class Serializer extends StructSerializer<LimitArg> {
        public static final LimitArg.Serializer INSTANCE = new LimitArg.Serializer();

        public LimitArg deserialize(final JsonParser parser, final boolean collapsed)
                throws IOException, JsonParseException {
            String tag = null;
            if (!collapsed) {
                expectStartObject(parser);
                tag = readTag(parser);
            }
            if (tag != null) {
                throw new JsonParseException(parser, MiscUtilsKt.concatThreeStrings("No subtype found that matches tag: \"", tag, "\""));
            }
            // Used when the payload has no limit field, matching the no-argument constructor.
            Long limit = 1000L;
            while (parser.getCurrentToken() == JsonToken.FIELD_NAME) {
                if (MiscUtilsKt.isCurrentField(parser, "limit")) {
                    // Read as an unsigned 32-bit number. For example, 5000 parses here but then
                    // fails the constructor's range check with IllegalArgumentException instead of
                    // a JsonParseException.
                    limit = StoneSerializers.uInt32().deserialize(parser);
                } else {
                    StoneSerializer.skipValue(parser);
                }
            }
            // The Long is auto-unboxed, and the range check happens inside the constructor.
            LimitArg value = new LimitArg(limit);
            if (!collapsed) {
                expectEndObject(parser);
            }
            return value;
        }

        public void serialize(LimitArg value, final JsonGenerator g, final boolean collapsed)
                throws IOException, JsonGenerationException {
            if (!collapsed) {
                g.writeStartObject();
            }
            g.writeFieldName("limit");
            // Written as uInt32 even though the field is a long; the constructor's 1 to 1000 range
            // fits easily in that type.
            StoneSerializers.uInt32().serialize(value.limit, g);
            if (!collapsed) {
                g.writeEndObject();
            }
        }
    }
}
