package vn.com.cyretro.sdk.api;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import vn.com.cyretro.sdk.model.MISAWSEmailSigningUpdateUserSignatureReqV2;
import vn.com.cyretro.sdk.model.MISAWSEmailSigningUploadImageReq;
import vn.com.cyretro.sdk.model.MISAWSEmailSigningUploadUserSignatureReqV2;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDataSignatureResV2;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDataSignatureResV3;
import vn.com.cyretro.sdk.model.MISAWSFileManagementResupdateUserSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUpdateUserSignatureReqV2;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadImageReq;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadImageRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadSignatureResV2;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadUserSignatureReqV2;

/**
 * * Định nghĩa các interface tương ứng với từng API.
 * * Các API được gọi thông qua Retrofit.
 * * Call<Ret> — đối tượng đại diện cho một lần gọi API (có thể execute() hoặc enqueue()).
 */
public interface UserSignatureV2Api {
  /**
   * Uploads an image for an email-signing signature.
   * @param a  (optional)
   * @param miswsEmailSigningUploadImageReq  (required)
   * @return Call&lt;Void&gt;
   */
  @POST("api/v2/usersignatures/email-signing/upload-image")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Void> apiV2UsersignaturesEmailSigningUploadImagePost(
    @Query("a") String a,     @Body MISAWSEmailSigningUploadImageReq miswsEmailSigningUploadImageReq
  );

  /**
   * Uploads an email-signing signature.
   * @param a  (optional)
   * @param miswsEmailSigningUploadUserSignatureReqV2  (required)
   * @return Call&lt;Void&gt;
   */
  @POST("api/v2/usersignatures/email-signing/upload")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Void> apiV2UsersignaturesEmailSigningUploadPost(
    @Query("a") String a,     @Body MISAWSEmailSigningUploadUserSignatureReqV2 miswsEmailSigningUploadUserSignatureReqV2
  );

  /**
   * Retrieves a user's email-signing signatures.
   * @param a  (optional)
   * @param userId  (optional)
   * @param getDefault  (optional)
   * @return Call&lt;Void&gt;
   */
  @GET("api/v2/usersignatures/email-signing/user")
  Call<Void> apiV2UsersignaturesEmailSigningUserGet(
    @Query("a") String a,     @Query("userId") String userId,     @Query("getDefault") Boolean getDefault
  );

  /**
   * Retrieves a user's email-signing signatures (complex form).
   * @param a  (optional)
   * @param userId  (optional)
   * @param getDefault  (optional)
   * @return Call&lt;Void&gt;
   */
  @GET("api/v2/usersignatures/email-signing/user/complex")
  Call<Void> apiV2UsersignaturesEmailSigningUserComplexGet(
    @Query("a") String a,     @Query("userId") String userId,     @Query("getDefault") Boolean getDefault
  );

  /**
   * Updates an email-signing signature.
   * @param id  (required)
   * @param a  (optional)
   * @param miswsEmailSigningUpdateUserSignatureReqV2  (required)
   * @return Call&lt;Void&gt;
   */
  @PUT("api/v2/usersignatures/email-signing/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Void> apiV2UsersignaturesEmailSigningIdPut(
    @Path("id") UUID id, @Query("a") String a,     @Body MISAWSEmailSigningUpdateUserSignatureReqV2 miswsEmailSigningUpdateUserSignatureReqV2
  );

  /**
   * Updates a user signature.
   * @param id  (required)
   * @param miswsFileManagementUpdateUserSignatureReqV2  (required)
   * @return Call&lt;MISAWSFileManagementResupdateUserSignatureDto&gt;
   */
  @PUT("api/v2/usersignatures/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<MISAWSFileManagementResupdateUserSignatureDto> apiV2UsersignaturesIdPut(
    @Path("id") UUID id, @Body MISAWSFileManagementUpdateUserSignatureReqV2 miswsFileManagementUpdateUserSignatureReqV2
  );

  /**
   * Updates a user signature for email signing.
   * @param id  (required)
   * @param ipAddress  (optional)
   * @param device  (optional)
   * @param miswsFileManagementUpdateUserSignatureReqV2  (required)
   * @return Call&lt;Boolean&gt;
   */
  @PUT("api/v2/usersignatures/{id}/email-signing")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Boolean> apiV2UsersignaturesIdEmailSigningPut(
    @Path("id") UUID id, @Query("ipAddress") String ipAddress,     @Query("device") String device,
    @Body MISAWSFileManagementUpdateUserSignatureReqV2 miswsFileManagementUpdateUserSignatureReqV2
  );

