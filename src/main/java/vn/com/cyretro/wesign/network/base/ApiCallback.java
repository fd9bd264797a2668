/*
 * Turns the outcome of a queued Retrofit call into calls on an ICallbackError. A success body goes
 * to Success. A 401 either starts the one shared relogin or falls back to notAuThen. Any other
 * failure becomes an error info parsed from the response body. When relogin starts, this object
 * and the call are handed to ReLoginCallback, which later reuses this object's wrapper and
 * callback to resend the request.
 */
package vn.com.cyretro.wesign.network.base;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.login.ICallbackReLogin;

 public class ApiCallback implements Callback {
     /**
      * Both fields are public so ReLoginCallback can resend through the same wrapper and report to
      * the same caller's callback.
      */
     public final HandlerCallServiceWrapper.ICallbackError callback;
     public final HandlerCallServiceWrapper wrapper;

     public ApiCallback(HandlerCallServiceWrapper wrapper, HandlerCallServiceWrapper.ICallbackError callback) {
         this.wrapper = wrapper; this.callback = callback;
     }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A failure with no response at all, such as a dropped connection, is logged and reported
        // as an empty error info.
        MISACommon.logErrorAndInfo(null, call.request().url().toString(), "onFailure: " + t.toString(), "INFO");
        t.toString();
        callback.Error(new VoloAbpHttpRemoteServiceErrorInfo());

    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) {
        try {
            if (response.isSuccessful()) {
                callback.Success(response.body());

            } else if (response.code() == 401) {
                // A 401 from the license-info endpoint is reported as a plain error and never
                // triggers relogin.
                if (call.request().url().toString().contains("api/v1/license/info")) {
                    callback.Error(new VoloAbpHttpRemoteServiceErrorInfo());
                    return;
                }

                MISACommon.logErrorAndInfo(null, call.request().url().toString(), "NotAuthen", "ERROR");
                // Only the first concurrent 401 wins the flag and starts relogin. Any others that
                // arrive meanwhile go to notAuThen, which does nothing unless the callback
                // overrides it.
                if (HandlerCallServiceWrapper.tryStartReLogin()) {
                    ICallbackReLogin iCallbackReLogin = new ReLoginCallback(this, call);
                    MISACommon.reLoginApp(iCallbackReLogin);
                } else {
                    if (callback != null) {
                        callback.notAuThen();
                    }
                }

            } else {
                Gson gson = new Gson();
                JSONObject jObjError = null;
                try {
                    // A body that is not JSON, such as an HTML page, throws JSONException here.
                    // The error is reported once and jObjError stays null, so neither branch below
                    // reports again. An IOException from reading the body falls to the outer catch
                    // instead.
                    jObjError = new JSONObject(response.errorBody().string());
                } catch (JSONException e) {
                    callback.Error(new VoloAbpHttpRemoteServiceErrorInfo());

                    e.printStackTrace();
                }
                // For a body like {"error":{...}} the inner object is mapped to the error info; a
                // JSON body with no error key gives an empty one.
                if (jObjError != null && jObjError.has("error")) {
                    VoloAbpHttpRemoteServiceErrorInfo voloError =
                            gson.fromJson(jObjError.get("error").toString(), VoloAbpHttpRemoteServiceErrorInfo.class);
                    callback.Error(voloError);

                } else if (jObjError != null) {
                    callback.Error(new VoloAbpHttpRemoteServiceErrorInfo());
                }

            }

            // Login responses are logged only in Dev builds, and this check runs after every
            // outcome of the branches above.
            if (call.request().url().toString().endsWith("api/Account/login")) {
                if (PathService.Config == CommonEnum.EnumConfigBuild.Dev) {
                    MISACommon.logErrorAndInfo(null, call.request().url().toString(), "response" + new Gson().toJson(response), "INFO");
                }

            }

        } catch (Exception ex) {
            if (callback != null) {
                callback.Error(new VoloAbpHttpRemoteServiceErrorInfo());
            }
            MISACommon.handleException(ex, "HandlerCallServiceWrapper handlerCallApi");


        }
    }
}
