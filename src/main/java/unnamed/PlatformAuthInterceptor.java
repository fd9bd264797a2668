package unnamed;

import android.provider.Settings;
import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import vn.com.cyretro.wesign.base.MISAApplication;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.request.PathService;

/**
 * Headers of the platform and sign-in calls: the platform session (x-sessionId, read from the
 * cache at each request) and the app and device identification, without Authorization.
 */
public final class PlatformAuthInterceptor implements Interceptor {
    public static final PlatformAuthInterceptor INSTANCE = new PlatformAuthInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(appHeaders(chain.request().newBuilder()).removeHeader("Authorization").build());
    }

    /** The session and app headers that every call of the app sends. */
    static Request.Builder appHeaders(Request.Builder builder) {
        String sessionId = MISACache.getInstance().getString("KEY_SESSION_ID");
        return builder
                .header("x-sessionId", !TextUtils.isEmpty(sessionId) ? sessionId : "")
                .header("DeviceName", MISACommon.removeVietNameSign(Settings.Secure.getString(MISAApplication.getMISAApplicationContext().getContentResolver(), "bluetooth_name")))
                .header("AppVersion", "R1.1")
                .header("AppCode", PathService.getAppCode())
                .header("DeviceId", MISACommon.getDeviceId())
                .header("DeviceType", "Android");
    }
}
