/*
 * Firebase Cloud Messaging calls onNewToken and onMessageReceived here. A new token goes to the
 * notification service only when the cache says the user is logged in; registerDeviceToken posts
 * it with the user id, app code and device id through a Retrofit service that getDeviceTokenApi
 * builds from the cached domain. Each message becomes a local notification with a fresh request
 * code from a static counter.
 */
package vn.com.cyretro.wesign.network.notification;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import unnamed.RegisterDeviceTokenCallback;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.main.MainActivity;

/**
 * Push messages: receives a message from Firebase Cloud Messaging and shows it as a local
 * notification (a tap opens its document), and registers this device's token with the platform
 * notification service.
 */
public class NotificationService extends FirebaseMessagingService {

    /** Device tokens of the platform notification service (logout removes them: DeviceTokenRunnable). */
    public interface DeviceTokenApi {
        @POST("api/devicetoken")
        Call<Object> registerDeviceToken(@Body Map<String, String> body);
    }

    /**
     * Starts at 100 and grows by one per message, so notifications shown in one process get
     * distinct request codes; being static, it resets only when the process restarts.
     */
    private static int requestCode = 100;

    public static DeviceTokenApi getDeviceTokenApi() {
        String domain = MISACache.getInstance().getString("DOMAIN_APP");
        // Example: a cached domain d gives d + "/APIS/NotificationAPI/"; an empty one gives the
        // platform base + "NotificationAPI/", which is the same path under HOST.
        String url = !TextUtils.isEmpty(domain) ? domain + "/APIS/" + PathService.SUB_PATH_NOTIFY_PLATFORM
                : PathService.BASE_PLATFORM_API_URL + PathService.SUB_PATH_NOTIFY_PLATFORM;
        return ApiClientServiceWrapper.newInstance("", url).createService(DeviceTokenApi.class);
    }

    /**
     * Registers token for the signed-in user; RegisterDeviceTokenCallback keeps it as DEVICE_TOKEN.
     */
    public void registerDeviceToken(String token) {
        try {
            Map<String, String> body = new HashMap<>();
            body.put("deviceToken", token);
            body.put("userId", MISACommon.getUserId());
            body.put("appCode", PathService.getAppCode());
            body.put("deviceType", "Android");
            body.put("deviceId", MISACommon.getDeviceId());
            // The callback gets this service and the raw token so the token can be stored on
            // success; any exception here goes to the common handler instead of propagating out of
            // the service.
            new HandlerCallServiceWrapper<Object>().handlerCallApi(getDeviceTokenApi().registerDeviceToken(body),
                    new RegisterDeviceTokenCallback(this, token));
        } catch (Exception e) {
            MISACommon.handleException(e, "NotificationService registerDeviceToken");
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // Tokens issued before login are not sent, and nothing here keeps them for later.
        if (MISACache.getInstance().getBoolean("is_logined")) {
            registerDeviceToken(token);
        }
    }

    /**
     * A document message carries body, notificationType, document_id, SubType and NotificationID.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        try {
            Map<String, String> data = remoteMessage.getData();
            // Title comes from the data payload's "title" key, else the app name, and body from
            // "body"; a notification payload then overrides either only where it supplies a
            // non-null value.
            String title = data.containsKey("title") ? data.get("title") : getString(vn.com.cyretro.wesign.R.string.app_name);
            String body = data.get("body");
            if (remoteMessage.getNotification() != null) {
                title = remoteMessage.getNotification().getTitle() != null ? remoteMessage.getNotification().getTitle() : title;
                body = remoteMessage.getNotification().getBody() != null ? remoteMessage.getNotification().getBody() : body;
            }
            int type = CommonEnum.LocalNotifyTypeEnum.DOCUMENT_NOTIFICATION.getValue();
            // A missing SubType defaults to "0"; document_id and NotificationID are passed through
            // unchanged and may be null.
            String subType = data.get("SubType") != null ? data.get("SubType") : "0";
            MISACommon.showLocalNotification(this, title, body, type, requestCode++, MainActivity.class,
                    data.get("document_id"), subType, data.get("NotificationID"));
        } catch (Exception e) {
            MISACommon.handleException(e, "NotificationService onMessageReceived");
        }
    }
}
