package vn.com.cyretro.wesign.common;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.FileProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import okhttp3.Interceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ExpandableTextClickableSpan;
import unnamed.RegisterDeviceTokenRunnable;
import unnamed.RequestInterceptor;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.MISAApplication;
import vn.com.cyretro.wesign.base.model.LogElkExtrsInfoReq;
import vn.com.cyretro.wesign.base.model.LogElkReq;
import vn.com.cyretro.wesign.customview.customwebview.LoginESignWebView;
import vn.com.cyretro.wesign.event.ICallbackLoginEsign;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisNomalReq;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisWithTenantReq;
import vn.com.cyretro.wesign.network.request.APIService;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Account.Login.LoginRes;
import vn.com.cyretro.wesign.network.response.Account.Login.UserAppInfo;
import vn.com.cyretro.wesign.network.response.BaseResponse;
import vn.com.cyretro.wesign.screen.login.ICallbackReLogin;
import vn.com.cyretro.wesign.screen.login.LoginActivity;

public class MISACommon {
    public static Interceptor commonInterceptor = RequestInterceptor.interceptor;
    public static boolean backPressedOnce;
    public static String amisPlatformBaseUrl = PathService.BASE_URL_AMIS_PLATFORM_AUTH;

    public static void logErrorAndInfo(Exception e, String function, String message, String level) {
        try {
            String device;
            APIService apiService = MISACommon.getApiService(PathService.BASE_URL_LOG);
            UserAppInfo userInfo = (UserAppInfo) MISACache.getInstance().getObject("USER_INFO", UserAppInfo.class);
            // Example value: " ,Device <manufacturer> ,Model <model> ,OS 34".
            device = " ,Device " + Build.MANUFACTURER + " ,Model " + Build.MODEL + " ,OS " + Build.VERSION.SDK_INT;
            LogElkExtrsInfoReq logElkExtrsInfoReq = new LogElkExtrsInfoReq();
            logElkExtrsInfoReq.setDevice_info(device);
            logElkExtrsInfoReq.setFunction(function);
            // e.toString() carries only the exception class and message, not the stack frames.
            if (e != null) {
                logElkExtrsInfoReq.setStack_trace(e.toString());
            }
            logElkExtrsInfoReq.setDate(new Date());
            LogElkReq logReq = new LogElkReq();
            if (userInfo != null && !MISACommon.isNullOrEmpty(userInfo.id)) {
                logReq.setUser_id(userInfo.id);
            }
            logReq.setApp_id("wesign-mobile");
            logReq.setSystem_id("Android");
            logReq.setVersion(MISAApplication.getMISAApplicationContext().getPackageManager().getPackageInfo(MISAApplication.getMISAApplicationContext().getPackageName(), 0).versionName);
            // Credentials are never sent to the remote log
            logReq.setMessage(message);
            logReq.setLevel(level);
            logReq.setExtra_info(logElkExtrsInfoReq);
            // Fire-and-forget: both callbacks discard the result, so a failed log send is never
            // retried or reported.
            apiService.postLog(logReq, PathService.BASE_URL_LOG).enqueue(new Callback<String>(){

                public void onFailure(Call<String> call, Throwable t) {
                    String string = "log l\u1ed7i th\u1ea5t b\u1ea1i: " + t;
                }

                public void onResponse(Call<String> call, Response<String> response) {
                    if (response != null) {
                        String object = response.body();
                    }
                }
            });
        }
        catch (Exception ex) {
            // Failures are only printed here, so logging never throws to the caller.
            ex.printStackTrace();
        }
    }

