/*
 * Finishes the relogin that ApiCallback starts on a 401 from a queued call. Every outcome first
 * clears the shared isReLogging flag so later 401s can start a new relogin. Each failure outcome
 * posts a NOT_AUTHENT event on EventBus. Success stores the new access token and resends a clone
 * of the original call through the wrapper and callback that ApiCallback held, so the result still
 * reaches the first caller.
 */
package vn.com.cyretro.wesign.network.base;

import android.provider.Settings;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

import vn.com.cyretro.wesign.base.MISAApplication;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.event.EventError;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Account.Login.LoginRes;
import vn.com.cyretro.wesign.screen.login.ICallbackReLogin;

public class ReLoginCallback implements ICallbackReLogin {
    /**
     * Holds the wrapper and caller callback needed for the resend.
     */
    public final ApiCallback apiCallback;
    /**
     * The call that got the 401; it has already run, so it is only reused through clone.
     */
    public final Call originalCall;

    public ReLoginCallback(ApiCallback apiCallback, Call call) {
        this.apiCallback = apiCallback;
        this.originalCall = call;
    }

    @Override
    public void notPermissionTenant() {
        MISACommon.logErrorAndInfo(null, "ReloginFail", "Th\u01b0c hi\u1ec7n relogin th\u1ea5t b\u1ea1i", "INFO");
        // Clearing the flag is required: while it stays true, every later 401 handled by
        // HandlerCallServiceWrapper or ApiCallback goes to notAuThen instead of relogin.
        HandlerCallServiceWrapper.isReLogging = false;
        EventBus.getDefault().post(new EventError(CommonEnum.StatusCodeApi.NOT_AUTHENT));
    }

    @Override
    public void reLoginFail() {
        MISACommon.logErrorAndInfo(null, "ReloginFail", "Th\u01b0c hi\u1ec7n relogin th\u1ea5t b\u1ea1i", "INFO");
        // Same clearing rule as above; the failure is announced only through the NOT_AUTHENT
        // event, and the waiting caller's callback is not called.
        HandlerCallServiceWrapper.isReLogging = false;
        EventBus.getDefault().post(new EventError(CommonEnum.StatusCodeApi.NOT_AUTHENT));
    }

    @Override
    public void reLoginFailReturnData(int statusCodeApi, LoginRes... lstLoginRes) {
        MISACommon.logErrorAndInfo(null, "ReloginFail", "Th\u01b0c hi\u1ec7n relogin th\u1ea5t b\u1ea1i", "INFO");
        HandlerCallServiceWrapper.isReLogging = false;
        EventBus.getDefault().post(new EventError(CommonEnum.StatusCodeApi.NOT_AUTHENT));
    }

    @Override
    public void reLoginSuccess(String token) {
        MISACommon.logErrorAndInfo(null, "ReloginSuccess", "Th\u01b0c hi\u1ec7n relogin th\u00e0nh c\u00f4ng", "INFO");
        HandlerCallServiceWrapper.isReLogging = false;
        // Stored before the clone, so the Authorization value read below uses the new token.
        MISACache.getInstance().putString("KEY_ACCESS_TOKEN", token);

        // A Retrofit Call can run only once, hence the clone. The assignment to Call<Object> is
        // unchecked because originalCall is a raw Call.
        Call<Object> cloned = originalCall.clone();
        // Mirrors HandlerCallServiceWrapper. For platform and auth URLs, the builder lists the
        // session and device headers and removes Authorization. Otherwise it also sets "Bearer "
        // plus the cached token, or an empty string when no token is cached.
        if (HandlerCallServiceWrapper.isPlatformOrAuthUrl(originalCall.request().url().toString())) {
            cloned.request().newBuilder()
                    .header("x-sessionId", !TextUtils.isEmpty(MISACache.getInstance().getString("KEY_SESSION_ID")) ? MISACache.getInstance().getString("KEY_SESSION_ID") : "")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("DeviceName", MISACommon.removeVietNameSign(Settings.Secure.getString(MISAApplication.getMISAApplicationContext().getContentResolver(), "bluetooth_name")))
                    .addHeader("AppVersion", "R1.1")
                    .addHeader("AppCode", PathService.getAppCode())
                    .addHeader("DeviceId", MISACommon.getDeviceId())
                    .addHeader("DeviceType", "Android")
                    .removeHeader("Authorization");
        } else {
            cloned.request().newBuilder()
                    .header("Authorization", !TextUtils.isEmpty(MISACache.getInstance().getString("KEY_ACCESS_TOKEN")) ? String.format("%s%s", "Bearer ", MISACache.getInstance().getString("KEY_ACCESS_TOKEN")) : "")
                    .header("x-sessionId", !TextUtils.isEmpty(MISACache.getInstance().getString("KEY_SESSION_ID")) ? MISACache.getInstance().getString("KEY_SESSION_ID") : "")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("DeviceName", MISACommon.removeVietNameSign(Settings.Secure.getString(MISAApplication.getMISAApplicationContext().getContentResolver(), "bluetooth_name")))
                    .addHeader("AppVersion", "R1.1")
                    .addHeader("AppCode", PathService.getAppCode())
                    .addHeader("DeviceId", MISACommon.getDeviceId())
                    .addHeader("DeviceType", "Android");
        }
        // The resend is queued through a new ApiCallback, so a fresh 401 on it can start another
        // relogin, and its result reaches the original caller's callback.
        apiCallback.wrapper.handlerCallApi(cloned, apiCallback.callback);
    }
}
