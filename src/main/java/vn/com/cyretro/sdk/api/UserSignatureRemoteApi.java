package vn.com.cyretro.sdk.api;

import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import vn.com.cyretro.sdk.model.MISAWSSignCoreDefaultSignatureRemoteReqDto;
import vn.com.cyretro.sdk.model.MISAWSSignCoreGetCertiticateResDto;
import vn.com.cyretro.sdk.model.MISAWSSignCoreUpdateSignatureRemoteReqDto;
import vn.com.cyretro.sdk.model.MISAWSSignCoreUploadSignatureRemoteReqDto;
import vn.com.cyretro.sdk.model.MISAWSSignCoreUserSignatureReqDto;

/**
 * * Định nghĩa các interface tương ứng với từng API.
 * * Các API được gọi thông qua Retrofit.
 * * Call<Ret> — đối tượng đại diện cho một lần gọi API (có thể execute() hoặc enqueue()).
 */
public interface UserSignatureRemoteApi {
  /**
   * Api lấy thông tin chứng thư remote theo user (email signing).
   * @param miswsSignCoreUserSignatureReqDto  (required)
   * @return Call&lt;MISAWSSignCoreGetCertiticateResDto&gt;
   */
  @POST("api/v1/usersignatureremotes/by-user/email-signing")
  @Headers({
    "Content-Type:application/json"
  })
  Call<MISAWSSignCoreGetCertiticateResDto> apiV1UsersignatureremotesByUserEmailSigningPost(
    @Body MISAWSSignCoreUserSignatureReqDto miswsSignCoreUserSignatureReqDto
  );

  /**
   * Api lấy thông tin chứng thư remote theo người dùng.
   * @param isGetNew  (optional)
   * @param syncData  (optional)
   * @return Call&lt;MISAWSSignCoreGetCertiticateResDto&gt;
   */
  @GET("api/v1/usersignatureremotes/by-user")
  Call<MISAWSSignCoreGetCertiticateResDto> apiV1UsersignatureremotesByUserGet(
    @Query("isGetNew") Boolean isGetNew,     @Query("syncData") Boolean syncData
  );

  /**
   * Api thiết lập chứng thư mặc định.
   * @param miswsSignCoreDefaultSignatureRemoteReqDto  (required)
   * @return Call&lt;Boolean&gt;
   */
  @PUT("api/v1/usersignatureremotes/default")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Boolean> apiV1UsersignatureremotesDefaultPut(
    @Body MISAWSSignCoreDefaultSignatureRemoteReqDto miswsSignCoreDefaultSignatureRemoteReqDto
  );

  /**
   * Api xoá chứng thư remote.
   * @param token  (optional)
   * @param signaturesId  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @DELETE("api/v1/usersignatureremotes")
  Call<Boolean> apiV1UsersignatureremotesDelete(
    @Query("Token") String token,     @Query("SignaturesId") List<UUID> signaturesId
  );

  /**
   * Api thêm mới các chứng thư remote.
   * @param miswsSignCoreUploadSignatureRemoteReqDto  (required)
   * @return Call&lt;Boolean&gt;
   */
  @POST("api/v1/usersignatureremotes")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Boolean> apiV1UsersignatureremotesPost(
    @Body MISAWSSignCoreUploadSignatureRemoteReqDto miswsSignCoreUploadSignatureRemoteReqDto
  );

  /**
   * Api cập nhật chứng thư remote.
   * @param miswsSignCoreUpdateSignatureRemoteReqDto  (required)
   * @return Call&lt;Boolean&gt;
   */
  @PUT("api/v1/usersignatureremotes")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Boolean> apiV1UsersignatureremotesPut(
    @Body MISAWSSignCoreUpdateSignatureRemoteReqDto miswsSignCoreUpdateSignatureRemoteReqDto
  );

}
