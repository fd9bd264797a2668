/*
 * Runs Retrofit calls in three ways: a blocking call that reports to an ICallbackError and also
 * returns the body, a queued call whose result goes through ApiCallback, and a bare blocking call
 * that only returns the body. All share the static isReLogging flag, set through tryStartReLogin,
 * so only one relogin runs at a time when 401s arrive. The relogin callback clears the flag and,
 * on success, stores the new token and resends a clone of the call asynchronously. Error bodies
 * are parsed into VoloAbpHttpRemoteServiceErrorInfo, and a missing network is announced through an
 * EventBus NO_INTERNET event rather than through the callback.
 */
package vn.com.cyretro.wesign.network.base;

import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.base.MISAApplication;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.event.EventError;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Account.Login.LoginRes;
import vn.com.cyretro.wesign.screen.login.ICallbackReLogin;

public class HandlerCallServiceWrapper<R> {
    /**
     * Shared by all instances and by ReLoginCallback, which clears it. It is volatile so a clear
     * on one thread is seen by the check in tryStartReLogin on another.
     */
    public static volatile boolean isReLogging;

    /**
     * Check-and-set under the class lock, so two racing 401s cannot both see false. It returns
     * true only to the caller that must start relogin.
     */
    static synchronized boolean tryStartReLogin() {
        if (isReLogging) {
            return false;
        }
        isReLogging = true;
        return true;
    }

