/*
 * Declares Retrofit calls to several backend services, grouped by the base URL the caller builds
 * the service with; paths are relative, so a call from another group resolves against the wrong
 * base. Calls return Call objects the caller enqueues or executes; postLog takes the whole address
 * through @Url, which overrides the base URL.
 */
package vn.com.cyretro.wesign.network.request;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import vn.com.cyretro.wesign.base.model.LogElkReq;
import vn.com.cyretro.wesign.base.model.NewFeedNotificationParam;
import vn.com.cyretro.wesign.network.model.DateSyncParam;
import vn.com.cyretro.wesign.network.model.ImageSignatureParam;
import vn.com.cyretro.wesign.network.model.ImageSignatureResponse;
import vn.com.cyretro.wesign.network.model.NotifyWithNumberDisplay;
import vn.com.cyretro.wesign.network.model.SubmitSurveyParam;
import vn.com.cyretro.wesign.network.model.SurveyResponse;
import vn.com.cyretro.wesign.network.param.Account.Login.AnotherWayReq;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisNomalReq;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisWithOtpReq;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisWithTenantReq;
import vn.com.cyretro.wesign.network.param.Account.Login.ResendOTPReq;
import vn.com.cyretro.wesign.network.response.Account.Login.AnotherWayRes;
import vn.com.cyretro.wesign.network.response.Account.Login.LoginAmisWesignRes;
import vn.com.cyretro.wesign.network.response.Account.Login.LoginRes;
import vn.com.cyretro.wesign.network.response.Account.Login.MISAIDToken;
import vn.com.cyretro.wesign.network.response.Account.Login.UserAppInfo;
import vn.com.cyretro.wesign.network.response.BaseResponse;
import vn.com.cyretro.wesign.network.response.KAKInfoesRes;

/**
 * The app's own backend calls (the generated sdk APIs hold the rest). Each group is relative to
 * the base URL its callers build the service with.
 */
public interface APIService {

    // Platform sign-in (PathService.BASE_URL_AMIS_PLATFORM_AUTH)
    @POST("api/Account/login")
    Call<BaseResponse<LoginRes>> login(@Body LoginAmisNomalReq req);

    /**
     * The tenant, OTP, other-way and resend requests each carry the access token of the sign-in in
     * progress in their bodies, so they only make sense after login has started a sign-in.
     */
    @POST("api/Account/login-tenant")
    Call<BaseResponse<LoginRes>> loginWithTenant(@Body LoginAmisWithTenantReq req);

    @POST("api/Account/login-otp")
    Call<BaseResponse<LoginRes>> loginWithOtp(@Body LoginAmisWithOtpReq req);

    @POST("api/Account/otp-another-way")
    Call<BaseResponse<AnotherWayRes>> loginWithOTPAnotherWay(@Body AnotherWayReq req);

    /**
     * The channel is chosen by otpType in the body, and the answer uses the same LoginRes envelope
     * as the other sign-in calls.
     */
    @POST("api/Account/resend-otp")
    Call<BaseResponse<LoginRes>> resendOTP(@Body ResendOTPReq req);

    /**
     * Unlike the other sign-in calls, the session id and refresh token go as query parameters, not
     * in a body.
     */
    @POST("api/Account/refresh-misaid-token")
    Call<BaseResponse<MISAIDToken>> refreshMisaIdToken(@Query("sessionId") String sessionId, @Query("refreshToken") String refreshToken);

    // E-signature sign-in (BASE_URL_AMIS_AMISWESIGN_AUTH)
    @GET("api/auth/token")
    Call<LoginAmisWesignRes> getToken();

    @GET("api/auth/userinfo")
    Call<UserAppInfo> getUserInfor();

    /**
     * Sends a JSON list of participant ids; the result is typed as Object, so the caller reads its
     * shape itself.
     */
    @POST("api/auth/avatars")
    Call<Object> getAvatar(@Body List<String> participantIds);

    // Platform notifications (BASE_PLATFORM_API_URL + SUB_PATH_NOTIFY_PLATFORM)
    @POST("api/notifications/newfeed")
    Call<BaseResponse<NotifyWithNumberDisplay>> getPlatformNotification(@Body NewFeedNotificationParam param);

    /**
     * The notification id goes into the URL path; read-all takes no argument.
     */
    @PUT("api/notifications/{id}/read")
    Call<BaseResponse<Object>> readNotifi(@Path("id") String id);

    @PUT("api/notifications/read-all")
    Call<BaseResponse<Object>> markAllAsRead();

    /**
     * Removes the token of one user and device: user id in the path, device id as a query
     * parameter, matching the deviceId sent at registration.
     */
    @DELETE("api/devicetoken/{userId}")
    Call<BaseResponse<Object>> unRegisterDeviceToken(@Path("userId") String userId, @Query("deviceId") String deviceId);

    // NPS survey (BASE_URL_SIGN_MANAGEMENT)
    @GET("api/v1/nps/check-show")
    Call<SurveyResponse> checkShowNPS(@Query("param") String param);

    /**
     * submitNPS posts the answer and returns a Boolean; done and cancel then close the survey for
     * the user id in the path, each returning a plain String.
     */
    @POST("api/v1/nps/submit")
    Call<Boolean> submitNPS(@Body SubmitSurveyParam param);

    @PUT("api/v1/nps/{userId}/done")
    Call<String> submitNPSPut(@Path("userId") String userId);

    @PUT("api/v1/nps/{userId}/cancel")
    Call<String> cancelNPS(@Path("userId") String userId);

    // Signatures and certificates (BASE_URL_SIGN_MANAGEMENT / BASE_URL_SIGN_CORE, BASE_URL_FILE_MANAGEMENT)
    @POST("api/v1/certificates/check-sync")
    Call<Boolean> checkSyncCert(@Body DateSyncParam param);

    @POST("api/v1/signatures/remove-background")
    Call<ImageSignatureResponse> removeBackgroundSignature(@Body ImageSignatureParam param);

    // Signing keys (BASE_URL)
    @GET("api/v1/kak")
    Call<BaseResponse<KAKInfoesRes>> getKAK();

    // Log service: url is the whole address
    @POST
    Call<String> postLog(@Body LogElkReq req, @Url String url);
}
