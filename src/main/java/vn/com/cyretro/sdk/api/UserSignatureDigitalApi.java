package vn.com.cyretro.sdk.api;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import vn.com.cyretro.sdk.model.MISAWSEmailSigningUpdateUserSignatureDigitalReqV2;
import vn.com.cyretro.sdk.model.MISAWSEmailSigningUploadUserSignatureDigitalReqV2;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDataSignatureDigitalResV2;
import vn.com.cyretro.sdk.model.MISAWSFileManagementResupdateUserSignatureDigitalDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUpdateUserSignatureDigitalReqV2;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadSignatureDigitalResV2;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadUserSignatureDigitalReqV2;

/**
 * * Định nghĩa các interface tương ứng với từng API.
 * * Các API được gọi thông qua Retrofit.
 * * Call<Ret> — đối tượng đại diện cho một lần gọi API (có thể execute() hoặc enqueue()).
 */
public interface UserSignatureDigitalApi {
  /**
   * Retrieves the user's digital signatures.
   * @param getDefault  (optional)
   * @return Call&lt;MISAWSFileManagementDataSignatureDigitalResV2&gt;
   */
  @GET("api/v1/usersignaturedigitals/user")
  Call<MISAWSFileManagementDataSignatureDigitalResV2> apiV1UsersignaturedigitalsUserGet(
    @Query("getDefault") Boolean getDefault
  );

  /**
   * Deletes a user digital signature.
   * @param id  (required)
   * @return Call&lt;Void&gt;
   */
  @DELETE("api/v1/usersignaturedigitals/{id}")
  Call<Void> apiV1UsersignaturedigitalsIdDelete(
    @Path("id") UUID id
  );

  /**
   * Deletes a user digital signature for email signing.
   * @param id  (required)
   * @param userId  (optional)
   * @return Call&lt;Void&gt;
   */
  @DELETE("api/v1/usersignaturedigitals/{id}/email-signing")
  Call<Void> apiV1UsersignaturedigitalsIdEmailSigningDelete(
    @Path("id") UUID id, @Query("userId") String userId
  );

  /**
   * Uploads a user digital signature.
   * @param miswsFileManagementUploadUserSignatureDigitalReqV2  (required)
   * @return Call&lt;MISAWSFileManagementUploadSignatureDigitalResV2&gt;
   */
  @POST("api/v1/usersignaturedigitals/upload")
  @Headers({
    "Content-Type:application/json"
  })
  Call<MISAWSFileManagementUploadSignatureDigitalResV2> apiV1UsersignaturedigitalsUploadPost(
    @Body MISAWSFileManagementUploadUserSignatureDigitalReqV2 miswsFileManagementUploadUserSignatureDigitalReqV2
  );

  /**
   * Uploads a user digital signature for email signing.
   * @param ipAddress  (optional)
   * @param device  (optional)
   * @param miswsFileManagementUploadUserSignatureDigitalReqV2  (required)
   * @return Call&lt;MISAWSFileManagementUploadSignatureDigitalResV2&gt;
   */
  @POST("api/v1/usersignaturedigitals/upload/email-signing")
  @Headers({
    "Content-Type:application/json"
  })
  Call<MISAWSFileManagementUploadSignatureDigitalResV2> apiV1UsersignaturedigitalsUploadEmailSigningPost(
    @Query("ipAddress") String ipAddress,     @Query("device") String device,
    @Body MISAWSFileManagementUploadUserSignatureDigitalReqV2 miswsFileManagementUploadUserSignatureDigitalReqV2
  );

  /**
   * Updates a user digital signature.
   * @param id  (required)
   * @param miswsFileManagementUpdateUserSignatureDigitalReqV2  (required)
   * @return Call&lt;MISAWSFileManagementResupdateUserSignatureDigitalDto&gt;
   */
  @PUT("api/v1/usersignaturedigitals/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<MISAWSFileManagementResupdateUserSignatureDigitalDto> apiV1UsersignaturedigitalsIdPut(
    @Path("id") UUID id, @Body MISAWSFileManagementUpdateUserSignatureDigitalReqV2 miswsFileManagementUpdateUserSignatureDigitalReqV2
  );

