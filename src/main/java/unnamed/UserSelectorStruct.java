/*
 * Immutable value that wraps one required user selector, with JSON reading and writing through a
 * nested struct serializer. The constructor rejects a null user, so every instance, including
 * deserialized ones, holds a selector. Equality and hashing depend only on that selector, and
 * toString renders the JSON form through the serializer.
 */
package unnamed;

import com.dropbox.core.stone.CompositeSerializer;
import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StructSerializer;
import com.dropbox.core.v2.team.UserSelectorArg;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Arrays;

public class UserSelectorStruct
{
    public final UserSelectorArg user;

    public UserSelectorStruct(UserSelectorArg user)
    {
        // Null is rejected here so that equals and hashCode can use the user without null checks.
        if (user == null) {
            throw new IllegalArgumentException("Required value for 'user' is null");
        }
        this.user = user;
    }

    @Override
    public boolean equals(Object object) {
        boolean bl = true;
        if (object == this) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // This is an exact class match rather than instanceof, so a subclass instance never equals
        // this one.
        if (object.getClass().equals(UserSelectorStruct.class)) {
            UserSelectorStruct userSelectorStruct = (UserSelectorStruct)object;
            UserSelectorArg userSelectorArg = this.user;
            UserSelectorArg userSelectorArg2 = userSelectorStruct.user;
            // Reference equality short-circuits before the selector's equals is called.
            if (userSelectorArg == userSelectorArg2 || userSelectorArg.equals(userSelectorArg2)) {
                return bl;
            }
            bl = false;
            return bl;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over one element gives 31 + user.hashCode(); a user hashing to 5 yields
        // 36.
        return Arrays.hashCode(new Object[]{this.user});
    }

    @Override
    public String toString() {
        // Passing false to serialize asks for compact output rather than pretty-printed JSON.
        return UserSelectorSerializer.INSTANCE.serialize(this, false);
    }

    public static class UserSelectorSerializer
            extends StructSerializer<UserSelectorStruct> {
        public static final UserSelectorSerializer INSTANCE = new UserSelectorSerializer();

        @Override
        public UserSelectorStruct deserialize(JsonParser parser, boolean skipFlag) throws IOException, JsonParseException {
            UserSelectorArg user = null;
            String tag = null;
            // When skipFlag is true, the caller has already consumed the opening brace and any
            // tag. This method then reads fields directly and leaves the closing brace to the
            // caller.
            if (!skipFlag) {
                StoneSerializer.expectStartObject(parser);
                tag = CompositeSerializer.readTag(parser);
            }
            if (tag != null) {
                // A tag names a subtype, and this struct has none, so any tag makes parsing fail.
                throw new JsonParseException(parser, MiscUtilsKt.concatThreeStrings("No subtype found that matches tag: \"", tag, "\""));
            }
            // Fields are read while the current token is a field name. Unknown fields are skipped,
            // so extra keys are tolerated, and a repeated user field keeps the last value read.
            while (parser.getCurrentToken() == JsonToken.FIELD_NAME) {
                if (MiscUtilsKt.isCurrentField(parser, "user")) {
                    user = UserSelectorArg.Serializer.INSTANCE.deserialize(parser);
                } else {
                    StoneSerializer.skipValue(parser);
                }
            }
            // The user field is required, so input without it fails here rather than at the
            // constructor's IllegalArgumentException.
            if (user == null) {
                throw new JsonParseException(parser, "Required field \"user\" missing.");
            }
            UserSelectorStruct result = new UserSelectorStruct(user);
            if (!skipFlag) {
                StoneSerializer.expectEndObject(parser);
            }
            return result;
        }

        @Override
        public void serialize(UserSelectorStruct value, JsonGenerator g, boolean ignored) throws IOException, JsonGenerationException {
            // With ignored set to true the braces are omitted, so the user field can be written
            // into an object the caller has already opened.
            if (!ignored) {
                g.writeStartObject();
            }
            g.writeFieldName("user");
            UserSelectorArg.Serializer.INSTANCE.serialize(value.user, g);
            if (!ignored) {
                g.writeEndObject();
            }
        }
    }

}
