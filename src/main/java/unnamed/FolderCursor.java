/*
 * Immutable value holding a non-null cursor string, with a Stone JSON serializer that writes and
 * reads it as an object with a single "cursor" field. Equality and hashing use the cursor, and
 * toString returns the serialized JSON. The collapse flag controls whether the braces are written
 * and expected, so the same code also works when the field is embedded in a larger object.
 */
package unnamed;

import com.dropbox.core.stone.StoneSerializers;
import com.dropbox.core.stone.StructSerializer;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public class FolderCursor {

    public final String cursor;

    public FolderCursor(String cursor) {
        // Null is rejected here, which lets equals call cursor.equals without a null check.
        if (cursor == null) {
            throw new IllegalArgumentException("Required value for 'cursor' is null");
        }
        this.cursor = cursor;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null) return false;
        // Requires an exact class match, so a subclass instance never equals a FolderCursor, even
        // with the same cursor.
        if (!obj.getClass().equals(FolderCursor.class)) return false;
        FolderCursor other = (FolderCursor) obj;
        return (this.cursor == other.cursor) || (this.cursor.equals(other.cursor));
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{cursor});
    }

    public String toString() {
        return FolderCursorSerializer.INSTANCE.serialize(this, false);
    }

    public static class FolderCursorSerializer extends StructSerializer {

        public final static FolderCursorSerializer INSTANCE = new FolderCursorSerializer();

        public void serialize(Object obj, JsonGenerator g, boolean collapse)
                throws IOException, JsonGenerationException {
            FolderCursor value = (FolderCursor) obj;
            if (!collapse) {
                g.writeStartObject();
            }
            g.writeFieldName("cursor");
            StoneSerializers.string().serialize(value.cursor, g);
            if (!collapse) {
                g.writeEndObject();
            }
        }

        public Object deserialize(JsonParser p, boolean collapsed)
                throws IOException, JsonParseException {
            String t = null;
            // The start of an object is expected, and a type tag read, only when not collapsed. A
            // non-null tag names a subtype, and this type defines none, so parsing fails.
            if (!collapsed) {
                expectStartObject(p);
                t = readTag(p);
            }
            if (t != null) {
                throw new JsonParseException(p, MiscUtilsKt.concatThreeStrings("No subtype found that matches tag: \"", t, "\""));
            }
            String cursor = null;
            // Reads fields until the object ends and skips unknown ones. A repeated "cursor" field
            // overwrites the earlier value.
            while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                if (MiscUtilsKt.isCurrentField(p, "cursor")) {
                    cursor = StoneSerializers.string()
                            .deserialize(p);
                } else {
                    skipValue(p);
                }
            }
            // A missing cursor is reported as a JSON parse error rather than reaching the
            // constructor's IllegalArgumentException.
            if (cursor == null) {
                throw new JsonParseException(p, "Required field \"cursor\" missing.");
            }
            FolderCursor value = new FolderCursor(cursor);
            if (!collapsed) {
                expectEndObject(p);
            }
            return value;
        }
    }
}