    public static void logEventFirebase(Context context, String event, String screenName) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            // The screen name is sent under the single parameter "key".
            params.putString("key", screenName);
            mFirebaseAnalytics.logEvent(event, params);
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon  logEventFirebase");
        }
    }

    public static void loginAmisWithTenantID(String baseUrl, LoginAmisWithTenantReq req, ICallbackReLogin callbackReLogin) {
        try {
            APIService service = ApiClientServiceWrapper.newInstance("", new String[]{baseUrl}).createService(APIService.class);
            Call<BaseResponse<LoginRes>> call = service.loginWithTenant(req);
            call.enqueue(new Callback<BaseResponse<LoginRes>>(){

                public void onFailure(Call<BaseResponse<LoginRes>> call, Throwable t) {
                    if (callbackReLogin != null) {
                        callbackReLogin.reLoginFail();
                    }
                }

                public void onResponse(Call<BaseResponse<LoginRes>> c, Response<BaseResponse<LoginRes>> response) {
                    if (response.code() == 200 && response.body() != null) {
                        LoginRes loginRes = response.body().data;
                        if (response.body().code == CommonEnum.StatusCodeApi.SUCCESS.getValue()) {
                            if (!MISACommon.isNullOrEmpty(loginRes.userInfoPlatform.sessionID)) {
                                // Accounts without the WeSign application get notPermissionTenant
                                // rather than a plain failure.
                                if (loginRes.userInfoPlatform.applications.contains("WeSign")) {
                                    if (loginRes.accessToken != null && !MISACommon.isNullOrEmpty(loginRes.accessToken.token)) {
                                        MISACache.getInstance().putString("KEY_TOKEN_AMIS_PLATFORM", loginRes.accessToken.token);
                                    }
                                    MISACache.getInstance().putString("KEY_SESSION_ID", loginRes.userInfoPlatform.sessionID);
                                    MISACache.getInstance().putString("KEY_MISAID_TOKEN", loginRes.userInfoPlatform.MISAIDToken);
                                    MISACache.getInstance().putString(MISAConstant.LOGIN_RESPONSE, new Gson().toJson(loginRes));
                                    MISACache.getInstance().putString(MISAConstant.USER_INFO_PLATFORM, new Gson().toJson(loginRes.userInfoPlatform));
                                    if (callbackReLogin != null) {
                                        // The WeSign token is fetched only when there is a
                                        // callback to report to.
                                        MISACommon.getTokenWeSign(callbackReLogin);
                                    }
                                } else if (callbackReLogin != null) {
                                    callbackReLogin.notPermissionTenant();
                                }
                            } else if (callbackReLogin != null) {
                                callbackReLogin.reLoginFail();
                            }
                        } else if (response.body().code == CommonEnum.StatusCodeApi.ERROR_COMMON.getValue()) {
                            if (callbackReLogin != null) {
                                // ERROR_COMMON hands its subCode and data to the caller instead of
                                // a generic failure.
                                callbackReLogin.reLoginFailReturnData(response.body().subCode, response.body().data);
                            }
                        } else if (callbackReLogin != null) {
                            callbackReLogin.reLoginFail();
                        }
                    } else if (callbackReLogin != null) {
                        callbackReLogin.reLoginFail();
                    }
                }
            });
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, " loginAmisWithTenantID");
        }
    }

    public static void logineSignWebview(Context context, String url, ICallbackLoginEsign iCallbackLoginEsign) {
        try {
            LoginESignWebView loginESignWebView = new LoginESignWebView();
            loginESignWebView.setiCallbackLoginEsign(iCallbackLoginEsign);
            loginESignWebView.renderWebview((Activity)context, url);
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon toWebsite");
        }
    }

    public static void logout(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            // The device token is unregistered and the Firebase token deleted before the cached
            // session is cleared; only then is the login screen opened.
            MISACommon.unrRegisterDeviceToken(MISACommon.getUserId());
            FirebaseMessaging.getInstance().deleteToken();
            MISACache.getInstance().clearSession();
            Intent intent = new Intent((Context)activity, LoginActivity.class);
            // These are FLAG_ACTIVITY_CLEAR_TOP, FLAG_ACTIVITY_NEW_TASK and
            // FLAG_ACTIVITY_CLEAR_TASK, so the login screen starts in a fresh task with no earlier
            // screens to go back to.
            intent.setFlags(67108864);
            intent.addFlags(268435456);
            intent.addFlags(32768);
            activity.startActivity(intent);
            activity.finish();
            // File cleanup runs on a background thread so it does not hold up the screen change.
            new Thread(() -> MISACommon.removeFileInFolderDownUpApp()).start();
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, " logout");
        }
    }

    public static void makeTextViewResizable(Context context, final TextView textView, final int maxLine, final String expandText, final boolean viewMore) {
        try {
            // Only the first call stores the text, so the tag keeps the untruncated original
            // across repeated calls.
            if (textView.getTag() == null) {
                textView.setTag(textView.getText());
            }
            // getLayout() is null until the view has been laid out, so the truncation waits for
            // the first global layout. The listener is removed at once so the truncation runs only
            // one time.
            textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

                public void onGlobalLayout() {
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (maxLine == 0) {
                        int lineEndIndex = textView.getLayout().getLineEnd(0);
                        // The cut leaves room for the label. With the first line ending at index
                        // 40 and a 9-character label, 32 characters are kept, followed by "... "
                        // and the label.
                        String text = textView.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + "... " + expandText;
                        textView.setText((CharSequence)text);
                    } else if (maxLine > 0 && textView.getLineCount() >= maxLine){
                        int lineEndIndex = textView.getLayout().getLineEnd(maxLine - 1);
                        String text = textView.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + "... " + expandText;
                        textView.setText((CharSequence)text);
                    } else {
                        int lineEndIndex = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
                        String text = textView.getText().subSequence(0, lineEndIndex)  + " " + expandText;
                        textView.setText((CharSequence)text);
                    }
                    // Setting the movement method before reading the text makes TextView hold it
                    // as Spannable, which the Spanned cast below relies on. It also lets taps
                    // reach the clickable span.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    // Make the expand text clickable
                    Spanned spanned = (Spanned)textView.getText();
                    String str = spanned.toString();
                    SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
                    try {
                        if (str.contains(expandText)) {
                            ssb.setSpan(new ExpandableTextClickableSpan(false, textView, viewMore, context), str.indexOf(expandText), str.indexOf(expandText) + expandText.length(), 0);
                        }
                    }
                    catch (Exception ex) {
                        MISACommon.handleException(ex, " addClickablePartTextViewResizable");
                    }
                    textView.setText(ssb, TextView.BufferType.SPANNABLE);
                }
            });
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, " makeTextViewResizable");
        }
    }

    public static void menuRateClick(Activity context) {
        try {
            if (MISACommon.checkNetwork()) {
                // Unlike rateApp, this has no web fallback, so a missing store app ends in
                // handleException.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String)String.format("market://details?id=%s", new Object[]{context.getPackageName()})));
                context.startActivity(intent);
            } else {
                MISACommon.showToastWarning(context, context.getString(R.string.no_connect));
            }
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon menuRateClick");
        }
    }

    /**
     * Places the bitmaps side by side, top-aligned, on a canvas as tall as the tallest one;
     * shorter ones leave transparent space below. An empty list gives a zero size, which
     * Bitmap.createBitmap rejects, so at least one bitmap is required.
     */
    public static Bitmap mergeImageBitmap(List<Bitmap> list) {
        int max_height = 0;
        int total_width = 0;
        int max_weight = 0;
        for (int i = 0; i < list.size(); ++i) {
            if (max_height < list.get((int)i).getHeight()) {
                max_height = list.get((int)i).getHeight();
            }
            total_width += list.get((int)i).getWidth();
            max_weight = max_height;
        }
        Bitmap bitmap = Bitmap.createBitmap(total_width, max_weight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int pushright = 0;
        for (int i = 0; i < list.size(); ++i) {
            // Each bitmap starts where the previous one ended, so widths 100, 50 and 80 are drawn
            // at x 0, 100 and 150 on a 230-pixel-wide canvas.
            int left = i == 0 ? 0 : pushright + list.get((int)(i - 1)).getWidth();
            canvas.drawBitmap(list.get(i), left, 0.0f, null);
            pushright = left;
        }
        return bitmap;
    }

    public static void onExitsApp(Activity activity) {
        try {
            // A second press while the flag is still set leaves the app; the first press only arms
            // the flag and shows the toast. The Handler below binds to the calling thread's
            // Looper, so this must run on the main thread.
            if (backPressedOnce) {
                ((NotificationManager)activity.getSystemService("notification")).cancelAll();
                MISACommon.hideKeyboard(activity);
                MISACommon.goHome((Context)activity);
            } else {
                backPressedOnce = true;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText((Context)activity, (CharSequence)activity.getString(R.string.press_to_exist), (int)0).show();
            }
            // Reset the double-press flag after two seconds
            new Handler().postDelayed(() -> backPressedOnce = false, 2000);
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, "MainActivity  onExitsApp");
        }
    }

    public static void openApp(String packageName, Context context) {
        // getLaunchIntentForPackage returns null when the package has no launch activity. This
        // method has no catch, so the exception reaches the caller.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        launchIntent.addFlags(67108864);
        context.startActivity(launchIntent);
    }

    public static void openMISAeSignApp(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        try {
            String version = MISACommon.getVersionAppeSign(activity.getApplicationContext());
            float currentVersion = 0.0f;
            if (!MISACommon.isNullOrEmpty(version)) {
                currentVersion = Float.parseFloat(version);
            }
            // The version string is compared as a float. A null or empty version counts as 0 and
            // takes the plain launch below; a string that is not a valid float throws and ends in
            // handleException.
            if (currentVersion > 5.6f) {
                Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(MISAConstant.PACKAGE_APP_MISA_eSign);
                // Clearing the launcher's default flags leaves only CLEAR_TOP on the intent, which
                // targets a fixed activity with a settings action so that a result can come back.
                launchIntent.setFlags(0);
                launchIntent.setAction(MISAConstant.ACTION_SETTING_SIGNATURE);
                launchIntent.setClassName(MISAConstant.PACKAGE_APP_MISA_eSign, "vn.com.cyretro.esignrm.screen.MainTabActivity");
                launchIntent.addFlags(67108864);
                activity.startActivityForResult(launchIntent, requestCode);
            } else {
                MISACommon.openApp(MISAConstant.PACKAGE_APP_MISA_eSign, activity.getApplicationContext());
            }
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, " openMISAeSignApp");
        }
    }

    public static void rateApp(String packageName, Context context) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String)("market://details?id=" + packageName))));
        }
        catch (ActivityNotFoundException anfe) {
            // The market scheme needs a store app; without one, the same listing opens as a web
            // URL.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String)("https://play.google.com/store/apps/details?id=" + packageName))));
        }
    }

    public static void reLoginApp(ICallbackReLogin callbackReLogin, String ... tenantIds) {
        try {
            String username = MISACommon.decrypt(MISACache.getInstance().getUserNameCrypt());
            String password = MISACommon.decrypt(MISACache.getInstance().getPasswordCrypt());
            // Missing stored credentials fail at once, with no network call.
            if (TextUtils.isEmpty((CharSequence)username) || TextUtils.isEmpty((CharSequence)password)) {
                if (callbackReLogin != null) {
                    callbackReLogin.reLoginFail();
                }
                return;
            }
            // The resolved login domain is kept in the shared field, and the tenant login below
            // reuses it.
            MISACommon.amisPlatformBaseUrl = MISACommon.getDomainLogin();
            LoginAmisNomalReq req = new LoginAmisNomalReq(username, password);
            APIService service = ApiClientServiceWrapper.newInstance("", new String[]{MISACommon.amisPlatformBaseUrl}).createService(APIService.class);
            Call<BaseResponse<LoginRes>> call = service.login(req);
            call.enqueue(new Callback<BaseResponse<LoginRes>>(){

                public void onFailure(Call<BaseResponse<LoginRes>> call, Throwable t) {
                    if (callbackReLogin != null) {
                        callbackReLogin.reLoginFail();
                    }
                }

                public void onResponse(Call<BaseResponse<LoginRes>> c, Response<BaseResponse<LoginRes>> response) {
                    if (response.code() == 200 && response.body() != null) {
                        LoginRes loginRes = response.body().data;
                        if (response.body().code == CommonEnum.StatusCodeApi.SUCCESS.getValue()) {
                            if (loginRes == null || MISACommon.isNullOrEmpty(loginRes.userInfoPlatform.sessionID)) {
                                if (callbackReLogin != null) {
                                    callbackReLogin.reLoginFail();
                                }
                                return;
                            }
                            String sessionID = loginRes.userInfoPlatform.sessionID;
                            MISACache.getInstance().putString("KEY_SESSION_ID", loginRes.userInfoPlatform.sessionID);
                            MISACache.getInstance().putString("KEY_MISAID_TOKEN", loginRes.userInfoPlatform.MISAIDToken);
                            MISACache.getInstance().putString(MISAConstant.USER_INFO_PLATFORM, new Gson().toJson(loginRes.userInfoPlatform));
                            if (loginRes.userInfoPlatform.applications.contains("WeSign")) {
                                MISACommon.getTokenWeSign(callbackReLogin);
                            } else if (callbackReLogin != null) {
                                callbackReLogin.reLoginFail();
                            }
                        } else if (response.body().code == CommonEnum.StatusCodeApi.ERROR_COMMON.getValue()) {
                            // ERROR_COMMON on the plain login leads to a second login scoped to a
                            // tenant, using the access token from this response.
                            String tenantId = MISACache.getInstance().getTenantID();
                            // A tenant passed by the caller takes precedence over the cached
                            // tenant ID.
                            if (tenantIds != null && tenantIds.length > 0) {
                                tenantId = tenantIds[0];
                            }
                            // With no tenant or no data, this returns without calling the callback
                            // at all.
                            if (MISACommon.isNullOrEmpty(tenantId) || response.body().data == null) {
                                return;
                            }
                            if (loginRes.accessToken != null && !MISACommon.isNullOrEmpty(loginRes.accessToken.token)) {
                                MISACache.getInstance().putString("KEY_TOKEN_AMIS_PLATFORM", loginRes.accessToken.token);
                            }
                            MISACache.getInstance().putString(MISAConstant.LIST_TENANT, new Gson().toJson((Object)loginRes.ListTenant));
                            MISACache.getInstance().putString(MISAConstant.USER_INFO_PLATFORM, new Gson().toJson(loginRes.userInfoPlatform));
                            LoginAmisWithTenantReq reqLoginTenant = new LoginAmisWithTenantReq(tenantId, ((LoginRes)response.body().data).accessToken.token);
                            MISACommon.loginAmisWithTenantID(MISACommon.amisPlatformBaseUrl, reqLoginTenant, callbackReLogin);
                        } else if (callbackReLogin != null) {
                            callbackReLogin.reLoginFail();
                        }
                    } else if (callbackReLogin != null) {
                        callbackReLogin.reLoginFail();
                    }
                }
            });
        }
        catch (Exception ex) {
            // Only exceptions raised while building or enqueuing the request land here; network
            // failures arrive in onFailure instead.
            HandlerCallServiceWrapper.isReLogging = false;
            MISACommon.handleException(ex, " reloginApp");
        }
    }

    public static String readTextFromUri(Uri uri, Context context) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);){
            // openInputStream can return null, and this turns that into a NullPointerException
            // rather than an empty result.
            Objects.requireNonNull(inputStream);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            try {
                String line;
                // readLine drops line terminators, so lines are joined with nothing between them:
                // "a\nb" reads as "ab". Text is decoded with the platform default charset.
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
            finally {
                reader.close();
            }
        }
        return stringBuilder.toString();
    }

    public static String reductionImage(String urlImage) {
        try {
            Bitmap bitmap;
            File image = new File(urlImage);
            Uri selectedFile = FileProvider.getUriForFile((Context)MISAApplication.getMISAApplicationContext(), MISAApplication.getMISAApplicationContext().getString(R.string.file_provider_authority), (File)image);
            bitmap = MediaStore.Images.Media.getBitmap(MISAApplication.getMISAApplicationContext().getContentResolver(), (Uri)selectedFile);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int sizeInBytes = bitmap.getByteCount();
            // Thresholds are in bytes. The loop stops at 1 MiB; above that, the JPEG quality falls
            // as the size grows. For example, 4.5 MiB (over 4194304) gives quality 20. The first
            // pass measures the decoded pixel buffer from getByteCount; later passes measure the
            // compressed JPEG length.
            while (sizeInBytes > 1048576) {
                if (sizeInBytes > 5242880) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, baos);
                } else if (sizeInBytes > 4194304) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos);
                } else if (sizeInBytes > 3145728) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                } else if (sizeInBytes > 2097152) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
                } else if (sizeInBytes > 1048576) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                }
                byte[] imageBytes = baos.toByteArray();
                bitmap = BitmapFactory.decodeByteArray((byte[])imageBytes, (int)0, (int)imageBytes.length);
                sizeInBytes = imageBytes.length;
                // Each pass writes the current bytes to UPLOAD under the original file name, and
                // the path from the last pass is returned. An image already at or under 1 MiB, or
                // any exception, returns the input path unchanged.
                urlImage = MISACommon.saveFile(imageBytes, image.getName(), "UPLOAD");
            }
            baos.close();
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon reductionImage");
        }
        return urlImage;
    }

    public static void registerDeviceToken() {
        try {
            // Each call starts a new thread.
            new Thread(RegisterDeviceTokenRunnable.INSTANCE).start();
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, " registerDeviceToken");
        }
    }
}
