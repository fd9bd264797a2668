/*
 * Dropbox-style argument that holds a list size limit kept between 1 and 1000, defaulting to 1000.
 * It has value equality and a JSON serializer, which also backs toString and reads and writes a
 * single limit field as an unsigned 32-bit number.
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

public class ListLimit {
   public final long limit;

   public ListLimit() {
      this(1000L);
   }

   public ListLimit(long limit) {
      // The range is enforced here, so values built by the deserializer are checked too: 0 or 1001
      // throws IllegalArgumentException.
      if (limit < 1L) {
         throw new IllegalArgumentException("Number 'limit' is smaller than 1L");
      } else if (limit > 1000L) {
         throw new IllegalArgumentException("Number 'limit' is larger than 1000L");
      } else {
         this.limit = limit;
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj == null) {
         return false;
      } else {
         // The class must match exactly, so a subclass instance never equals a ListLimit.
         if (obj.getClass().equals(ListLimit.class)) {
            ListLimit other = (ListLimit)obj;
            return this.limit == other.limit;
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{this.limit});
   }

   @Override
   public String toString() {
      // Uses non-collapsed mode, so the string is a full JSON object with its braces.
      return ListLimit.Serializer.INSTANCE.serialize(this, false);
   }

   public static class Serializer extends StructSerializer<ListLimit> {
      public static final Serializer INSTANCE = new Serializer();

      @Override
      public void serialize(ListLimit value, JsonGenerator g, boolean collapse) throws IOException, JsonGenerationException {
         // Collapsed mode lets an enclosing struct supply the braces, and only the field is
         // written here.
         if (!collapse) {
            g.writeStartObject();
         }

         g.writeFieldName("limit");
         StoneSerializers.uInt32().serialize(value.limit, g);
         if (!collapse) {
            g.writeEndObject();
         }
      }

      @Override
      public ListLimit deserialize(JsonParser p, boolean collapsed) throws IOException, JsonParseException {
         String tag = null;
         if (!collapsed) {
            StoneSerializer.expectStartObject(p);
            tag = CompositeSerializer.readTag(p);
         }

         // A tag is read only in non-collapsed mode, and any tag that is present names a subtype
         // this struct does not have.
         if (tag != null) {
            throw new JsonParseException(p, MiscUtilsKt.concatThreeStrings("No subtype found that matches tag: \"", tag, "\""));
         } else {
            // Default used when the object has no limit field; for example, {} yields a limit of
            // 1000.
            Long limit = 1000L;

            // Loops while the current token is a field name; unknown fields are skipped, and a
            // repeated limit field keeps its last value.
            while(p.getCurrentToken() == JsonToken.FIELD_NAME) {
               if (MiscUtilsKt.isCurrentField(p, "limit")) {
                  limit = StoneSerializers.uInt32().deserialize(p);
               } else {
                  StoneSerializer.skipValue(p);
               }
            }

            ListLimit value = new ListLimit(limit);
            if (!collapsed) {
               StoneSerializer.expectEndObject(p);
            }

            return value;
         }
      }
   }
}