    /**
     * Kiểm tra url có thuộc platform hoặc auth không
     */
    public static boolean isPlatformOrAuthUrl(String url) {
        try {

            // Null or empty URLs give false. Otherwise a URL containing, for example, "auth/token"
            // matches the second test and gives true.
            if (url != null && !MISACommon.isNullOrEmpty(url)) {
                return url.contains(PathService.BASE_PLATFORM_API_URL) || url.contains("auth/");
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ApiClientServiceWrapper");
        }
        return false;
    }


    /**
     * Blocks the calling thread on execute, so it must not run on Android's main thread, where
     * network I/O is rejected. It returns the body only on a 2xx. On any other outcome, including
     * a 401 later resolved by relogin, it returns null, and the result reaches the caller only
     * through the callback.
     */
    public R handlerCall(Call<R> client, ICallbackError<R> callback) {
        R returnValue = null;
        // Without network the callback is not called at all: only the NO_INTERNET event is posted
        // and null is returned.
        if (MISACommon.checkNetwork()) {
            Gson gson = new Gson();
            // The request is logged only in Dev builds and never for the login endpoint; for
            // login, the response is logged instead, after execute.
            if (!client.request().url().toString().endsWith("api/Account/login")) {
                if (PathService.Config == CommonEnum.EnumConfigBuild.Dev) {
                    MISACommon.logErrorAndInfo(null, client.request().url().toString(), "request().body(): " + gson.toJson(client.request()), "INFO");
                }
            }
            try {
                Response<R> response = client.execute();
                if (client.request().url().toString().endsWith("api/Account/login")) {
                    if (PathService.Config == CommonEnum.EnumConfigBuild.Dev) {
                        MISACommon.logErrorAndInfo(null, client.request().url().toString(), "response: " + gson.toJson(response), "INFO");
                    }
                }
                JSONObject jObjError = null;
                if (response != null && response.isSuccessful()) {
                    returnValue = response.body();
                    callback.Success(returnValue);
                } else if (response != null && response.code() == 401) {
                    MISACommon.logErrorAndInfo(null, client.request().url().toString(), "NotAuthen", "ERROR");
                    // The anonymous callback captures client and callback so that, after a
                    // successful relogin, the same request can be resent to the same caller.
                    if (tryStartReLogin()) {
                        ICallbackReLogin iCallbackReLogin = new ICallbackReLogin() {
                            @Override
                            public void notPermissionTenant() {
                                MISACommon.logErrorAndInfo(null, "ReloginFail", "Th\u01b0c hi\u1ec7n relogin th\u1ea5t b\u1ea1i", "INFO");
                                // Each of the four outcomes clears the flag first, so a later 401
                                // can start a new relogin. The failure outcomes then post
                                // NOT_AUTHENT instead of calling the caller's callback.
                                isReLogging = false;
                                EventBus.getDefault().post(new EventError(CommonEnum.StatusCodeApi.NOT_AUTHENT));
                            }

                            @Override
                            public void reLoginFail() {
                                MISACommon.logErrorAndInfo(null, "ReloginFail", "Th\u01b0c hi\u1ec7n relogin th\u1ea5t b\u1ea1i", "INFO");
                                isReLogging = false;
                                EventBus.getDefault().post(new EventError(CommonEnum.StatusCodeApi.NOT_AUTHENT));
                            }

                            @Override
                            public void reLoginFailReturnData(int statusCodeApi, LoginRes... lstLoginRes) {
                                MISACommon.logErrorAndInfo(null, "ReloginFail", "Th\u01b0c hi\u1ec7n relogin th\u1ea5t b\u1ea1i", "INFO");
                                isReLogging = false;
                                EventBus.getDefault().post(new EventError(CommonEnum.StatusCodeApi.NOT_AUTHENT));
                            }

                            @Override
                            public void reLoginSuccess(String token) {
                                MISACommon.logErrorAndInfo(null, "ReloginSuccess", "Th\u01b0c hi\u1ec7n relogin th\u00e0nh c\u00f4ng", "INFO");
                                isReLogging = false;
                                // The new token is stored before the clone is built, so the
                                // Authorization value read below is the fresh one.
                                MISACache.getInstance().putString("KEY_ACCESS_TOKEN", token);

                                // A Retrofit Call can be executed only once, so a clone carrying
                                // the same request is sent instead of the original.
                                Call<R> cloned = client.clone();
                                // For platform and auth URLs, the builder lists the session and
                                // device headers and removes Authorization. For other URLs it also
                                // sets "Bearer " plus the cached token, or an empty value when no
                                // token is cached.
                                if (isPlatformOrAuthUrl(client.request().url().toString())) {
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
                                // The retry is queued rather than executed, so its result arrives
                                // through ApiCallback, and a further 401 on it can start relogin
                                // again.
                                handlerCallApi(cloned, callback);
                            }
                        };
                        MISACommon.reLoginApp(iCallbackReLogin);
                    } else {
                        if (callback != null) {
                            callback.notAuThen();
                        }
                    }
                } else {
                    // Any status that is neither 2xx nor 401 lands here. A body that is not JSON
                    // makes the JSONObject constructor throw, and the outer catch reports an empty
                    // error info.
                    String strError = Objects.requireNonNull(response.errorBody()).string();
                    JSONObject jObjTemp = new JSONObject(strError);
                    // For a body like {"error":{...}} the inner object is mapped, reported and
                    // logged; any other JSON object gives an empty error info.
                    if (jObjTemp.has("error")) {
                        jObjError = jObjTemp;
                        VoloAbpHttpRemoteServiceErrorInfo voloError =
                                gson.fromJson(jObjError.get("error").toString(), VoloAbpHttpRemoteServiceErrorInfo.class);
                        callback.Error(voloError);
                        MISACommon.logErrorAndInfo(null, client.request().url().toString(), "error: " + voloError, "INFO");
                    } else {
                        callback.Error(new VoloAbpHttpRemoteServiceErrorInfo());
                        MISACommon.logErrorAndInfo(null, client.request().url().toString(), "error null", "INFO");
                    }
                }
            } catch (Exception ex) {
                // Exceptions from execute, or from reading or parsing the error body, are reported
                // as an empty error info and passed to handleException.
                if (callback != null) {
                    callback.Error(new VoloAbpHttpRemoteServiceErrorInfo());
                }
                MISACommon.handleException(ex, "HandlerCallService handlerCall");
            }
        } else {
            EventBus.getDefault().post(new EventError(CommonEnum.StatusCodeApi.NO_INTERNET));
        }
        return returnValue;
    }


    /**
     * Non-blocking variant: the request is queued and the method returns at once. ApiCallback
     * later delivers the success, the 401 handling or the error.
     */
    public void handlerCallApi(Call<R> client, ICallbackError<R> callback) {
        try {
            if (MISACommon.checkNetwork()) {
                if (!client.request().url().toString().endsWith("api/Account/login")) {
                    if (PathService.Config == CommonEnum.EnumConfigBuild.Dev) {
                        MISACommon.logErrorAndInfo(null, client.request().url().toString(), "request().body()" + new Gson().toJson(client.request()), "INFO");
                    }
                }

                client.enqueue(new ApiCallback(this, callback));
            } else {
                EventBus.getDefault().post(new EventError(CommonEnum.StatusCodeApi.NO_INTERNET));
            }
        } catch (Exception ex) {
            // Reached if the network check, the logging or enqueue throws; the caller then gets an
            // empty error info.
            callback.Error(new VoloAbpHttpRemoteServiceErrorInfo());
            MISACommon.handleException(ex, "HandlerCallService handlerCall");
        }
    }

    /**
     * Bare blocking call with no network check, no callback and no relogin. It returns the body,
     * which Retrofit leaves null for non-2xx responses, or null when execute throws.
     */
    public R handlerCall(Call<R> client) {
        R returnValue = null;
        try {
            Response<R> response = client.execute();

            returnValue = response.body();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "HandlerCallService handlerCall");
        }
        return returnValue;
    }


    public interface ICallbackError<R> {
        /**
         * Receives an empty VoloAbpHttpRemoteServiceErrorInfo whenever no structured error could
         * be read, so an empty object means a failure without server detail.
         */
        void Error(VoloAbpHttpRemoteServiceErrorInfo error);

        void Success(R data);

        /**
         * Called when a 401 arrives while another relogin is already running. The default does
         * nothing, so a caller that does not override it gets no result for that request.
         */
        default void notAuThen() {
        }
    }

}
