package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Response converter that StringAwareGsonConverterFactory picks for String results: the body text
 * is returned as it is, not parsed as JSON.
 */
public final class GsonStringResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final Type type;

    public GsonStringResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            return (T) value.string();
        } finally {
            value.close();
        }
    }
}
