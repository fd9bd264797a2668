/*
 * Declares Retrofit calls for file notification settings: looking up recipient emails or user IDs,
 * listing settings by keyword, and writing default or custom settings. The two lookups accept an
 * untyped Map, which the converter serializes as a JSON object, so its keys and value types are
 * not checked at compile time. The two writes share one request type and each returns a Boolean.
 */
package vn.com.cyretro.sdk.api;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import vn.com.cyretro.sdk.model.MISAWSDomainModelsNotificationsetting;
import vn.com.cyretro.sdk.model.MISAWSFileManagementNotificationSettingRequest;

public interface NotificationSettingApi {
    @POST("api/v1/setting-notification-file/getListEmailUserSendMail")
    @Headers({
        "Content-Type:application/json"
    })
    Call<List<String>> apiV1SettingNotificationFileGetListEmailUserSendMailPost(
        @retrofit2.http.Body Map<String, Object> requestBody
    );

    /**
     * A null keyword leaves the query parameter out entirely rather than sending an empty value. A
     * GET carries no body, so it declares no Content-Type.
     */
    @GET("api/v1/setting-notification-file/getListNotificationSetting")
    Call<List<MISAWSDomainModelsNotificationsetting>> apiV1SettingNotificationFileGetListNotificationSettingGet(
        @retrofit2.http.Query("keyword") String keyword
    );

    @POST("api/v1/setting-notification-file/getListUserIDPushNotification")
    @Headers({
        "Content-Type:application/json"
    })
    Call<List<UUID>> apiV1SettingNotificationFileGetListUserIDPushNotificationPost(
        @retrofit2.http.Body Map<String, Object> requestBody
    );

    /**
     * This call takes the same request type as settingNotification below, and only the path
     * differs between the two.
     */
    @POST("api/v1/setting-notification-file/setDefaultNotificationSetting")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Boolean> apiV1SettingNotificationFileSetDefaultNotificationSettingPost(
        @retrofit2.http.Body MISAWSFileManagementNotificationSettingRequest mISAWSFileManagementNotificationSettingRequest
    );

    @POST("api/v1/setting-notification-file/settingNotification")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Boolean> apiV1SettingNotificationFileSettingNotificationPost(
        @retrofit2.http.Body MISAWSFileManagementNotificationSettingRequest mISAWSFileManagementNotificationSettingRequest
    );

}
