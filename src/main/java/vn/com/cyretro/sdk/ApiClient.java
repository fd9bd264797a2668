package vn.com.cyretro.sdk;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.Date;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the api package. The base URL and the interceptors come from the
 * caller (ApiClientServiceWrapper); the Gson converter registered here is the first one, so it is
 * the one that reads and writes the models. A Date in a query or path goes out in the format of
 * the JSON dates (setDateFormat).
 */
public class ApiClient {

  private OkHttpClient.Builder okBuilder;

  private Retrofit.Builder adapterBuilder;

  private JSON json;

  public ApiClient() {
    json = new JSON();
    okBuilder = new OkHttpClient.Builder();
    adapterBuilder = new Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(json.getGson()))
        .addConverterFactory(new Converter.Factory() {
          @Override
          public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type != Date.class) return null;
            return date -> json.getGson().toJsonTree(date, Date.class).getAsString();
          }
        });
  }

  /**
   * Builds the OkHttp client from the builder as it stands now, so timeouts set through
   * getOkBuilder before this call apply.
   */
  public <S> S createService(Class<S> serviceClass) {
    return adapterBuilder
        .client(okBuilder.build())
        .build()
        .create(serviceClass);
  }

  /**
   * Format of the java.util.Date fields, both ways. It takes effect on services already created
   * too, since they share this client's Gson.
   */
  public ApiClient setDateFormat(DateFormat dateFormat) {
    this.json.setDateFormat(dateFormat);
    return this;
  }

  public Retrofit.Builder getAdapterBuilder() {
    return adapterBuilder;
  }

  public OkHttpClient.Builder getOkBuilder() {
    return okBuilder;
  }

  /**
   * Takes over the interceptors and timeouts of the given client.
   */
  public void configureFromOkclient(OkHttpClient okClient) {
    this.okBuilder = okClient.newBuilder();
  }
}
