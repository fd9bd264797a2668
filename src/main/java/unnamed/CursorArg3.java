/*
 * Holds a single required cursor string and converts it to and from JSON through the nested
 * StructSerializer, which reads and writes one object with a "cursor" field. The constructor
 * rejects null, so every instance that equals, hashCode and serialize see has a non-null cursor.
 * toString goes through the same serializer, so its text matches what serialize writes.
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

public class CursorArg3
{
    public final String cursor;
    
    /**
     * Null is rejected here, which is why equals can call cursor.equals without a null check.
     */
    public CursorArg3(final String cursor) {
        if (cursor != null) {
            this.cursor = cursor;
            return;
        }
        throw new IllegalArgumentException("Required value for 'cursor' is null");
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Only an object of exactly this class can be equal; a subclass instance with the same
        // cursor compares unequal.
        if (o.getClass().equals(CursorArg3.class)) {
            final CursorArg3 cursorArg3 = (CursorArg3)o;
            final String cursor = this.cursor;
            final String cursor2 = cursorArg3.cursor;
            // Reference equality is a shortcut; otherwise the string contents decide.
            if (cursor == cursor2) {
                return true;
            }
            if (cursor.equals(cursor2)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Hashes only the cursor, matching equals, so two instances with the same cursor text land
        // in the same hash bucket.
        return Arrays.hashCode(new Object[] { this.cursor });
    }
    
    @Override
    public String toString() {
        // Produces compact JSON rather than pretty-printed JSON, for example {"cursor":"abc"} for
        // a cursor of abc.
        return CursorSerializer.instance.serialize(this, false);
    }
    
    public static class CursorSerializer extends StructSerializer<CursorArg3>
    {
        public static final CursorSerializer instance;
        
        static {
            instance = new CursorSerializer();
        }
        
        /**
         * When b is false this reads the opening brace, a possible tag, the fields and the closing
         * brace itself; when b is true the caller has already consumed the braces and only the
         * fields are read here.
         */
        @Override
        public CursorArg3 deserialize(final JsonParser jsonParser, final boolean b) throws IOException, JsonParseException {
            String s;
            if (!b) {
                StoneSerializer.expectStartObject(jsonParser);
                s = CompositeSerializer.readTag(jsonParser);
            }
            else {
                s = null;
            }
            // A non-null tag means the JSON names a subtype, which this struct has none of, so it
            // is rejected.
            if (s == null) {
                String text = null;
                // Reads fields until the next token is not a field name; unknown fields are
                // skipped, and a repeated "cursor" field keeps the last value.
                while (jsonParser.getCurrentToken() == JsonToken.FIELD_NAME) {
                    final String currentName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    if ("cursor".equals(currentName)) {
                        text = StoneSerializers.string().deserialize(jsonParser);
                    }
                    else {
                        StoneSerializer.skipValue(jsonParser);
                    }
                }
                // A missing or JSON-null cursor fails here as a parse error rather than reaching
                // the constructor's IllegalArgumentException.
                if (text == null) {
                    throw new JsonParseException(jsonParser, "Required field \"cursor\" missing.");
                }
                final CursorArg3 cursorArg3 = new CursorArg3(text);
                if (!b) {
                    StoneSerializer.expectEndObject(jsonParser);
                }
                return cursorArg3;
            }
            else {
                throw new JsonParseException(jsonParser, "No subtype found that matches tag: \"" + s + "\"");
            }
        }
        
        /**
         * Mirrors deserialize: with b false it writes the surrounding braces, with b true only the
         * "cursor" field, so the caller can embed it in an object it is writing.
         */
        @Override
        public void serialize(final CursorArg3 cursorArg3, final JsonGenerator jsonGenerator, final boolean b) throws IOException, JsonGenerationException {
            if (!b) {
                jsonGenerator.writeStartObject();
            }
            jsonGenerator.writeFieldName("cursor");
            StoneSerializers.string().serialize(cursorArg3.cursor, jsonGenerator);
            if (!b) {
                jsonGenerator.writeEndObject();
            }
        }
    }
}
