/*
 * Wraps a non-null list of DeleteArg entries, none of them null, and maps it to and from a JSON
 * object with one "entries" array field. The nested serializer hands each element to DeleteArg's
 * own serializer through StoneSerializers.list, and toString prints the same JSON. Deserialization
 * scans fields until the object ends, keeps the last "entries" array and skips everything else.
 * The parsed list then goes through the constructor, so the element checks also apply to parsed
 * input.
 */
package unnamed;

import com.dropbox.core.stone.CompositeSerializer;
import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;
import com.dropbox.core.stone.StructSerializer;
import com.dropbox.core.v2.files.DeleteArg;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Holds a list of {@link DeleteArg} entries.
 */
public class DeleteBatchArg {
    public final List<DeleteArg> entries;

    public DeleteBatchArg(List<DeleteArg> entries) {
        if (entries == null) {
            throw new IllegalArgumentException("Required value for 'entries' is null");
        } else {
            // The whole list is walked before it is stored, so one null element anywhere rejects
            // the call, while an empty list passes. The list reference itself is kept as given, so
            // later changes by the caller show through this object.
            Iterator<DeleteArg> iterator = entries.iterator();

            while (iterator.hasNext()) {
                DeleteArg x = iterator.next();
                if (x == null) {
                    throw new IllegalArgumentException("An item in list 'entries' is null");
                }
            }

            this.entries = entries;
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (obj == null) {
            result = false;
        } else if (obj.getClass().equals(DeleteBatchArg.class)) {
            DeleteBatchArg other = (DeleteBatchArg) obj;
            // List.equals compares elements pairwise in order, so two batches holding the same
            // entries in a different order are unequal.
            result = this.entries == other.entries || this.entries.equals(other.entries);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Wrapping the list in a one-element array makes the hash depend only on the list's own
        // hashCode, matching equals.
        return Arrays.hashCode(new Object[]{this.entries});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serialize(this, false);
    }

    public static class Serializer extends StructSerializer<DeleteBatchArg> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void serialize(DeleteBatchArg value, JsonGenerator g, boolean collapse) throws IOException, JsonGenerationException {
            // With collapse set, the enclosing object is already open, and only the "entries"
            // field is written.
            if (!collapse) {
                g.writeStartObject();
            }

            g.writeFieldName("entries");
            StoneSerializers.list(DeleteArg.Serializer.INSTANCE).serialize(value.entries, g);
            if (!collapse) {
                g.writeEndObject();
            }

        }

        @Override
        public DeleteBatchArg deserialize(JsonParser p, boolean collapsed) throws IOException, JsonParseException {
            String tag = null;
            List<DeleteArg> entries = null;
            if (!collapsed) {
                StoneSerializer.expectStartObject(p);
                // Any tag names a subtype, and this struct has none, so a tagged object fails just
                // below.
                tag = CompositeSerializer.readTag(p);
            }

            if (tag != null) {
                throw new JsonParseException(p, MiscUtilsKt
                        .concatThreeStrings("No subtype found that matches tag: \"", tag, "\""));
            } else {
                while (true) {
                    while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                        if (MiscUtilsKt.isCurrentField(p, "entries")) {
                            // The list serializer builds each element with DeleteArg.Serializer,
                            // so the unchecked cast matches what it returns.
                            entries = (List<DeleteArg>) StoneSerializers.list(DeleteArg.Serializer.INSTANCE).deserialize(p);
                        } else {
                            StoneSerializer.skipValue(p);
                        }
                    }

                    // This check reports an absent field with parser context before construction
                    // is attempted.
                    if (entries == null) {
                        throw new JsonParseException(p, "Required field \"entries\" missing.");
                    }

                    // Going through the constructor re-checks the elements, so a null element
                    // yielded by the list serializer fails here with IllegalArgumentException
                    // rather than a parse error.
                    DeleteBatchArg value = new DeleteBatchArg(entries);
                    if (!collapsed) {
                        // This confirms that the field loop stopped at the closing brace; any
                        // other token there fails the parse.
                        StoneSerializer.expectEndObject(p);
                    }

                    return value;
                }
            }
        }
    }
}
