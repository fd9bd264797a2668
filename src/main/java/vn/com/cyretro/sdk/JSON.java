package vn.com.cyretro.sdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/**
 * The Gson of the api client. The models name their JSON keys with @SerializedName and their enums
 * bring their own adapters; Date fields go through the adapter below.
 */
public class JSON {

  private final DateTypeAdapter dateTypeAdapter = new DateTypeAdapter();

  private final Gson gson;

  public JSON() {
    gson = new GsonBuilder()
        .registerTypeAdapter(Date.class, dateTypeAdapter)
        .create();
  }

  public Gson getGson() {
    return gson;
  }

  public JSON setDateFormat(DateFormat dateFormat) {
    dateTypeAdapter.setFormat(dateFormat);
    return this;
  }

  /**
   * Uses the format given to setDateFormat, or ISO 8601 when none is set. DateFormat.parse reads
   * the longest prefix that fits, so "2021-05-01T10:00:00.123Z" reads as 10:00:00 with
   * "yyyy-MM-dd'T'HH:mm:ss".
   */
  public static class DateTypeAdapter extends TypeAdapter<Date> {

    private DateFormat dateFormat;

    public void setFormat(DateFormat dateFormat) {
      this.dateFormat = dateFormat;
    }

    @Override
    public void write(JsonWriter out, Date date) throws IOException {
      if (date == null) {
        out.nullValue();
        return;
      }
      out.value(dateFormat != null ? dateFormat.format(date) : ISO8601Utils.format(date, true));
    }

    @Override
    public Date read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      String date = in.nextString();
      try {
        return dateFormat != null ? dateFormat.parse(date) : ISO8601Utils.parse(date, new ParsePosition(0));
      } catch (ParseException e) {
        throw new JsonParseException(e);
      }
    }
  }
}
