/*
 * Holds a Dropbox shared folder id that is checked on construction. A nested Stone struct
 * serializer converts it to and from JSON by writing and reading one shared_folder_id field. The
 * boolean passed to serialize and deserialize marks that field as collapsed into an enclosing
 * object, whose start and end the caller handles. Equality and hashing depend only on the id
 * string.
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
import java.util.regex.Pattern;

public class SharedFolderId2 {
    public final String sharedFolderId;

    public static class SharedFolderIdSerializer extends StructSerializer<SharedFolderId2> {
        public static final SharedFolderIdSerializer instance = new SharedFolderIdSerializer();

        @Override
        public void serialize(SharedFolderId2 sharedFolderId2, JsonGenerator jsonGenerator, boolean z) throws IOException, JsonGenerationException {
            if (!z) {
                jsonGenerator.writeStartObject();
            }
            jsonGenerator.writeFieldName("shared_folder_id");
            StoneSerializers.string().serialize(sharedFolderId2.sharedFolderId, jsonGenerator);
            if (!z) {
                jsonGenerator.writeEndObject();
            }
        }

        @Override
        public SharedFolderId2 deserialize(JsonParser jsonParser, boolean z) throws IOException, JsonParseException {
            String str;
            String str2 = null;
            // When not collapsed, the object is opened here and a tag field is read; any tag names
            // a subtype this type does not have, so parsing fails.
            if (z) {
                str = null;
            } else {
                StoneSerializer.expectStartObject(jsonParser);
                str = CompositeSerializer.readTag(jsonParser);
            }
            if (str != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("No subtype found that matches tag: \"");
                sb.append(str);
                sb.append("\"");
                throw new JsonParseException(jsonParser, sb.toString());
            }
            // Unknown fields are skipped; if shared_folder_id appears twice, the last value wins.
            while (jsonParser.getCurrentToken() == JsonToken.FIELD_NAME) {
                if (MiscUtilsKt.isCurrentField(jsonParser, "shared_folder_id")) {
                    str2 = (String) StoneSerializers.string().deserialize(jsonParser);
                } else {
                    StoneSerializer.skipValue(jsonParser);
                }
            }
            if (str2 == null) {
                throw new JsonParseException(jsonParser, "Required field \"shared_folder_id\" missing.");
            }
            // The constructor applies the pattern check here too, so an invalid id in the JSON
            // surfaces as IllegalArgumentException rather than JsonParseException.
            SharedFolderId2 sharedFolderId2 = new SharedFolderId2(str2);
            if (!z) {
                StoneSerializer.expectEndObject(jsonParser);
            }
            return sharedFolderId2;
        }
    }

    public SharedFolderId2(String str) {
        if (str != null) {
            // Pattern.matches requires the whole string to match, so at least one character is
            // needed and only ASCII letters, digits, hyphen, underscore and colon are allowed;
            // "id:A-1" passes, while "a b" or "" is rejected.
            if (Pattern.matches("[-_0-9a-zA-Z:]+", str)) {
                this.sharedFolderId = str;
                return;
            }
            throw new IllegalArgumentException("String 'sharedFolderId' does not match pattern");
        }
        throw new IllegalArgumentException("Required value for 'sharedFolderId' is null");
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if (obj != null) {
            if (obj.getClass().equals(SharedFolderId2.class)) {
                String str = this.sharedFolderId;
                String str2 = ((SharedFolderId2) obj).sharedFolderId;
                // The reference check handles identical strings cheaply; sharedFolderId is never
                // null after construction, so equals cannot throw.
                if (str != str2 && !str.equals(str2)) {
                    z = false;
                } else {
                    z = true;
                }
            }
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.sharedFolderId});
    }

    @Override
    public String toString() {
        // Uses the serializer's string form without pretty printing, giving the compact JSON
        // object with its single shared_folder_id field.
        return SharedFolderIdSerializer.instance.serialize((SharedFolderId2) this, false);
    }
}
