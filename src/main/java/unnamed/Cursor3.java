/*
 * Immutable value holding one required cursor string, with a Dropbox stone serializer that writes
 * it as an object with a single "cursor" field and reads it back. Equality and hashing depend only
 * on the cursor string, and toString returns the uncollapsed JSON form produced by
 * CursorSerializer.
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

public class Cursor3 {
    public final String cursor;

    public Cursor3(String cursor) {
        // A null cursor is rejected here, so every instance holds a non-null string and equals can
        // call str.equals without a null check.
        if (cursor == null) {
            throw new IllegalArgumentException("Required value for 'cursor' is null");
        }
        this.cursor = cursor;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparing exact classes instead of using instanceof means a subclass instance never
        // equals a Cursor3.
        if (obj == null || !obj.getClass().equals(Cursor3.class)) {
            return false;
        }
        Cursor3 other = (Cursor3) obj;
        String str = this.cursor;
        String str2 = other.cursor;
        // Identical references short-circuit; otherwise string content decides.
        if (str != str2) {
            if (!str.equals(str2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.cursor});
    }

    @Override
    public String toString() {
        return CursorSerializer.INSTANCE.serialize(this, false);
    }

    public static class CursorSerializer extends StructSerializer<Cursor3> {
        public static final CursorSerializer INSTANCE = new CursorSerializer();

        @Override
        public void serialize(Cursor3 value, JsonGenerator g, boolean collapse) throws IOException, JsonGenerationException {
            // When collapse is true the caller owns the enclosing object, so only the field is
            // written into it.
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
        public Cursor3 deserialize(JsonParser p, boolean collapsed) throws IOException, JsonParseException {
            String str = null;
            if (!collapsed) {
                expectStartObject(p);
                // Any tag read here is rejected below, since Cursor3 has no subtypes.
                str = CompositeSerializer.readTag(p);
            }
            if (str != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("No subtype found that matches tag: \"");
                sb.append(str);
                sb.append("\"");
                throw new JsonParseException(p, sb.toString());
            }
            String cursor = null;
            // Fields may come in any order, and unknown fields are skipped so extra keys do not
            // break parsing; a repeated cursor field keeps the last value.
            while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                String fieldName = p.getCurrentName();
                p.nextToken();
                if ("cursor".equals(fieldName)) {
                    cursor = StoneSerializers.string().deserialize(p);
                } else {
                    skipValue(p);
                }
            }
            // For example, input holding only {"other":1} leaves cursor null and fails here.
            if (cursor == null) {
                throw new JsonParseException(p, "Required field \"cursor\" missing.");
            }
            Cursor3 value = new Cursor3(cursor);
            if (!collapsed) {
                expectEndObject(p);
            }
            return value;
        }
    }
}
