/*
 * Immutable value holding one non-null cursor string, with a Dropbox Stone serializer that reads
 * and writes it as a JSON object with a single "cursor" field. equals and hashCode look only at
 * that string, and toString renders the value as JSON through the same serializer. Deserializing
 * skips unknown fields and rejects input that carries a type tag or lacks "cursor".
 */
package unnamed;

import com.dropbox.core.stone.CompositeSerializer;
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

public class Cursor2 {
    public final String cursor;

    public Cursor2(String cursor) {
        // Rejecting null here lets equals and hashCode use cursor without null checks.
        if (cursor == null) {
            throw new IllegalArgumentException("Required value for 'cursor' is null");
        }
        this.cursor = cursor;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null) return false;
        // Requires the exact class, so an instance of a subclass never equals a Cursor2.
        if (obj.getClass().equals(Cursor2.class)) {
            Cursor2 other = (Cursor2) obj;
            // Reference check first, then equals; cursor is never null here because the
            // constructor rejects null.
            return (this.cursor == other.cursor || this.cursor.equals(other.cursor));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash of a one-element array, which works out to 31 plus the string's own hash code.
        return java.util.Arrays.hashCode(new Object[]{this.cursor});
    }

    @Override
    public String toString() {
        // Produces JSON text through the serializer, for example a value with cursor "abc" gives
        // an object whose only field is "cursor" with "abc".
        return CursorSerializer.instance.serialize(this, false);
    }

    public static class CursorSerializer extends StructSerializer {

        /** Single instance of the serializer for {@code Cursor2}. */
        public static final CursorSerializer instance = new CursorSerializer();

        @Override
        public Object deserialize(JsonParser parser, boolean expectWrapper) throws IOException, JsonParseException {
            String cursor = null;
            String tag = null;
            // Without a wrapper the parser must be at an object start; readTag then reads an
            // optional ".tag" field.
            if (!expectWrapper) {
                StoneSerializer.expectStartObject(parser);
                tag = CompositeSerializer.readTag(parser);
            }
            // Cursor2 has no subtypes, so any tag found is an error.
            if (tag != null) {
                throw new JsonParseException(parser, MiscUtilsKt.concatThreeStrings("No subtype found that matches tag: \"", tag, "\""));
            }
            // Loops while positioned on a field name; both the string deserializer and skipValue
            // advance the parser past the value.
            while (parser.getCurrentToken() == JsonToken.FIELD_NAME) {
                if (MiscUtilsKt.isCurrentField(parser, "cursor")) {
                    cursor = StoneSerializers.string().deserialize(parser);
                    continue;
                }
                // Unknown fields are skipped, so extra keys in the input are tolerated.
                StoneSerializer.skipValue(parser);
            }
            // If "cursor" appears more than once the last value wins; if it never appears parsing
            // fails here.
            if (cursor == null) {
                throw new JsonParseException(parser, "Required field \"cursor\" missing.");
            }
            Cursor2 value = new Cursor2(cursor);
            // The closing brace is consumed only when this call consumed the opening one.
            if (!expectWrapper) {
                StoneSerializer.expectEndObject(parser);
            }
            return value;
        }

        @Override
        public void serialize(Object obj, JsonGenerator generator, boolean collapse) throws IOException, JsonGenerationException {
            Cursor2 value = (Cursor2) obj;
            // collapse true writes only the field, for embedding in an object the caller has
            // already opened.
            if (!collapse) {
                generator.writeStartObject();
            }
            generator.writeFieldName("cursor");
            StoneSerializers.string().serialize(value.cursor, generator);
            if (!collapse) {
                generator.writeEndObject();

            }
        }
    }

}
