package vn.com.cyretro.sdk.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import vn.com.cyretro.sdk.model.MISAWSSignCoreConnectRSCheckConnectDTO;

/**
 * Connection between the user and the remote signing service (sign core).
 */
public interface ConnectRsApi {
  /**
   * Reads the user's current connection to remote signing.
   * @return Call&lt;MISAWSSignCoreConnectRSCheckConnectDTO&gt;
   */
  @GET("api/v1/connect-rs")
  Call<MISAWSSignCoreConnectRSCheckConnectDTO> apiV1ConnectRsGet();

  /**
   * Connects the user to remote signing with the code entered on the phone.
   * @param connect  (required)
   * @return Call&lt;MISAWSSignCoreConnectRSCheckConnectDTO&gt;
   */
  @GET("api/v1/connect-rs/connect-rs-mobile")
  Call<MISAWSSignCoreConnectRSCheckConnectDTO> apiV1ConnectRsConnectRsMobileGet(
    @Query("connect") String connect
  );
}
