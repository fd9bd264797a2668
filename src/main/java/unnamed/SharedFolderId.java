/*
 * Immutable value type for a shared folder identifier, with equality and hashing based on the
 * identifier string. The constructor checks the string against a character pattern. A nested Stone
 * serializer handles the JSON form, writing the identifier under the shared_folder_id key, either
 * as a full object or, when collapsed, as a bare field inside an enclosing object. Deserialization
 * skips unknown fields and rebuilds the value through the constructor, so the same checks apply to
 * parsed input. toString returns the uncollapsed JSON text.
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
import java.util.Arrays;
import java.util.regex.Pattern;

public class SharedFolderId {
    public final String sharedFolderId;

    public SharedFolderId(String sharedFolderId) {
        if (sharedFolderId == null) {
            throw new IllegalArgumentException("Required value for 'sharedFolderId' is null");
        }
        // Pattern.matches requires the whole string to match: one or more letters, digits, '-',
        // '_' or ':'. An empty string or one containing a space or '/' throws.
        if (!Pattern.matches("[-_0-9a-zA-Z:]+", sharedFolderId)) {
            throw new IllegalArgumentException("String 'sharedFolderId' does not match pattern");
        }
        this.sharedFolderId = sharedFolderId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so an instance of a subclass is never equal to a SharedFolderId.
        if (obj.getClass().equals(SharedFolderId.class)) {
            SharedFolderId other = (SharedFolderId) obj;
            // The field cannot be null because the constructor rejects null, so equals is called
            // only on a non-null string.
            return (this.sharedFolderId == other.sharedFolderId) || (this.sharedFolderId.equals(other.sharedFolderId));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.sharedFolderId});
    }

    @Override
    public String toString() {
        // The inherited serialize(value, false) renders the value as JSON text, as an object with
        // the shared_folder_id field.
        return SharedFolderIdSerializer.INSTANCE.serialize(this, false);
    }

    public static class SharedFolderIdSerializer extends StructSerializer {

        public static final SharedFolderIdSerializer INSTANCE = new SharedFolderIdSerializer();

        @Override
        public void serialize(Object value, JsonGenerator g, boolean collapse) throws IOException, JsonGenerationException {
            SharedFolderId obj = (SharedFolderId) value;
            // When collapse is true, the caller has already opened the enclosing object, so only
            // the field itself is written.
            if (!collapse) {
                g.writeStartObject();
            }
            g.writeFieldName("shared_folder_id");
            StoneSerializers.string().serialize(obj.sharedFolderId, g);
            if (!collapse) {
                g.writeEndObject();
            }
        }

        @Override
        public Object deserialize(JsonParser p, boolean collapsed) throws IOException, JsonParseException {
            String sharedFolderId = null;
            String tag = null;
            if (!collapsed) {
                expectStartObject(p);
                // A tag names a subtype, and this type has none, so any tag read here fails below.
                tag = readTag(p);
            }
            if (tag != null) {
                throw new JsonParseException(p, MiscUtilsKt.concatThreeStrings("No subtype found that matches tag: \"", tag, "\""));
            }
            // Each branch consumes a field value, which advances the parser until the object ends.
            // A repeated shared_folder_id keeps the last value, and unknown keys are skipped.
            while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                if (MiscUtilsKt.isCurrentField(p, "shared_folder_id")) {
                    sharedFolderId = StoneSerializers.string().deserialize(p);
                } else {
                    skipValue(p);
                }
            }
            // A missing field fails as a parse error. A present but malformed value fails in the
            // constructor with IllegalArgumentException.
            if (sharedFolderId == null) {
                throw new JsonParseException(p, "Required field \"shared_folder_id\" missing.");
            }
            SharedFolderId value = new SharedFolderId(sharedFolderId);
            // The closing brace is checked only in the uncollapsed form, matching the opening
            // check above.
            if (!collapsed) {
                expectEndObject(p);
            }
            return value;
        }
    }
}
