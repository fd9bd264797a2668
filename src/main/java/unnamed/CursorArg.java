/*
 * Holds a single required cursor string and converts it to and from a JSON object with one
 * "cursor" field through its nested StructSerializer. The constructor rejects a null cursor, so
 * every instance carries a non-null value, including those built by deserialize. equals and
 * hashCode depend only on cursor, and toString reuses the serializer's INSTANCE.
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

public class CursorArg {

    public static class CursorArgSerializer extends StructSerializer {
        public static final CursorArg.CursorArgSerializer INSTANCE = new CursorArg.CursorArgSerializer();

        /**
         * With collapse true only the field is written, without the surrounding braces, so the
         * caller must already be inside an object.
         */
        @Override
        public void serialize(Object o, JsonGenerator g, boolean collapse) throws IOException, JsonGenerationException {
            CursorArg value = (CursorArg) o;
            if (!collapse) {
                g.writeStartObject();
            }
            g.writeFieldName("cursor");
            StoneSerializers.string().serialize(value.cursor, g);
            if (!collapse) {
                g.writeEndObject();
            }
        }

        /**
         * When not collapsed, the parser must sit at an object start; a tag is then read, and any
         * tag found is rejected because this type has no subtypes.
         */
        @Override
        public Object deserialize(JsonParser p, boolean collapsed) throws IOException, JsonParseException {
            String t = null;
            String c_cursor = null;
            if (!collapsed) {
                StoneSerializer.expectStartObject(p);
                t = CompositeSerializer.readTag(p);
            }
            if (t != null) {
                throw new JsonParseException(p, MiscUtilsKt.concatThreeStrings("No subtype found that matches tag: \"", t, "\""));
            }
            // The loop runs while the current token is a field name; unknown fields are skipped,
            // and if "cursor" appears twice the later value replaces the earlier one.
            while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                if (MiscUtilsKt.isCurrentField(p, "cursor")) {
                    c_cursor = StoneSerializers.string().deserialize(p);
                } else {
                    StoneSerializer.skipValue(p);
                }
            }
            // The field is required, so an object without it fails here rather than in the
            // constructor.
            if (c_cursor == null) {
                throw new JsonParseException(p, "Required field \"cursor\" missing.");
            }
            CursorArg cursor = new CursorArg(c_cursor);
            if (!collapsed) {
                StoneSerializer.expectEndObject(p);
            }
            return cursor;
        }
    }
    public final String cursor;

    public CursorArg(String cursor) {
        if (cursor == null) {
            throw new IllegalArgumentException("Required value for 'cursor' is null");
        }
        this.cursor = cursor;
    }

    /**
     * Only an object of exactly CursorArg's class can be equal, so a subclass instance never is;
     * cursor is never null, so cursor.equals needs no null check.
     */
    @Override
    public boolean equals(Object obj) {
        boolean areEqual;
        if (obj == this) {
            areEqual = true;
        } else {
            areEqual = false;
        }
        if (areEqual) {
            return true;
        }
        if (obj == null) {
            areEqual = false;
        } else {
            areEqual = true;
        }
        if (!areEqual) {
            return false;
        }
        if (obj.getClass().equals(CursorArg.class)) {
            boolean pV;
            boolean pV1;
            CursorArg other = (CursorArg) obj;
            if (cursor == other.cursor) {
                pV1 = true;
            } else {
                pV1 = false;
            }
            if (pV1) {
                pV = true;
            } else {
                pV = cursor.equals(other.cursor);
            }
            return pV;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // With one element this gives 31 + cursor.hashCode(), so equal cursors always give equal
        // hashes.
        return Arrays.hashCode(new Object[]{cursor});
    }

    /**
     * Returns a String representation of this object.
     */
    @Override
    public String toString() {
        // Uses the shared serializer INSTANCE to render this value as JSON text.
        return CursorArg.CursorArgSerializer.INSTANCE.serialize(this, false);
    }
}
