/*
 * Value object holding a non-null cursor string, with a nested Stone serializer that reads and
 * writes it as a JSON object with a single cursor field. Equality and hashing depend only on the
 * cursor, and toString renders the value through the same serializer. The serializer handles both
 * the standalone object form and the collapsed form, in which an enclosing struct owns the
 * surrounding braces.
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

public class FolderCursorArg {
    public final String cursor;

    public FolderCursorArg(String cursor) {
        // Null is rejected here, so every instance holds a cursor, including deserialized ones;
        // equals relies on this.
        if (cursor == null) {
            throw new IllegalArgumentException("Required value for 'cursor' is null");
        }
        this.cursor = cursor;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj.getClass().equals(FolderCursorArg.class)) {
            FolderCursorArg other = (FolderCursorArg) obj;
            // Checks for the same reference first and then compares by value; this.cursor cannot
            // be null because the constructor forbids it.
            return (this.cursor == other.cursor) || (this.cursor.equals(other.cursor));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{cursor});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serialize(this, false);
    }

    // Serialization/deserialization bits
    static public class Serializer extends StructSerializer<FolderCursorArg> {
        public static final FolderCursorArg.Serializer INSTANCE = new FolderCursorArg.Serializer();

        public FolderCursorArg deserialize(final JsonParser parser, final boolean collapsed)
                throws IOException, JsonParseException {
            String cursor = null;
            String tag = null;
            // In the collapsed form the caller has already consumed the opening brace and any tag,
            // so both steps are skipped here.
            if (!collapsed) {
                expectStartObject(parser);
                tag = readTag(parser);
            }
            // This struct has no subtypes, so any tag that is present is a parse error.
            if (tag != null) {
                throw new JsonParseException(parser, MiscUtilsKt.concatThreeStrings("No subtype found that matches tag: \"", tag, "\""));
            }
            // Reads fields until the closing brace. Unknown fields are skipped so extra keys still
            // parse, and a repeated cursor field keeps its last value.
            while (parser.getCurrentToken() == JsonToken.FIELD_NAME) {
                if (MiscUtilsKt.isCurrentField(parser, "cursor")) {
                    cursor = StoneSerializers.string().deserialize(parser);
                } else {
                    StoneSerializer.skipValue(parser);
                }
            }
            // Checked before construction, so a missing field is reported as a JsonParseException
            // tied to the parser rather than as an IllegalArgumentException.
            if (cursor == null) {
                throw new JsonParseException(parser, "Required field \"cursor\" missing.");
            }
            FolderCursorArg value = new FolderCursorArg(cursor);
            if (!collapsed) {
                expectEndObject(parser);
            }
            return value;
        }

        public void serialize(FolderCursorArg value, final JsonGenerator g, final boolean collapsed)
                throws IOException, JsonGenerationException {
            // The collapsed form writes only the field, because the enclosing struct writes the
            // braces.
            if (!collapsed) {
                g.writeStartObject();
            }
            g.writeFieldName("cursor");
            StoneSerializers.string().serialize(value.cursor, g);
            if (!collapsed) {
                g.writeEndObject();
            }
        }
    }
}