  /**
   * Updates a user digital signature for email signing.
   * @param id  (required)
   * @param ipAddress  (optional)
   * @param device  (optional)
   * @param miswsFileManagementUpdateUserSignatureDigitalReqV2  (required)
   * @return Call&lt;Boolean&gt;
   */
  @PUT("api/v1/usersignaturedigitals/{id}/email-signing")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Boolean> apiV1UsersignaturedigitalsIdEmailSigningPut(
    @Path("id") UUID id, @Query("ipAddress") String ipAddress,     @Query("device") String device,
    @Body MISAWSFileManagementUpdateUserSignatureDigitalReqV2 miswsFileManagementUpdateUserSignatureDigitalReqV2
  );

  /**
   * Retrieves a user's digital signatures for email signing.
   * @param getDefault  (optional)
   * @param userId  (optional)
   * @return Call&lt;MISAWSFileManagementDataSignatureDigitalResV2&gt;
   */
  @GET("api/v1/usersignaturedigitals/user/email-signing")
  Call<MISAWSFileManagementDataSignatureDigitalResV2> apiV1UsersignaturedigitalsUserEmailSigningGet(
    @Query("getDefault") Boolean getDefault,     @Query("userId") String userId
  );

  /**
   * Deletes an email-signing digital signature.
   * @param id  (required)
   * @param a  (optional)
   * @param userId  (optional)
   * @return Call&lt;Void&gt;
   */
  @DELETE("api/v1/usersignaturedigitals/email-signing/{id}")
  Call<Void> apiV1UsersignaturedigitalsEmailSigningIdDelete(
    @Path("id") UUID id, @Query("a") String a,     @Query("userId") String userId
  );

  /**
   * Updates an email-signing digital signature.
   * @param id  (required)
   * @param a  (optional)
   * @param miswsEmailSigningUpdateUserSignatureDigitalReqV2  (required)
   * @return Call&lt;Void&gt;
   */
  @PUT("api/v1/usersignaturedigitals/email-signing/{id}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Void> apiV1UsersignaturedigitalsEmailSigningIdPut(
    @Path("id") UUID id, @Query("a") String a,     @Body MISAWSEmailSigningUpdateUserSignatureDigitalReqV2 miswsEmailSigningUpdateUserSignatureDigitalReqV2
  );

  /**
   * Sets an email-signing digital signature as default.
   * @param id  (required)
   * @param a  (optional)
   * @param userId  (optional)
   * @return Call&lt;Void&gt;
   */
  @PUT("api/v1/usersignaturedigitals/email-signing/default/{id}")
  Call<Void> apiV1UsersignaturedigitalsEmailSigningDefaultIdPut(
    @Path("id") UUID id, @Query("a") String a,     @Query("userId") String userId
  );

  /**
   * Retrieves a user's email-signing digital signatures.
   * @param a  (optional)
   * @param userId  (optional)
   * @param getDefault  (optional)
   * @return Call&lt;Void&gt;
   */
  @GET("api/v1/usersignaturedigitals/email-signing/user")
  Call<Void> apiV1UsersignaturedigitalsEmailSigningUserGet(
    @Query("a") String a,     @Query("userId") String userId,     @Query("getDefault") Boolean getDefault
  );

  /**
   * Uploads an email-signing digital signature.
   * @param a  (optional)
   * @param miswsEmailSigningUploadUserSignatureDigitalReqV2  (required)
   * @return Call&lt;Void&gt;
   */
  @POST("api/v1/usersignaturedigitals/email-signing/upload")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Void> apiV1UsersignaturedigitalsEmailSigningUploadPost(
    @Query("a") String a,     @Body MISAWSEmailSigningUploadUserSignatureDigitalReqV2 miswsEmailSigningUploadUserSignatureDigitalReqV2
  );

  /**
   * Sets a user digital signature as default.
   * @param id  (required)
   * @return Call&lt;Boolean&gt;
   */
  @PUT("api/v1/usersignaturedigitals/default/{id}")
  Call<Boolean> apiV1UsersignaturedigitalsDefaultIdPut(
    @Path("id") UUID id
  );

  /**
   * Sets a user digital signature as default for email signing.
   * @param id  (required)
   * @param userId  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @PUT("api/v1/usersignaturedigitals/default/{id}/email-signing")
  Call<Boolean> apiV1UsersignaturedigitalsDefaultIdEmailSigningPut(
    @Path("id") UUID id, @Query("userId") String userId
  );

}
