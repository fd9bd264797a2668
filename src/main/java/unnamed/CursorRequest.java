/*
 * Wraps one required cursor string and pairs it with a stone struct serializer that maps it to and
 * from JSON of the form {"cursor": ...}. Its value semantics come from that single field: two
 * requests are equal when their cursors match, the hash is built from it, and toString returns the
 * serializer's uncollapsed JSON.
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

public class CursorRequest {
    public final String cursor;

    public static class CursorRequestSerializer extends StructSerializer<CursorRequest> {
        public static final CursorRequestSerializer INSTANCE = new CursorRequestSerializer();

        /**
         * Passing collapse as true omits the braces and leaves the enclosing object to the caller.
         */
        public void serialize(CursorRequest value, JsonGenerator g, boolean collapse) throws IOException, JsonGenerationException {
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
        public CursorRequest deserialize(JsonParser p, boolean collapsed) throws IOException, JsonParseException {
            String tag;
            String cursor = null;
            // In collapsed mode the parser is already inside an object, so neither the start token
            // nor a tag is read.
            if (!collapsed) {
                StoneSerializer.expectStartObject(p);
                tag = CompositeSerializer.readTag(p);
            } else {
                tag = null;
            }
            // A tag names a subtype, and this type declares none, so parsing stops with an error.
            if (tag != null) {
                throw new JsonParseException(p, MiscUtilsKt.concatThreeStrings("No subtype found that matches tag: \"", tag, "\""));
            }
            // The loop runs while the current token is a field name; each branch moves past the
            // value, so unrecognised fields are skipped instead of failing.
            while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                if (MiscUtilsKt.isCurrentField(p, "cursor")) {
                    cursor = StoneSerializers.string().deserialize(p);
                } else {
                    StoneSerializer.skipValue(p);
                }
            }
            // A missing cursor is reported as a parse error before construction, instead of as the
            // constructor's IllegalArgumentException.
            if (cursor == null) {
                throw new JsonParseException(p, "Required field \"cursor\" missing.");
            }
            CursorRequest value = new CursorRequest(cursor);
            if (!collapsed) {
                StoneSerializer.expectEndObject(p);
            }
            return value;
        }
    }

    /**
     * Rejecting null keeps the rule that cursor is always set, which equals and the serializer
     * rely on.
     */
    public CursorRequest(String cursor2) {
        if (cursor2 == null) {
            throw new IllegalArgumentException("Required value for 'cursor' is null");
        }
        this.cursor = cursor2;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !obj.getClass().equals(CursorRequest.class)) {
            return false;
        }
        CursorRequest other = (CursorRequest) obj;
        String str = this.cursor;
        String str2 = other.cursor;
        if (str == str2 || str.equals(str2)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.cursor});
    }

    public String toString() {
        return CursorRequestSerializer.INSTANCE.serialize(this, false);
    }
}
