/*
 * Holds an optional path string and converts it to and from a JSON object with an optional "path"
 * field through its nested StructSerializer. A missing path is accepted on read and a null path is
 * omitted on write, so instances with a null path are valid. equals and hashCode depend only on
 * path, and toString reuses the serializer's INSTANCE.
 */
package unnamed;

import com.dropbox.core.stone.CompositeSerializer;
import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StructSerializer;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Arrays;

public class PathArg {

    public static class PathArgSerializer extends StructSerializer {
        public static final PathArg.PathArgSerializer INSTANCE = new PathArg.PathArgSerializer();

        @Override
        public void serialize(Object o, JsonGenerator g, boolean collapse) throws IOException, JsonGenerationException {
            PathArg value = (PathArg) o;
            if (!collapse) {
                g.writeStartObject();
            }
            // A null path writes nothing, so an empty object {} and a null path describe the same
            // value.
            if (value.path != null) {
                MiscUtilsKt.writeNullableStringField(g, "path").serialize(value.path, g);
            }
            if (!collapse) {
                g.writeEndObject();
            }
        }

        /**
         * A tag after the object start is rejected because this type has no subtypes; with no
         * "path" field the result has a null path instead of an error.
         */
        @Override
        public Object deserialize(JsonParser p, boolean collapsed) throws IOException, JsonParseException {
            String t = null;
            String path = null;
            if (!collapsed) {
                StoneSerializer.expectStartObject(p);
                t = CompositeSerializer.readTag(p);
            }
            if (t != null) {
                throw new JsonParseException(p, MiscUtilsKt.concatThreeStrings("No subtype found that matches tag: \"", t, "\""));
            }
            // Unknown fields are skipped, and a repeated "path" field leaves the last value read.
            while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                if (MiscUtilsKt.isCurrentField(p, "path")) {
                    path = (String) MiscUtilsKt.readNullableString(p);
                } else {
                    StoneSerializer.skipValue(p);
                }
            }
            PathArg path1 = new PathArg(path);
            if (!collapsed) {
                StoneSerializer.expectEndObject(p);
            }
            return path1;
        }
    }
    public final String path;

    /**
     * Same as passing null, giving an instance with no path.
     */
    public PathArg() {
        this(null);
    }

    public PathArg(String path) {
        this.path = path;
    }

    /**
     * Requires an exact class match; example: a null path against a null path is equal through the
     * reference check, while null against "a" is not, because the null side never calls equals.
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
        if (obj.getClass().equals(PathArg.class)) {
            boolean pV;
            boolean pV1;
            PathArg other = (PathArg) obj;
            if (path == other.path) {
                pV1 = true;
            } else {
                pV1 = false;
            }
            if (pV1) {
                pV = true;
            } else {
                if (path != null) {
                    pV = path.equals(other.path);
                } else {
                    pV = false;
                }
            }
            return pV;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null path hashes to 31 and any other path to 31 + path.hashCode(), which matches
        // equals.
        return Arrays.hashCode(new Object[]{path});
    }

    /**
     * Returns a String representation of this object.
     */
    @Override
    public String toString() {
        return PathArg.PathArgSerializer.INSTANCE.serialize(this, false);
    }
}
