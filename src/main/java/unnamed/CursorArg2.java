/*
 * Immutable holder of a single required cursor string, with a stone serializer that writes and
 * reads it as a JSON object with one "cursor" field. equals and hashCode depend only on that
 * field, and toString returns the serializer's JSON form.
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

public class CursorArg2 {
    public final String cursor;

    public static class CursorArgSerializer extends StructSerializer<CursorArg2> {
        public static final CursorArgSerializer INSTANCE = new CursorArgSerializer();

        /**
         * With collapse true only the field is written, so a caller can embed it in an object it
         * has already opened.
         */
        public void serialize(CursorArg2 value, JsonGenerator g, boolean collapse) throws IOException, JsonGenerationException {
            if (!collapse) {
                g.writeStartObject();
            }
            g.writeFieldName("cursor");
            StoneSerializers.string().serialize(value.cursor, g);
            if (!collapse) {
                g.writeEndObject();
            }
        }

        @Override
        public CursorArg2 deserialize(JsonParser p, boolean collapsed) throws IOException, JsonParseException {
            String tag;
            String cursor = null;
            if (!collapsed) {
                StoneSerializer.expectStartObject(p);
                // readTag consumes a leading type tag if one is present; this struct has no
                // subtypes, so any tag is rejected just below.
                tag = CompositeSerializer.readTag(p);
            } else {
                tag = null;
            }
            if (tag != null) {
                throw new JsonParseException(p, MiscUtilsKt.concatThreeStrings("No subtype found that matches tag: \"", tag, "\""));
            }
            // Fields may come in any order; unknown fields are skipped, and a repeated "cursor"
            // keeps the last value read.
            while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                if (MiscUtilsKt.isCurrentField(p, "cursor")) {
                    cursor = StoneSerializers.string().deserialize(p);
                } else {
                    StoneSerializer.skipValue(p);
                }
            }
            if (cursor == null) {
                throw new JsonParseException(p, "Required field \"cursor\" missing.");
            }
            CursorArg2 value = new CursorArg2(cursor);
            // The closing brace is expected only when this call opened the object itself.
            if (!collapsed) {
                StoneSerializer.expectEndObject(p);
            }
            return value;
        }
    }

    public CursorArg2(String cursor2) {
        // Rejecting null here lets the serializer and equals use the field without null checks.
        if (cursor2 == null) {
            throw new IllegalArgumentException("Required value for 'cursor' is null");
        }
        this.cursor = cursor2;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !obj.getClass().equals(CursorArg2.class)) {
            return false;
        }
        CursorArg2 other = (CursorArg2) obj;
        String str = this.cursor;
        String str2 = other.cursor;
        // str.equals cannot throw here because the constructor never stores a null cursor.
        if (str == str2 || str.equals(str2)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.cursor});
    }

    public String toString() {
        return CursorArgSerializer.INSTANCE.serialize(this, false);
    }
}
