/*
 * Holds an optional list of UserSelectorArg values and converts it to and from JSON through the
 * nested Stone serializer, as one object field named users. The constructor rejects null items.
 * equals and hashCode look only at that list. toString returns the JSON produced by the shared
 * UsersArgSerializer.INSTANCE.
 */
package unnamed;

import com.dropbox.core.stone.CompositeSerializer;
import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;
import com.dropbox.core.stone.StructSerializer;
import com.dropbox.core.v2.team.UserSelectorArg;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class UsersArg {
    public final List<UserSelectorArg> users;

    public static class UsersArgSerializer extends StructSerializer<UsersArg> {
        public static final UsersArgSerializer INSTANCE = new UsersArgSerializer();

        @Override
        public UsersArg deserialize(JsonParser jsonParser, boolean z) throws IOException, JsonParseException {
            String str;
            List list = null;
            if (!z) {
                StoneSerializer.expectStartObject(jsonParser);
                str = CompositeSerializer.readTag(jsonParser);
            } else {
                str = null;
            }
            // A tag names a subtype, and this type defines none, so any tag is an error.
            if (str != null) {
                throw new JsonParseException(jsonParser, MiscUtilsKt.concatThreeStrings("No subtype found that matches tag: \"", str, "\""));
            }
            // Fields are read until no field name remains; any field other than users has its
            // value skipped, and a missing users leaves the list null.
            while (jsonParser.getCurrentToken() == JsonToken.FIELD_NAME) {
                if (MiscUtilsKt.isFieldName(jsonParser, "users")) {
                    list = (List) StoneSerializers.nullable(StoneSerializers.list(UserSelectorArg.Serializer.INSTANCE)).deserialize(jsonParser);
                } else {
                    StoneSerializer.skipValue(jsonParser);
                }
            }
            // The constructor's check also runs on parsed data, so a JSON array holding null
            // throws IllegalArgumentException.
            UsersArg usersArg = new UsersArg(list);
            if (!z) {
                StoneSerializer.expectEndObject(jsonParser);
            }
            return usersArg;
        }

        @Override
        public void serialize(UsersArg usersArg, JsonGenerator jsonGenerator, boolean z) throws IOException, JsonGenerationException {
            if (!z) {
                jsonGenerator.writeStartObject();
            }
            // A null list is left out of the output rather than written as null, and reading that
            // output back gives null again.
            if (usersArg.users != null) {
                jsonGenerator.writeFieldName("users");
                StoneSerializers.nullable(StoneSerializers.list(UserSelectorArg.Serializer.INSTANCE)).serialize(usersArg.users, jsonGenerator);
            }
            if (!z) {
                jsonGenerator.writeEndObject();
            }
        }
    }

    public UsersArg(List<UserSelectorArg> list) {
        List<UserSelectorArg> collection = list;
        // A null list is allowed; the given list is stored as the same reference, so later changes
        // by the caller show through.
        if (collection != null) {
            for (Object userSelectorArg : collection) {
                if (userSelectorArg == null) {
                    throw new IllegalArgumentException("An item in list 'users' is null");
                }
            }
        }
        this.users = list;
    }

    public UsersArg() {
        this(null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so an instance of a subclass never equals a UsersArg.
        if (obj.getClass().equals(UsersArg.class)) {
            UsersArg usersArg = (UsersArg) obj;
            List list = this.users;
            List list2 = usersArg.users;
            // The same reference, including both null, counts as equal; otherwise List.equals
            // decides.
            if (list != list2) {
                if (list == null || !list.equals(list2)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only users, matching what equals compares.
        return Arrays.hashCode(new Object[]{this.users});
    }

    @Override
    public String toString() {
        return UsersArgSerializer.INSTANCE.serialize(this, false);
    }
}
