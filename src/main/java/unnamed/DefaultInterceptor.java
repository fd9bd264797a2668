package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import vn.com.cyretro.wesign.common.MISACache;

/**
 * Headers of the e-signature service calls: the access token (Authorization: Bearer
 * KEY_ACCESS_TOKEN, read from the cache at each request, so a retried call carries the token of a
 * re-login) besides the platform session and app headers.
 */
public final class DefaultInterceptor implements Interceptor {
    public static final DefaultInterceptor INSTANCE = new DefaultInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = MISACache.getInstance().getString("KEY_ACCESS_TOKEN");
        return chain.proceed(PlatformAuthInterceptor.appHeaders(chain.request().newBuilder())
                .header("Authorization", !TextUtils.isEmpty(token) ? "Bearer " + token : "")
                .build());
    }
}
