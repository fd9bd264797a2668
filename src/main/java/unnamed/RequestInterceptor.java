package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Headers of the calls made through MISACommon.getApiService (the log service): the app and
 * device identification with the platform session.
 */
public final class RequestInterceptor implements Interceptor {
    public static final RequestInterceptor INSTANCE = new RequestInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(PlatformAuthInterceptor.appHeaders(chain.request().newBuilder()).build());
    }
}
