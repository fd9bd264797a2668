/*
 * Immutable wrapper around one required team user selector, with a nested Stone serializer that
 * writes it to and reads it from a JSON object with a single "user" field. serialize and
 * deserialize take a flag; when it is true, the caller handles the object braces and only the
 * fields are written or read. equals and hashCode use only the user value, and toString serializes
 * the object to JSON.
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

public class UserSelectorParam {
    public final UserSelectorArg user;

    public static class UserSelectorParamSerializer extends StructSerializer<UserSelectorParam> {
        public static final UserSelectorParamSerializer INSTANCE = new UserSelectorParamSerializer();

        public UserSelectorParamSerializer() {
        }

        @Override
        public void serialize(UserSelectorParam userSelectorParam, JsonGenerator jsonGenerator, boolean z) throws IOException, JsonGenerationException {
            if (!z) {
                jsonGenerator.writeStartObject();
            }
            jsonGenerator.writeFieldName("user");
            UserSelectorArg.Serializer.INSTANCE.serialize(userSelectorParam.user, jsonGenerator);
            if (!z) {
                jsonGenerator.writeEndObject();
            }
        }

        @Override
        public UserSelectorParam deserialize(JsonParser jsonParser, boolean z) throws IOException, JsonParseException {
            String str;
            UserSelectorArg userSelectorArg = null;
            // Only a call that owns the object reads the opening brace and an optional tag. Any
            // tag present is rejected, since this struct has no subtypes.
            if (!z) {
                StoneSerializer.expectStartObject(jsonParser);
                str = CompositeSerializer.readTag(jsonParser);
            } else {
                str = null;
            }
            if (!(str == null)) {
                throw new JsonParseException(jsonParser, MiscUtilsKt.concatThreeStrings("No subtype found that matches tag: \"", str, "\""));
            }
            // Fields are read while the current token is a field name. Unknown fields are skipped,
            // and a repeated "user" field keeps the last value read.
            while (jsonParser.getCurrentToken() == JsonToken.FIELD_NAME) {
                if (MiscUtilsKt.isCurrentField(jsonParser, "user")) {
                    userSelectorArg = UserSelectorArg.Serializer.INSTANCE.deserialize(jsonParser);
                } else {
                    StoneSerializer.skipValue(jsonParser);
                }
            }
            // A missing "user" field fails here with a parse error, before the constructor's own
            // null check is reached.
            if (userSelectorArg == null) {
                throw new JsonParseException(jsonParser, "Required field \"user\" missing.");
            }
            UserSelectorParam userSelectorParam = new UserSelectorParam(userSelectorArg);
            // The closing brace is checked only after the object is built, and only when this call
            // opened the object.
            if (!z) {
                StoneSerializer.expectEndObject(jsonParser);
            }
            return userSelectorParam;
        }
    }

    public UserSelectorParam(UserSelectorArg userSelectorArg) {
        // Null is rejected, so user is never null on a built instance; equals relies on this when
        // it calls user.equals.
        if (userSelectorArg != null) {
            this.user = userSelectorArg;
            return;
        }
        throw new IllegalArgumentException("Required value for 'user' is null");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The exact class must match, so an instance of a subclass never equals an instance of
        // this class.
        if (!obj.getClass().equals(UserSelectorParam.class)) {
            return false;
        }
        UserSelectorParam userSelectorParam = (UserSelectorParam) obj;
        UserSelectorArg userSelectorArg = this.user;
        UserSelectorArg userSelectorArg2 = userSelectorParam.user;
        // Same reference first, then value equality of the two user selectors.
        return userSelectorArg == userSelectorArg2 || userSelectorArg.equals(userSelectorArg2);
    }

    @Override
    public int hashCode() {
        // Hashing a one-element array of user keeps hashCode consistent with equals, which
        // compares only user.
        return Arrays.hashCode(new Object[]{this.user});
    }

    @Override
    public String toString() {
        // The false flag makes the serializer write the braces itself, so the text is a complete
        // JSON object.
        return UserSelectorParamSerializer.INSTANCE.serialize(this, false);
    }
}