  /**
   * Uploads a user signature image.
   * @param miswsFileManagementUploadImageReq  (required)
   * @return Call&lt;MISAWSFileManagementUploadImageRes&gt;
   */
  @POST("api/v2/usersignatures/upload-image")
  @Headers({
    "Content-Type:application/json"
  })
  Call<MISAWSFileManagementUploadImageRes> apiV2UsersignaturesUploadImagePost(
    @Body MISAWSFileManagementUploadImageReq miswsFileManagementUploadImageReq
  );

  /**
   * Retrieves the user's signatures.
   * @param getDefault  (optional)
   * @return Call&lt;MISAWSFileManagementDataSignatureResV2&gt;
   */
  @GET("api/v2/usersignatures/user")
  Call<MISAWSFileManagementDataSignatureResV2> apiV2UsersignaturesUserGet(
    @Query("getDefault") Boolean getDefault
  );

  /**
   * Uploads a user signature for email signing.
   * @param ipAddress  (optional)
   * @param device  (optional)
   * @param miswsFileManagementUploadUserSignatureReqV2  (required)
   * @return Call&lt;MISAWSFileManagementUploadSignatureResV2&gt;
   */
  @POST("api/v2/usersignatures/upload/email-signing")
  @Headers({
    "Content-Type:application/json"
  })
  Call<MISAWSFileManagementUploadSignatureResV2> apiV2UsersignaturesUploadEmailSigningPost(
    @Query("ipAddress") String ipAddress,     @Query("device") String device,
    @Body MISAWSFileManagementUploadUserSignatureReqV2 miswsFileManagementUploadUserSignatureReqV2
  );

  /**
   * Uploads a user signature image for email signing.
   * @param miswsEmailSigningUploadImageReq  (required)
   * @return Call&lt;MISAWSFileManagementUploadImageRes&gt;
   */
  @POST("api/v2/usersignatures/upload-image/email-signing")
  @Headers({
    "Content-Type:application/json"
  })
  Call<MISAWSFileManagementUploadImageRes> apiV2UsersignaturesUploadImageEmailSigningPost(
    @Body MISAWSFileManagementUploadImageReq miswsEmailSigningUploadImageReq
  );

  /**
   * Retrieves the user's signatures (complex form).
   * @param getDefault  (optional)
   * @return Call&lt;MISAWSFileManagementDataSignatureResV3&gt;
   */
  @GET("api/v2/usersignatures/user/complex")
  Call<MISAWSFileManagementDataSignatureResV3> apiV2UsersignaturesUserComplexGet(
    @Query("getDefault") Boolean getDefault
  );

  /**
   * Uploads a user signature.
   * @param miswsFileManagementUploadUserSignatureReqV2  (required)
   * @return Call&lt;MISAWSFileManagementUploadSignatureResV2&gt;
   */
  @POST("api/v2/usersignatures/upload")
  @Headers({
    "Content-Type:application/json"
  })
  Call<MISAWSFileManagementUploadSignatureResV2> apiV2UsersignaturesUploadPost(
    @Body MISAWSFileManagementUploadUserSignatureReqV2 miswsFileManagementUploadUserSignatureReqV2
  );

  /**
   * Retrieves a user's signatures for email signing.
   * @param getDefault  (optional)
   * @param userId  (optional)
   * @return Call&lt;MISAWSFileManagementDataSignatureResV2&gt;
   */
  @GET("api/v2/usersignatures/user/email-signing")
  Call<MISAWSFileManagementDataSignatureResV2> apiV2UsersignaturesUserEmailSigningGet(
    @Query("getDefault") Boolean getDefault,     @Query("userId") String userId
  );

  /**
   * Retrieves a user's signatures for email signing (complex form).
   * @param getDefault  (optional)
   * @param userId  (optional)
   * @return Call&lt;MISAWSFileManagementDataSignatureResV3&gt;
   */
  @GET("api/v2/usersignatures/user/complex/email-signing")
  Call<MISAWSFileManagementDataSignatureResV3> apiV2UsersignaturesUserComplexEmailSigningGet(
    @Query("getDefault") Boolean getDefault,     @Query("userId") String userId
  );

}
