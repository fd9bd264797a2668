/*
 * Wraps one non-null cursor string and converts it to and from a JSON object with a single
 * "cursor" field through the nested StructSerializer. The constructor rejects null, so equality,
 * hashing and toString can use the field without null checks. toString renders the value as that
 * JSON text through the shared INSTANCE. Deserializing reads fields until the object ends, keeps
 * the last "cursor" seen, skips any other field and builds the result through the same
 * constructor.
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

/**
 * Holds a cursor.
 */
public class CursorArg4 {
    public final String cursor;

    public CursorArg4(String cursor) {
        if (cursor == null) {
            throw new IllegalArgumentException("Required value for 'cursor' is null");
        } else {
            this.cursor = cursor;
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (obj == null) {
            result = false;
        } else if (obj.getClass().equals(CursorArg4.class)) {
            CursorArg4 other = (CursorArg4) obj;
            // The identity test short-circuits when both hold the same string instance. Otherwise
            // String.equals compares contents, which cannot throw because the constructor forbids
            // a null cursor.
            result = this.cursor == other.cursor || this.cursor.equals(other.cursor);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Hashing a one-element array covers only the cursor, which keeps the hash consistent with
        // equals comparing only that field.
        return Arrays.hashCode(new Object[]{this.cursor});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serialize(this, false);
    }

    public static class Serializer extends StructSerializer<CursorArg4> {
        public static final Serializer INSTANCE = new Serializer();

        public Serializer() {
        }

        @Override
        public void serialize(CursorArg4 value, JsonGenerator g, boolean collapse) throws IOException, JsonGenerationException {
            // When collapse is true the caller has already opened the enclosing object, so only
            // the field is written into it.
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
        public CursorArg4 deserialize(JsonParser p, boolean collapsed) throws IOException, JsonParseException {
            String tag = null;
            String cursor = null;
            if (!collapsed) {
                StoneSerializer.expectStartObject(p);
                // A non-null tag means the JSON names a subtype, and this struct has none, so any
                // tag is rejected just below.
                tag = CompositeSerializer.readTag(p);
            }

            if (tag != null) {
                throw new JsonParseException(p, MiscUtilsKt
                        .concatThreeStrings("No subtype found that matches tag: \"", tag, "\""));
            } else {
                while (true) {
                    // The loop runs while the current token is a field name and stops at the
                    // closing brace. A repeated "cursor" field overwrites the earlier value.
                    while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                        if (MiscUtilsKt.isCurrentField(p, "cursor")) {
                            cursor = (String) StoneSerializers.string().deserialize(p);
                        } else {
                            StoneSerializer.skipValue(p);
                        }
                    }

                    // This is checked before construction, so a missing field surfaces as a
                    // JsonParseException carrying the parser position rather than as the
                    // constructor's IllegalArgumentException.
                    if (cursor == null) {
                        throw new JsonParseException(p, "Required field \"cursor\" missing.");
                    }

                    CursorArg4 value = new CursorArg4(cursor);
                    if (!collapsed) {
                        StoneSerializer.expectEndObject(p);
                    }

                    return value;
                }
            }
        }
    }
}
