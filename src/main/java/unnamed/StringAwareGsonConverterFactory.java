/*
 * Chooses Retrofit converters: a String response type gets a GsonStringResponseBodyConverter, and
 * every other response type and every request body goes to a GsonConverterFactory built from the
 * same Gson. A null Gson is rejected at construction.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Converter factory tu dong nhan ra object,
 * uu tien cho string
 */
public class StringAwareGsonConverterFactory
        extends Converter.Factory {
    public final GsonConverterFactory delegateFactory;
    public final Gson gson;

    public StringAwareGsonConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
        this.delegateFactory = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only an exact String type matches; any other type, including generic types that contain
        // String, goes to the delegate.
        if (type.equals(String.class)) {
            return new GsonStringResponseBodyConverter<>(gson, type);
        }
        return delegateFactory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {

        // Request bodies have no String case, so a String parameter is serialized by the Gson
        // delegate like any other type.
        return delegateFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
