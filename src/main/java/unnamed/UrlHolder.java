/*
 * Immutable holder for one non-null url string. Its nested Stone serializer reads and writes the
 * holder as a JSON object with a single "url" field, and toString reuses that serializer.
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

public class UrlHolder {
   public final String url;

   public UrlHolder(String url) {
      // Rejecting null here is what lets equals call url.equals without a null check.
      if (url == null) {
         throw new IllegalArgumentException("Required value for 'url' is null");
      } else {
         this.url = url;
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj == null) {
         return false;
      } else if (!obj.getClass().equals(UrlHolder.class)) {
         return false;
      } else {
         UrlHolder other = (UrlHolder)obj;
         String thisUrl = this.url;
         String otherUrl = other.url;
         return thisUrl == otherUrl || thisUrl.equals(otherUrl);
      }
   }

   @Override
   public int hashCode() {
      // With one element this equals 31 + url.hashCode(), which stays consistent with equals.
      return Arrays.hashCode(new Object[]{this.url});
   }

   @Override
   public String toString() {
      // The false flag asks for compact output, for example {"url":"a"}.
      return UrlHolder.UrlSerializer.INSTANCE.serialize(this, false);
   }

   public static class UrlSerializer extends StructSerializer<UrlHolder> {
      public static final UrlHolder.UrlSerializer INSTANCE = new UrlHolder.UrlSerializer();

      @Override
      public UrlHolder deserialize(JsonParser parser, boolean collapse) throws IOException, JsonParseException {
         String tag;
         // Uncollapsed input must be a whole object and may carry a ".tag"; collapsed input has
         // its fields read inline from an enclosing object, with no braces or tag.
         if (!collapse) {
            StoneSerializer.expectStartObject(parser);
            tag = CompositeSerializer.readTag(parser);
         } else {
            tag = null;
         }

         // UrlHolder has no subtypes, so any tag at all is rejected.
         if (tag != null) {
            throw new JsonParseException(parser, MiscUtilsKt.concatThreeStrings("No subtype found that matches tag: \"", tag, "\""));
         } else {
            String urlValue = null;

            // Each pass either reads the url value or skips the field's value, which moves the
            // parser on. Unknown fields are ignored, and if "url" appears twice the last value
            // wins.
            while(parser.getCurrentToken() == JsonToken.FIELD_NAME) {
               if (MiscUtilsKt.isCurrentField(parser, "url")) {
                  urlValue = (String)StoneSerializers.string().deserialize(parser);
               } else {
                  StoneSerializer.skipValue(parser);
               }
            }

            if (urlValue == null) {
               throw new JsonParseException(parser, "Required field \"url\" missing.");
            } else {
               UrlHolder result = new UrlHolder(urlValue);
               if (!collapse) {
                  // The closing brace is only consumed when the opening one was.
                  StoneSerializer.expectEndObject(parser);
               }

               return result;
            }
         }
      }

      @Override
      public void serialize(UrlHolder value, JsonGenerator generator, boolean collapse) throws IOException, JsonGenerationException {
         // In collapsed mode only the field is written, leaving the enclosing object to the
         // caller.
         if (!collapse) {
            generator.writeStartObject();
         }

         generator.writeFieldName("url");
         StoneSerializers.string().serialize(value.url, generator);
         if (!collapse) {
            generator.writeEndObject();
         }

      }
   }
}
