package vn.com.cyretro.sdk.api;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDataSignatureRes;

/**
 * Version 1 of the user's signature images (file management).
 */
public interface UserSignatureApi {
  /**
   * Deletes a signature of the user.
   * @param id  (required)
   * @return Call&lt;Void&gt;
   */
  @DELETE("api/v1/usersignatures/{id}")
  Call<Void> apiV1UsersignaturesIdDelete(
    @Path("id") UUID id
  );

  /**
   * Retrieves the user's signatures.
   * @param getDefault  (optional)
   * @return Call&lt;MISAWSFileManagementDataSignatureRes&gt;
   */
  @GET("api/v1/usersignatures/user")
  Call<MISAWSFileManagementDataSignatureRes> apiV1UsersignaturesUserGet(
    @Query("getDefault") Boolean getDefault
  );
}
