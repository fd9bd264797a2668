/*
 * OkHttp interceptor, shared as one instance, that rebuilds each outgoing request with five extra
 * headers before passing it down the chain.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.request.PathService;

public final class HeaderInterceptor implements Interceptor {
    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    // Adds device and app identification headers to every request
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Interceptor interceptor = MISACommon.commonInterceptor;
        // DeviceName is Build.MODEL passed through removeVietNameSign, and AppVersion is a fixed
        // literal; AppCode and DeviceId are looked up again on every request rather than cached.
        return chain.proceed(chain.request().newBuilder().addHeader("DeviceName", MISACommon.removeVietNameSign(Build.MODEL)).addHeader("AppVersion", "R1.1").addHeader("AppCode", PathService.getAppCode()).addHeader("DeviceType", "Android").addHeader("DeviceId", MISACommon.getDeviceId()).build());
    }
}
